/*
 * Connects a ComposeViewFragment subclass to its Hilt component at attach time. The host context
 * is wrapped once in a component-aware ContextWrapper. Then DebugTemplateListFragment members are
 * injected a single time through the component, cast to DebugEventFragmentInjector. From then on,
 * getContext() and layout inflation use the wrapper rather than the host context, so anything
 * resolving dependencies from this fragment's context reaches its component.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification.pages;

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
import app.debug.logs.DebugEventFragmentInjector;

public abstract class NotificationChannelFragmentBase extends ComposeViewFragment {
  /**
   * Created on first use by initContextWrapper() and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Records whether the get-context fix is disabled for the host context. This decides whether
   * getContext() may return the wrapper once the fragment is detached.
   */
  private boolean contextFromApp;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity than the one the stored
    // wrapper belongs to. A fresh fragment passes because the wrapper is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromApp = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Member injection through the generated entry point runs only once.
    if (!injected) {
      // Setting the flag before injecting means a repeated onAttach, or a failure inside the
      // injection, never leads to a second injection.
      injected = true;
      ((DebugEventFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DebugTemplateListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Mirrors plain Fragment behavior after detach unless contextFromApp is true; in that case the
    // earlier wrapper keeps being returned.
    if (super.getContext() == null && !contextFromApp) {
      return null;
    }

    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, not only the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
