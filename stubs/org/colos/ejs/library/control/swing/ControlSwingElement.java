/*
 * Stand-in for the runtime library's base of Swing elements, written from this program's view
 * alone: the properties that its panels, buttons, checkboxes, radio buttons and text fields use,
 * and the children that a container holds, at a border position such as "east".
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  protected Container getContainer() {
    return (Container) getObject();
  }

  @Override
  protected void addChild(ControlElement _child, String _position) {
    String constraint = _position==null ? null
        : Character.toUpperCase(_position.charAt(0)) + _position.substring(1);
    getContainer().add((Component) _child.getObject(), constraint);
  }

  @Override
  protected void set(String _property, Object _value) {
    Component component = (Component) getObject();
    switch (_property) {
      case "background": component.setBackground(toColor(_value)); break;
      case "foreground": component.setForeground(toColor(_value)); break;
      case "font": component.setFont(toFont(_value)); break;
      case "layout": getContainer().setLayout(toLayout((String) _value)); break;
      case "size":
        int[] size = toInts(_value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "text": ((AbstractButton) component).setText(String.valueOf(_value)); break;
      case "variable":
      case "selected": ((AbstractButton) component).setSelected(toBoolean(_value)); break;
      case "value": ((JTextField) component).setText(String.valueOf(_value)); break;
      case "editable": ((JTextField) component).setEditable(toBoolean(_value)); break;
      default: throw new IllegalArgumentException("Unknown property " + _property);
    }
  }

  /**
   * "border", or "grid:rows,columns,hgap,vgap".
   */
  private static LayoutManager toLayout(String _layout) {
    if (_layout.startsWith("grid:")) {
      int[] grid = toInts(_layout.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }

}
