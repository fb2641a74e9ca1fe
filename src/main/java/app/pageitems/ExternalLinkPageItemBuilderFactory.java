/*
 * Provider that makes a new ExternalLinkPageItemBuilder on each get() call, all sharing the
 * ExternalLinkPageItem provider passed in at construction. The static newInstance does the same
 * without a factory.
 */
package app.pageitems;

import javax.inject.Provider;

public final class ExternalLinkPageItemBuilderFactory implements Provider<ExternalLinkPageItemBuilder> {
  private final Provider<ExternalLinkPageItem> providerProvider;

  public ExternalLinkPageItemBuilderFactory(Provider<ExternalLinkPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ExternalLinkPageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static ExternalLinkPageItemBuilder newInstance(
      Provider<ExternalLinkPageItem> providerProvider) {
    return new ExternalLinkPageItemBuilder(providerProvider);
  }
}
