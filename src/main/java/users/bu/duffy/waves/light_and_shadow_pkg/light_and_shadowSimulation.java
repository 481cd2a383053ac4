/*
 * Joins the light-and-shadow model to its view. The view reads the model through getModel() when
 * it is built; after each user action, updateAfterModelAction recomputes the model's derived
 * values before the view shows them.
 */
package users.bu.duffy.waves.light_and_shadow_pkg;

import org.colos.ejs.library.Simulation;

/**
 * light_and_shadowSimulation is the simulation class for
 * light_and_shadow.
 * It creates the view of the model.
 */
public class light_and_shadowSimulation extends Simulation
{

  public light_and_shadowSimulation(light_and_shadow _model)
  {
    super(_model);
    setView(new light_and_shadowView(this,"light_and_shadowView",null));
  }

  /**
   * The second action of every element: the model's derived values, then the view
   */
  @Override
  public void updateAfterModelAction() {
    ((light_and_shadow)getModel())._computeDerivedValues();
    super.updateAfterModelAction();
  }

} // End of class light_and_shadowSimulation
