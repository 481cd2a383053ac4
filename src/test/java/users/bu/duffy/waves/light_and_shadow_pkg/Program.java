/*
 * Test helper: starts the program as main joins it, runs steps on the event dispatch thread, drags
 * a knob by mouse events on the drawing panel, and closes every window after a test.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

final class Program
{

  private Program() {
  }

  static light_and_shadow start() {
    light_and_shadow model = new light_and_shadow();
    new light_and_shadowSimulation(model);
    return model;
  }

  static void onEdt(Runnable step) throws Exception {
    SwingUtilities.invokeAndWait(step);
  }

  /**
   * Presses the mouse on the knob, drags it to (x, y) in world units and releases it there.
   */
  static void drag(light_and_shadowView view, InteractiveParticle knob, double x, double y) throws Exception {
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

  static void closeAll() throws Exception {
    onEdt(() -> {
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

}
