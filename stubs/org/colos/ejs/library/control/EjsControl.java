/*
 * Stand-in for the runtime library's control, written from this program's view alone. It keeps
 * the named values that the view and its elements share, the registered elements and targets, and
 * the listener action of each variable. update() copies the model into the values
 * (propagateValues) and then each value into the elements bound to it. A user's change to an
 * element stores the new value, runs the variable's listener, then the element's own action and
 * its second action. An action names a registered target and a public method of it, with no
 * argument or one quoted text; with no target it runs on the simulation.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class EjsControl {

  private final Object simulation;
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,Object> values = new HashMap<>();
  private final Map<String,String> listeners = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final List<String> changedVariables = new ArrayList<>();
  private boolean updateSimulation = true;
  // Kept for resources named relative to the codebase; this view names none.
  private URL userCodebase = null;

  /**
   * This stand-in opens no dialogs of its own, so it keeps neither the name nor the parent frame.
   */
  public EjsControl(Object _simulation, String _name, Frame _frame) {
    this.simulation = _simulation;
    UIManager.put("swing.boldMetal", Boolean.FALSE); // plain captions fit the view's narrow panels
  }

  /**
   * Starts a new set of elements.
   */
  public void initialize() {
    elements.clear();
    changedVariables.clear();
  }

  public void addTarget(String _name, Object _target) {
    targets.put(_name, _target);
  }

  public void setUpdateSimulation(boolean _update) {
    this.updateSimulation = _update;
  }

  public void setUserCodebase(URL _codebase) {
    this.userCodebase = _codebase;
  }

  /**
   * This stand-in has no menu of elements, so there is nothing to add.
   */
  public void addElementsMenuEntries() {
  }

  public void addListener(String _variable, String _action) {
    listeners.put(_variable, _action);
  }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) {
    return elements.get(_name);
  }

  public void setValue(String _name, Object _value) {
    values.put(_name, _value);
  }

  public Value getValue(String _name) {
    return new Value(values.get(_name));
  }

  public double getDouble(String _name) {
    return ((Number) values.get(_name)).doubleValue();
  }

  public boolean getBoolean(String _name) {
    return (Boolean) values.get(_name);
  }

  public String getString(String _name) {
    return (String) values.get(_name);
  }

  /**
   * Copies the model's values into the named values; the view overrides it.
   */
  public void propagateValues() {
  }

  /**
   * Shows the model's values again once the view has restored its constant properties.
   */
  public void reset() {
    update();
  }

  public void update() {
    propagateValues();
    Runnable refresh = new Runnable() {
      public void run() {
        for (ControlElement element : elements.values()) element.refresh();
      }
    };
    if (SwingUtilities.isEventDispatchThread()) refresh.run();
    else {
      try {
        SwingUtilities.invokeAndWait(refresh);
      } catch(InterruptedException | InvocationTargetException exc) {
        throw new IllegalStateException(exc);
      }
    }
  }

  // A user's change: the new value of a variable, waiting for interact() to run its listener
  void changed(String _variable, Object _value) {
    values.put(_variable, _value);
    changedVariables.add(_variable);
  }

  // Runs the listeners of the changed variables, while updating the simulation is on, then the
  // given actions in order, skipping those that are not set
  void interact(String... _actions) {
    List<String> variables = new ArrayList<>(changedVariables);
    changedVariables.clear();
    if (updateSimulation) {
      for (String variable : variables) {
        String listener = listeners.get(variable);
        if (listener != null) invoke(listener);
      }
    }
    for (String action : _actions) {
      if (action != null) invoke(action);
    }
  }

  // Runs an action or evaluates an expression such as _model._method_for_Reset_action() or
  // apply("ray1"), and returns what the method returns
  Object invoke(String _expression) {
    int open = _expression.indexOf('(');
    String head = _expression.substring(0, open).trim();
    String argument = _expression.substring(open+1, _expression.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot<0 ? simulation : targets.get(head.substring(0, dot));
    String method = head.substring(dot+1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class)
                   .invoke(target, argument.substring(1, argument.length()-1));
    } catch(ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + _expression, exc);
    }
  }

}
