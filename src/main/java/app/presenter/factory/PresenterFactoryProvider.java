/*
 * Supplies PresenterFactory instances for injection: each get() builds a new factory around the
 * one stored FavoritesListController provider, and the static newInstance does the same for
 * callers that hold only the provider.
 */
package app.presenter.factory;

import javax.inject.Provider;

public final class PresenterFactoryProvider implements Provider {
  private final Provider<FavoritesListController> baseListPresenterProvider;

  public PresenterFactoryProvider(
      Provider<FavoritesListController> baseListPresenterProvider) {
    this.baseListPresenterProvider = baseListPresenterProvider;
  }

  @Override
  public PresenterFactory get() {
    return newInstance(baseListPresenterProvider);
  }

  public static PresenterFactory newInstance(
      Provider<FavoritesListController> baseListPresenterProvider) {
    return new PresenterFactory(baseListPresenterProvider);
  }
}
