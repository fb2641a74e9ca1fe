/*
 * Fills the fields of a ProfileSettingsActivity, with the generated component viewed as
 * PageActivityInjector. The constructor adds a listener that calls injectOnce as soon as a Context
 * becomes available, and the injected flag prevents a second run.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects ProfileSettingsActivity dependencies once, when a Context first becomes available.
 */
public abstract class HiltProfileSettingsActivity extends BaseDrawerActivity {

    private boolean injected = false;

    HiltProfileSettingsActivity() {
        // Done at construction, so the listener is in place before the activity's Context becomes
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
        // Guard keeps injection to the first call only.
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException if the generated component does not implement
        // PageActivityInjector.
        PageActivityInjector injector =
            (PageActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.inject((ProfileSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
}
