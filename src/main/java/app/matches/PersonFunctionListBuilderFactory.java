/*
 * Dependency-injection factory that creates a new PersonFunctionListBuilder on each get, resolving
 * the inner presenter provider from the outer one each time.
 */
package app.matches;

import javax.inject.Provider;

public final class PersonFunctionListBuilderFactory implements Provider {
  private final Provider<Provider<PersonFunctionListPresenter>> presenterProviderProvider;

  public PersonFunctionListBuilderFactory(Provider<Provider<PersonFunctionListPresenter>> presenterProviderProvider) {
    this.presenterProviderProvider = presenterProviderProvider;
  }

  @Override
  public PersonFunctionListBuilder get() {
    return create(presenterProviderProvider.get());
  }

  
  /**
   * The builder receives the inner provider rather than a presenter, so no presenter is created
   * here.
   */
  public static PersonFunctionListBuilder create(
      Provider<PersonFunctionListPresenter> presenterProvider) {
    return new PersonFunctionListBuilder(presenterProvider);
  }
}
