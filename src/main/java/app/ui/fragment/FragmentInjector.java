/*
 * Member-injection helper that sets an InjectableFragment's profileStore field to the given
 * UserProfileStore.
 */
package app.ui.fragment;

import app.match.backend.UserProfileStore;

public final class FragmentInjector {

    public static void injectProfileStore(InjectableFragment fragment, UserProfileStore profileStore) {
        fragment.profileStore = profileStore;
    }
}
