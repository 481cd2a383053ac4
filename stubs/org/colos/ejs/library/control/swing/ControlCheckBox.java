/*
 * Stand-in for the runtime library's checkbox element: a JCheckBox whose state is its variable.
 * Ticking it stores the new state, runs the variable's listener, then the second action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {

  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) {
        store("variable", box.isSelected());
        fire();
      }
    });
  }

  @Override
  public Object getObject() {
    return box;
  }

}
