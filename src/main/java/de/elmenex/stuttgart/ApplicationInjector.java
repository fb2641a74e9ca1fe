/*
 * Lets a component inject the BrandingApplication in one call.
 */
package de.elmenex.stuttgart;

public interface ApplicationInjector {
    void inject(BrandingApplication application);
}
