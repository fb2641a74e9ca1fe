package app.solrarix;

import javax.inject.Provider;

import app.action.AppComponent;

public final class SolrarixActivityFactory implements Provider {
  /**
   * Creates a SolrarixActivity bound to the given navigator.
   */
  public static SolrarixActivity create(AppComponent navigator) {
    return new SolrarixActivity(navigator);
  }
}
