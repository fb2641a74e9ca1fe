/*
 * Base that wires the geofence LifecycleService into Dagger Hilt. A lazily created, per-instance
 * ServiceComponentManager backs generatedComponent(). onCreate injects the concrete
 * GeoFenceService through GeoFenceServiceInjector before the LifecycleService superclass runs.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.presentation.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeoFenceServiceBase extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  GeoFenceServiceBase() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field creates exactly one manager even when threads
    // race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeated calls into no-ops, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((GeoFenceServiceInjector) generatedComponent()).inject((GeoFenceService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
