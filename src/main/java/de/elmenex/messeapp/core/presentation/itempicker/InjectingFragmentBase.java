/*
 * Gives a RecyclerListFragment subclass its own Hilt component and injects it on attach.
 * componentManager() builds a FragmentComponentManager on first use, and generatedComponent()
 * exposes that manager's component. injectIfNeeded() casts the component to
 * ItemPickerBaseFragmentComponent to inject PickItemListFragment members once. The host context is
 * wrapped on first attach; that wrapper is returned from getContext() and used for inflation. The
 * default ViewModel factory is wrapped with Hilt's fragment factory.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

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
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;

public abstract class InjectingFragmentBase<T> extends RecyclerListFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextIfNeeded() and kept; onAttach(Activity) compares its activity
   * against any later attach.
   */
  private ContextWrapper baseContext;

  private boolean contextFromApp;

  /**
   * Dedicated monitor for creating componentManager, so the lock is never shared with outside
   * code.
   */
  private final Object componentLock = new Object();

  /**
   * Volatile so a thread that reads a non-null value also sees a fully built manager; the unlocked
   * first check in componentManager() depends on this.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity; a first attach passes because baseContext is
    // null.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    injectIfNeeded();
  }

  private void initContextIfNeeded() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromApp = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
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
   * Override point for supplying another manager; componentManager() calls it at most once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag flips before injection, so a repeated onAttach, or an exception thrown during
      // injection, never triggers a second attempt.
      injected = true;
      ((ItemPickerBaseFragmentComponent) generatedComponent()).injectBaseFragment((PickItemListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless the get-context fix is disabled, in which case the first
    // wrapper keeps being returned.
    if (super.getContext() == null && !contextFromApp) {
      return null;
    }

    initContextIfNeeded();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-injected ViewModels can then be obtained without passing a factory; other ViewModels
    // fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, which leads them to its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
