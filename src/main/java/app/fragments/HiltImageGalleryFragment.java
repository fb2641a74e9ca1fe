/*
 * Hilt base for a fragment that owns its own component manager. The manager is created lazily on
 * first use and supplies generatedComponent. Both onAttach overloads build the wrapped context and
 * call inject, which passes this fragment to the component's onEvent at most once. getContext, the
 * default ViewModel factory and the layout inflater all go through Hilt wrappers, so the fragment
 * and its views resolve dependencies from the same component.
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

abstract class HiltImageGalleryFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();
  /**
   * Guards inject, because both onAttach overloads can run for a single attach and each of them
   * calls inject.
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

    // Reattaching to a different activity than the one the wrapper was built on fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Created once per fragment instance; the null check makes later initContext calls no-ops.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag reports the fix disabled, contextReady is true and getContext returns the
      // wrapper even while detached.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // First check skips the lock once the manager exists; the second check inside the lock keeps
    // racing threads from creating two managers.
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
   * Overridable factory for the manager; componentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventListener) generatedComponent()).onEvent(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null while detached unless contextReady is set; otherwise the wrapper is created if needed
    // and returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the fallback, and Hilt's factory wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a fragment-wrapped context so inflated views share this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
