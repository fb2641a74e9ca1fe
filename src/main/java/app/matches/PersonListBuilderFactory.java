/*
 * Dependency-injection factory that creates a new PersonListBuilder on each get and passes it the
 * presenter provider. The builder's constructor starts it with empty filters.
 */
package app.matches;

import javax.inject.Provider;

public final class PersonListBuilderFactory implements Provider {
  private final Provider<Provider<PersonListPresenter>> presenterProviderProvider;

  public PersonListBuilderFactory(Provider<Provider<PersonListPresenter>> presenterProviderProvider) {
    this.presenterProviderProvider = presenterProviderProvider;
  }

  @Override
  public PersonListBuilder get() {
    return create(presenterProviderProvider.get());
  }

  
  public static PersonListBuilder create(Provider<PersonListPresenter> presenterProvider) {
    return new PersonListBuilder(presenterProvider);
  }
}
