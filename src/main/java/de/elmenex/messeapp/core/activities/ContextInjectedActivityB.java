/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to ActivityInjector and injects itself, typed as LoadingScreenBase.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ContextInjectedActivityB extends BaseDrawerActivity {

    /**
     * Once true, any further injectOnce call returns at once.
     */
    private boolean injected = false;

    ContextInjectedActivityB() {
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
        if (injected) {
            return;
        }
        // Set before the lookup, so a failed lookup or cast is not retried.
        injected = true;
        ActivityInjector injector =
            (ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.inject((LoadingScreenBase) UnsafeCasts.unsafeCast(this));
    }
}
