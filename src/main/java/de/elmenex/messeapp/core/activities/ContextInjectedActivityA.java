/*
 * Injects dependencies into this activity at most once, the first time its context becomes
 * available. The constructor registers a context listener that calls injectOnce. injectOnce gets
 * the component from generatedComponent(), casts it to ContextInjectedActivityAInjector and passes
 * itself, typed as HiltBaseActivity, to inject.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ContextInjectedActivityA extends BaseDrawerActivity {

    /**
     * Stays true after the first injectOnce call, so every later call returns without touching the
     * component.
     */
    private boolean injected = false;

    ContextInjectedActivityA() {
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
        // The flag is set before the component lookup, so if the lookup or a cast throws, no later
        // call retries the injection.
        injected = true;
        ContextInjectedActivityAInjector injector =
            (ContextInjectedActivityAInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.inject((HiltBaseActivity) UnsafeCasts.unsafeCast(this));
    }
}
