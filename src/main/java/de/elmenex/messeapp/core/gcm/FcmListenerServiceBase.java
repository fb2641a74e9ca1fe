/*
 * Base for the Firebase messaging service that wires it into Dagger Hilt. Each instance lazily
 * builds one ServiceComponentManager, and generatedComponent() reads through it. In onCreate,
 * inject() runs before the Firebase superclass starts. It casts the component to
 * FcmListenerServiceInjector and hands it this object as a FcmListenerService, so only that
 * subclass may extend this type.
 */
package de.elmenex.messeapp.core.gcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FcmListenerServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  FcmListenerServiceBase() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock stops two threads from each creating one.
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
    // The flag makes a second call, such as from a subclass, a no-op, so fields are injected only
    // once.
    if (!injected) {
      injected = true;
      ((FcmListenerServiceInjector) generatedComponent()).inject((FcmListenerService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
