/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to NavHostActivityInjector and passes itself, cast to NavHostActivity_, to
 * inject.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class NavHostInjectedActivity extends NavHostActivity {

    /**
     * Once true, injectOnce returns immediately on every later call.
     */
    private boolean injected8 = false;

    NavHostInjectedActivity() {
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
        if (injected8) {
            return;
        }
        // Set before the lookup, so a failed lookup or cast is never retried.
        injected8 = true;
        NavHostActivityInjector injector =
            (NavHostActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.inject((NavHostActivity_) UnsafeCasts.unsafeCast(this));
    }
}
