/*
 * Dragging the knobs with the mouse, the instructions and the Help window's close box, and
 * closing the main window, each from the program's start.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Each test drives the program as a user would, through mouse events on the drawing panel, button
 * clicks and close-box events, starting from a fresh model, simulation and view that
 * RunningProgram builds before it. It then checks both the model's fields and where the view's
 * elements now sit. Knob positions come from pixels, so they are compared within PIXEL, while
 * values that the model's clamps or copies set are compared exactly. The test that closes the main
 * window runs the program in its own JVM, since it expects that close to end the process.
 */
class InteractionTest extends RunningProgram
{

  // A dragged knob lands on a pixel, a twentieth of a world unit or so from the mouse's target
  private static final double PIXEL = 0.1;

  @Test
  void draggingASourceMovesItAndItsLight() throws Exception {
    // Read before the drag, so that the last check shows _computeDerivedValues ran again after the
    // drag's action.
    double high = model.highscreenpoint;
    drag(view.source, -17.0, 2.5);
    assertEquals(-17.0, model.xsource, PIXEL);
    assertEquals(2.5, model.ysource, PIXEL);
    // Exact, not within PIXEL: after the update the knob shows the model's value.
    assertEquals(model.xsource, view.source.getX());
    // redsourcey[0] is the source's y as _light writes it, so this shows the outline arrays were
    // refilled.
    assertEquals(model.redsourcey[0], model.ysource);
    assertNotEquals(high, model.highscreenpoint);
  }

  @Test
  void draggingTheMaskKnobMovesTheMaskAlongTheAxis() throws Exception {
    // y = -3.0 lies below minymask (0.2), so the drag action clamps ymask to 0.2.
    drag(view.masky, model.xmask, -3.0); // the smallest slit: its knob all but touches the mask's
    double high = model.highscreenpoint;
    // The target's y of 1.5 is off the axis, but the drag action sets zero back to 0.0, so the
    // knob stays at y = 0.
    drag(view.maskx, 1.0, 1.5);
    assertEquals(1.0, model.xmask, PIXEL);
    assertEquals(0.0, model.zero);
    assertEquals(0.0, view.maskx.getY());
    // The slit knob and the upper mask follow xmask through maskknobx.
    assertEquals(model.xmask, model.maskknobx);
    assertEquals(model.xmask, view.masky.getX());
    assertEquals(model.xmask, view.uppermask.getX());
    assertNotEquals(high, model.highscreenpoint);
  }

  @Test
  void draggingTheSlitKnobChangesTheSlitsSize() throws Exception {
    double x = model.xmask;
    // The sideways 2.0 is undone, because the drag action sets maskknobx back to xmask.
    drag(view.masky, x + 2.0, 2.0);
    assertEquals(2.0, model.ymask, PIXEL);
    assertEquals(x, model.maskknobx);
    assertEquals(x, view.masky.getX());
    assertEquals(model.ymask, view.uppermask.getY());
    // redpolyy[0] is the slit's upper edge in the band past the slit.
    assertEquals(model.ymask, model.redpolyy[0]);
  }

  @Test
  void draggingTheScreenKnobMovesTheScreen() throws Exception {
    double y = model.yscreen, low = model.lowscreenpoint;
    // yscreen is reset to zero by the drag action, so the extra 2.0 in y has no effect.
    drag(view.screenx, 9.0, y + 2.0);
    assertEquals(9.0, model.xscreen, PIXEL);
    assertEquals(y, model.yscreen);
    assertEquals(model.xscreen, view.screen.getX());
    assertNotEquals(low, model.lowscreenpoint);
  }

  @Test
  void draggedKnobsStopAtTheEndsOfTheirRanges() throws Exception {
    // Every target lies past its range: -25 → minxsource -19, 9 → ymax 4, 0 → maxxsource -9, -9 →
    // -4, 10 → maxxmask 3, -3 → minymask 0.2, 25 → maxxscreen 19.
    drag(view.source, -25.0, 9.0);
    drag(view.source2, 0.0, -9.0);
    drag(view.maskx, 10.0, 0.0);
    drag(view.masky, model.xmask, -3.0);
    drag(view.screenx, 25.0, 0.0);
    assertEquals(model.minxsource, model.xsource);
    assertEquals(model.ymax, model.ysource);
    assertEquals(model.maxxsource, model.xsource2);
    assertEquals(-model.ymax, model.ysource2);
    assertEquals(model.maxxmask, model.xmask);
    assertEquals(model.minymask, model.ymask);
    assertEquals(model.maxxscreen, model.xscreen);
    // Exact, because the clamp, not the mouse pixel, sets the value.
    assertEquals(model.maxxscreen, view.screenx.getX());
  }

  @Test
  void instructionsButtonOpensAndHidesHelp() throws Exception {
    String label = view.instructions.getText();
    // The action flips helpFlag and switches helpLabel between the two captions.
    onEdt(() -> view.instructions.doClick());
    assertTrue(view.helpBox.isVisible());
    assertNotEquals(label, view.instructions.getText());
    onEdt(() -> view.instructions.doClick());
    assertFalse(view.helpBox.isVisible());
    assertEquals(label, view.instructions.getText());
  }

  @Test
  void helpCloseBoxHidesHelp() throws Exception {
    String label = view.instructions.getText();
    onEdt(() -> view.instructions.doClick());
    // A WINDOW_CLOSING event, as the close box sends, runs the Help window's onClosing action,
    // which clears helpFlag and restores SHOW_HELP.
    onEdt(() -> closeBox((Window) view.helpBox));
    assertFalse(view.helpBox.isVisible() || model.helpFlag);
    assertEquals(label, view.instructions.getText());
    // Only the Help window closes; the main window stays.
    assertTrue(view.MainWindow.isVisible());
  }

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // A separate JVM with this test's class path, so that ending the program does not end the test
    // run.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                         CloseMainWindow.class.getName()).inheritIO().start();
    // waitFor returns false if the program still runs after 60 seconds.
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    // 0 means the close ended the program; 3 comes from the fallback below.
    assertEquals(0, program.exitValue());
  }

  private static void closeBox(Window window) {
    window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
  }

  /**
   * Starts the program with its main, then closes its main window as its close box does; exits
   * with 3 if the program is still running ten seconds later.
   */
  static class CloseMainWindow
  {
    public static void main(String[] args) throws Exception {
      light_and_shadow.main(args);
      onEdt(() -> {
        for (Frame frame : Frame.getFrames()) {
          // The main window is found by the title that LightAndShadowTest checks.
          if ("Light and Shadow".equals(frame.getTitle())) closeBox(frame);
        }
      });
      Thread.sleep(10000);
      // Reached only if the close left the program running.
      System.exit(3);
    }
  }

}
