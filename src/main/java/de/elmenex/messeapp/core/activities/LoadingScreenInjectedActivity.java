/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to LoadingScreenInjector and hands itself, cast to LoadingScreenActivity_,
 * to injectLoadingScreen.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class LoadingScreenInjectedActivity extends LoadingScreenBase {

    /**
     * Once true, later injectOnce calls return without touching the component.
     */
    private boolean injected5 = false;

    LoadingScreenInjectedActivity() {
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
        if (injected5) {
            return;
        }
        // Set before the lookup, so a failure there is not retried on a later call.
        injected5 = true;
        LoadingScreenInjector injector =
            (LoadingScreenInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.injectLoadingScreen((LoadingScreenActivity_) UnsafeCasts.unsafeCast(this));
    }
}
