/*
 * Stand-in for the runtime library's polygon element: an InteractivePoligon whose x and y are
 * arrays of up to maxpoints points.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlInteractiveElement {

  private final InteractivePoligon poligon = new InteractivePoligon();

  @Override
  public Object getObject() {
    return poligon;
  }

  @Override
  protected void set(String _property, Object _value) {
    switch (_property) {
      case "x": poligon.setXs((double[]) _value); break;
      case "y": poligon.setYs((double[]) _value); break;
      case "maxpoints": poligon.setMaxPoints((int) toDouble(_value)); break;
      case "closed": poligon.setClosed(toBoolean(_value)); break;
      case "secondaryColor": poligon.setSecondaryColor(toColor(_value)); break;
      default: super.set(_property, _value);
    }
  }

}
