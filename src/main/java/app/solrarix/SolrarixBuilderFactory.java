package app.solrarix;

import javax.inject.Provider;

public final class SolrarixBuilderFactory implements Provider {
  /**
   * Creates a SolrarixBuilder from the given provider; used where the injector needs a static
   * factory.
   */
  public static SolrarixBuilder create(Provider<SolrarixActivity> provider) {
    return new SolrarixBuilder(provider);
  }
}
