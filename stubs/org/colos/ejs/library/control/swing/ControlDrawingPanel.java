/*
 * Stand-in for the runtime library's drawing panel element: a DrawingPanel2D with a fixed world
 * window (minimumX, maximumX, minimumY, maximumY), square or not, that draws its children. This
 * stand-in never autoscales: autoscaleX and autoscaleY change nothing.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {

  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] window = { -1, 1, -1, 1 };

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement _child, String _position) {
    panel.addDrawable((InteractiveElement) _child.getObject());
  }

  @Override
  protected void set(String _property, Object _value) {
    switch (_property) {
      case "autoscaleX":
      case "autoscaleY": break; // the world window stays as set
      case "minimumX": window[0] = toDouble(_value); break;
      case "maximumX": window[1] = toDouble(_value); break;
      case "minimumY": window[2] = toDouble(_value); break;
      case "maximumY": window[3] = toDouble(_value); break;
      case "square": panel.setSquareAspect(toBoolean(_value)); break;
      default: super.set(_property, _value);
    }
    panel.setPreferredMinMax(window[0], window[1], window[2], window[3]);
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

}
