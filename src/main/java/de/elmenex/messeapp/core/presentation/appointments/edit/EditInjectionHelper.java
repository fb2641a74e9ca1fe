/*
 * Static setters that write the userProfileStore and viewModelFactory fields of an
 * EditCalendarEntryFragment directly. Because of this, those fields must stay visible to this
 * package.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

import app.match.backend.UserProfileStore;

public final class EditInjectionHelper {
    // Inject into Fragment
    public static void setUserProfileStore(EditCalendarEntryFragment instance, UserProfileStore userProfileStoreCoordinator) {
        instance.userProfileStore = userProfileStoreCoordinator;
    }

    // Inject into Fragment
    public static void setViewModelFactory(EditCalendarEntryFragment instance, EditCalendarEntryViewModel.AssistedFactory fragmentListener) {
        instance.viewModelFactory = fragmentListener;
    }

}
