/*
 * Adds one-time injection to NavHostActivity through
 * AccountActivationActivityInjector.injectAccountActivationActivity, run from a listener the
 * constructor registers. The instance must be an AccountActivationActivity and the generated
 * component must implement that injector, or the unchecked casts fail at runtime. The injected
 * flag stops a second injection.
 */
package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingActivity extends NavHostActivity
{
    private boolean injected = false;

    InjectingActivity() {
        this.setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingActivity.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce()
    {
        if(!this.injected) {
            this.injected = true;
            Object parentComponent = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ((AccountActivationActivityInjector)parentComponent).injectAccountActivationActivity((AccountActivationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
