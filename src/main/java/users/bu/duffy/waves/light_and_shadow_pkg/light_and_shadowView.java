/*
 * Binds a light-and-shadow model to its Swing and 2D drawing elements, keeping named view values
 * and model fields in step in both directions. The constructor links itself into the model, builds
 * every element on the event dispatch thread through createControl, and then registers one
 * listener per variable name. propagateValues copies model fields into the named view values, and
 * read(String) copies one named view value back into its model field. blockVariable pauses the
 * model-to-view copy for one name until read or reset lifts the pause. The per-name canBeChanged
 * flags are the state these methods share.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * light_and_shadowView is the view class for
 * light_and_shadowSimulation.
 * It is used to render a simulation.
 */
class light_and_shadowView extends EjsControl implements View
{

// Internal references to the simulation and the model

  private light_and_shadowSimulation _simulation = null;
  /**
   * read(String) writes this model's fields and propagateValues reads them, both directly by field
   * name. The model comes from casting the simulation's model, so every name used in those methods
   * must exist on light_and_shadow with a matching type: double, boolean, String or double[].
   */
  private light_and_shadow _model = null;

// Links to view elements.

  /**
   * Element fields such as this one stay null until createControl assigns them from each element's
   * getObject() cast. Code that runs before createControl, including the first update() in the
   * constructor, must not rely on them.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JCheckBox ray1;
  public JCheckBox ray2;
  public JButton Reset;
  public JRadioButton mask;
  public JRadioButton object2;
  public JButton instructions;
  /**
   * Parent of every polygon, arrow and particle. Its world window is fixed at x from -20 to 20 and
   * y from -4 to 4, with autoscaling off.
   */
  public DrawingPanel2D DrawingPanel;
  public InteractivePoligon redsource;
  public InteractivePoligon bluesource;
  public InteractivePoligon redpoly;
  public InteractivePoligon bluepoly;
  /**
   * redpoly2A and redpoly2B share one visibility variable, redpoly2Flag, so the two red polygons
   * always appear or disappear together. bluepoly2A and bluepoly2B do the same with bluepoly2Flag.
   */
  public InteractivePoligon redpoly2A;
  public InteractivePoligon redpoly2B;
  public InteractivePoligon bluepoly2A;
  public InteractivePoligon bluepoly2B;
  /**
   * Fixed horizontal segment along y = 0. Its x of -20 plus a sizex of 40 ends at 20, so it spans
   * exactly the drawing panel's x range. Both of its enabled flags are false.
   */
  public InteractiveArrow principalaxis;
  public InteractiveArrow maskrange;
  public InteractiveArrow screenrange;
  /**
   * source and source2 are the draggable source particles, positioned by xsource/ysource and
   * xsource2/ysource2.
   */
  public InteractiveParticle source;
  public InteractiveParticle source2;
  public InteractiveParticle maskx;
  public InteractiveArrow uppermask;
  public InteractiveArrow lowermask;
  public InteractiveArrow screen;
  public InteractiveParticle screenx;
  /**
   * masky is drawn at (maskknobx, ymask). uppermask also starts at y = ymask, so both elements
   * follow the same model value.
   */
  public InteractiveParticle masky;
  /**
   * The object segment is visible only while objectflag is true, while uppermask and lowermask use
   * maskflag. The two radio buttons bound to those flags therefore decide which shape is drawn.
   */
  public InteractiveArrow object;
  /**
   * helpBox is a separate frame whose visibility follows helpFlag. Its nine read-only text fields,
   * line1 to line9, are added to it in order.
   */
  public Component helpBox;
  public JTextField line1;
  public JTextField line2;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line6;
  public JTextField line7;
  public JTextField line8;
  public JTextField line9;

// Variables to control the possibility that a variable or a parameter is set during a model initialization.

  /**
   * One flag per synchronised variable, and all start true. propagateValues pushes a variable's
   * model value to the view only while its flag is true. blockVariable clears the flag, and
   * read(String) or reset sets it again.
   */
  private boolean __minxsource_canBeChanged__ = true;
  private boolean __maxxsource_canBeChanged__ = true;
  private boolean __xsource_canBeChanged__ = true;
  private boolean __ysource_canBeChanged__ = true;
  private boolean __angle_canBeChanged__ = true;
  private boolean __raylength_canBeChanged__ = true;
  private boolean __zero_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __ray1_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __xsource2_canBeChanged__ = true;
  private boolean __ysource2_canBeChanged__ = true;
  private boolean __lowscreenpoint2_canBeChanged__ = true;
  private boolean __highscreenpoint2_canBeChanged__ = true;
  private boolean __ray2_canBeChanged__ = true;
  private boolean __minxmask_canBeChanged__ = true;
  private boolean __maxxmask_canBeChanged__ = true;
  private boolean __xmask_canBeChanged__ = true;
  private boolean __maxymask_canBeChanged__ = true;
  private boolean __minymask_canBeChanged__ = true;
  private boolean __ymask_canBeChanged__ = true;
  private boolean __uppermasktopangle_canBeChanged__ = true;
  private boolean __uppermaskbottomangle_canBeChanged__ = true;
  private boolean __lowermasktopangle_canBeChanged__ = true;
  private boolean __lowermaskbottomangle_canBeChanged__ = true;
  private boolean __maskknobx_canBeChanged__ = true;
  private boolean __maskflag_canBeChanged__ = true;
  private boolean __objectflag_canBeChanged__ = true;
  private boolean __minxscreen_canBeChanged__ = true;
  private boolean __maxxscreen_canBeChanged__ = true;
  private boolean __xscreen_canBeChanged__ = true;
  private boolean __yscreen_canBeChanged__ = true;
  private boolean __screenheight_canBeChanged__ = true;
  private boolean __screentopangle_canBeChanged__ = true;
  private boolean __screenbottomangle_canBeChanged__ = true;
  private boolean __lowscreenpoint_canBeChanged__ = true;
  private boolean __highscreenpoint_canBeChanged__ = true;
  /**
   * Flags for the double[] variables behave the same way. read(String) sets them back to true only
   * after copying the view array, element by element, into the model's existing array.
   */
  private boolean __redpolyx_canBeChanged__ = true;
  private boolean __redpolyy_canBeChanged__ = true;
  private boolean __bluepolyx_canBeChanged__ = true;
  private boolean __bluepolyy_canBeChanged__ = true;
  private boolean __redpoly1Flag_canBeChanged__ = true;
  private boolean __bluepoly1Flag_canBeChanged__ = true;
  private boolean __redpoly2Flag_canBeChanged__ = true;
  private boolean __bluepoly2Flag_canBeChanged__ = true;
  private boolean __redpoly2Ax_canBeChanged__ = true;
  private boolean __redpoly2Ay_canBeChanged__ = true;
  private boolean __bluepoly2Ax_canBeChanged__ = true;
  private boolean __bluepoly2Ay_canBeChanged__ = true;
  private boolean __redpoly2Bx_canBeChanged__ = true;
  private boolean __redpoly2By_canBeChanged__ = true;
  private boolean __bluepoly2Bx_canBeChanged__ = true;
  private boolean __bluepoly2By_canBeChanged__ = true;
  private boolean __redsourcex_canBeChanged__ = true;
  private boolean __redsourcey_canBeChanged__ = true;
  private boolean __bluesourcex_canBeChanged__ = true;
  private boolean __bluesourcey_canBeChanged__ = true;

  /**
   * Constructor
   */
  public light_and_shadowView(light_and_shadowSimulation _simulation, String _name, Frame _frame)
  {
    // The base class receives the simulation, the view name and the parent frame before any field
    // of this class is assigned.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be a light_and_shadow. Any other type fails here
    // with a ClassCastException before the view is linked into the model.
    this._model = (light_and_shadow)_simulation.getModel();
  // Reference of the view
    this._model._view = this;
    // Registers the simulation and model under these two names, which are the same names that
    // begin the action strings given to elements in createControl, such as
    // "_model._method_for_Reset_action()".
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);

    // The model is reset before initialize and before any element exists, so the values propagated
    // during setup start from the model's reset state.
    this._model._resetModel();

    // Called once the model is reset and both targets are registered, but before createControl
    // builds any element.
    initialize();

    // Turned off for the setup updates below. It is turned back on only after all elements and
    // menu entries exist, just before the listeners are added.
    setUpdateSimulation(false);

