/*
 * Creates OrganizationBuilder instances around a provider of detail page items. get() asks the
 * outer provider for the inner item provider on each call, and hands it to the builder's
 * constructor.
 */
package app.channels;

import javax.inject.Provider;

public final class OrganizationBuilderFactory implements Provider {
  private final Provider<Provider<OrganizationDetailPageItem>> providerProvider;

  public OrganizationBuilderFactory(Provider<Provider<OrganizationDetailPageItem>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public OrganizationBuilder get() {
    return create(providerProvider.get());
  }

  public static OrganizationBuilder create(
      final Provider<OrganizationDetailPageItem> provider) {
    return new OrganizationBuilder(provider);
  }
}
