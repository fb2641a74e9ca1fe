/*
 * Hilt base for a fragment injected through ImageFragmentInjector. A lazily created component
 * manager provides the component, and both onAttach overloads prepare the wrapped context and then
 * call inject, which injects this fragment at most once. getContext, the default ViewModel factory
 * and the layout inflater are all routed through Hilt wrappers so dependencies come from one
 * component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the unsynchronized first read in componentManager see a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();
  /**
   * Both onAttach overloads call inject for one attach; this flag makes only the first call
   * inject.
   */
  private boolean injected = false;
  private ContextWrapper contextWrapper;
  private boolean contextReady;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second onAttach must come from the activity the wrapper already belongs to, otherwise this
    // check fails.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; it is kept for the fragment's lifetime.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // If the fix is reported disabled, contextReady is true and getContext keeps returning the
      // wrapper after detach.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: no lock once the manager exists, and a recheck under the lock so at
    // most one manager is created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hook for subclasses to provide a different manager; invoked at most once by componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ImageFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when detached and contextReady is false; otherwise returns the wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited one, which serves as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a fragment-wrapped context so views inflated here resolve from this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
