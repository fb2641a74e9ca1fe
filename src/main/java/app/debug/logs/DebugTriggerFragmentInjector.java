/*
 * Declares member injection of a DebugTriggerFragment for components implementing it.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment;

public interface DebugTriggerFragmentInjector {
    void inject(DebugTriggerFragment fragment);
}
