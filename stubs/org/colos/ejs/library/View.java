/*
 * Stand-in for the runtime library's view type, written from this program's calls alone: the
 * simulation updates its view and has it read one variable back into the model.
 */
package org.colos.ejs.library;

public interface View {

  /** Copies the model's values into the view's elements and repaints them. */
  void update();

  /** Copies the view's value of one variable into the model. */
  void read(String _variable);

}
