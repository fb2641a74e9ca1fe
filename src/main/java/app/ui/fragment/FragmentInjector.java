package app.ui.fragment;

import app.match.backend.UserProfileStore;

public final class FragmentInjector {

    /**
     * Despite its name, this only assigns the profile store field.
     */
    public static void injectScrollListener(InjectableFragment fragment, UserProfileStore profileStore) {
        fragment.profileStore = profileStore;
    }
}
