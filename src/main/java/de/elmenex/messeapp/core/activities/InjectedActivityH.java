package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects NavHostWithoutToolbarActivityImpl once when the activity's Context first becomes
 * available.
 */
abstract class InjectedActivityH extends NavHostWithoutToolbarActivity {

    private boolean injected11 = false;

    InjectedActivityH() {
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
        // Flag set before inject, so injection runs at most once per instance.
        if (injected11) {
            return;
        }
        injected11 = true;
        ExtraActivityInjector injector =
            (ExtraActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent();

        injector.inject((NavHostWithoutToolbarActivityImpl) e8.e_2.a(this));
    }
}
