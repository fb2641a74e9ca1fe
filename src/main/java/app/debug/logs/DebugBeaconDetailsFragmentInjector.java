/*
 * Declares member injection of a DebugBeaconDetailsFragment for components implementing it.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugBeaconDetailsFragment;

public interface DebugBeaconDetailsFragmentInjector {
    void inject(DebugBeaconDetailsFragment fragment);
}
