/*
 * Stand-in for the runtime library's radio button element: a JRadioButton whose state is its
 * variable. The radio buttons of one panel exclude each other; choosing one stores the state of
 * every button of the panel, runs their variables' listeners, the chosen one's actionon, then the
 * second action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlSwingElement {

  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.putClientProperty(ControlRadioButton.class, this);
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) {
        ButtonGroup group = ((DefaultButtonModel) button.getModel()).getGroup();
        for (AbstractButton member : Collections.list(group.getElements())) {
          ((ControlRadioButton) member.getClientProperty(ControlRadioButton.class))
              .store("variable", member.isSelected());
        }
        fire(button.isSelected() ? "actionon" : null);
      }
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  public ControlElement setProperty(String _property, String _value) {
    super.setProperty(_property, _value);
    if ("parent".equals(_property)) { // join the group of the panel's radio buttons
      JComponent panel = (JComponent) button.getParent();
      ButtonGroup group = (ButtonGroup) panel.getClientProperty(ButtonGroup.class);
      if (group==null) panel.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
      group.add(button);
    }
    return this;
  }

}
