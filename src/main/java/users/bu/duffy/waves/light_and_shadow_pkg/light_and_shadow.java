/*
 * The light-and-shadow model. Red and blue point sources shine from the left past a mask with a
 * slit, or past an opaque object, standing at x = xmask, onto a screen at x = xscreen; world units,
 * y up, the principal axis at y = 0. The slit, or the object, spans y from -ymask to ymask; the
 * mask covers the rest of its plane up to ymax, and the screen spans screenheight to -screenheight.
 * _resetModel sets the starting values; _computeDerivedValues finds from them where each source's
 * light goes; the _method_for_ methods are the actions and expressions that the view's elements
 * name. main starts the program.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

/**
 * light_and_shadow is the model of the simulation light_and_shadowSimulation.
 */
public class light_and_shadow
{

  // Caption of the instructions button while the Help window is hidden, and while it is shown
  static final String SHOW_HELP = "Help";
  static final String HIDE_HELP = "Hide help";

  // Reference of the view, set by the view itself
  public light_and_shadowView _view = null;

// The red source, the blue source and their range

  public double minxsource;
  public double maxxsource;
  public double xsource;
  public double ysource;
  public double xsource2;
  public double ysource2;
  public boolean ray1;
  public boolean ray2;
  // Variables that no element draws
  public double angle;
  public double raylength;
  public double x1;
  public double y1;

// The mask or the object

  // Height of the principal axis, where the maskx knob sits
  public double zero;
  public double ymax;
  public double minxmask;
  public double maxxmask;
  public double xmask;
  public double maxymask;
  public double minymask;
  public double ymask;
  public double maskknobx;
  public boolean maskflag;
  public boolean objectflag;

// The screen

  public double minxscreen;
  public double maxxscreen;
  public double xscreen;
  public double yscreen;
  public double screenheight;

// The red light: the angles from the red source to the edges of the mask and of the screen, and
// where its edge rays meet the screen

  public double uppermasktopangle;
  public double uppermaskbottomangle;
  public double lowermasktopangle;
  public double lowermaskbottomangle;
  public double screentopangle;
  public double screenbottomangle;
  public double lowscreenpoint;
  public double highscreenpoint;
  public double lowscreenpoint2;
  public double highscreenpoint2;

// The outlines of the light: from each source to the mask's plane, the band past the slit, and
// the bands above and below the object

  public double[] redsourcex = new double[5];
  public double[] redsourcey = new double[5];
  public double[] bluesourcex = new double[5];
  public double[] bluesourcey = new double[5];
  public double[] redpolyx = new double[4];
  public double[] redpolyy = new double[4];
  public double[] bluepolyx = new double[4];
  public double[] bluepolyy = new double[4];
  public double[] redpoly2Ax = new double[4];
  public double[] redpoly2Ay = new double[4];
  public double[] redpoly2Bx = new double[4];
  public double[] redpoly2By = new double[4];
  public double[] bluepoly2Ax = new double[4];
  public double[] bluepoly2Ay = new double[4];
  public double[] bluepoly2Bx = new double[4];
  public double[] bluepoly2By = new double[4];
  public boolean redpoly1Flag;
  public boolean bluepoly1Flag;
  public boolean redpoly2Flag;
  public boolean bluepoly2Flag;

// The instructions

  public String helpLabel;
  public boolean helpFlag;

  /**
   * Starts the program: the model, its simulation and so its view
   */
  public static void main(String[] _args) {
    new light_and_shadowSimulation(new light_and_shadow());
  }

  /**
   * The starting values, then every value derived from them
   */
  public void _resetModel() {
    minxsource = -19.0;
    maxxsource = -9.0;
    xsource = -15.0;
    ysource = 1.0;
    xsource2 = -12.0;
    ysource2 = -1.0;
    ray1 = false;
    ray2 = false;
    angle = 0.0;
    raylength = 0.0;
    x1 = 0.0;
    y1 = 0.0;
    zero = 0.0;
    ymax = 4.0;
    minxmask = -7.0;
    maxxmask = 3.0;
    xmask = -3.0;
    minymask = 0.2;
    maxymask = 3.5;
    ymask = 0.5;
    maskknobx = xmask;
    maskflag = true;
    objectflag = false;
    minxscreen = 7.0;
    maxxscreen = 19.0;
    xscreen = 13.0;
    yscreen = zero;
    screenheight = -ymax;
    helpLabel = SHOW_HELP;
    helpFlag = false;
    _computeDerivedValues();
  }

  /**
   * Where the light of each source goes, and which of its bands are shown
   */
  public void _computeDerivedValues() {
    double[] red = _light(xsource,ysource,redsourcex,redsourcey,redpolyx,redpolyy,
                          redpoly2Ax,redpoly2Ay,redpoly2Bx,redpoly2By);
    uppermasktopangle = red[0];
    uppermaskbottomangle = red[1];
    lowermasktopangle = red[2];
    lowermaskbottomangle = red[3];
    screentopangle = red[4];
    screenbottomangle = red[5];
    highscreenpoint = red[6];
    lowscreenpoint = red[7];
    double[] blue = _light(xsource2,ysource2,bluesourcex,bluesourcey,bluepolyx,bluepolyy,
                           bluepoly2Ax,bluepoly2Ay,bluepoly2Bx,bluepoly2By);
    highscreenpoint2 = blue[6];
    lowscreenpoint2 = blue[7];
    redpoly1Flag = ray1 && maskflag;
    redpoly2Flag = ray1 && objectflag;
    bluepoly1Flag = ray2 && maskflag;
    bluepoly2Flag = ray2 && objectflag;
  }

