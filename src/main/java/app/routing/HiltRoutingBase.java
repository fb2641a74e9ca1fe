/*
 * Adds Hilt injection to RoutingFragment. On attach it wraps the host context in a component-aware
 * ContextWrapper, then injects this instance only once through the component of a
 * FragmentComponentManager created on first use. getContext and onGetLayoutInflater hand out that
 * wrapper, so context lookups and inflated views reach the same component. super.onAttach must run
 * first, because the wrapper is built from super.getContext().
 */
package app.routing;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Generated Hilt base class for Fragment `RoutingFragment`. */
abstract class HiltRoutingBase extends RoutingFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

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

  /** Component context wrapper and the get-context fix flag read when it was created. */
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
    // The first attach passes because no wrapper exists yet, and so does a re-attach to the same
    // activity. Attaching to a different activity fails, since the kept wrapper would still point
    // at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with the wrapper. When true, getContext keeps returning the
      // wrapper even after super.getContext() turns null.
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting because androidx's onAttach(Context) also calls onAttach(Activity);
      // without the flag, both overloads would inject.
      injected = true;
      // The component comes from the fragment that UnsafeCasts.unsafeCast returns for this
      // instance, not from a manager held here.
      RoutingGeneratedInjector userfragmentGeneratedInjector = ((RoutingGeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      RoutingGeneratedFragment routingfragmentGeneratedInjector = (RoutingGeneratedFragment) UnsafeCasts.unsafeCast(this);
      userfragmentGeneratedInjector.inject(routingfragmentGeneratedInjector);
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, the superclass context is null and the flag is false, so null is
    // returned and no wrapper is built.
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
