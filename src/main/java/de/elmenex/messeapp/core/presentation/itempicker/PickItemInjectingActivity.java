/*
 * Makes a FragmentHostActivity inject itself as a PickItemActivity through ActivityInjector when
 * its context becomes available. The listener is added in the constructor, and a flag keeps the
 * injection to one run.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.presentation.FragmentHostActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PickItemInjectingActivity extends FragmentHostActivity {
  private boolean injected = false;

  PickItemInjectingActivity() {
    // Added before any context exists, so the first context-available callback performs the
    // injection.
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
      // Set first, so any later context-available callback skips injection.
      injected = true;
      ((ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PickItemActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
