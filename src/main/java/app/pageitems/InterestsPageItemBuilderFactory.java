/*
 * Provider that hands out a new InterestsPageItemBuilder on each get() call, each wired to the
 * InterestsPageItem provider given to this factory. newInstance does the same without an instance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class InterestsPageItemBuilderFactory implements Provider<InterestsPageItemBuilder> {
  private final Provider<InterestsPageItem> providerProvider;

  public InterestsPageItemBuilderFactory(Provider<InterestsPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public InterestsPageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static InterestsPageItemBuilder newInstance(
      Provider<InterestsPageItem> providerProvider) {
    return new InterestsPageItemBuilder(providerProvider);
  }
}
