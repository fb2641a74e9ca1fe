/*
 * Entry point BaseHiltFragment casts its component to when injecting a ComposeViewFragment.
 */
package app.debug.logs;

import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.ComposeViewFragment;

public interface ComposeViewFragmentInjector {
    void inject(ComposeViewFragment fragment);
}
