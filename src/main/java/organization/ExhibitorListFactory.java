/*
 * Provider creating a new OrganizationListFragment on each get(), resolving an AppComponent and a
 * CyriVexProvider from their own providers at call time rather than at construction. newInstance
 * builds the fragment directly from values already in hand.
 */
package organization;

import javax.inject.Provider;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

public final class ExhibitorListFactory implements Provider {
  @Override
  public OrganizationListFragment get() {
    return newInstance(this.appComponentProvider.get(), this.cyriVexProvider.get());
  }

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public ExhibitorListFactory(Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  public static OrganizationListFragment newInstance(AppComponent appComponent,
      CyriVexProvider cyriVexProvider) {
    return new OrganizationListFragment(appComponent, cyriVexProvider);
  }
}
