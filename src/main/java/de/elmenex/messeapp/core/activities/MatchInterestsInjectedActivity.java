/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to MatchInterestsActivityInjector and passes itself, cast to
 * MatchInterestsActivity_, to inject.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class MatchInterestsInjectedActivity extends MatchInterestsActivity {

    /**
     * Once true, later injectOnce calls skip injection entirely.
     */
    private boolean injected7 = false;

    MatchInterestsInjectedActivity() {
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
        if (injected7) {
            return;
        }
        // Set before the lookup, so an exception from the lookup or cast is not followed by a
        // retry.
        injected7 = true;
        MatchInterestsActivityInjector injector =
            (MatchInterestsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.inject((MatchInterestsActivity_) UnsafeCasts.unsafeCast(this));
    }
}
