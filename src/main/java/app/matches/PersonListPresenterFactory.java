/*
 * Dependency-injection factory that builds a new PersonListPresenter on each get from freshly
 * resolved AppComponent, CyriVexProvider and UserProfileStore values. The presenter it returns has
 * no filters and no data source yet. PersonListBuilder applies the filters, and init creates the
 * data source.
 */
package app.matches;

import app.action.AppComponent;
import app.match.backend.UserProfileStore;
import cyrivex.CyriVexProvider;

import javax.inject.Provider;

public final class PersonListPresenterFactory implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProviderProvider;

  private final Provider<UserProfileStore> userSessionProvider;

  public PersonListPresenterFactory(Provider<AppComponent> appComponentProvider, Provider<CyriVexProvider> cyriVexProviderProvider, Provider<UserProfileStore> userSessionProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProviderProvider = cyriVexProviderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PersonListPresenter get() {
    return create(appComponentProvider.get(), cyriVexProviderProvider.get(), userSessionProvider.get());
  }

  
  /**
   * Static path for callers that already have the three dependencies.
   */
  public static PersonListPresenter create(AppComponent appComponent,
                                           CyriVexProvider cyriVexProvider, UserProfileStore userSession) {
    return new PersonListPresenter(appComponent, cyriVexProvider, userSession);
  }
}
