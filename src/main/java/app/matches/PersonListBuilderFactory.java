package app.matches;

import javax.inject.Provider;

public final class PersonListBuilderFactory implements Provider {
  
  /**
   * Static factory that passes the provider to the builder constructor.
   */
  public static PersonListBuilder create(Provider<PersonListPresenter> presenterProvider) {
    return new PersonListBuilder(presenterProvider);
  }
}
