package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MatchInterestsActivity_ once when the activity's Context first becomes available.
 */
abstract class MatchInterestsInjectedActivity extends MatchInterestsActivity {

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
        // Later context callbacks return here without injecting again.
        if (injected7) {
            return;
        }
        injected7 = true;
        MatchInterestsActivityInjector injector =
            (MatchInterestsActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent();
        // The cast requires the resolved object to be a MatchInterestsActivity_.
        injector.inject((MatchInterestsActivity_) e8.e_2.a(this));
    }
}
