/*
 * Adds Hilt context wrapping and one-time injection on top of ProgressBarFragment without owning a
 * component manager. inject() obtains the component from this instance, which it treats as a
 * GeneratedComponentManagerHolder. Both onAttach overloads create the context wrapper once and
 * then inject. getContext() and onGetLayoutInflater() hand out the wrapped context instead of the
 * raw one.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltChildFragmentBase
    extends ProgressBarFragment {

  // Wraps the attached context; handed out by getContext().
  private ContextWrapper contextWrapper52;
  // Whether this fragment has been injected.
  private boolean injected52 = false;

  // When set, getContext() returns the wrapper even while detached.
  private boolean contextCreated52;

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
    // Fails when a wrapper already exists for another activity, that is, when the fragment is
    // attached again to a different host.
    Preconditions.checkState(
        contextWrapper52 == null || FragmentComponentManager.findActivity(contextWrapper52) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater on a wrapper around its own context, so views inflated through it see
    // this fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless contextCreated was recorded as true, in which case the
    // earlier wrapper is still returned.
    if (super.getContext() == null && !contextCreated52) {
      return null;
    }
    initContext();
    return contextWrapper52;
  }

  private void initContext() {
    // The wrapper is created once, from the first attached context, and is kept afterwards; the
    // onAttach(Activity) check compares against it.
    if (contextWrapper52 == null) {
      contextWrapper52 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated52 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Overrides the parent inject() and runs at most once, using the component that this instance
    // supplies through GeneratedComponentManagerHolder.
    if (!injected52) {
      // The instance must be a GeneratedProgressBarFragment whose component is a
      // GeneratedProgressBarFragmentComponent; otherwise the checked casts throw
      // ClassCastException.
      injected52 = true;
      ((GeneratedProgressBarFragmentComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GeneratedProgressBarFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
