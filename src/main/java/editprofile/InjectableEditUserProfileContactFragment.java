/*
 * Ties a contact fragment to Hilt's fragment component and injects its members once per instance.
 * Attaching builds a context wrapper, then inject casts the component, created lazily by
 * componentManager, to EditUserProfileContactFragmentInjector and passes this. getContext and
 * onGetLayoutInflater expose the wrapped context, and the default ViewModel factory is taken from
 * Hilt.
 */
package editprofile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableEditUserProfileContactFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach; once set it is never replaced.
   */
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets inject run its body only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means a first attach and passes; an existing wrapper must belong to the same
    // activity or IllegalStateException is thrown.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  InjectableEditUserProfileContactFragment() {}

  private void initializeComponentContext() {
    // The null check ensures the wrapper and the fix flag are computed only on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, null comes back unless contextFixDisabled is true, which keeps
    // returning the stored wrapper after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the superclass factory, which it receives as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field and componentLock together make sure only one FragmentComponentManager is
    // created, even under concurrent first calls.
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
      // Marking the fragment before calling the injector means a thrown injection is never
      // repeated.
      injected = true;
      ((EditUserProfileContactFragmentInjector) generatedComponent()).injectEditUserProfileContactFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
