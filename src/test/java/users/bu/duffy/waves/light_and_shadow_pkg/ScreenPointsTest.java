/*
 * Where each source's edge rays meet the screen: on the straight lines past the slit's edges, and
 * cut by the screen's ends.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ScreenPointsTest
{

  private static final double EPSILON = 1e-9;

  // Height at x = xscreen of the straight line from (xs, ys) through (xmask, y)
  private static double line(light_and_shadow model, double xs, double ys, double y) {
    return ys + (model.xscreen-xs)*(y-ys)/(model.xmask-xs);
  }

  @Test
  void screenPointsLieOnTheStraightLinesPastTheSlitsEdges() {
    light_and_shadow model = new light_and_shadow();
    model._resetModel();
    model.xsource = -10.0;
    model.ysource = -2.0;
    model.xmask = 0.0;
    model.ymask = 0.8;
    model.xscreen = 10.0;
    model._computeDerivedValues();
    assertEquals(line(model, -10.0, -2.0, 0.8), model.highscreenpoint, EPSILON);
    assertEquals(line(model, -10.0, -2.0, -0.8), model.lowscreenpoint, EPSILON);
    assertEquals(line(model, model.xsource2, model.ysource2, 0.8), model.highscreenpoint2, EPSILON);
    assertEquals(line(model, model.xsource2, model.ysource2, -0.8), model.lowscreenpoint2, EPSILON);
  }

  @Test
  void theScreensEndsCutTheScreenPoints() {
    light_and_shadow model = new light_and_shadow();
    model._resetModel();
    model.ymask = 3.5;
    model.xscreen = 19.0;
    model.ysource = 4.0;
    model.ysource2 = -4.0;
    model._computeDerivedValues();
    double bottom = model.screenheight, top = bottom + model._method_for_screen_sizey();
    assertEquals(bottom, model.lowscreenpoint, EPSILON);
    assertEquals(line(model, model.xsource, 4.0, 3.5), model.highscreenpoint, EPSILON);
    assertEquals(top, model.highscreenpoint2, EPSILON);
    assertEquals(line(model, model.xsource2, -4.0, -3.5), model.lowscreenpoint2, EPSILON);
    // the object's bands end on the screen too
    assertEquals(bottom, model.redpoly2By[2], EPSILON);
    assertEquals(top, model.bluepoly2Ay[2], EPSILON);
  }

}
