/*
 * Base fragment that attaches a Hilt component to a BaseFragment subclass and injects it as a
 * BluetoothPermissionFragment through FragmentInjector. On attach it builds a context wrapper
 * around the host context and then injects once through a lazily created component manager.
 * getContext and the layout inflater return wrapped contexts, so lookups from the fragment and its
 * views reach its component. Manager creation uses double-checked locking on a private lock; the
 * injected flag and wrapper are set only from attach and context calls.
 */
package app.hilt2;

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

import app.fragments.BaseFragment;

public abstract class HiltDialogFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() never observes a partly constructed
   * manager; assigned only while holding componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;
  private boolean disableContextFix;

  private final Object componentLock = new Object();
  /**
   * Guards injectOnce; the framework's onAttach(Context) can call onAttach(Activity) too, so both
   * overloads may run during a single attach.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper does not wrap the same Activity
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectOnce();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Reads super.getContext(), the unwrapped host context, since this class's getContext()
      // calls initContext and would loop while the wrapper is null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
   * Creates a new component manager ({@link FragmentComponentManager}).
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Hook for injecting the Fragment which is called exactly once in onAttach.
  // Override this to change when injection happens.
  protected void injectOnce() {
    if (!injected) {
      // Set before the inject call, so any later onAttach skips injection even if the first call
      // has not returned.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((BluetoothPermissionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned once detached unless the fix flag is disabled; then the earlier wrapper is
    // still handed out.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to a factory that lets view models be built through the injection graph, falling
    // back to the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive a context wrapper tied to this fragment, so they resolve to its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
