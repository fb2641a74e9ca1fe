package app.matches;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

import javax.inject.Provider;

public final class PersonFunctionListPresenterFactory implements Provider {
  
  /**
   * Static factory that builds the presenter directly with its two dependencies.
   */
  public static PersonFunctionListPresenter create(AppComponent appComponent,
                                                   CyriVexProvider cyriVexProvider) {
    return new PersonFunctionListPresenter(appComponent, cyriVexProvider);
  }
}
