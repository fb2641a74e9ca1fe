/*
 * Injects the edit-profile activity once through Hilt. The constructor registers a
 * context-available listener. When androidx activity dispatches that listener during onCreate,
 * injectOnce asks the activity's generated component for an EditUserProfileActivityInjector and
 * hands this instance to it.
 */
package de.elmenex.messeapp.core.presentation.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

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
        // The flag is set before the inject call, so a repeated dispatch of the listener leaves
        // the injection at one run.
        if (!injected) {
            injected = true;
            ((EditUserProfileActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditUserProfileActivity_) UnsafeCasts.unsafeCast(this));
        }
    }
}
