/*
 * Stand-in for the runtime library's button element: a JButton that runs its action, then its
 * second action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) {
        fire("action");
      }
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

}
