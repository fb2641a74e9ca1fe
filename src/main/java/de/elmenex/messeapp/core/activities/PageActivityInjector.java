/*
 * Injection entry point for ProfileSettingsActivity instances.
 */
package de.elmenex.messeapp.core.activities;

public interface PageActivityInjector
{
    public void inject(ProfileSettingsActivity activity);
}
