package app.channels;

import javax.inject.Provider;

/**
 * Static factory that creates a builder around the given item provider.
 */
public final class OrganizationBuilderFactory implements Provider {
  public static OrganizationBuilder create(
      final Provider<OrganizationDetailPageItem> provider) {
    return new OrganizationBuilder(provider);
  }
}
