/*
 * Gives the start mode fragment its injected dependencies and a wrapped context. On attach, either
 * overload creates the context wrapper if it is still missing and then injects through the
 * component cast to StartModeFragmentInjector. The injected flag keeps injection to a single run.
 * Afterwards getContext and onGetLayoutInflater supply wrapped contexts rather than the host
 * context itself.
 */
package app.routing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class of {@link StartModeFragment}, the generated subclass of {@link RoutingTabsFragment} (as {@link HiltRoutingBase}). */
abstract class HiltStartModeBase extends RoutingTabsFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  /**
   * The same manager instance is returned after the first call creates it.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ContextWrapper contextWrapper;
  private boolean contextAttached;
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Allows reattaching only to the activity the stored wrapper was built for; a different
    // activity fails with the given message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so injection happens at most once per instance, even if that call
      // throws.
      injected = true;
      ((StartModeFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((StartModeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, contextAttached is false, so once super.getContext() is null this
    // returns null like a plain detached fragment.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
