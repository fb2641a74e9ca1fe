/*
 * Runs injectOnce when the activity first gets a Context. A flag makes sure the component is asked
 * only once; it is cast to FullscreenActivityInjector, and the activity is cast to
 * FullscreenActivity.
 */
package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects FullscreenActivity once, when a Context first becomes available, through
 * FullscreenActivityInjector.
 */
public abstract class HiltActivityBase extends BaseDrawerActivity {

    private boolean injected = false;

    /**
     * The listener is added in the constructor so it is in place before the activity gets its
     * Context; by dynamic dispatch, a subclass that overrides injectOnce has its own version
     * called.
     */
    HiltActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        ((FullscreenActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectFullscreenActivity((FullscreenActivity) UnsafeCasts.unsafeCast(this));
    }
}
