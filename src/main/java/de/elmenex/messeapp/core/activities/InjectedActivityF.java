/*
 * Injects dependencies into this activity at most once, when its context first becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the component from
 * generatedComponent() to InjectedActivityFInjector and injects itself, typed as NavHostActivity.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectedActivityF extends HiltBaseActivity {

    /**
     * Once true, injectOnce returns immediately on every later call.
     */
    private boolean injected2 = false;

    InjectedActivityF() {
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
        if (injected2) {
            return;
        }
        // Set before the lookup, so a throwing lookup or cast leaves injection permanently
        // skipped.
        injected2 = true;
        InjectedActivityFInjector injector =
            (InjectedActivityFInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        injector.inject((NavHostActivity) UnsafeCasts.unsafeCast(this));
    }
}
