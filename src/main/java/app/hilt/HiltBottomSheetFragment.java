/*
 * Base bottom sheet dialog that gets a Hilt fragment component and injects itself on attach.
 * Either onAttach overload first builds a context wrapper tied to this fragment and then runs
 * inject. inject casts the component to PermissionCoordinatorFragmentInjector and this fragment to
 * PermissionCoordinatorFragment, so it expects the instance to be that type. The component manager
 * is created lazily under a lock and shared by generatedComponent and inject. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt helpers, so views and view
 * models see the wrapped context.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * See also {@link HiltFragment}
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unsynchronised first null check in componentManager sees a fully assigned
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Guards the second null check in componentManager, so concurrent first calls still create only
   * one manager.
   */
  private final Object componentLock = new Object();

  /**
   * Set once {@link #inject()} has run, so a second attach does not inject again.
   */
  private boolean injected = false;

  /**
   * Context wrapper returned by {@link HiltBottomSheetFragment#getContext}.
   */
  private ContextWrapper appContext;

  /**
   * Holds isFragmentGetContextFixDisabled for the first context; when true, getContext keeps
   * returning the wrapper even after super.getContext() turns null.
   */
  private boolean contextInitialized;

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
    // On the first attach appContext is null and the check passes; later attaches must resolve to
    // the activity behind the existing wrapper.
    Preconditions.checkState(
            appContext == null || FragmentComponentManager.findActivity(appContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
  
  // Creates the context wrapper on first use.
  private void ensureContext() {
    if (appContext == null) {
      // Built once from the first attach context; later attaches reuse this wrapper rather than
      // rebuilding it.
      appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned instead of creating a wrapper
    // around a null context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContext();
    return appContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models can be created through this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper, so views inflated for this dialog see a context
    // linked to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated attach through the other onAttach overload
      // never injects twice.
      injected = true;
      ((PermissionCoordinatorFragmentInjector) generatedComponent()).inject((PermissionCoordinatorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

}
