/*
 * Dependency-injection factory for PersonFunctionListPresenter. Each get resolves a fresh
 * AppComponent and CyriVexProvider and builds a new presenter with no ids set.
 */
package app.matches;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

import javax.inject.Provider;

public final class PersonFunctionListPresenterFactory implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProviderProvider;

  public PersonFunctionListPresenterFactory(Provider<AppComponent> appComponentProvider, Provider<CyriVexProvider> cyriVexProviderProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProviderProvider = cyriVexProviderProvider;
  }

  @Override
  public PersonFunctionListPresenter get() {
    return create(appComponentProvider.get(), cyriVexProviderProvider.get());
  }

  
  /**
   * The result still needs its person and function ids, which PersonFunctionListBuilder sets
   * through the package-private setters.
   */
  public static PersonFunctionListPresenter create(AppComponent appComponent,
                                                   CyriVexProvider cyriVexProvider) {
    return new PersonFunctionListPresenter(appComponent, cyriVexProvider);
  }
}