  /**
   * Fills the outlines of the light of the source at (xs, ys): to the mask's plane, past the slit,
   * and above and below the object. Returns the angles from the source to the top of the mask,
   * the slit's upper and lower edges, the bottom of the mask, the top and the bottom of the
   * screen, then where the rays past the slit's upper and lower edges meet the screen.
   */
  private double[] _light(double xs, double ys, double[] sourcex, double[] sourcey,
                          double[] polyx, double[] polyy, double[] poly2Ax, double[] poly2Ay,
                          double[] poly2Bx, double[] poly2By) {
    double[] angles = { _angle(xs,ys,xmask,ymax), _angle(xs,ys,xmask,ymask),
                        _angle(xs,ys,xmask,-ymask), _angle(xs,ys,xmask,-ymax),
                        _angle(xs,ys,xscreen,screenheight+_method_for_screen_sizey()),
                        _angle(xs,ys,xscreen,screenheight), 0, 0 };
    double high = angles[6] = _screenPoint(xs,ys,angles[1],angles[4],angles[5]);
    double low = angles[7] = _screenPoint(xs,ys,angles[2],angles[4],angles[5]);
    _fill(sourcex,xs,xmask,xmask,xmask,xmask);
    _fill(sourcey,ys,ymax,ymask,-ymask,-ymax);
    _fill(polyx,xmask,xscreen,xscreen,xmask);
    _fill(polyy,ymask,high,low,-ymask);
    _fill(poly2Ax,xmask,xmask,xscreen,xscreen);
    _fill(poly2Ay,ymask,ymax,_screenPoint(xs,ys,angles[0],angles[4],angles[5]),high);
    _fill(poly2Bx,xmask,xmask,xscreen,xscreen);
    _fill(poly2By,-ymask,-ymax,_screenPoint(xs,ys,angles[3],angles[4],angles[5]),low);
    return angles;
  }

  // The angle of the straight line from (xs, ys) to (x, y)
  private static double _angle(double xs, double ys, double x, double y) {
    return Math.atan2(y-ys,x-xs);
  }

  // Where the straight line from the source at (xs, ys) at the given angle meets the screen; the
  // angles to the screen's top and bottom cut it at the screen's ends
  private double _screenPoint(double xs, double ys, double angle, double topangle, double bottomangle) {
    return ys + (xscreen-xs)*Math.tan(Math.max(bottomangle,Math.min(topangle,angle)));
  }

  // Writes the values into the array, keeping the array that the view holds
  private static void _fill(double[] array, double... values) {
    System.arraycopy(values,0,array,0,values.length);
  }

  private static double _clamp(double value, double min, double max) {
    return Math.max(min,Math.min(max,value));
  }

  /**
   * Closing the main window closes the Help window with it
   */
  public void _onExit() {
    _method_for_helpBox_onClosing();
  }

// Actions of the view's elements

  public void _method_for_Reset_action() {
    _resetModel();
    _view.reset();
  }

  public void _method_for_mask_actionon() {
    maskflag = true;
    objectflag = false;
  }

  public void _method_for_object2_actionon() {
    objectflag = true;
    maskflag = false;
  }

  public void _method_for_instructions_action() {
    helpFlag = !helpFlag;
    helpLabel = helpFlag ? HIDE_HELP : SHOW_HELP;
  }

  public void _method_for_helpBox_onClosing() {
    helpFlag = false;
    helpLabel = SHOW_HELP;
  }

  public void _method_for_source_dragaction() {
    xsource = _clamp(xsource,minxsource,maxxsource);
    ysource = _clamp(ysource,-ymax,ymax);
  }

  public void _method_for_source2_dragaction() {
    xsource2 = _clamp(xsource2,minxsource,maxxsource);
    ysource2 = _clamp(ysource2,-ymax,ymax);
  }

  // The knob moves the mask or the object along the principal axis; masky goes with it
  public void _method_for_maskx_dragaction() {
    xmask = _clamp(xmask,minxmask,maxxmask);
    zero = 0.0;
    maskknobx = xmask;
  }

  // The knob changes the half-size of the slit or of the object, and stays above the mask's knob
  public void _method_for_masky_dragaction() {
    ymask = _clamp(ymask,minymask,maxymask);
    maskknobx = xmask;
  }

  public void _method_for_screenx_dragaction() {
    xscreen = _clamp(xscreen,minxscreen,maxxscreen);
    yscreen = zero;
  }

// Expressions of the view's elements

  public double _method_for_maskrange_sizex() {
    return maxxmask-minxmask;
  }

  public double _method_for_screenrange_sizex() {
    return maxxscreen-minxscreen;
  }

  public double _method_for_uppermask_sizey() {
    return ymax-ymask;
  }

  public double _method_for_lowermask_y() {
    return -ymax;
  }

  public double _method_for_lowermask_sizey() {
    return ymax-ymask;
  }

  public double _method_for_object_y() {
    return -ymask;
  }

  public double _method_for_object_sizey() {
    return 2*ymask;
  }

  public double _method_for_screen_sizey() {
    return -2*screenheight;
  }

} // End of class light_and_shadow
