package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MatchInterestsActivity dependencies once, when a Context first becomes available.
 */
public abstract class ContextInjectedActivityD extends BaseDrawerActivity {

    private boolean injected = false;

    ContextInjectedActivityD() {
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
        FeatureActivityInjector injector =
            (FeatureActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent();

        injector.inject((MatchInterestsActivity) e8.e_2.a(this));
    }
}
