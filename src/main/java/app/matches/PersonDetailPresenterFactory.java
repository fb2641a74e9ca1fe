/*
 * Supplies new MatchItemsListPageItem instances for dependency injection. Each get call pulls one
 * fresh value from each of the four stored providers and passes them to create, which calls the
 * constructor directly. Nothing is cached, so every get returns a distinct object.
 */
package app.matches;

import app.action.AppComponent;
import app.action.PageItemBubbler;
import app.match.backend.UserProfileStore;
import cyrivex.CyriVexProvider;

import javax.inject.Provider;

public final class PersonDetailPresenterFactory implements Provider {
  private final Provider<AppComponent> appComponentProvider;

  private final Provider<CyriVexProvider> cyriVexProviderProvider;

  private final Provider<UserProfileStore> userSessionProvider;

  private final Provider<PageItemBubbler> pageItemBubblerProvider;

  public PersonDetailPresenterFactory(Provider<AppComponent> appComponentProvider, Provider<CyriVexProvider> cyriVexProviderProvider, Provider<UserProfileStore> userSessionProvider, Provider<PageItemBubbler> pageItemBubblerProvider) {
    this.appComponentProvider = appComponentProvider;
    this.cyriVexProviderProvider = cyriVexProviderProvider;
    this.userSessionProvider = userSessionProvider;
    this.pageItemBubblerProvider = pageItemBubblerProvider;
  }

  @Override
  public MatchItemsListPageItem get() {
    return create(appComponentProvider.get(), cyriVexProviderProvider.get(), userSessionProvider.get(), pageItemBubblerProvider.get());
  }

  
  /**
   * Static entry point that bypasses the providers. Callers must pass the already resolved
   * dependencies in the constructor's order.
   */
  public static MatchItemsListPageItem create(AppComponent appComponent,
                                              CyriVexProvider cyriVexProvider, UserProfileStore userSession,
                                              PageItemBubbler pageItemBubbler) {
    return new MatchItemsListPageItem(appComponent, cyriVexProvider, userSession, pageItemBubbler);
  }
}
