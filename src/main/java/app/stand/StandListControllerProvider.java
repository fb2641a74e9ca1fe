/*
 * A provider that builds a new StandListController on each get(). It fetches an AppComponent and a
 * CyriVexProvider from its two providers at call time. newInstance builds a controller from values
 * that are already at hand.
 */
package app.stand;

import javax.inject.Provider;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

public final class StandListControllerProvider implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> sponsorProvider;

  public StandListControllerProvider(Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> sponsorProvider) {
    this.appComponentProvider = appComponentProvider;
    this.sponsorProvider = sponsorProvider;
  }

  @Override
  public StandListController get() {
    // Both providers are queried on every get(), so whether instances are shared depends only on
    // those providers.
    return newInstance(appComponentProvider.get(), sponsorProvider.get());
  }

  public static StandListController newInstance(AppComponent appComponent,
      CyriVexProvider sponsorProvider) {
    return new StandListController(appComponent, sponsorProvider);
  }
}
