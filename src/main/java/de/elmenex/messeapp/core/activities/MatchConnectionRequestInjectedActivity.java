/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to MatchConnectionRequestInjector and hands itself, cast to
 * MatchConnectionRequestActivity_, to injectMatchConnectionRequest.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class MatchConnectionRequestInjectedActivity extends MatchConnectionRequestActivity {

    /**
     * Once true, every later injectOnce call returns at once, so fields are never injected twice.
     */
    private boolean injected6 = false;

    MatchConnectionRequestInjectedActivity() {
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
        if (injected6) {
            return;
        }
        // Set before the lookup, so a lookup or cast failure is not retried.
        injected6 = true;
        MatchConnectionRequestInjector injector =
            (MatchConnectionRequestInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.injectMatchConnectionRequest((MatchConnectionRequestActivity_) UnsafeCasts.unsafeCast(this));
    }
}
