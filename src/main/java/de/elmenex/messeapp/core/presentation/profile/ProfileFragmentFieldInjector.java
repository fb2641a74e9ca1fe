/*
 * Static setters that assign an EditUserProfileFragment's settings and viewModelFactory fields
 * directly, replacing any earlier value without checks.
 */
package de.elmenex.messeapp.core.presentation.profile;

import de.elmenex.messeapp.core.AppSettings;

public final class ProfileFragmentFieldInjector {

    public static void setSettings(EditUserProfileFragment instance, AppSettings appSettings) {
        instance.settings = appSettings;
    }

    public static void setViewModelFactory(EditUserProfileFragment instance, EditUserProfileViewModel.AssistedFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
