/*
 * Adds attach-time setup on top of PickItemListFragment. On the first attach it stores a
 * component-aware wrapper of the host context. It then injects ItemPickerFragment members through
 * ItemPickerFragmentComponent, taken from the component this instance exposes as a
 * GeneratedComponentManagerHolder. The wrapper then backs getContext() and layout inflation.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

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

abstract class ItemPickerFragmentBase extends PickItemListFragment {
  /**
   * Separate from any context field of the superclass; created once by initContextIfNeeded() and
   * not replaced.
   */
  private ContextWrapper baseContext2;

  /**
   * True when the get-context fix flag is disabled; getContext() then returns the wrapper even
   * after super.getContext() is null.
   */
  private boolean contextFromApp2;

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
    // Fails if this fragment is attached again to a different activity than the one its wrapper
    // was built for.
    Preconditions.checkState(baseContext2 == null || FragmentComponentManager.findActivity(baseContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    injectIfNeeded();
  }

  private void initContextIfNeeded() {
    if (baseContext2 == null) {
      baseContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromApp2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the superclass hook, so calls from either onAttach overload land here, guarded by
   * this class's own injected flag.
   */
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ItemPickerFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectItemPickerFragment((ItemPickerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only when the host context is gone and contextFromApp2 is false.
    if (super.getContext() == null && !contextFromApp2) {
      return null;
    }

    initContextIfNeeded();
    return baseContext2;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context becomes a wrapper over this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
