package de.elmenex.messeapp.core.activities;

import de.elmenex.messeapp.core.tools.AppUtils;

/**
 * Base of the loading screen (LoadingScreenBase), injected through ContextInjectedActivityB. Its
 * initNavHost is BaseDrawerActivity's; appController is told once the update it shows is done.
 */
public abstract class BaseLoadingActivity extends ContextInjectedActivityB {
    protected final AppController appController = new AppController();

    /** The app side of the loading screen. */
    public static class AppController {
        /**
         * The update is done and the loading screen closes: dialogs may show again on resume, as
         * after the app was in the background.
         */
        public void onLoadingDone() {
            AppUtils.getPrefs().edit().putBoolean("noDialogsOnResume", false).apply();
        }
    }
}
