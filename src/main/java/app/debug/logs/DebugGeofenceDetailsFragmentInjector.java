/*
 * Declares member injection of a DebugGeofenceDetailsFragment for components implementing it.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceDetailsFragment;

public interface DebugGeofenceDetailsFragmentInjector {
    void inject(DebugGeofenceDetailsFragment fragment);
}
