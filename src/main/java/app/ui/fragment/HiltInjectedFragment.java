/*
 * Injects the search list fragment at attach time. It wraps the context once and injects a single
 * time, casting its generated component to ListFragmentInjector and itself to SearchListFragment.
 * Unlike GeneratedComponentFragment it creates no component manager; the object must itself
 * implement GeneratedComponentManager.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the search list fragment through the component of its Hilt base class.
 */
abstract class HiltInjectedFragment extends InjectableFragment {

  // True when the getContext fix is disabled; getContext() then keeps returning the wrapper.
  private boolean contextInjected;

  // Context wrapper created on the first attach.
  private ContextWrapper contextWrapper;

  /**
   * Guards inject(), because both onAttach overloads can run for one attach.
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
    // The wrapper is kept from the first attach, so a later attach with a different activity fails
    // this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
      // The casts to GeneratedComponentManager, ListFragmentInjector and SearchListFragment are
      // each checked at run time, so a mismatch throws ClassCastException here.
      if (!injected) {
          injected = true;

          ((ListFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .inject((SearchListFragment) UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public Context getContext() {
    // Before any attach, super.getContext() is null and null is returned unless the flag set in
    // initContext is true.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment, so they resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
