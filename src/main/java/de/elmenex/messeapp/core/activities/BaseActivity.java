package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Adds one-time dependency injection on top of BaseDrawerActivity.
 */
public abstract class BaseActivity extends BaseDrawerActivity {
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so it is in place before the first context
   * becomes available.
   */
  BaseActivity() {
    registerInjectionListener();
  }

  // Injects dependencies as soon as a context is available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Runs at most once per instance. The flag is set before the injection call, so an exception
   * thrown there is not retried.
   */
  @Override
  protected void injectOnce() {
    if (injected) {
      return;
    }
    // Both casts fail with a ClassCastException unless the runtime object is a
    // GeneratedComponentManagerHolder and an ExternalIntentActivity.
    injected = true;
    ((ExternalIntentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(BaseActivity.this)).generatedComponent()).injectExternalIntent(
        ((ExternalIntentActivity) UnsafeCasts.unsafeCast(BaseActivity.this)));
  }
}
