/*
 * Stand-in for the runtime library's base of the drawable elements, written from this program's
 * view alone: the properties that its polygons, arrows and particles share. This 2D stand-in draws
 * every arrow as a segment and every particle as an ellipse, so it has no use for z, style or
 * enabledSecondary.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {

  @Override
  protected void set(String _property, Object _value) {
    InteractiveElement element = (InteractiveElement) getObject();
    switch (_property) {
      case "x": element.setX(toDouble(_value)); break;
      case "y": element.setY(toDouble(_value)); break;
      case "sizex": element.setSizeX(toDouble(_value)); break;
      case "sizey": element.setSizeY(toDouble(_value)); break;
      case "visible": element.setVisible(toBoolean(_value)); break;
      case "color": element.setColor(toColor(_value)); break;
      case "z":
      case "style":
      case "enabledSecondary": break;
      default: throw new IllegalArgumentException("Unknown property " + _property);
    }
  }

}
