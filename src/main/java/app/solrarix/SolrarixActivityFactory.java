/*
 * Provider that builds a SolrarixActivity on each get call, taking an AppComponent from the
 * navigator provider and passing it to the package-private injected constructor.
 */
package app.solrarix;

import javax.inject.Provider;

import app.action.AppComponent;

public final class SolrarixActivityFactory implements Provider {
  private final Provider<AppComponent> navigatorProvider;

  public SolrarixActivityFactory(Provider<AppComponent> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SolrarixActivity get() {
    return create(navigatorProvider.get());
  }

  /**
   * Creates a SolrarixActivity bound to the given navigator.
   */
  public static SolrarixActivity create(AppComponent navigator) {
    return new SolrarixActivity(navigator);
  }
}
