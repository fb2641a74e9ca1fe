/*
 * Fills the fields of a MatchConnectionRequestActivity through the generated component, viewed as
 * MatchConnectionRequestActivityInjector. The call comes from a listener added at construction,
 * which fires when a Context first becomes available, and a flag keeps the work to one run.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MatchConnectionRequestActivity dependencies once, when a Context first becomes
 * available.
 */
public abstract class HiltMatchConnectionRequestActivity extends BaseDrawerActivity {

    private boolean injected = false;

    HiltMatchConnectionRequestActivity() {
        // Runs during construction, so the listener is registered before any Context can become
        // available.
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
        // Only the first call injects; injected stays true for the instance's lifetime.
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException if the generated component does not implement
        // MatchConnectionRequestActivityInjector.
        MatchConnectionRequestActivityInjector injector =
            (MatchConnectionRequestActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.injectMatchConnectionRequestActivity((MatchConnectionRequestActivity) UnsafeCasts.unsafeCast(this));
    }
}
