/*
 * Adds Hilt injection to NewsItemStoryFragment. On attach, it wraps the host context and injects
 * the fragment once, using the component of a FragmentComponentManager created on first access.
 * getContext() and onGetLayoutInflater() hand out the wrapped context. The default ViewModel
 * factory is routed through Hilt's fragment factory. Both onAttach overloads call initContext and
 * inject; the null check and the injected flag keep the wrapper and the injection to a single run.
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

public abstract class HiltNewsItemStoryFragment
    extends BaseFragment
    implements GeneratedComponentManagerHolder {
  // Created lazily on first access.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in componentManager().
   */
  private final Object componentLock = new Object();

  // Wraps the attached context; handed out by getContext().
  private ContextWrapper contextWrapper;
  // Whether this fragment has been injected.
  private boolean injected = false;

  // When set, getContext() returns the wrapper even while detached.
  private boolean contextCreated;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an existing wrapper was built for a different activity than the one now
    // attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after creation the volatile read bypasses the lock, and the check
    // inside the lock keeps concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory so ViewModels from this fragment are
    // created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater on a wrapper of its context so inflated views see this fragment's Hilt
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless contextCreated is true, in which case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Wraps only the first attached context and reuses that wrapper afterwards.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Both onAttach overloads reach here, so the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      // The component must implement ShareInfoInjector and the instance must be a
      // NewsItemStoryFragment; otherwise the checked casts throw ClassCastException.
      ShareInfoInjector injector = (ShareInfoInjector)generatedComponent();
      NewsItemStoryFragment fragmentImpl = (NewsItemStoryFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragmentImpl);
    }
  }
}
