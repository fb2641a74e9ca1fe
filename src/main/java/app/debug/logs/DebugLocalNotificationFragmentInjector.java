/*
 * Declares member injection of a DebugFilterLogFragment for components implementing it.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugFilterLogFragment;

public interface DebugLocalNotificationFragmentInjector {
    void inject(DebugFilterLogFragment fragment);
}
