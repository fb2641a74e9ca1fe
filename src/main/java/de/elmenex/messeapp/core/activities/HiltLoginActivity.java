/*
 * Ties injection to the activity lifecycle. The constructor registers a listener that calls
 * injectOnce once a Context is available, and injectOnce passes the activity, cast to
 * LoginActivity, to the generated component viewed as ExtraActivityInjector.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects LoginActivity once when the activity's Context first becomes
 * available.
 */
abstract class HiltLoginActivity extends NavHostWithoutToolbarActivity {

    private boolean injected = false;

    HiltLoginActivity() {
        // Registered in the constructor, so the listener exists before the activity is attached
        // and receives its Context.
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
        // Flag set before inject, so injection runs at most once per instance.
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException if the generated component does not implement
        // ExtraActivityInjector.
        ExtraActivityInjector injector =
            (ExtraActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.inject((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
}
