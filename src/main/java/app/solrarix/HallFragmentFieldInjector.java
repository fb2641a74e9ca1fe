/*
 * Assigns the given AppSettings instance to the userSession field of a HallFragment.
 */
package app.solrarix;

import de.elmenex.messeapp.core.AppSettings;

public final class HallFragmentFieldInjector {
    public static void injectUserSession(HallFragment hallFragment, AppSettings appSettings) {
        hallFragment.userSession = appSettings;
    }
}
