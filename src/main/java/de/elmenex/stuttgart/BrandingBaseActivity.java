/*
 * An abstract StartActivity subclass that injects itself through its component's ActivityInjector,
 * at most once, as soon as a context is available.
 */
package de.elmenex.stuttgart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.elmenex.messeapp.core.activities.StartActivity;

public abstract class BrandingBaseActivity extends StartActivity {
    private boolean contextInjected = false;

    /**
     * Registering in the constructor puts the listener in place before any context is attached.
     */
    BrandingBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BrandingBaseActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (this.contextInjected) {
            return;
        }
        // The flag is set first, so later calls return early. injectActivity takes a
        // DashboardActivity, so only subclasses that are one can be injected here.
        this.contextInjected = true;
        ((ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((DashboardActivity) UnsafeCasts.unsafeCast(this));
    }
}
