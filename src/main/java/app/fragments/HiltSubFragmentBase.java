/*
 * Layers a second Hilt-style hookup on NewsStoriesFragment: on attach it builds its own context
 * wrapper once and runs its inject override, which hands this fragment, cast to ViewsFragment, to
 * onViewShown on the generated component viewed as a ViewListener. getContext and
 * onGetLayoutInflater hand out that wrapper.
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


/**
 * A class extending {@link NewsStoriesFragment} to integrate with Hilt.
 */
abstract class HiltSubFragmentBase extends NewsStoriesFragment {

  /**
   * Private to this class, so it is separate from any wrapper a superclass keeps.
   */
  private ContextWrapper contextWrapper12;
  private boolean contextAvailable2;

  private boolean injected53 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper12;
    // Fails if a second attach names an activity other than the one behind the existing wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext(){
    if (contextWrapper12 == null) {
      contextWrapper12 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable2) {
      return null;
    }
    initContext();
    return contextWrapper12;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected53) {
      injected53 = true;
   
      ((ViewListener) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).onViewShown(((ViewsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
