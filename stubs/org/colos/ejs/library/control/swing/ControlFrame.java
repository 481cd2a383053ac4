/*
 * Stand-in for the runtime library's frame element: a JFrame that holds other elements. Its
 * close box runs onClosing; a frame with exit set then runs onExit and ends the program. A frame
 * with waitForReset set shows itself only at the first update, once the whole view is built.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlSwingElement {

  private final JFrame frame = new JFrame();
  private boolean exit = false;
  private boolean waitForReset = false;
  private boolean built = false;
  private boolean visible = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) {
        fire("onClosing", exit ? "onExit" : null);
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected Container getContainer() {
    return frame.getContentPane();
  }

  @Override
  protected void set(String _property, Object _value) {
    switch (_property) {
      case "title": frame.setTitle(String.valueOf(_value)); break;
      case "exit": exit = toBoolean(_value); break;
      case "waitForReset": waitForReset = toBoolean(_value); break;
      case "background": getContainer().setBackground(toColor(_value)); break;
      case "size":
        int[] size = toInts(_value);
        frame.setSize(size[0], size[1]);
        break;
      case "location":
        int[] location = toInts(_value);
        frame.setLocation(location[0], location[1]);
        break;
      case "visible":
        visible = toBoolean(_value);
        if (built || !waitForReset) show();
        break;
      default: super.set(_property, _value);
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    built = true;
    show();
  }

  private void show() {
    if (frame.isVisible()!=visible) frame.setVisible(visible);
  }

}