    try { // Use the codebase given by the jnlp.codebase system property, if any
      // If the jnlp.codebase property is unset, System.getProperty returns null and the URL
      // constructor throws MalformedURLException. The empty catch swallows this and any other
      // failure, so construction goes on with the codebase left as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}

    // Runs before createControl, while every element field is still null. A second update follows
    // once the elements exist.
    update();
    // The elements must be created on the event dispatch thread
    if(SwingUtilities.isEventDispatchThread()) {
      // When already on the event dispatch thread, createControl is called directly, because
      // calling invokeAndWait from that thread throws an Error.
      createControl();
    } 
    else {
      try { 
        // invokeAndWait blocks the constructing thread until createControl finishes, so the code
        // after this block sees the elements built. If the wait is interrupted or createControl
        // throws, the stack trace is printed and construction continues with whatever elements
        // were created.
        SwingUtilities.invokeAndWait(new Runnable() { 
          public void run() { 
            createControl();
          }
        });
      } catch(InvocationTargetException exc)  { exc.printStackTrace();
      } catch(InterruptedException  exc) { exc.printStackTrace(); }
    }
    // Menu entries for the elements are added only after createControl has run, so every element
    // is already registered.
    addElementsMenuEntries();
    // Second update, now with every element created, run while updates to the simulation are still
    // switched off.
    update();
    // Set listeners
    setUpdateSimulation(true);
    // Each listener ties one variable name to the action string apply("name"). The list covers the
    // same 60 names as read(String), propagateValues and blockVariable, so adding a variable means
    // adding it in all four places.
    addListener("minxsource","apply(\"minxsource\")");
    addListener("maxxsource","apply(\"maxxsource\")");
    addListener("xsource","apply(\"xsource\")");
    addListener("ysource","apply(\"ysource\")");
    addListener("angle","apply(\"angle\")");
    addListener("raylength","apply(\"raylength\")");
    addListener("zero","apply(\"zero\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("ray1","apply(\"ray1\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("xsource2","apply(\"xsource2\")");
    addListener("ysource2","apply(\"ysource2\")");
    addListener("lowscreenpoint2","apply(\"lowscreenpoint2\")");
    addListener("highscreenpoint2","apply(\"highscreenpoint2\")");
    addListener("ray2","apply(\"ray2\")");
    addListener("minxmask","apply(\"minxmask\")");
    addListener("maxxmask","apply(\"maxxmask\")");
    addListener("xmask","apply(\"xmask\")");
    addListener("maxymask","apply(\"maxymask\")");
    addListener("minymask","apply(\"minymask\")");
    addListener("ymask","apply(\"ymask\")");
    addListener("uppermasktopangle","apply(\"uppermasktopangle\")");
    addListener("uppermaskbottomangle","apply(\"uppermaskbottomangle\")");
    addListener("lowermasktopangle","apply(\"lowermasktopangle\")");
    addListener("lowermaskbottomangle","apply(\"lowermaskbottomangle\")");
    addListener("maskknobx","apply(\"maskknobx\")");
    addListener("maskflag","apply(\"maskflag\")");
    addListener("objectflag","apply(\"objectflag\")");
    addListener("minxscreen","apply(\"minxscreen\")");
    addListener("maxxscreen","apply(\"maxxscreen\")");
    addListener("xscreen","apply(\"xscreen\")");
    addListener("yscreen","apply(\"yscreen\")");
    addListener("screenheight","apply(\"screenheight\")");
    addListener("screentopangle","apply(\"screentopangle\")");
    addListener("screenbottomangle","apply(\"screenbottomangle\")");
    addListener("lowscreenpoint","apply(\"lowscreenpoint\")");
    addListener("highscreenpoint","apply(\"highscreenpoint\")");
    addListener("redpolyx","apply(\"redpolyx\")");
    addListener("redpolyy","apply(\"redpolyy\")");
    addListener("bluepolyx","apply(\"bluepolyx\")");
    addListener("bluepolyy","apply(\"bluepolyy\")");
    addListener("redpoly1Flag","apply(\"redpoly1Flag\")");
    addListener("bluepoly1Flag","apply(\"bluepoly1Flag\")");
    addListener("redpoly2Flag","apply(\"redpoly2Flag\")");
    addListener("bluepoly2Flag","apply(\"bluepoly2Flag\")");
    addListener("redpoly2Ax","apply(\"redpoly2Ax\")");
    addListener("redpoly2Ay","apply(\"redpoly2Ay\")");
    addListener("bluepoly2Ax","apply(\"bluepoly2Ax\")");
    addListener("bluepoly2Ay","apply(\"bluepoly2Ay\")");
    addListener("redpoly2Bx","apply(\"redpoly2Bx\")");
    addListener("redpoly2By","apply(\"redpoly2By\")");
    addListener("bluepoly2Bx","apply(\"bluepoly2Bx\")");
    addListener("bluepoly2By","apply(\"bluepoly2By\")");
    addListener("redsourcex","apply(\"redsourcex\")");
    addListener("redsourcey","apply(\"redsourcey\")");
    addListener("bluesourcex","apply(\"bluesourcex\")");
    addListener("bluesourcey","apply(\"bluesourcey\")");
  } // end of constructor

  /**
   * The no-argument read is empty. Only read(String) copies view values into the model.
   */
  public void read() {
  }

/**
 *  Copies a single variable's value from the view into the model
 */
  public void read(String _variable) {
    // Tests the name against every variable with independent ifs rather than else-if, so all 60
    // comparisons run on each call. An unknown name changes nothing. A null name also matches
    // nothing, because the string literal is the receiver of equals.
    if("minxsource".equals(_variable)) {
      _model.minxsource = getDouble("minxsource");
      __minxsource_canBeChanged__ = true;
    }
    if("maxxsource".equals(_variable)) {
      _model.maxxsource = getDouble("maxxsource");
      __maxxsource_canBeChanged__ = true;
    }
    if("xsource".equals(_variable)) {
      _model.xsource = getDouble("xsource");
      __xsource_canBeChanged__ = true;
    }
    if("ysource".equals(_variable)) {
      _model.ysource = getDouble("ysource");
      __ysource_canBeChanged__ = true;
    }
    if("angle".equals(_variable)) {
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if("raylength".equals(_variable)) {
      _model.raylength = getDouble("raylength");
      __raylength_canBeChanged__ = true;
    }
    if("zero".equals(_variable)) {
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ = true;
    }
    if("x1".equals(_variable)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_variable)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    // Boolean variables such as ray1 go through getBoolean. helpLabel below is the only one read
    // with getString, and the remaining scalars are doubles read with getDouble.
    if("ray1".equals(_variable)) {
      _model.ray1 = getBoolean("ray1");
      __ray1_canBeChanged__ = true;
    }
    // helpLabel is also the caption of the instructions button, which createControl binds as
    // %helpLabel%.
    if("helpLabel".equals(_variable)) {
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(_variable)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("xsource2".equals(_variable)) {
      _model.xsource2 = getDouble("xsource2");
      __xsource2_canBeChanged__ = true;
    }
    if("ysource2".equals(_variable)) {
      _model.ysource2 = getDouble("ysource2");
      __ysource2_canBeChanged__ = true;
    }
    if("lowscreenpoint2".equals(_variable)) {
      _model.lowscreenpoint2 = getDouble("lowscreenpoint2");
      __lowscreenpoint2_canBeChanged__ = true;
    }
    if("highscreenpoint2".equals(_variable)) {
      _model.highscreenpoint2 = getDouble("highscreenpoint2");
      __highscreenpoint2_canBeChanged__ = true;
    }
    if("ray2".equals(_variable)) {
      _model.ray2 = getBoolean("ray2");
      __ray2_canBeChanged__ = true;
    }
    if("minxmask".equals(_variable)) {
      _model.minxmask = getDouble("minxmask");
      __minxmask_canBeChanged__ = true;
    }
    if("maxxmask".equals(_variable)) {
      _model.maxxmask = getDouble("maxxmask");
      __maxxmask_canBeChanged__ = true;
    }
    if("xmask".equals(_variable)) {
      _model.xmask = getDouble("xmask");
      __xmask_canBeChanged__ = true;
    }
    if("maxymask".equals(_variable)) {
      _model.maxymask = getDouble("maxymask");
      __maxymask_canBeChanged__ = true;
    }
    if("minymask".equals(_variable)) {
      _model.minymask = getDouble("minymask");
      __minymask_canBeChanged__ = true;
    }
    if("ymask".equals(_variable)) {
      _model.ymask = getDouble("ymask");
      __ymask_canBeChanged__ = true;
    }
    if("uppermasktopangle".equals(_variable)) {
      _model.uppermasktopangle = getDouble("uppermasktopangle");
      __uppermasktopangle_canBeChanged__ = true;
    }
    if("uppermaskbottomangle".equals(_variable)) {
      _model.uppermaskbottomangle = getDouble("uppermaskbottomangle");
      __uppermaskbottomangle_canBeChanged__ = true;
    }
    if("lowermasktopangle".equals(_variable)) {
      _model.lowermasktopangle = getDouble("lowermasktopangle");
      __lowermasktopangle_canBeChanged__ = true;
    }
    if("lowermaskbottomangle".equals(_variable)) {
      _model.lowermaskbottomangle = getDouble("lowermaskbottomangle");
      __lowermaskbottomangle_canBeChanged__ = true;
    }
    if("maskknobx".equals(_variable)) {
      _model.maskknobx = getDouble("maskknobx");
      __maskknobx_canBeChanged__ = true;
    }
    if("maskflag".equals(_variable)) {
      _model.maskflag = getBoolean("maskflag");
      __maskflag_canBeChanged__ = true;
    }
    if("objectflag".equals(_variable)) {
      _model.objectflag = getBoolean("objectflag");
      __objectflag_canBeChanged__ = true;
    }
    if("minxscreen".equals(_variable)) {
      _model.minxscreen = getDouble("minxscreen");
      __minxscreen_canBeChanged__ = true;
    }
    if("maxxscreen".equals(_variable)) {
      _model.maxxscreen = getDouble("maxxscreen");
      __maxxscreen_canBeChanged__ = true;
    }
    if("xscreen".equals(_variable)) {
      _model.xscreen = getDouble("xscreen");
      __xscreen_canBeChanged__ = true;
    }
    if("yscreen".equals(_variable)) {
      _model.yscreen = getDouble("yscreen");
      __yscreen_canBeChanged__ = true;
    }
    if("screenheight".equals(_variable)) {
      _model.screenheight = getDouble("screenheight");
      __screenheight_canBeChanged__ = true;
    }
    if("screentopangle".equals(_variable)) {
      _model.screentopangle = getDouble("screentopangle");
      __screentopangle_canBeChanged__ = true;
    }
    if("screenbottomangle".equals(_variable)) {
      _model.screenbottomangle = getDouble("screenbottomangle");
      __screenbottomangle_canBeChanged__ = true;
    }
    if("lowscreenpoint".equals(_variable)) {
      _model.lowscreenpoint = getDouble("lowscreenpoint");
      __lowscreenpoint_canBeChanged__ = true;
    }
    if("highscreenpoint".equals(_variable)) {
      _model.highscreenpoint = getDouble("highscreenpoint");
      __highscreenpoint_canBeChanged__ = true;
    }
    // Array variables are copied element by element into the model's own array rather than by
    // replacing the reference. Only min(view length, model length) elements are copied. With a
    // model array of 4 and a view array of 5, n clamps to 4 and the fifth value is dropped. With a
    // view array of 3, index 3 keeps its old model value.
    if("redpolyx".equals(_variable)) {
      // The view value must hold a double[], because getObject() is cast here without a check.
      double[] _var = (double[]) getValue("redpolyx").getObject();
      int n = _var.length;
      if (n>_model.redpolyx.length) n = _model.redpolyx.length;
      for (int i=0; i<n; i++) {
        _model.redpolyx[i] = _var[i];
      }
      // The flag is set to true only after the copy, so a blocked array variable becomes eligible
      // for propagateValues again once its view contents are in the model.
      __redpolyx_canBeChanged__ = true;
    }
    if("redpolyy".equals(_variable)) {
      double[] _var = (double[]) getValue("redpolyy").getObject();
      int n = _var.length;
      if (n>_model.redpolyy.length) n = _model.redpolyy.length;
      for (int i=0; i<n; i++) {
        _model.redpolyy[i] = _var[i];
      }
      __redpolyy_canBeChanged__ = true;
    }
    if("bluepolyx".equals(_variable)) {
      double[] _var = (double[]) getValue("bluepolyx").getObject();
      int n = _var.length;
      if (n>_model.bluepolyx.length) n = _model.bluepolyx.length;
      for (int i=0; i<n; i++) {
        _model.bluepolyx[i] = _var[i];
      }
      __bluepolyx_canBeChanged__ = true;
    }
    if("bluepolyy".equals(_variable)) {
      double[] _var = (double[]) getValue("bluepolyy").getObject();
      int n = _var.length;
      if (n>_model.bluepolyy.length) n = _model.bluepolyy.length;
      for (int i=0; i<n; i++) {
        _model.bluepolyy[i] = _var[i];
      }
      __bluepolyy_canBeChanged__ = true;
    }
    // These four flags drive the visible property of the shadow polygons in createControl.
    // redpoly1Flag and bluepoly1Flag control redpoly and bluepoly. redpoly2Flag and bluepoly2Flag
    // each control a pair of A and B polygons.
    if("redpoly1Flag".equals(_variable)) {
      _model.redpoly1Flag = getBoolean("redpoly1Flag");
      __redpoly1Flag_canBeChanged__ = true;
    }
    if("bluepoly1Flag".equals(_variable)) {
      _model.bluepoly1Flag = getBoolean("bluepoly1Flag");
      __bluepoly1Flag_canBeChanged__ = true;
    }
    if("redpoly2Flag".equals(_variable)) {
      _model.redpoly2Flag = getBoolean("redpoly2Flag");
      __redpoly2Flag_canBeChanged__ = true;
    }
    if("bluepoly2Flag".equals(_variable)) {
      _model.bluepoly2Flag = getBoolean("bluepoly2Flag");
      __bluepoly2Flag_canBeChanged__ = true;
    }
    if("redpoly2Ax".equals(_variable)) {
      double[] _var = (double[]) getValue("redpoly2Ax").getObject();
      int n = _var.length;
      if (n>_model.redpoly2Ax.length) n = _model.redpoly2Ax.length;
      for (int i=0; i<n; i++) {
        _model.redpoly2Ax[i] = _var[i];
      }
      __redpoly2Ax_canBeChanged__ = true;
    }
    if("redpoly2Ay".equals(_variable)) {
      double[] _var = (double[]) getValue("redpoly2Ay").getObject();
      int n = _var.length;
      if (n>_model.redpoly2Ay.length) n = _model.redpoly2Ay.length;
      for (int i=0; i<n; i++) {
        _model.redpoly2Ay[i] = _var[i];
      }
      __redpoly2Ay_canBeChanged__ = true;
    }
    if("bluepoly2Ax".equals(_variable)) {
      double[] _var = (double[]) getValue("bluepoly2Ax").getObject();
      int n = _var.length;
      if (n>_model.bluepoly2Ax.length) n = _model.bluepoly2Ax.length;
      for (int i=0; i<n; i++) {
        _model.bluepoly2Ax[i] = _var[i];
      }
      __bluepoly2Ax_canBeChanged__ = true;
    }
    if("bluepoly2Ay".equals(_variable)) {
      double[] _var = (double[]) getValue("bluepoly2Ay").getObject();
      int n = _var.length;
      if (n>_model.bluepoly2Ay.length) n = _model.bluepoly2Ay.length;
      for (int i=0; i<n; i++) {
        _model.bluepoly2Ay[i] = _var[i];
      }
      __bluepoly2Ay_canBeChanged__ = true;
    }
    if("redpoly2Bx".equals(_variable)) {
      double[] _var = (double[]) getValue("redpoly2Bx").getObject();
      int n = _var.length;
      if (n>_model.redpoly2Bx.length) n = _model.redpoly2Bx.length;
      for (int i=0; i<n; i++) {
        _model.redpoly2Bx[i] = _var[i];
      }
      __redpoly2Bx_canBeChanged__ = true;
    }
    if("redpoly2By".equals(_variable)) {
      double[] _var = (double[]) getValue("redpoly2By").getObject();
      int n = _var.length;
      if (n>_model.redpoly2By.length) n = _model.redpoly2By.length;
      for (int i=0; i<n; i++) {
        _model.redpoly2By[i] = _var[i];
      }
      __redpoly2By_canBeChanged__ = true;
    }
    if("bluepoly2Bx".equals(_variable)) {
      double[] _var = (double[]) getValue("bluepoly2Bx").getObject();
      int n = _var.length;
      if (n>_model.bluepoly2Bx.length) n = _model.bluepoly2Bx.length;
      for (int i=0; i<n; i++) {
        _model.bluepoly2Bx[i] = _var[i];
      }
      __bluepoly2Bx_canBeChanged__ = true;
    }
    if("bluepoly2By".equals(_variable)) {
      double[] _var = (double[]) getValue("bluepoly2By").getObject();
      int n = _var.length;
      if (n>_model.bluepoly2By.length) n = _model.bluepoly2By.length;
      for (int i=0; i<n; i++) {
        _model.bluepoly2By[i] = _var[i];
      }
      __bluepoly2By_canBeChanged__ = true;
    }
    // redsourcex and redsourcey feed the redsource polygon, which is created with maxpoints 5,
    // while the shadow polygons use maxpoints 4. The clamp here depends only on the model array's
    // length, not on maxpoints.
    if("redsourcex".equals(_variable)) {
      double[] _var = (double[]) getValue("redsourcex").getObject();
      int n = _var.length;
      if (n>_model.redsourcex.length) n = _model.redsourcex.length;
      for (int i=0; i<n; i++) {
        _model.redsourcex[i] = _var[i];
      }
      __redsourcex_canBeChanged__ = true;
    }
    if("redsourcey".equals(_variable)) {
      double[] _var = (double[]) getValue("redsourcey").getObject();
      int n = _var.length;
      if (n>_model.redsourcey.length) n = _model.redsourcey.length;
      for (int i=0; i<n; i++) {
        _model.redsourcey[i] = _var[i];
      }
      __redsourcey_canBeChanged__ = true;
    }
    if("bluesourcex".equals(_variable)) {
      double[] _var = (double[]) getValue("bluesourcex").getObject();
      int n = _var.length;
      if (n>_model.bluesourcex.length) n = _model.bluesourcex.length;
      for (int i=0; i<n; i++) {
        _model.bluesourcex[i] = _var[i];
      }
      __bluesourcex_canBeChanged__ = true;
    }
    if("bluesourcey".equals(_variable)) {
      double[] _var = (double[]) getValue("bluesourcey").getObject();
      int n = _var.length;
      if (n>_model.bluesourcey.length) n = _model.bluesourcey.length;
      for (int i=0; i<n; i++) {
        _model.bluesourcey[i] = _var[i];
      }
      __bluesourcey_canBeChanged__ = true;
    }
  } // End of read(_variable)

/**
 *  Copies the model's values into the view, skipping blocked variables
 */
  @Override
  public void propagateValues() {
    // The play and pause states are pushed on every call without a flag, so blockVariable cannot
    // hold them back.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each remaining variable is pushed only while its flag is true. For example, after
    // blockVariable("minxsource") this value is skipped on every call until read("minxsource") or
    // reset() sets the flag back.
    if(__minxsource_canBeChanged__) {
      setValue("minxsource",_model.minxsource); // _model.minxsource
    }
    if(__maxxsource_canBeChanged__) {
      setValue("maxxsource",_model.maxxsource); // _model.maxxsource
    }
    if(__xsource_canBeChanged__) {
      setValue("xsource",_model.xsource); // _model.xsource
    }
    if(__ysource_canBeChanged__) {
      setValue("ysource",_model.ysource); // _model.ysource
    }
    if(__angle_canBeChanged__) {
      setValue("angle",_model.angle); // _model.angle
    }
    if(__raylength_canBeChanged__) {
      setValue("raylength",_model.raylength); // _model.raylength
    }
    if(__zero_canBeChanged__) {
      setValue("zero",_model.zero); // _model.zero
    }
    if(__x1_canBeChanged__) {
      setValue("x1",_model.x1); // _model.x1
    }
    if(__y1_canBeChanged__) {
      setValue("y1",_model.y1); // _model.y1
    }
    if(__ray1_canBeChanged__) {
      setValue("ray1",_model.ray1); // _model.ray1
    }
    // Pushing helpLabel is what changes the instructions button caption, whose text property is
    // %helpLabel%.
    if(__helpLabel_canBeChanged__) {
      setValue("helpLabel",_model.helpLabel); // _model.helpLabel
    }
    if(__helpFlag_canBeChanged__) {
      setValue("helpFlag",_model.helpFlag); // _model.helpFlag
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax); // _model.ymax
    }
    if(__xsource2_canBeChanged__) {
      setValue("xsource2",_model.xsource2); // _model.xsource2
    }
    if(__ysource2_canBeChanged__) {
      setValue("ysource2",_model.ysource2); // _model.ysource2
    }
    if(__lowscreenpoint2_canBeChanged__) {
      setValue("lowscreenpoint2",_model.lowscreenpoint2); // _model.lowscreenpoint2
    }
    if(__highscreenpoint2_canBeChanged__) {
      setValue("highscreenpoint2",_model.highscreenpoint2); // _model.highscreenpoint2
    }
    if(__ray2_canBeChanged__) {
      setValue("ray2",_model.ray2); // _model.ray2
    }
    if(__minxmask_canBeChanged__) {
      setValue("minxmask",_model.minxmask); // _model.minxmask
    }
    if(__maxxmask_canBeChanged__) {
      setValue("maxxmask",_model.maxxmask); // _model.maxxmask
    }
    if(__xmask_canBeChanged__) {
      setValue("xmask",_model.xmask); // _model.xmask
    }
    if(__maxymask_canBeChanged__) {
      setValue("maxymask",_model.maxymask); // _model.maxymask
    }
    if(__minymask_canBeChanged__) {
      setValue("minymask",_model.minymask); // _model.minymask
    }
    if(__ymask_canBeChanged__) {
      setValue("ymask",_model.ymask); // _model.ymask
    }
    if(__uppermasktopangle_canBeChanged__) {
      setValue("uppermasktopangle",_model.uppermasktopangle); // _model.uppermasktopangle
    }
    if(__uppermaskbottomangle_canBeChanged__) {
      setValue("uppermaskbottomangle",_model.uppermaskbottomangle); // _model.uppermaskbottomangle
    }
    if(__lowermasktopangle_canBeChanged__) {
      setValue("lowermasktopangle",_model.lowermasktopangle); // _model.lowermasktopangle
    }
    if(__lowermaskbottomangle_canBeChanged__) {
      setValue("lowermaskbottomangle",_model.lowermaskbottomangle); // _model.lowermaskbottomangle
    }
    if(__maskknobx_canBeChanged__) {
      setValue("maskknobx",_model.maskknobx); // _model.maskknobx
    }
    // maskflag and objectflag are the variables of the mask and object2 radio buttons. They also
    // serve as the visible property of the mask segments and of the object segment.
    if(__maskflag_canBeChanged__) {
      setValue("maskflag",_model.maskflag); // _model.maskflag
    }
    if(__objectflag_canBeChanged__) {
      setValue("objectflag",_model.objectflag); // _model.objectflag
    }
    if(__minxscreen_canBeChanged__) {
      setValue("minxscreen",_model.minxscreen); // _model.minxscreen
    }
    if(__maxxscreen_canBeChanged__) {
      setValue("maxxscreen",_model.maxxscreen); // _model.maxxscreen
    }
    if(__xscreen_canBeChanged__) {
      setValue("xscreen",_model.xscreen); // _model.xscreen
    }
    if(__yscreen_canBeChanged__) {
      setValue("yscreen",_model.yscreen); // _model.yscreen
    }
    if(__screenheight_canBeChanged__) {
      setValue("screenheight",_model.screenheight); // _model.screenheight
    }
    if(__screentopangle_canBeChanged__) {
      setValue("screentopangle",_model.screentopangle); // _model.screentopangle
    }
    if(__screenbottomangle_canBeChanged__) {
      setValue("screenbottomangle",_model.screenbottomangle); // _model.screenbottomangle
    }
    if(__lowscreenpoint_canBeChanged__) {
      setValue("lowscreenpoint",_model.lowscreenpoint); // _model.lowscreenpoint
    }
    if(__highscreenpoint_canBeChanged__) {
      setValue("highscreenpoint",_model.highscreenpoint); // _model.highscreenpoint
    }
    // Array variables are passed as the model's own array references. read(String) writes back
    // into these same arrays in place, so their lengths set the copy limit there.
    if(__redpolyx_canBeChanged__) {
      setValue("redpolyx",_model.redpolyx);
    }
    if(__redpolyy_canBeChanged__) {
      setValue("redpolyy",_model.redpolyy);
    }
    if(__bluepolyx_canBeChanged__) {
      setValue("bluepolyx",_model.bluepolyx);
    }
    if(__bluepolyy_canBeChanged__) {
      setValue("bluepolyy",_model.bluepolyy);
    }
    if(__redpoly1Flag_canBeChanged__) {
      setValue("redpoly1Flag",_model.redpoly1Flag); // _model.redpoly1Flag
    }
    if(__bluepoly1Flag_canBeChanged__) {
      setValue("bluepoly1Flag",_model.bluepoly1Flag); // _model.bluepoly1Flag
    }
    if(__redpoly2Flag_canBeChanged__) {
      setValue("redpoly2Flag",_model.redpoly2Flag); // _model.redpoly2Flag
    }
    if(__bluepoly2Flag_canBeChanged__) {
      setValue("bluepoly2Flag",_model.bluepoly2Flag); // _model.bluepoly2Flag
    }
    if(__redpoly2Ax_canBeChanged__) {
      setValue("redpoly2Ax",_model.redpoly2Ax);
    }
    if(__redpoly2Ay_canBeChanged__) {
      setValue("redpoly2Ay",_model.redpoly2Ay);
    }
    if(__bluepoly2Ax_canBeChanged__) {
      setValue("bluepoly2Ax",_model.bluepoly2Ax);
    }
    if(__bluepoly2Ay_canBeChanged__) {
      setValue("bluepoly2Ay",_model.bluepoly2Ay);
    }
    if(__redpoly2Bx_canBeChanged__) {
      setValue("redpoly2Bx",_model.redpoly2Bx);
    }
    if(__redpoly2By_canBeChanged__) {
      setValue("redpoly2By",_model.redpoly2By);
    }
    if(__bluepoly2Bx_canBeChanged__) {
      setValue("bluepoly2Bx",_model.bluepoly2Bx);
    }
    if(__bluepoly2By_canBeChanged__) {
      setValue("bluepoly2By",_model.bluepoly2By);
    }
    // The source outline arrays come last. redsource and bluesource are visible only while ray1
    // and ray2 are true, respectively.
    if(__redsourcex_canBeChanged__) {
      setValue("redsourcex",_model.redsourcex);
    }
    if(__redsourcey_canBeChanged__) {
      setValue("redsourcey",_model.redsourcey);
    }
    if(__bluesourcex_canBeChanged__) {
      setValue("bluesourcex",_model.bluesourcex);
    }
    if(__bluesourcey_canBeChanged__) {
      setValue("bluesourcey",_model.bluesourcey);
    }
  } // End of propagateValues()

/**
 *  Stops the model's value of the given variable from being copied into the view
 */
  public void blockVariable(String _variable) {
    // Clears one variable's flag so that propagateValues stops copying the model's value over the
    // view's. An unknown or null name changes nothing. Blocking a name twice simply leaves its
    // flag false.
    if("minxsource".equals(_variable)) {
      __minxsource_canBeChanged__ = false;
    }
    if("maxxsource".equals(_variable)) {
      __maxxsource_canBeChanged__ = false;
    }
    if("xsource".equals(_variable)) {
      __xsource_canBeChanged__ = false;
    }
    if("ysource".equals(_variable)) {
      __ysource_canBeChanged__ = false;
    }
    if("angle".equals(_variable)) {
      __angle_canBeChanged__ = false;
    }
    if("raylength".equals(_variable)) {
      __raylength_canBeChanged__ = false;
    }
    if("zero".equals(_variable)) {
      __zero_canBeChanged__ = false;
    }
    if("x1".equals(_variable)) {
      __x1_canBeChanged__ = false;
    }
    if("y1".equals(_variable)) {
      __y1_canBeChanged__ = false;
    }
    // A block lasts until read with the same name or until reset(). For example,
    // blockVariable("ray1") followed by read("ray1") copies the checkbox value into _model.ray1
    // and lets propagateValues push ray1 again.
    if("ray1".equals(_variable)) {
      __ray1_canBeChanged__ = false;
    }
    if("helpLabel".equals(_variable)) {
      __helpLabel_canBeChanged__ = false;
    }
    if("helpFlag".equals(_variable)) {
      __helpFlag_canBeChanged__ = false;
    }
    if("ymax".equals(_variable)) {
      __ymax_canBeChanged__ = false;
    }
    if("xsource2".equals(_variable)) {
      __xsource2_canBeChanged__ = false;
    }
    if("ysource2".equals(_variable)) {
      __ysource2_canBeChanged__ = false;
    }
    if("lowscreenpoint2".equals(_variable)) {
      __lowscreenpoint2_canBeChanged__ = false;
    }
    if("highscreenpoint2".equals(_variable)) {
      __highscreenpoint2_canBeChanged__ = false;
    }
    if("ray2".equals(_variable)) {
      __ray2_canBeChanged__ = false;
    }
    if("minxmask".equals(_variable)) {
      __minxmask_canBeChanged__ = false;
    }
    if("maxxmask".equals(_variable)) {
      __maxxmask_canBeChanged__ = false;
    }
    if("xmask".equals(_variable)) {
      __xmask_canBeChanged__ = false;
    }
    if("maxymask".equals(_variable)) {
      __maxymask_canBeChanged__ = false;
    }
    if("minymask".equals(_variable)) {
      __minymask_canBeChanged__ = false;
    }
    if("ymask".equals(_variable)) {
      __ymask_canBeChanged__ = false;
    }
    if("uppermasktopangle".equals(_variable)) {
      __uppermasktopangle_canBeChanged__ = false;
    }
    if("uppermaskbottomangle".equals(_variable)) {
      __uppermaskbottomangle_canBeChanged__ = false;
    }
    if("lowermasktopangle".equals(_variable)) {
      __lowermasktopangle_canBeChanged__ = false;
    }
    if("lowermaskbottomangle".equals(_variable)) {
      __lowermaskbottomangle_canBeChanged__ = false;
    }
    if("maskknobx".equals(_variable)) {
      __maskknobx_canBeChanged__ = false;
    }
    if("maskflag".equals(_variable)) {
      __maskflag_canBeChanged__ = false;
    }
    if("objectflag".equals(_variable)) {
      __objectflag_canBeChanged__ = false;
    }
    if("minxscreen".equals(_variable)) {
      __minxscreen_canBeChanged__ = false;
    }
    if("maxxscreen".equals(_variable)) {
      __maxxscreen_canBeChanged__ = false;
    }
    if("xscreen".equals(_variable)) {
      __xscreen_canBeChanged__ = false;
    }
    if("yscreen".equals(_variable)) {
      __yscreen_canBeChanged__ = false;
    }
    if("screenheight".equals(_variable)) {
      __screenheight_canBeChanged__ = false;
    }
    if("screentopangle".equals(_variable)) {
      __screentopangle_canBeChanged__ = false;
    }
    if("screenbottomangle".equals(_variable)) {
      __screenbottomangle_canBeChanged__ = false;
    }
    if("lowscreenpoint".equals(_variable)) {
      __lowscreenpoint_canBeChanged__ = false;
    }
    if("highscreenpoint".equals(_variable)) {
      __highscreenpoint_canBeChanged__ = false;
    }
    // Array names block the same way. The model's array contents can still change; only their push
    // to the view is skipped.
    if("redpolyx".equals(_variable)) {
      __redpolyx_canBeChanged__ = false;
    }
    if("redpolyy".equals(_variable)) {
      __redpolyy_canBeChanged__ = false;
    }
    if("bluepolyx".equals(_variable)) {
      __bluepolyx_canBeChanged__ = false;
    }
    if("bluepolyy".equals(_variable)) {
      __bluepolyy_canBeChanged__ = false;
    }
    if("redpoly1Flag".equals(_variable)) {
      __redpoly1Flag_canBeChanged__ = false;
    }
    if("bluepoly1Flag".equals(_variable)) {
      __bluepoly1Flag_canBeChanged__ = false;
    }
    if("redpoly2Flag".equals(_variable)) {
      __redpoly2Flag_canBeChanged__ = false;
    }
    if("bluepoly2Flag".equals(_variable)) {
      __bluepoly2Flag_canBeChanged__ = false;
    }
    if("redpoly2Ax".equals(_variable)) {
      __redpoly2Ax_canBeChanged__ = false;
    }
    if("redpoly2Ay".equals(_variable)) {
      __redpoly2Ay_canBeChanged__ = false;
    }
    if("bluepoly2Ax".equals(_variable)) {
      __bluepoly2Ax_canBeChanged__ = false;
    }
    if("bluepoly2Ay".equals(_variable)) {
      __bluepoly2Ay_canBeChanged__ = false;
    }
    if("redpoly2Bx".equals(_variable)) {
      __redpoly2Bx_canBeChanged__ = false;
    }
    if("redpoly2By".equals(_variable)) {
      __redpoly2By_canBeChanged__ = false;
    }
    if("bluepoly2Bx".equals(_variable)) {
      __bluepoly2Bx_canBeChanged__ = false;
    }
    if("bluepoly2By".equals(_variable)) {
      __bluepoly2By_canBeChanged__ = false;
    }
    if("redsourcex".equals(_variable)) {
      __redsourcex_canBeChanged__ = false;
    }
    if("redsourcey".equals(_variable)) {
      __redsourcey_canBeChanged__ = false;
    }
    if("bluesourcex".equals(_variable)) {
      __bluesourcex_canBeChanged__ = false;
    }
    if("bluesourcey".equals(_variable)) {
      __bluesourcey_canBeChanged__ = false;
    }
  } // end of blockVariable(_variable)

  /**
   * Creates the visible elements
   */
  private void createControl() {
    // A frame named _TOP_SECRET_, created invisible at 100 by 100 with a green background. It is
    // not stored in any field, and reset() does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_") // _TOP_SECRET_
          .setProperty("waitForReset","true")
          .setProperty("visible","false")
          .setProperty("background","green")
          .setProperty("size","100,100");
    // From here on, every element is given the same _ejs_SecondAction_ string,
    // updateAfterModelAction(), and a new element should carry it too. The main window has exit
    // set to true and onExit calling _model._onExit(). Its border layout holds RightPanel at east
    // and the drawing panel at center.
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow") // MainWindow
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title","Light and Shadow")
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("size","892,255")
          .getObject();
    // RightPanel sits at the east of MainWindow and holds ButtonsPanel at its north, so the
    // buttons take their preferred height at the top of the right side.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel") // RightPanel
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","east")
          .setProperty("parent","MainWindow")
          .setProperty("layout","border")
          .getObject();
    // The grid layout string 0,1,0,0 stacks the children in one column in the order they are
    // added: ray1, ray2, Reset, mask, object2, instructions. The requested size is 120 by 224.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel") // ButtonsPanel
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","north")
          .setProperty("parent","RightPanel")
          .setProperty("layout","grid:0,1,0,0")
          .setProperty("size","120,224")
          .getObject();
    // The checkbox is bound to variable ray1, the same name that drives redsource's visible
    // property, so ticking it shows the red source outline.
    ray1 = (JCheckBox) addElement(new ControlCheckBox(),"ray1") // ray1
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","ButtonsPanel")
          .setProperty("variable","ray1")
          .setProperty("text","show red rays")
          .getObject();
    ray2 = (JCheckBox) addElement(new ControlCheckBox(),"ray2") // ray2
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","ButtonsPanel")
          .setProperty("variable","ray2")
          .setProperty("text","show blue rays")
          .getObject();
    // Reset only calls _model._method_for_Reset_action(). Its colours and its Tahoma bold 15 font
    // are among the constants that reset() reapplies.
    Reset = (JButton) addElement(new ControlButton(),"Reset") // Reset
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","ButtonsPanel")
          .setProperty("text","Reset")
          .setProperty("action","_model._method_for_Reset_action()")
          .setProperty("background","255,192,64")
          .setProperty("foreground","BLUE")
          .setProperty("font","Tahoma,BOLD,15")
          .getObject();
    // mask starts selected and object2 starts unselected. Each radio button has its own variable,
    // maskflag or objectflag, and its own model method under actionon.
    mask = (JRadioButton) addElement(new ControlRadioButton(),"mask") // mask
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","ButtonsPanel")
          .setProperty("variable","maskflag")
          .setProperty("selected","true")
          .setProperty("text","Mask with slit")
          .setProperty("actionon","_model._method_for_mask_actionon()")
          .getObject();
    object2 = (JRadioButton) addElement(new ControlRadioButton(),"object2") // object2
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","ButtonsPanel")
          .setProperty("variable","objectflag")
          .setProperty("selected","false")
          .setProperty("text","Object")
          .setProperty("actionon","_model._method_for_object2_actionon()")
          .getObject();
    // The caption is %helpLabel%, taken from the model's helpLabel, so propagateValues changes it
    // whenever that field changes. The button's action is
    // _model._method_for_instructions_action().
    instructions = (JButton) addElement(new ControlButton(),"instructions") // instructions
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","ButtonsPanel")
          .setProperty("text","%helpLabel%")
          .setProperty("action","_model._method_for_instructions_action()")
          .setProperty("background","BLUE")
          .setProperty("foreground","YELLOW")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    // Autoscale is off on both axes, so the shown ranges stay at x -20 to 20 and y -4 to 4
    // whatever the elements' coordinates are.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel") // DrawingPanel
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","MainWindow")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","-20")
          .setProperty("maximumX","20")
          .setProperty("minimumY","-4")
          .setProperty("maximumY","4")
          .setProperty("square","true")
          .setProperty("background","BLACK")
          .getObject();
    // Closed outline of up to five points whose x and y arrays come from redsourcex and
    // redsourcey. Its visibility follows the checkbox variable ray1 rather than a separate flag.
    redsource = (InteractivePoligon) addElement(new ControlPoligon(),"redsource") // redsource
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","5")
          .setProperty("x","redsourcex")
          .setProperty("y","redsourcey")
          .setProperty("visible","ray1")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED")
          .getObject();
    // bluesource mirrors redsource, using the blue arrays and ray2, and uses the colour
    // 0,0,255,150 for both its color and secondaryColor properties.
    bluesource = (InteractivePoligon) addElement(new ControlPoligon(),"bluesource") // bluesource
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","5")
          .setProperty("x","bluesourcex")
          .setProperty("y","bluesourcey")
          .setProperty("visible","ray2")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150")
          .getObject();
    // First shadow polygon, with up to four points, drawn from redpolyx and redpolyy when
    // redpoly1Flag is true. bluepoly below is its blue counterpart with bluepoly1Flag.
    redpoly = (InteractivePoligon) addElement(new ControlPoligon(),"redpoly") // redpoly
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","4")
          .setProperty("x","redpolyx")
          .setProperty("y","redpolyy")
          .setProperty("visible","redpoly1Flag")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED")
          .getObject();
    bluepoly = (InteractivePoligon) addElement(new ControlPoligon(),"bluepoly") // bluepoly
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","4")
          .setProperty("x","bluepolyx")
          .setProperty("y","bluepolyy")
          .setProperty("visible","bluepoly1Flag")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150")
          .getObject();
    // redpoly2A and redpoly2B use separate point arrays but a single flag, so they are always
    // shown or hidden as a pair.
    redpoly2A = (InteractivePoligon) addElement(new ControlPoligon(),"redpoly2A") // redpoly2A
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","4")
          .setProperty("x","redpoly2Ax")
          .setProperty("y","redpoly2Ay")
          .setProperty("visible","redpoly2Flag")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED")
          .getObject();
    redpoly2B = (InteractivePoligon) addElement(new ControlPoligon(),"redpoly2B") // redpoly2B
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","4")
          .setProperty("x","redpoly2Bx")
          .setProperty("y","redpoly2By")
          .setProperty("visible","redpoly2Flag")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED")
          .getObject();
    bluepoly2A = (InteractivePoligon) addElement(new ControlPoligon(),"bluepoly2A") // bluepoly2A
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","4")
          .setProperty("x","bluepoly2Ax")
          .setProperty("y","bluepoly2Ay")
          .setProperty("visible","bluepoly2Flag")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150")
          .getObject();
    bluepoly2B = (InteractivePoligon) addElement(new ControlPoligon(),"bluepoly2B") // bluepoly2B
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","4")
          .setProperty("x","bluepoly2Bx")
          .setProperty("y","bluepoly2By")
          .setProperty("visible","bluepoly2Flag")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150")
          .getObject();
    // Every property here is a constant, so reset() reapplies all of them.
    principalaxis = (InteractiveArrow) addElement(new ControlArrow(),"principalaxis") // principalaxis
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","-20")
          .setProperty("y","0")
          .setProperty("sizex","40")
          .setProperty("sizey","0")
          .setProperty("enabledSecondary","false")
          .setProperty("enabled","false")
          .setProperty("style","SEGMENT")
          .getObject();
    // maskrange starts at minxmask on the line y = 0. Its length comes from
    // _model._method_for_maskrange_sizex(), which is wrapped in percent signs because it names a
    // model method rather than a constant or a variable.
    maskrange = (InteractiveArrow) addElement(new ControlArrow(),"maskrange") // maskrange
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","minxmask")
          .setProperty("y","0.0")
          .setProperty("sizex","%_model._method_for_maskrange_sizex()%")
          .setProperty("sizey","0.0")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .getObject();
    // screenrange does the same for the screen, starting at minxscreen and taking its length from
    // _model._method_for_screenrange_sizex(). It is drawn in cyan like the screen segment and the
    // screenx knob.
    screenrange = (InteractiveArrow) addElement(new ControlArrow(),"screenrange") // screenrange
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","minxscreen")
          .setProperty("y","0.0")
          .setProperty("sizex","%_model._method_for_screenrange_sizex()%")
          .setProperty("sizey","0.0")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","CYAN")
          .getObject();
    // Dragging this particle calls _model._method_for_source_dragaction(). Its x and y are the
    // same xsource and ysource that read(String) copies into the model and propagateValues copies
    // back.
    source = (InteractiveParticle) addElement(new ControlParticle(),"source") // source
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xsource")
          .setProperty("y","ysource")
          .setProperty("z","0.0")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("dragaction","_model._method_for_source_dragaction()")
          .setProperty("style","ELLIPSE")
          .setProperty("color","255,100,100")
          .getObject();
    // source2 is the second draggable source, at xsource2/ysource2, with its own drag method.
    // Unlike source, it sets no z.
    source2 = (InteractiveParticle) addElement(new ControlParticle(),"source2") // source2
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xsource2")
          .setProperty("y","ysource2")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("dragaction","_model._method_for_source2_dragaction()")
          .setProperty("style","ELLIPSE")
          .setProperty("color","CYAN")
          .getObject();
    // maskx sits at x = xmask, at the height held in the variable zero. Dragging it calls
    // _model._method_for_maskx_dragaction(). xmask also positions uppermask, lowermask and object.
    maskx = (InteractiveParticle) addElement(new ControlParticle(),"maskx") // maskx
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xmask")
          .setProperty("y","zero")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("dragaction","_model._method_for_maskx_dragaction()")
          .setProperty("color","GREEN")
          .getObject();
    // Upper mask edge: a vertical segment (sizex 0) from (xmask, ymask), with its height taken
    // from _model._method_for_uppermask_sizey(). It is drawn with stroke 2 and shown only while
    // maskflag is true.
    uppermask = (InteractiveArrow) addElement(new ControlArrow(),"uppermask") // uppermask
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xmask")
          .setProperty("y","ymask")
          .setProperty("sizex","0")
          .setProperty("sizey","%_model._method_for_uppermask_sizey()%")
          .setProperty("visible","maskflag")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .setProperty("stroke","2")
          .getObject();
    // lowermask shares xmask and maskflag with uppermask, but both its start y and its height come
    // from model methods rather than from a variable.
    lowermask = (InteractiveArrow) addElement(new ControlArrow(),"lowermask") // lowermask
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xmask")
          .setProperty("y","%_model._method_for_lowermask_y()%")
          .setProperty("sizex","0")
          .setProperty("sizey","%_model._method_for_lowermask_sizey()%")
          .setProperty("visible","maskflag")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .setProperty("stroke","2")
          .getObject();
    // The screen is a vertical cyan segment at x = xscreen, starting at y = screenheight, with its
    // length taken from _model._method_for_screen_sizey(). No flag hides it.
    screen = (InteractiveArrow) addElement(new ControlArrow(),"screen") // screen
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xscreen")
          .setProperty("y","screenheight")
          .setProperty("sizex","0.0")
          .setProperty("sizey","%_model._method_for_screen_sizey()%")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","CYAN")
          .setProperty("stroke","2")
          .getObject();
    // screenx is the screen's drag knob at (xscreen, yscreen). Because it shares xscreen with the
    // screen segment, both are drawn at the new x whenever that value changes.
    screenx = (InteractiveParticle) addElement(new ControlParticle(),"screenx") // screenx
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xscreen")
          .setProperty("y","yscreen")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("dragaction","_model._method_for_screenx_dragaction()")
          .setProperty("style","ELLIPSE")
          .setProperty("color","CYAN")
          .getObject();
    // masky's drag method is _model._method_for_masky_dragaction(). Its x uses maskknobx rather
    // than xmask, so the knob can sit away from the mask line.
    masky = (InteractiveParticle) addElement(new ControlParticle(),"masky") // masky
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","maskknobx")
          .setProperty("y","ymask")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("dragaction","_model._method_for_masky_dragaction()")
          .setProperty("style","ELLIPSE")
          .setProperty("color","GREEN")
          .getObject();
    // The object segment stands on the mask line at x = xmask, with its y and height taken from
    // model methods. It is visible only while objectflag is true, and both of its enabled flags
    // are false.
    object = (InteractiveArrow) addElement(new ControlArrow(),"object") // object
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("x","xmask")
          .setProperty("y","%_model._method_for_object_y()%")
          .setProperty("sizex","0")
          .setProperty("sizey","%_model._method_for_object_sizey()%")
          .setProperty("visible","objectflag")
          .setProperty("enabledSecondary","false")
          .setProperty("enabled","false")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .setProperty("stroke","2")
          .getObject();
    // helpBox is a top-level frame at location 15,1 with size 996 by 285. Its visible property
    // follows helpFlag, and onClosing names _model._method_for_helpBox_onClosing().
    helpBox = (Component) addElement(new ControlFrame(),"helpBox") // helpBox
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("waitForReset","true")
          .setProperty("title","Help")
          .setProperty("layout","grid:0,1,0,0")
          .setProperty("visible","helpFlag")
          .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
          .setProperty("location","15,1")
          .setProperty("size","996,285")
          .getObject();
    // Each help line is a non-editable text field in helpBox's one-column grid, so the lines
    // appear top to bottom in the order line1 to line9 are added. reset() writes the same texts
    // again.
    line1 = (JTextField) addElement(new ControlTextField(),"line1") // line1
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Use the checkboxes at the top right to turn on the red and/or blue light source(s).")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2") // line2
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Click-and-drag the light sources to move them around the screen.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3") // line3
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Use the buttons in the menu on the right to select between a mask with a hole in it and an opaque object.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4") // line4
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Click-and-drag the green circle in the middle of the mask (or object) to move the mask (or object) left or right.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line5 = (JTextField) addElement(new ControlTextField(),"line5") // line5
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Click-and-drag the green circle above the center of the mask (or object) up or down to change the size of the hole or the object.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line6 = (JTextField) addElement(new ControlTextField(),"line6") // line6
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Click-and-drag the light blue circle on the screen (the vertical blue line) to move the screen left or right.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line7 = (JTextField) addElement(new ControlTextField(),"line7") // line7
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","The horizontal green and blue lines show the range of possible mask/object and screen positions.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    line8 = (JTextField) addElement(new ControlTextField(),"line8") // line8
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Determine the coordinates of any point shown by left-clicking on the point.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
    // Last help line. A new line would go after it and also need its constants repeated in reset()
    // to be restored there.
    line9 = (JTextField) addElement(new ControlTextField(),"line9") // line9
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","helpBox")
          .setProperty("value","Reset the simulation using the Reset button.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16")
          .getObject();
  } // end of createControl()

  /**
   * Restores the constant properties of the elements and unblocks all variables
   */
  @Override
  public void reset() {
    // Reapplies only constant properties. Bound values, meaning variable, x, y and visible names
    // and the percent-wrapped expressions, are not set here. Parents, positions, layouts, actions
    // and the MainWindow size also keep what createControl gave them.
    getElement("MainWindow")
          .setProperty("title","Light and Shadow")
          .setProperty("visible","true");
    // No property of RightPanel is reapplied; the element is only looked up.
    getElement("RightPanel");
    getElement("ButtonsPanel")
          .setProperty("size","120,224");
    getElement("ray1")
          .setProperty("text","show red rays");
    getElement("ray2")
          .setProperty("text","show blue rays");
    getElement("Reset")
          .setProperty("text","Reset")
          .setProperty("background","255,192,64")
          .setProperty("foreground","BLUE")
          .setProperty("font","Tahoma,BOLD,15");
    // Restores mask to selected and object2 to unselected, the same starting choice as in
    // createControl.
    getElement("mask")
          .setProperty("selected","true")
          .setProperty("text","Mask with slit");
    getElement("object2")
          .setProperty("selected","false")
          .setProperty("text","Object");
    // The instructions text is left out because it is bound to helpLabel and comes from the model.
    getElement("instructions")
          .setProperty("background","BLUE")
          .setProperty("foreground","YELLOW")
          .setProperty("font","Dialog,BOLD,16");
    // Puts the world window back to x -20 to 20 and y -4 to 4, with autoscaling off, as created.
    getElement("DrawingPanel")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","-20")
          .setProperty("maximumX","20")
          .setProperty("minimumY","-4")
          .setProperty("maximumY","4")
          .setProperty("square","true")
          .setProperty("background","BLACK");
    getElement("redsource")
          .setProperty("maxpoints","5")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED");
    getElement("bluesource")
          .setProperty("maxpoints","5")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150");
    getElement("redpoly")
          .setProperty("maxpoints","4")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED");
    getElement("bluepoly")
          .setProperty("maxpoints","4")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150");
    getElement("redpoly2A")
          .setProperty("maxpoints","4")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED");
    getElement("redpoly2B")
          .setProperty("maxpoints","4")
          .setProperty("closed","true")
          .setProperty("secondaryColor","RED")
          .setProperty("color","RED");
    getElement("bluepoly2A")
          .setProperty("maxpoints","4")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150");
    getElement("bluepoly2B")
          .setProperty("maxpoints","4")
          .setProperty("closed","true")
          .setProperty("secondaryColor","0,0,255,150")
          .setProperty("color","0,0,255,150");
    // principalaxis has only constant properties, so all of them are restored here.
    getElement("principalaxis")
          .setProperty("x","-20")
          .setProperty("y","0")
          .setProperty("sizex","40")
          .setProperty("sizey","0")
          .setProperty("enabledSecondary","false")
          .setProperty("enabled","false")
          .setProperty("style","SEGMENT");
    // maskrange's x and sizex are bound to minxmask and to a model method, so only its y, sizey,
    // style and colour are restored.
    getElement("maskrange")
          .setProperty("y","0.0")
          .setProperty("sizey","0.0")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN");
    getElement("screenrange")
          .setProperty("y","0.0")
          .setProperty("sizey","0.0")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","CYAN");
    // source's z of 0.0 is restored along with its other constants. Its position is bound and is
    // left as it is.
    getElement("source")
          .setProperty("z","0.0")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("style","ELLIPSE")
          .setProperty("color","255,100,100");
    getElement("source2")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("style","ELLIPSE")
          .setProperty("color","CYAN");
    getElement("maskx")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("color","GREEN");
    // For uppermask, lowermask, screen and object, the bound start points and heights are not
    // touched. Only sizex, the enabled flags, style, colour and stroke are restored.
    getElement("uppermask")
          .setProperty("sizex","0")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .setProperty("stroke","2");
    getElement("lowermask")
          .setProperty("sizex","0")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .setProperty("stroke","2");
    getElement("screen")
          .setProperty("sizex","0.0")
          .setProperty("enabled","true")
          .setProperty("style","SEGMENT")
          .setProperty("color","CYAN")
          .setProperty("stroke","2");
    getElement("screenx")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("style","ELLIPSE")
          .setProperty("color","CYAN");
    getElement("masky")
          .setProperty("sizex","0.2")
          .setProperty("sizey","0.2")
          .setProperty("enabled","true")
          .setProperty("style","ELLIPSE")
          .setProperty("color","GREEN");
    getElement("object")
          .setProperty("sizex","0")
          .setProperty("enabledSecondary","false")
          .setProperty("enabled","false")
          .setProperty("style","SEGMENT")
          .setProperty("color","GREEN")
          .setProperty("stroke","2");
    // Only helpBox's title is restored. Its location, size and layout keep their creation values,
    // and visible stays bound to helpFlag.
    getElement("helpBox")
          .setProperty("title","Help");
    getElement("line1")
          .setProperty("value","Use the checkboxes at the top right to turn on the red and/or blue light source(s).")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line2")
          .setProperty("value","Click-and-drag the light sources to move them around the screen.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line3")
          .setProperty("value","Use the buttons in the menu on the right to select between a mask with a hole in it and an opaque object.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line4")
          .setProperty("value","Click-and-drag the green circle in the middle of the mask (or object) to move the mask (or object) left or right.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line5")
          .setProperty("value","Click-and-drag the green circle above the center of the mask (or object) up or down to change the size of the hole or the object.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line6")
          .setProperty("value","Click-and-drag the light blue circle on the screen (the vertical blue line) to move the screen left or right.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line7")
          .setProperty("value","The horizontal green and blue lines show the range of possible mask/object and screen positions.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line8")
          .setProperty("value","Determine the coordinates of any point shown by left-clicking on the point.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    getElement("line9")
          .setProperty("value","Reset the simulation using the Reset button.")
          .setProperty("editable","false")
          .setProperty("font","Dialog,BOLD,16");
    // Allow variables to be modified
    __minxsource_canBeChanged__ = true;
    __maxxsource_canBeChanged__ = true;
    __xsource_canBeChanged__ = true;
    __ysource_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __raylength_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __ray1_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __xsource2_canBeChanged__ = true;
    __ysource2_canBeChanged__ = true;
    __lowscreenpoint2_canBeChanged__ = true;
    __highscreenpoint2_canBeChanged__ = true;
    __ray2_canBeChanged__ = true;
    __minxmask_canBeChanged__ = true;
    __maxxmask_canBeChanged__ = true;
    __xmask_canBeChanged__ = true;
    __maxymask_canBeChanged__ = true;
    __minymask_canBeChanged__ = true;
    __ymask_canBeChanged__ = true;
    __uppermasktopangle_canBeChanged__ = true;
    __uppermaskbottomangle_canBeChanged__ = true;
    __lowermasktopangle_canBeChanged__ = true;
    __lowermaskbottomangle_canBeChanged__ = true;
    __maskknobx_canBeChanged__ = true;
    __maskflag_canBeChanged__ = true;
    __objectflag_canBeChanged__ = true;
    __minxscreen_canBeChanged__ = true;
    __maxxscreen_canBeChanged__ = true;
    __xscreen_canBeChanged__ = true;
    __yscreen_canBeChanged__ = true;
    __screenheight_canBeChanged__ = true;
    __screentopangle_canBeChanged__ = true;
    __screenbottomangle_canBeChanged__ = true;
    __lowscreenpoint_canBeChanged__ = true;
    __highscreenpoint_canBeChanged__ = true;
    __redpolyx_canBeChanged__ = true;
    __redpolyy_canBeChanged__ = true;
    __bluepolyx_canBeChanged__ = true;
    __bluepolyy_canBeChanged__ = true;
    __redpoly1Flag_canBeChanged__ = true;
    __bluepoly1Flag_canBeChanged__ = true;
    __redpoly2Flag_canBeChanged__ = true;
    __bluepoly2Flag_canBeChanged__ = true;
    __redpoly2Ax_canBeChanged__ = true;
    __redpoly2Ay_canBeChanged__ = true;
    __bluepoly2Ax_canBeChanged__ = true;
    __bluepoly2Ay_canBeChanged__ = true;
    __redpoly2Bx_canBeChanged__ = true;
    __redpoly2By_canBeChanged__ = true;
    __bluepoly2Bx_canBeChanged__ = true;
    __bluepoly2By_canBeChanged__ = true;
    __redsourcex_canBeChanged__ = true;
    __redsourcey_canBeChanged__ = true;
    __bluesourcex_canBeChanged__ = true;
    __bluesourcey_canBeChanged__ = true;
    // super.reset() runs last, after every flag is true again, so nothing it does finds a variable
    // still blocked.
    super.reset();
  } // End of reset() method

} // End of class light_and_shadowView
