package app.matches;

import app.action.AppComponent;
import action.PageItemBubbler;
import app.match.backend.UserProfileStore;
import cyrivex.CyriVexProvider;

import javax.inject.Provider;

public final class PersonDetailPresenterFactory implements Provider {
  
  /**
   * Returns a MatchItemsListPageItem, not a person detail presenter; all four dependencies are
   * passed straight through.
   */
  public static MatchItemsListPageItem create(AppComponent appComponent,
                                              CyriVexProvider cyriVexProvider, UserProfileStore userSession,
                                              PageItemBubbler pageItemBubbler) {
    return new MatchItemsListPageItem(appComponent, cyriVexProvider, userSession, pageItemBubbler);
  }
}
