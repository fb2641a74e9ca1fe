/*
 * Provider that makes a new ExhibitorListBuilder on each get(), handing each builder the same
 * OrganizationListFragment provider it was constructed with; newInstance does the same without a
 * factory object.
 */
package organization;

import javax.inject.Provider;

public final class ExhibitorListBuilderFactory implements Provider {
  @Override
  public ExhibitorListBuilder get() {
    return newInstance(this.exhibitorListProvider);
  }

  private final Provider<OrganizationListFragment> exhibitorListProvider;

  public ExhibitorListBuilderFactory(Provider<OrganizationListFragment> exhibitorListProvider) {
    this.exhibitorListProvider = exhibitorListProvider;
  }

  public static ExhibitorListBuilder newInstance(
      Provider<OrganizationListFragment> exhibitorListProvider) {
    return new ExhibitorListBuilder(exhibitorListProvider);
  }
}
