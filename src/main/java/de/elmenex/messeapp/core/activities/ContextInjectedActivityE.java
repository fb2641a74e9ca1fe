package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects ProfileSettingsActivity dependencies once, when a Context first becomes available.
 */
public abstract class ContextInjectedActivityE extends BaseDrawerActivity {

    private boolean injected = false;

    ContextInjectedActivityE() {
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
        // Guard keeps injection to the first call only.
        if (injected) {
            return;
        }
        injected = true;
        PageActivityInjector injector =
            (PageActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent();

        injector.inject((ProfileSettingsActivity) e8.e_2.a(this));
    }
}
