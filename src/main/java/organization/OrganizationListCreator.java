package organization;

import javax.inject.Provider;

import app.action.AppComponent;
import cyrivex.CyriVexProvider;

/**
 * Provider that creates a new OrganizationList on every call, fetching its AppComponent and
 * CyriVexProvider from the given providers at that time.
 */
public final class OrganizationListCreator
        implements Provider<OrganizationList> {
    private final Provider<AppComponent> appComponentProvider;

    private final Provider<CyriVexProvider> cyriVexProvider;

    public OrganizationListCreator(Provider<AppComponent> appComponentProvider,
                                   Provider<CyriVexProvider> cyriVexProvider) {
        this.appComponentProvider = appComponentProvider;
        this.cyriVexProvider = cyriVexProvider;
    }

    @Override
    public OrganizationList get() {
        // Dependencies are resolved per call, not once at construction.
        return create(appComponentProvider.get(), cyriVexProvider.get());
    }

    public static OrganizationList create(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        return new OrganizationList(appComponent, cyriVexProvider);
    }
}
