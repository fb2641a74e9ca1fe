/*
 * Declares member injection of a DebugTemplateListFragment for components implementing it.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTemplateListFragment;

public interface DebugEventFragmentInjector {
    void inject(DebugTemplateListFragment fragment);
}
