/*
 * Injects the profile home activity once through Hilt. The constructor registers a
 * context-available listener, and its callback runs injectOnce. injectOnce casts the activity's
 * generated component to ProfileHomeActivityInjector and passes this instance in as a
 * ProfileHomeActivity.
 */
package de.elmenex.messeapp.core.presentation.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.HiltBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileActivityBase extends HiltBaseActivity {

    private boolean injected = false;

    ProfileActivityBase() {
        super();
        setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ProfileActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // The flag is set before injecting, so repeated callbacks skip the call.
        if (!injected) {
            injected = true;
            ((ProfileHomeActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProfileHomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
