/*
 * Injects DataUpdateService's fields through Hilt's ServiceComponentManager when the service is
 * created. The manager is created lazily once; inject casts its component to
 * DataUpdateServiceComponent and passes this service in, so the cast only holds for a
 * DataUpdateService.
 */
package de.elmenex.messeapp.core.update;

import androidx.annotation.CallSuper;

import base.ServiceBase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableService extends ServiceBase implements GeneratedComponentManagerHolder {
    private final Object lock = new Object();
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers end up sharing one
     * manager.
     */
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag keeps repeated calls from injecting more than once.
        if (!this.injected) {
            this.injected = true;
            ((DataUpdateServiceComponent) this.generatedComponent()).inject((DataUpdateService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before the rest of creation, so the fields are set by the time
        // DataUpdateService.onCreate continues after its super call.
        this.inject();
        super.onCreate();
    }
}
