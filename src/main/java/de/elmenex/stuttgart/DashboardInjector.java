/*
 * Lets a component inject the BrandingDashboardActivity_ in one call.
 */
package de.elmenex.stuttgart;

public interface DashboardInjector {
    void injectDashboard(BrandingDashboardActivity_ activity);
}
