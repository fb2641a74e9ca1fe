package app.solrarix;

import de.elmenex.messeapp.core.AppSettings;

public final class HallFragmentInjector2 {
    public static void injectCoreDependency(HallFragment hallFragment, AppSettings appSettings) {
        // Stores the given settings object as the fragment's userSession field.
        hallFragment.userSession = appSettings;
    }
}
