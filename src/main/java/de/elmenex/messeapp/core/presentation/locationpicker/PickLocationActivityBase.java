/*
 * An activity base that registers a context-available listener in its constructor. On the first
 * callback it injects itself through Hilt as a PickLocationActivity_ via
 * injectPickLocationActivity, and the injected flag skips every later callback.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class PickLocationActivityBase extends PickLocationActivity {

    private boolean injected = false;

    PickLocationActivityBase() {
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
    protected void injectOnce () {
        // The flag is set before the injection call, so a callback that arrives while injection is
        // still running is skipped.
        if (!injected) {
            injected = true;
            ((PickLocationActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickLocationActivity((PickLocationActivity_) UnsafeCasts.unsafeCast(this));
        }
    }
}
