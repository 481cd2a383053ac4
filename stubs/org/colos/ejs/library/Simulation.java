/*
 * Stand-in for the runtime library's simulation base class, written from this program's calls
 * alone. It holds the model and the view, and answers the two actions that the view's elements
 * name without a target: apply("variable") and updateAfterModelAction().
 */
package org.colos.ejs.library;

public abstract class Simulation {

  private final Object model;
  private View view = null;

  protected Simulation(Object _model) {
    this.model = _model;
  }

  protected void setView(View _view) {
    this.view = _view;
  }

  public Object getModel() {
    return model;
  }

  /**
   * This stand-in runs no evolution thread, so a simulation is never playing and always paused.
   */
  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /**
   * The listener action of a variable: copies the view's new value of it into the model.
   */
  public void apply(String _variable) {
    view.read(_variable);
  }

  /**
   * The second action of every element: shows the model's state once the user's action has run.
   */
  public void updateAfterModelAction() {
    view.update();
  }

}
