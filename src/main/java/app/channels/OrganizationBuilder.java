/*
 * Builds an OrganizationDetailPageItem and requires an organization id. Callers chain
 * setOrganizationId before build. The item itself comes from the superclass build, which uses the
 * injected provider. The id is then set on that item before it is returned.
 */
package app.channels;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class OrganizationBuilder extends PageItemBuilder<OrganizationBuilder, OrganizationDetailPageItem> {
  private String organizationId;

  @Inject
  OrganizationBuilder(Provider<OrganizationDetailPageItem> provider) {
    super(provider);
  }

  @NonNull
  @Override
  public OrganizationDetailPageItem build() {
    // Only null is rejected here, so an empty id still passes and is set on the item.
    if (organizationId == null) {
      throw new IllegalArgumentException("organizationId must be set");
    }

    OrganizationDetailPageItem item = super.build();
    item.setOrganizationId(organizationId);
    return item;
  }

  public OrganizationBuilder setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }
}
