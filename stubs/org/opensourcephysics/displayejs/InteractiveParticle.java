/*
 * Stand-in for the runtime library's particle drawable, written from this program's view alone:
 * an ellipse of sizex by sizey world units centred at (x, y). An enabled particle can be dragged
 * in its panel; each move runs its drag action.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {

  // How far from its edge, in pixels, a press still takes the particle
  private static final int REACH = 3;

  private boolean enabled = false;
  private Runnable dragAction = null;

  public void setEnabled(boolean _enabled) { this.enabled = _enabled; }

  public void setDragAction(Runnable _action) { this.dragAction = _action; }

  /**
   * Whether a press at this pixel of the panel takes the particle.
   */
  public boolean isInside(DrawingPanel2D _panel, int _px, int _py) {
    double rx = Math.abs(_panel.xToPix(x+sizex/2) - _panel.xToPix(x)) + REACH;
    double ry = Math.abs(_panel.yToPix(y+sizey/2) - _panel.yToPix(y)) + REACH;
    double dx = (_px - _panel.xToPix(x))/rx, dy = (_py - _panel.yToPix(y))/ry;
    return enabled && visible && dx*dx + dy*dy <= 1;
  }

  /**
   * Moves the particle where it was dragged, in world coordinates.
   */
  public void dragTo(double _x, double _y) {
    x = _x;
    y = _y;
    if (dragAction!=null) dragAction.run();
  }

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    int left = _panel.xToPix(x-sizex/2), top = _panel.yToPix(y+sizey/2);
    _g.setColor(color);
    _g.fillOval(left, top, _panel.xToPix(x+sizex/2) - left, _panel.yToPix(y-sizey/2) - top);
  }

}
