/*
 * Provider that creates TrademarkListBuilder instances through the package-private constructor,
 * using newInstance. It passes the presenter provider itself, unresolved, so no presenter is
 * obtained when a builder is made.
 */
package app.trademark2;

import javax.inject.Provider;

public final class TrademarkListBuilderFactory implements Provider {
  private final Provider<TrademarkListPresenter> productListPresenterProvider;

  public TrademarkListBuilderFactory(
      Provider<TrademarkListPresenter> productListPresenterProvider) {
    this.productListPresenterProvider = productListPresenterProvider;
  }

  @Override
  public TrademarkListBuilder get() {
    return newInstance(productListPresenterProvider);
  }

  public static TrademarkListBuilder newInstance(
      Provider<TrademarkListPresenter> productListPresenterProvider) {
    return new TrademarkListBuilder(productListPresenterProvider);
  }
}
