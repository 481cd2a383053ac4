/*
 * Stand-in for the runtime library's holder of a named value, written from this program's calls
 * alone: the view reads an array variable back as getValue(name).getObject().
 */
package org.colos.ejs.library.control;

public class Value {

  private final Object object;

  Value(Object _object) {
    this.object = _object;
  }

  public Object getObject() {
    return object;
  }

}
