/*
 * Stand-in for the runtime library's base of every view element, written from this program's
 * view alone. setProperty takes a constant, a variable or an expression:
 *  - "%name%" binds the property to the variable name, "%target.method()%" to an expression that
 *    is evaluated again at every update;
 *  - "variable", and a numeric or boolean property given a name (x "xsource", visible "ray1"),
 *    bind the property to that variable;
 *  - action properties keep their action, parent adds the element to another one, at position;
 *  - anything else is a constant, applied at once.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {

  private static final Set<String> ACTIONS =
      Set.of("action", "actionon", "dragaction", "onClosing", "onExit", "_ejs_SecondAction_");
  private static final Set<String> NUMBERS_AND_BOOLEANS = Set.of("x", "y", "sizex", "sizey", "visible");

  EjsControl control = null;
  private final Map<String,String> variables = new LinkedHashMap<>();
  private final Map<String,String> expressions = new LinkedHashMap<>();
  private final Map<String,String> actions = new LinkedHashMap<>();
  private String position = null;

  /**
   * The Swing component or drawable that this element shows.
   */
  public abstract Object getObject();

  /**
   * Applies a property: a constant as its text, or the value of its variable or expression.
   */
  protected abstract void set(String _property, Object _value);

  public ControlElement setProperty(String _property, String _value) {
    if (_value.length()>1 && _value.startsWith("%") && _value.endsWith("%")) {
      String inner = _value.substring(1, _value.length()-1);
      if (inner.contains("(")) expressions.put(_property, inner);
      else variables.put(_property, inner);
      push(_property);
    }
    else if (ACTIONS.contains(_property)) actions.put(_property, _value);
    else if ("position".equals(_property)) position = _value;
    else if ("parent".equals(_property)) control.getElement(_value).addChild(this, position);
    else if ("variable".equals(_property) || (NUMBERS_AND_BOOLEANS.contains(_property)
             && _value.matches("[A-Za-z_]\\w*") && !"true".equals(_value) && !"false".equals(_value))) {
      variables.put(_property, _value);
      push(_property);
    }
    else set(_property, _value);
    return this;
  }

  /**
   * Adds a child element at a position such as "east"; only containers hold children.
   */
  protected void addChild(ControlElement _child, String _position) {
    throw new UnsupportedOperationException("An element of this kind holds no other element");
  }

  /**
   * Shows the current values of the variables and expressions that the properties are bound to.
   */
  protected void refresh() {
    for (String property : variables.keySet()) push(property);
    for (String property : expressions.keySet()) push(property);
  }

  private void push(String _property) {
    String variable = variables.get(_property);
    if (variable==null) set(_property, control.invoke(expressions.get(_property)));
    else {
      Object value = control.getValue(variable).getObject();
      if (value!=null) set(_property, value);
    }
  }

  /**
   * The user changed a bound property: stores its new value in its variable.
   */
  protected void store(String _property, Object _value) {
    String variable = variables.get(_property);
    if (variable!=null) control.changed(variable, _value);
  }

  /**
   * Ends a user's change: the listeners of the stored variables, the named actions of this
   * element (null names none), then its second action.
   */
  protected void fire(String... _actionProperties) {
    String[] run = new String[_actionProperties.length+1];
    for (int i=0; i<_actionProperties.length; i++) run[i] = actions.get(_actionProperties[i]);
    run[_actionProperties.length] = actions.get("_ejs_SecondAction_");
    control.interact(run);
  }

  protected static double toDouble(Object _value) {
    if (_value instanceof Number) return ((Number) _value).doubleValue();
    return Double.parseDouble(((String) _value).trim());
  }

  protected static boolean toBoolean(Object _value) {
    if (_value instanceof Boolean) return (Boolean) _value;
    return Boolean.parseBoolean(((String) _value).trim());
  }

  /**
   * "r,g,b" or "r,g,b,alpha" or "x,y": the whole numbers of a list.
   */
  protected static int[] toInts(Object _value) {
    String[] parts = ((String) _value).split(",");
    int[] numbers = new int[parts.length];
    for (int i=0; i<parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /**
   * A colour name of java.awt.Color in any case, such as RED or green, or "r,g,b[,alpha]".
   */
  protected static Color toColor(Object _value) {
    String text = ((String) _value).trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2], rgb.length>3 ? rgb[3] : 255);
    }
    return (Color) constant(Color.class, text.toUpperCase());
  }

  /**
   * "Name,STYLE,size", the style a constant of java.awt.Font such as BOLD.
   */
  protected static Font toFont(Object _value) {
    String[] parts = ((String) _value).split(",");
    return new Font(parts[0].trim(), (Integer) constant(Font.class, parts[1].trim()),
                    Integer.parseInt(parts[2].trim()));
  }

  private static Object constant(Class<?> _class, String _name) {
    try {
      return _class.getField(_name).get(null);
    } catch(ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown " + _class.getSimpleName() + " " + _name, exc);
    }
  }

}
