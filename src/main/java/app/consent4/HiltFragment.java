package app.consent4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Base class of {@link ConsentFragment} that sets up its Hilt component and injects it on attach. */
public abstract class HiltFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  // Holder of the injected component.
  private volatile FragmentComponentManager componentManager;
  /**
   * Created once on the first attach and reused afterwards.
   */
  private ContextWrapper contextWrapper;
  private final Object componentLock = new Object();
  /**
   * When set, getContext keeps returning the wrapper even after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Inject the Fragment when the Fragment is attached to the parent Activity/Fragment.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this fails fast.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }

  private void initializeContext() {
    // Only the first call creates the wrapper; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // getContext() fix
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager used to inject this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the volatile field makes the unlocked first read see a fully built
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
   * Creates a {@link FragmentComponentManager}.
   *
   * <p>Override this method if you need a custom component manager implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Set before injecting so that a second attach does not inject again.
   */
  private boolean injected = false;
  /** Injects the member fields for a given Fragment. */
  // Avoid injecting twice.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((ConsentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The component is created lazily on first use.
    return componentManager().generatedComponent();
  }

  /**
   * Returns the wrapped context. While not attached this returns null unless
   * {@code disableGetContextFix} is set.
   */
  @Override
  public Context getContext() {
    // Returns null while detached so callers see the usual fragment behaviour, unless the fix flag
    // keeps the wrapper available.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  /**
   * Wraps the default factory so that view models are created through Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Get this fragment's LayoutInflater whose context is backed by this fragment for Fragment
    // contextual information.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so that inflated views can get at this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
