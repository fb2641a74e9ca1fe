package de.elmenex.stuttgart;

import app.action.PageManager;

/**
 * The branding's page manager; the component passes it as the branded AppComponent.
 */
public class DashboardPageItemProvider extends PageManager {

    /**
     * The pages the branding provides, under the ids that the navigation's provided items name.
     */
    @Override
    protected void onRegisterPageItems() {
        putPageItem("n-magazine", getEditionGridFragmentHolderProvider().get().build());
    }
}
