/*
 * Lets a component inject a DashboardActivity in one call.
 */
package de.elmenex.stuttgart;

public interface ActivityInjector {
    void injectActivity(DashboardActivity activity);
}
