/*
 * Wires a recycler list fragment into Hilt. On attach it wraps the host context once, then injects
 * itself once by casting the lazily created component to ComponentInjector and itself to
 * MessageListFragment. getContext and onGetLayoutInflater hand out Hilt context wrappers so
 * dependencies resolve against the fragment component. The default ViewModel factory is wrapped
 * the same way.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base list fragment that is injected through the Hilt fragment component.
 */
public abstract class GeneratedComponentFragment<T> extends RecyclerListFragment<T>
    implements GeneratedComponentManager {

  // True when the getContext fix is disabled; getContext() then keeps returning the wrapper.
  private boolean hiltInjected;

  // Context wrapper created on the first attach.
  private ContextWrapper contextWrapper;
  // Component manager, created lazily under componentLock.
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards inject(), because both onAttach overloads can run for one attach and would otherwise
   * inject twice.
   */
  private boolean injected = false;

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
    // The wrapper is built only once, so a later attach must come from the same activity the
    // wrapper holds; otherwise this check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Both values come from the first attach's context and are not recomputed on later attaches.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the volatile read skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
      if (!injected) {
          injected = true;

          // Both casts are checked at run time: the component must implement ComponentInjector and
          // this object must be a MessageListFragment, or a ClassCastException is thrown.
          ComponentInjector componentInjector = ((ComponentInjector) generatedComponent());
          componentInjector.inject((MessageListFragment) UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // initContext here lets a getContext call made before onAttach's own initContext still get the
    // wrapper.
    if (super.getContext() == null && !hiltInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are created from this fragment's component,
    // with the default factory used for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment, so view-level injection also uses the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
