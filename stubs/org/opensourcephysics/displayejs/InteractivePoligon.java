/*
 * Stand-in for the runtime library's polygon drawable, written from this program's view alone: up
 * to maxpoints points given as arrays of x and y; a closed one is filled with its secondary colour
 * and outlined in its colour.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {

  private double[] xs = new double[0], ys = new double[0];
  private int maxpoints = 0;
  private boolean closed = false;
  private Color secondaryColor = Color.WHITE;

  public void setXs(double[] _xs) { this.xs = _xs; }

  public void setYs(double[] _ys) { this.ys = _ys; }

  public void setMaxPoints(int _maxpoints) { this.maxpoints = _maxpoints; }

  public void setClosed(boolean _closed) { this.closed = _closed; }

  public void setSecondaryColor(Color _color) { this.secondaryColor = _color; }

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    int n = Math.min(maxpoints, Math.min(xs.length, ys.length));
    int[] px = new int[n], py = new int[n];
    for (int i=0; i<n; i++) {
      px[i] = _panel.xToPix(xs[i]);
      py[i] = _panel.yToPix(ys[i]);
    }
    if (closed) {
      _g.setColor(secondaryColor);
      _g.fillPolygon(px, py, n);
      _g.setColor(color);
      _g.drawPolygon(px, py, n);
    }
    else {
      _g.setColor(color);
      _g.drawPolyline(px, py, n);
    }
  }

}
