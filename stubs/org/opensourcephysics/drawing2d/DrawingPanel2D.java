/*
 * Stand-in for the runtime library's 2D drawing panel, written from this program's view alone: a
 * panel that draws its drawables in a world window, y up, with one scale for both axes when it is
 * square. Pressing the mouse on an enabled particle and dragging moves it (where particles overlap,
 * the one whose centre is nearest); pressing the left button anywhere else shows that point's world
 * coordinates while the button is down.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class DrawingPanel2D extends JPanel {

  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square = false;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private InteractiveParticle dragged = null;
  private Point pressed = null;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent _event) {
        dragged = null;
        double nearest = Double.MAX_VALUE;
        for (InteractiveElement drawable : drawables) { // the nearest centre; on a tie, the last drawn
          if (drawable instanceof InteractiveParticle
              && ((InteractiveParticle) drawable).isInside(DrawingPanel2D.this, _event.getX(), _event.getY())) {
            double distance = Math.hypot(_event.getX() - xToPix(drawable.getX()),
                                         _event.getY() - yToPix(drawable.getY()));
            if (distance<=nearest) {
              nearest = distance;
              dragged = (InteractiveParticle) drawable;
            }
          }
        }
        if (dragged==null && SwingUtilities.isLeftMouseButton(_event)) pressed = _event.getPoint();
        repaint();
      }

      @Override
      public void mouseDragged(MouseEvent _event) {
        if (dragged!=null) dragged.dragTo(pixToX(_event.getX()), pixToY(_event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent _event) {
        dragged = null;
        pressed = null;
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void setPreferredMinMax(double _xmin, double _xmax, double _ymin, double _ymax) {
    xmin = _xmin;
    xmax = _xmax;
    ymin = _ymin;
    ymax = _ymax;
  }

  public void setSquareAspect(boolean _square) {
    square = _square;
  }

  public void addDrawable(InteractiveElement _drawable) {
    drawables.add(_drawable);
  }

  // Pixels per world unit along x and along y
  private double scale(boolean _alongX) {
    double sx = getWidth()/(xmax-xmin), sy = getHeight()/(ymax-ymin);
    if (square) return Math.min(sx, sy);
    return _alongX ? sx : sy;
  }

  public int xToPix(double _x) {
    return (int) Math.round(getWidth()/2.0 + (_x - (xmin+xmax)/2)*scale(true));
  }

  public int yToPix(double _y) {
    return (int) Math.round(getHeight()/2.0 - (_y - (ymin+ymax)/2)*scale(false));
  }

  public double pixToX(int _px) {
    return (xmin+xmax)/2 + (_px - getWidth()/2.0)/scale(true);
  }

  public double pixToY(int _py) {
    return (ymin+ymax)/2 - (_py - getHeight()/2.0)/scale(false);
  }

  @Override
  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) {
      if (drawable.isVisible()) drawable.draw(this, g);
    }
    if (pressed!=null) {
      String text = String.format("x = %.2f, y = %.2f", pixToX(pressed.x), pixToY(pressed.y));
      int width = g.getFontMetrics().stringWidth(text) + 8, height = g.getFontMetrics().getHeight() + 4;
      int left = Math.min(pressed.x, getWidth() - width), top = Math.max(0, pressed.y - height);
      g.setColor(Color.YELLOW);
      g.fillRect(left, top, width, height);
      g.setColor(Color.BLACK);
      g.drawString(text, left + 4, top + height - g.getFontMetrics().getDescent() - 2);
    }
    g.dispose();
  }

}
