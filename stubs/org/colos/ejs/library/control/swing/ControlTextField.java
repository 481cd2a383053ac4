/*
 * Stand-in for the runtime library's text field element: a JTextField showing its value.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

public class ControlTextField extends ControlSwingElement {

  private final JTextField field = new JTextField();

  @Override
  public Object getObject() {
    return field;
  }

}
