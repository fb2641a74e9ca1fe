/*
 * Wraps the fragment's context and layout inflater with Hilt component-aware wrappers and
 * members-injects the fragment once through TicketWalletFragmentInjector. On attach, initContext
 * builds the context wrapper and then injectIfNeeded asks the lazily created component manager for
 * the generated component. getContext, the default view model factory and the layout inflater all
 * go through that wrapper or component.
 */
package app.syviria;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.fragments.BaseFragment;

public abstract class SyviRiaBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first attached context and tied to that activity; never reset.
   */
  private ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has become
   * null.
   */
  private boolean hasBaseContext;
  // Lazily initialized in componentManager().
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call injectIfNeeded, so this flag makes every call after the first a
   * no-op.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // The wrapper is created only once, so a second attach to a different activity would leave it
    // pointing at the old one; this check fails instead.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContext();


    injectIfNeeded();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Calls super.getContext() because this class's getContext returns the wrapper itself.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the volatile field lets threads that skip the lock see a fully built
    // manager.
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
   * Creates the {@link FragmentComponentManager}.
   *
   * <p>Subclasses can override this to provide custom component managers.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members through the generated component, only once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TicketWalletFragmentInjector) generatedComponent())
          .injectTicketWalletFragment(((TicketWalletFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null once detached, unless the context fix is disabled.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapper as their context, so they can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
