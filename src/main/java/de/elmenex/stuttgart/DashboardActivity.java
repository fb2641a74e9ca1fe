package de.elmenex.stuttgart;

/**
 * This variant's dashboard: the core start activity with the drawer, injected through
 * BrandingBaseActivity; BrandingDashboardActivity_ is the class that runs.
 */
public abstract class DashboardActivity extends BrandingBaseActivity {
}
