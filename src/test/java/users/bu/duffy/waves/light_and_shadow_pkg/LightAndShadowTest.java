/*
 * The program from its start: the window and the starting picture, the ray checkboxes, the choice
 * between the mask and the object, and Reset, each through the real controls.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

/**
 * Each test checks, through the real controls, what the user sees from the program's start. It
 * covers the window, the starting positions of the knobs, the ray checkboxes that show each
 * source's light, the mask and object choice that switches the bands, and Reset. After each click
 * it checks both the model's fields and which elements are visible, because visibility follows
 * flags that _computeDerivedValues derives after each action.
 */
class LightAndShadowTest extends RunningProgram
{

  @Test
  void startShowsTheWindowWithTheModelsStartingValues() throws Exception {
    // Runs on the event dispatch thread, since it reads Swing state.
    onEdt(() -> {
      Frame window = (Frame) view.MainWindow;
      assertTrue(window.isVisible());
      assertEquals("Light and Shadow", window.getTitle());
      assertEquals(892, window.getWidth());
      assertEquals(255, window.getHeight());
      assertEquals(model.helpLabel, view.instructions.getText());
      assertFalse(view.helpBox.isVisible());
      // ray1 and ray2 start false in _resetModel.
      assertFalse(view.ray1.isSelected() || view.ray2.isSelected());
      assertTrue(view.mask.isSelected());
      assertFalse(view.object2.isSelected());
      assertEquals(model.xsource, view.source.getX());
      assertEquals(model.ysource2, view.source2.getY());
      assertEquals(model.xmask, view.maskx.getX());
      assertEquals(model.ymask, view.masky.getY());
      assertEquals(model.xscreen, view.screenx.getX());
      assertTrue(view.uppermask.isVisible() && view.lowermask.isVisible());
      // Hidden at start: objectflag is false, and redpoly1Flag is ray1 && maskflag, which is
      // false.
      assertFalse(view.object.isVisible() || view.redsource.isVisible() || view.redpoly.isVisible());
    });
  }

  @Test
  void eachRayCheckboxShowsAndHidesItsOwnSourcesLight() throws Exception {
    onEdt(() -> view.ray1.doClick());
    // With the mask chosen, ray1 alone makes redpoly1Flag true.
    assertTrue(model.ray1 && view.redsource.isVisible() && view.redpoly.isVisible());
    // redpoly2A also needs objectflag, and the blue light needs ray2.
    assertFalse(view.redpoly2A.isVisible() || view.bluesource.isVisible() || view.bluepoly.isVisible());
    // Items 1 and 2 of the band are where the slit's edge rays meet the screen.
    assertEquals(model.highscreenpoint, model.redpolyy[1]);
    assertEquals(model.lowscreenpoint, model.redpolyy[2]);
    onEdt(() -> view.ray2.doClick());
    assertTrue(model.ray2 && view.bluesource.isVisible() && view.bluepoly.isVisible());
    assertEquals(model.highscreenpoint2, model.bluepolyy[1]);
    assertEquals(model.lowscreenpoint2, model.bluepolyy[2]);
    onEdt(() -> view.ray1.doClick());
    assertFalse(model.ray1 || view.redsource.isVisible() || view.redpoly.isVisible());
    // Turning off the red light leaves the blue one shown.
    assertTrue(view.bluepoly.isVisible());
    onEdt(() -> view.ray2.doClick());
    assertFalse(view.bluesource.isVisible() || view.bluepoly.isVisible());
  }

  @Test
  void objectAndMaskExcludeEachOtherAndSwitchTheBands() throws Exception {
    onEdt(() -> {
      view.ray1.doClick();
      // Both clicks in one step on the event dispatch thread, each running its own action.
      view.object2.doClick();
    });
    assertTrue(model.objectflag && !model.maskflag && !view.mask.isSelected());
    assertTrue(view.object.isVisible() && view.redpoly2A.isVisible() && view.redpoly2B.isVisible());
    assertFalse(view.uppermask.isVisible() || view.lowermask.isVisible() || view.redpoly.isVisible());
    // Clicking the chosen option again keeps it, because actionon only sets the flags.
    onEdt(() -> view.object2.doClick());
    assertTrue(view.object2.isSelected() && model.objectflag);
    onEdt(() -> view.mask.doClick());
    assertTrue(model.maskflag && !model.objectflag && !view.object2.isSelected());
    assertTrue(view.uppermask.isVisible() && view.redpoly.isVisible());
    assertFalse(view.object.isVisible() || view.redpoly2A.isVisible());
  }

  @Test
  void resetRestoresTheStartingPicture() throws Exception {
    // The whole numbers widen to world units.
    drag(view.source, -17, 3);
    onEdt(() -> {
      view.ray1.doClick();
      view.object2.doClick();
      view.instructions.doClick();
    });
    // Reset runs _resetModel, then the view's reset.
    onEdt(() -> view.Reset.doClick());
    // -15.0 is the starting xsource from _resetModel.
    assertEquals(-15.0, model.xsource);
    assertEquals(model.xsource, view.source.getX());
    assertFalse(model.ray1 || view.ray1.isSelected() || view.redsource.isVisible());
    assertTrue(model.maskflag && view.mask.isSelected() && !view.object2.isSelected());
    assertTrue(view.uppermask.isVisible() && !view.object.isVisible());
    // Reset sets helpFlag false, so the Help window opened above is hidden.
    assertFalse(model.helpFlag || view.helpBox.isVisible());
    assertEquals(model.helpLabel, view.instructions.getText());
  }

}
