/*
 * Test base: starts the program as main joins it before each test and closes every window after
 * it; runs steps on the event dispatch thread, and drags a knob by mouse events on the drawing
 * panel.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

abstract class RunningProgram
{

  protected light_and_shadow model;
  protected light_and_shadowView view;

  @BeforeEach
  void start() {
    model = new light_and_shadow();
    new light_and_shadowSimulation(model);
    view = model._view;
  }

  @AfterEach
  void closeAll() throws Exception {
    onEdt(() -> {
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  static void onEdt(Runnable step) throws Exception {
    SwingUtilities.invokeAndWait(step);
  }

  /**
   * Presses the mouse on the knob, drags it to (x, y) in world units and releases it there.
   */
  void drag(InteractiveParticle knob, double x, double y) throws Exception {
    onEdt(() -> {
      DrawingPanel2D panel = view.DrawingPanel;
      int toX = panel.xToPix(x), toY = panel.yToPix(y);
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.xToPix(knob.getX()), panel.yToPix(knob.getY()));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, toX, toY);
      mouse(panel, MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, int x, int y) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                                       x, y, 1, false, MouseEvent.BUTTON1));
  }

}
