package app.matches;

import javax.inject.Provider;

public final class PersonFunctionListBuilderFactory implements Provider {
  
  /**
   * Static factory used in place of injection; it passes the provider straight through.
   */
  public static PersonFunctionListBuilder create(
      Provider<PersonFunctionListPresenter> presenterProvider) {
    return new PersonFunctionListBuilder(presenterProvider);
  }
}
