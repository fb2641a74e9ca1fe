package de.elmenex.messeapp.core.presentation.locationpicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import injection.ComponentHelper;
import injection.GeneratedComponentHolder;

/**
 * Second injection layer; its flag is separate from the superclass flag, so each layer injects
 * once.
 */
abstract class PickLocationActivityBase extends LocationPickerActivity {

    private boolean injected = false;

    PickLocationActivityBase() {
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
    protected void injectOnce () {
        // Overrides the parent's injectOnce, so the parent's injection does not run unless it is
        // called explicitly.
        if (!injected) {
            injected = true;
            ((PickLocationActivityComponent) ((GeneratedComponentHolder) ComponentHelper.findRoot(this)).generatedComponent()).injectPickLocationActivity((PickLocationActivity_) ComponentHelper.findRoot(this));
        }
    }
}
