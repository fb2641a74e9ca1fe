/*
 * Provider that constructs a new ExhibitorStringList on every get(), fetching an AppComponent and
 * a CyriVexProvider from their providers at that moment, so each page receives whatever those
 * providers currently supply. newInstance builds a page from values already in hand.
 */
package organization;

import javax.inject.Provider;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

public final class ExhibitorStringListFactory implements Provider {
  @Override
  public ExhibitorStringList get() {
    return newInstance(this.appComponentProvider.get(), this.cyriVexProvider.get());
  }

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public ExhibitorStringListFactory(Provider<AppComponent> appComponentProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  public static ExhibitorStringList newInstance(AppComponent appComponent,
      CyriVexProvider cyriVexProvider) {
    return new ExhibitorStringList(appComponent, cyriVexProvider);
  }
}
