/*
 * Creates HallListFragment instances for injection. get() resolves the AppComponent and
 * CyriVexProvider providers on each call and builds a new fragment from them. newInstance builds
 * one from values already in hand.
 */
package app.hall;

import javax.inject.Provider;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

public final class HallListFragmentFactory implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public HallListFragmentFactory(Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  @Override
  public HallListFragment get() {
    return newInstance(appComponentProvider.get(), cyriVexProvider.get());
  }

  public static HallListFragment newInstance(AppComponent appComponent,
      CyriVexProvider cyriVexProvider) {
    return new HallListFragment(appComponent, cyriVexProvider);
  }
}
