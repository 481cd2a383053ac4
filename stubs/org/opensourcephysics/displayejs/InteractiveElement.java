/*
 * Stand-in for the runtime library's base of the drawables of a DrawingPanel2D, written from this
 * program's view alone: a position and a size in world units, a colour, and whether it is drawn.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {

  protected double x = 0, y = 0, sizex = 1, sizey = 1;
  protected boolean visible = true;
  protected Color color = Color.WHITE;

  public void setX(double _x) { this.x = _x; }

  public void setY(double _y) { this.y = _y; }

  public void setSizeX(double _sizex) { this.sizex = _sizex; }

  public void setSizeY(double _sizey) { this.sizey = _sizey; }

  public void setVisible(boolean _visible) { this.visible = _visible; }

  public void setColor(Color _color) { this.color = _color; }

  public double getX() { return x; }

  public double getY() { return y; }

  public boolean isVisible() { return visible; }

  /**
   * Draws the element in the panel's world coordinates.
   */
  public abstract void draw(DrawingPanel2D _panel, Graphics2D _g);

}
