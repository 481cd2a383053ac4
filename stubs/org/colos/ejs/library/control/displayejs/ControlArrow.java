/*
 * Stand-in for the runtime library's arrow element: an InteractiveArrow drawn as a segment. This
 * stand-in drags particles only, so an arrow's enabled changes nothing.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {

  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() {
    return arrow;
  }

  @Override
  protected void set(String _property, Object _value) {
    if ("stroke".equals(_property)) arrow.setStroke((float) toDouble(_value));
    else if (!"enabled".equals(_property)) super.set(_property, _value);
  }

}
