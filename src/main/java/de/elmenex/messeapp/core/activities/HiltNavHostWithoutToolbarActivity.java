/*
 * Fills the fields of a NavHostWithoutToolbarActivity, with the generated component cast to
 * NavHostWithoutToolbarActivityInjector. A listener added in the constructor triggers this when a
 * Context first becomes available, and the injected flag keeps it to a single run.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects NavHostWithoutToolbarActivity dependencies once, when a Context first becomes available.
 */
public abstract class HiltNavHostWithoutToolbarActivity extends NavHostActivity {

    private boolean injected = false;

    HiltNavHostWithoutToolbarActivity() {
        // Registering here, during construction, puts the listener in place before the activity
        // has a Context.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // Only the first call reaches the component; later calls return.
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException if the generated component does not implement
        // NavHostWithoutToolbarActivityInjector.
        NavHostWithoutToolbarActivityInjector injector =
            (NavHostWithoutToolbarActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.inject((NavHostWithoutToolbarActivity) UnsafeCasts.unsafeCast(this));
    }
}
