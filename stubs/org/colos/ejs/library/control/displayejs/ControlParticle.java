/*
 * Stand-in for the runtime library's particle element: an InteractiveParticle. Dragging an
 * enabled one stores its new x and y in their variables, runs their listeners, its dragaction,
 * then its second action.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {

  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.setDragAction(new Runnable() {
      public void run() {
        store("x", particle.getX());
        store("y", particle.getY());
        fire("dragaction");
      }
    });
  }

  @Override
  public Object getObject() {
    return particle;
  }

  @Override
  protected void set(String _property, Object _value) {
    if ("enabled".equals(_property)) particle.setEnabled(toBoolean(_value));
    else super.set(_property, _value);
  }

}
