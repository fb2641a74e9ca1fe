/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to ProfileSettingsActivityInjector and passes itself, cast to
 * ProfileSettingsActivity_, to inject.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class ProfileSettingsInjectedActivity extends ProfileSettingsActivity {

    /**
     * Once true, later injectOnce calls return without injecting again.
     */
    private boolean injected9 = false;

    ProfileSettingsInjectedActivity() {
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
        if (injected9) {
            return;
        }
        // Set before the lookup, so a lookup or cast failure leaves injection skipped for good.
        injected9 = true;
        ProfileSettingsActivityInjector injector =
            (ProfileSettingsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.inject((ProfileSettingsActivity_) UnsafeCasts.unsafeCast(this));
    }
}
