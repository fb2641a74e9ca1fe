/*
 * Provider that returns a new OrganizationListFactory from each get call, each one built on the
 * same OrganizationList provider.
 */
package organization;

import javax.inject.Provider;

public final class OrganizationListFactoryFactory implements Provider<OrganizationListFactory> {

    @Override
    public final OrganizationListFactory get() {
        return newInstance(provider);
    }

    private final Provider<OrganizationList> provider;

    public OrganizationListFactoryFactory(Provider<OrganizationList> organizationListProvider) {
        this.provider = organizationListProvider;
    }

    public static OrganizationListFactory newInstance(Provider<OrganizationList> organizationListProvider) {
        return new OrganizationListFactory(organizationListProvider);
    }
}
