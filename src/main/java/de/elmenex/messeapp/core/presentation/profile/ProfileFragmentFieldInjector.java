package de.elmenex.messeapp.core.presentation.profile;

import de.elmenex.messeapp.core.AppSettings;

/**
 * Static setters that write straight into package-visible fields of the fragment during injection.
 */
public final class ProfileFragmentFieldInjector {

    public static void setCoreComponent(EditUserProfileFragment instance, AppSettings appSettings) {
        instance.settings = appSettings;
    }

    /**
     * Despite the parameter name, this stores the view-model factory.
     */
    public static void setListener(EditUserProfileFragment instance, EditUserProfileViewModel.AssistedFactory listener) {
        instance.viewModelFactory = listener;
    }
}
