/*
 * An abstract DashboardActivity base that injects itself once, as a BrandingDashboardActivity_,
 * through its component's DashboardInjector when a context becomes available.
 */
package de.elmenex.stuttgart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BrandingDashboardBase extends DashboardActivity {
    private boolean contextInjected2 = false;

    BrandingDashboardBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BrandingDashboardBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (this.contextInjected2) {
            return;
        }
        // The flag is set first, so repeated calls return without injecting twice. The cast means
        // only a BrandingDashboardActivity_ instance can be injected here.
        this.contextInjected2 = true;
        ((DashboardInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDashboard((BrandingDashboardActivity_) UnsafeCasts.unsafeCast(this));
    }
}
