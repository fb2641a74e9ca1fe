package app.solrarix;

import javax.inject.Provider;

public final class SolrarixBuilderFactory implements Provider {
  private final Provider<Provider<SolrarixActivity>> providerProvider;

  public SolrarixBuilderFactory(Provider<Provider<SolrarixActivity>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SolrarixBuilder get() {
    return create(providerProvider.get());
  }

  /**
   * Creates a SolrarixBuilder from the given provider; used where the injector needs a static
   * factory.
   */
  public static SolrarixBuilder create(Provider<SolrarixActivity> provider) {
    return new SolrarixBuilder(provider);
  }
}
