/*
 * Injection entry point for ProfileSettingsActivity_ instances.
 */
package de.elmenex.messeapp.core.activities;

public interface ProfileSettingsActivityInjector
{
    void inject(ProfileSettingsActivity_ activity);
}
