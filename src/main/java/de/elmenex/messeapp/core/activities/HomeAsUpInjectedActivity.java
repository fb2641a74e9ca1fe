/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to HomeAsUpActivityInjector and passes itself, cast to HomeAsUpActivity_,
 * to inject.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class HomeAsUpInjectedActivity extends HiltBaseActivity {

    /**
     * Guards injectOnce: once true, later calls return without injecting again.
     */
    private boolean injected4 = false;

    HomeAsUpInjectedActivity() {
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
        if (injected4) {
            return;
        }
        // Flipped before the lookup, so a failed lookup or cast is never retried.
        injected4 = true;
        HomeAsUpActivityInjector injector =
            (HomeAsUpActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.inject((HomeAsUpActivity_) UnsafeCasts.unsafeCast(this));
    }
}
