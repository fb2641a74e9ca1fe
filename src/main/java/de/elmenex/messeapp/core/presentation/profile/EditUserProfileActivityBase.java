package de.elmenex.messeapp.core.presentation.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import e8.e_2;

/**
 * Subclass of ProfileHomeActivity whose injector override targets EditUserProfileActivity_
 * instead.
 */
abstract class EditUserProfileActivityBase extends ProfileHomeActivity {

    private boolean injected = false;

    EditUserProfileActivityBase() {
        super();
        setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EditUserProfileActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // The flag is private to this class, so it guards this class's own injection independently
        // of the parent's flag.
        if (!injected) {
            injected = true;
            ((EditUserProfileActivityInjector) ((e8.c_2) e_2.a(this)).generatedComponent()).inject((EditUserProfileActivity_) e_2.a(this));
        }
    }
}
