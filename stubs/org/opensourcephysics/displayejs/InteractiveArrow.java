/*
 * Stand-in for the runtime library's arrow drawable, written from this program's view alone: a
 * segment from (x, y) to (x+sizex, y+sizey), the only style that the view uses, in its colour and
 * stroke width.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {

  private float stroke = 1;

  public void setStroke(float _stroke) { this.stroke = _stroke; }

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(color);
    _g.setStroke(new BasicStroke(stroke));
    _g.drawLine(_panel.xToPix(x), _panel.yToPix(y), _panel.xToPix(x+sizex), _panel.yToPix(y+sizey));
  }

}
