/*
 * A javax.inject Provider that returns a new DashboardPageItemProvider on every get or create
 * call, never a shared one.
 */
package de.elmenex.stuttgart;

import javax.inject.Provider;

public final class BrandingProvider implements Provider {

    public static DashboardPageItemProvider create() {
        return new DashboardPageItemProvider();
    }

    @Override
    public DashboardPageItemProvider get() {
        return new DashboardPageItemProvider();
    }
}
