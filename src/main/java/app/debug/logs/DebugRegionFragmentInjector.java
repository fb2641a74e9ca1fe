/*
 * Declares member injection of a DebugRegionFragment for components implementing it.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugRegionFragment;

public interface DebugRegionFragmentInjector {
    void inject(DebugRegionFragment fragment);
}
