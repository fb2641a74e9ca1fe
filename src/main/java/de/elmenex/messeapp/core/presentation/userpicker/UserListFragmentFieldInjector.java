/*
 * Static setters that write a UserPickerFragment's userProfileHelper and viewModelFactory fields
 * directly, overwriting any earlier value without null checks.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import app.match.backend.UserProfileStore;

public final class UserListFragmentFieldInjector {

    public static void setUserProfileHelper(UserPickerFragment instance, UserProfileStore ckUsersPresenter) {
        instance.userProfileHelper = ckUsersPresenter;
    }

    public static void setViewModelFactory(UserPickerFragment instance, PickUserListViewModel.AssistedFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
