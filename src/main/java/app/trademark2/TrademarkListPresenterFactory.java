/*
 * Provider that creates a new TrademarkListPresenter on each get, resolving the navigator and
 * CyriVexProvider providers at that moment. newInstance lets callers that already hold both values
 * build a presenter through the package-private constructor without providers.
 */
package app.trademark2;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

import javax.inject.Provider;

public final class TrademarkListPresenterFactory implements Provider {
  private final Provider<AppComponent> navigatorProvider;

  private final Provider<CyriVexProvider> cyriVexProvider;

  public TrademarkListPresenterFactory(Provider<AppComponent> navigatorProvider,
      Provider<CyriVexProvider> cyriVexProvider) {
    this.navigatorProvider = navigatorProvider;
    this.cyriVexProvider = cyriVexProvider;
  }

  @Override
  public TrademarkListPresenter get() {
    return newInstance(navigatorProvider.get(), cyriVexProvider.get());
  }

  public static TrademarkListPresenter newInstance(AppComponent navigator,
      CyriVexProvider cyriVexProvider) {
    return new TrademarkListPresenter(navigator, cyriVexProvider);
  }
}
