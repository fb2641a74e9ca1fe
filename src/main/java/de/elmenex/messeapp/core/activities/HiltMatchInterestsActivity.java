/*
 * Fills the fields of a MatchInterestsActivity, with the generated component viewed as
 * FeatureActivityInjector. The constructor registers a listener that calls injectOnce when a
 * Context first becomes available, and the injected flag stops any repeat.
 */
package de.elmenex.messeapp.core.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MatchInterestsActivity dependencies once, when a Context first becomes available.
 */
public abstract class HiltMatchInterestsActivity extends BaseDrawerActivity {

    private boolean injected = false;

    HiltMatchInterestsActivity() {
        // Done in the constructor so the listener is registered before the activity gets a
        // Context.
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
        // Guard keeps injection to a single run per instance.
        if (injected) {
            return;
        }
        injected = true;
        // Throws ClassCastException if the generated component does not implement
        // FeatureActivityInjector.
        FeatureActivityInjector injector =
            (FeatureActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();

        injector.inject((MatchInterestsActivity) UnsafeCasts.unsafeCast(this));
    }
}
