package de.elmenex.messeapp.core.presentation.userpicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Adds a separate one-shot injection whose target is PickUserActivity_.
 */
abstract class PickUserActivityBase extends PickUserActivity {

    private boolean injected = false;

    PickUserActivityBase() {
        super();
        setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PickUserActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // This flag is separate from the one in UserPickerActivityBase.
        if (!injected) {
            injected = true;
            ((PickUserActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject((PickUserActivity_) e8.e_2.a(this));
        }
    }
}
