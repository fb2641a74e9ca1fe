/*
 * Abstract application base that holds the app-wide Dagger component and injects the
 * BrandingApplication into it before CoreApplication's own onCreate runs.
 */
package de.elmenex.stuttgart;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.elmenex.messeapp.core.CoreApplication;

abstract class BrandingApplicationBase extends CoreApplication implements GeneratedComponentManagerHolder {
    private boolean initialized = false;
    /**
     * The manager calls this supplier to build the component, giving this application to
     * ApplicationContextModule as its context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationModule(new ApplicationContextModule(BrandingApplicationBase.this)).build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /**
     * The flag is set before inject runs, so repeated or re-entrant calls return without injecting
     * twice.
     */
    protected void injectIfNeeded() {
        if (!this.initialized) {
            this.initialized = true;
            ((ApplicationInjector) generatedComponent()).inject((BrandingApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injecting before super.onCreate means injected fields are already set while
        // CoreApplication.onCreate runs.
        injectIfNeeded();
        super.onCreate();
    }
}
