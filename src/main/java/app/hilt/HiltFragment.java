/*
 * Base fragment on top of BaseFragment that owns a Hilt fragment component and injects itself when
 * it attaches. Both onAttach overloads build the context wrapper and then call inject. inject
 * casts the component to PermissionHandlingFragmentInjector and this fragment to
 * PermissionHandlingFragment. The lazily created component manager backs generatedComponent. The
 * overridden getContext, layout inflater and ViewModel factory expose the wrapped context to views
 * and view models.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  /**
   * Context wrapper returned by {@link #getContext}.
   */
  private android.content.ContextWrapper appContext;

  /**
   * Result of isFragmentGetContextFixDisabled for the first context; true lets getContext return
   * the cached wrapper after the base context is gone.
   */
  private boolean contextInitialized;

  /**
   * Lock for the double-checked creation in componentManager; the volatile field makes the
   * unlocked first read see a fully assigned manager.
   */
  private final Object componentLock = new Object();

  /**
   * Guards inject, so that attaching through both onAttach overloads injects only once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper appContext = this.appContext;
    // Compares against the activity found behind the existing wrapper; the check passes when no
    // wrapper exists yet.
    Preconditions.checkState(
            appContext == null || FragmentComponentManager.findActivity(appContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
  
  // Creates the context wrapper on first use.
  private void ensureContext() {
    if (appContext == null) {
      // Created only when appContext is null, so the first attach context is kept for the
      // fragment's lifetime.
      appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager for this, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before calling the component, so inject is not repeated even if injection itself
      // reattaches.
      injected = true;
      ((PermissionHandlingFragmentInjector) generatedComponent()).inject((PermissionHandlingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag is false, null is returned rather than
    // wrapping a missing context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContext();
    return appContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper that links inflated views to this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
