package de.elmenex.messeapp.core.presentation.userpicker;

import app.match.backend.UserProfileStore;

/**
 * Static setters that write injected values into fields of UserPickerFragment.
 */
public final class UserListFragmentFieldInjector {

    public static void setPresenter(UserPickerFragment instance, UserProfileStore ckUsersPresenter) {
        instance.userProfileHelper = ckUsersPresenter;
    }

    /**
     * Despite the method name, this stores the view-model factory.
     */
    public static void setSelectionListener(UserPickerFragment instance, PickUserListViewModel.AssistedFactory listener) {
        instance.viewModelFactory = listener;
    }
}
