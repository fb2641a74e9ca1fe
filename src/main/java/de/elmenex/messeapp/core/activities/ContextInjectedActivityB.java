package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects LoadingScreenBase dependencies once, when a Context first becomes available.
 */
public abstract class ContextInjectedActivityB extends BaseDrawerActivity {

    private boolean injected = false;

    ContextInjectedActivityB() {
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
        // Later context callbacks return here, so injection never repeats.
        if (injected) {
            return;
        }
        injected = true;
        ActivityInjector injector =
            (ActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent();

        injector.inject((LoadingScreenBase) e8.e_2.a(this));
    }
}
