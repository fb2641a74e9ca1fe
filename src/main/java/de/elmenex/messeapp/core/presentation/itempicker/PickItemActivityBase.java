/*
 * Injects PickItemActivity_ members through PickItemActivityInjector once the activity's context
 * becomes available, using a listener registered in the constructor.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class PickItemActivityBase extends PickItemActivity {
  private boolean injected = false;

  PickItemActivityBase() {
    // Registering in the constructor puts the listener in place before the context is first made
    // available.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      // Guards against a second callback injecting again.
      injected = true;
      ((PickItemActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PickItemActivity_) UnsafeCasts.unsafeCast(this));
    }
  }
}
