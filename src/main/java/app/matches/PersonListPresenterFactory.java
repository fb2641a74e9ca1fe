package app.matches;

import app.action.AppComponent;
import app.match.backend.UserProfileStore;
import cyrivex.CyriVexProvider;

import javax.inject.Provider;

/**
 * Static factory that builds a PersonListPresenter directly from its three dependencies, bypassing
 * injection.
 */
public final class PersonListPresenterFactory implements Provider {
  
  public static PersonListPresenter create(AppComponent appComponent,
                                           CyriVexProvider cyriVexProvider, UserProfileStore userSession) {
    return new PersonListPresenter(appComponent, cyriVexProvider, userSession);
  }
}
