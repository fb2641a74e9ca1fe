package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import de.elmenex.messeapp.core.fragments.pager.TabbedPagerFragment;

import e8.c_2;
import e8.d_2;
import e8.e_2;

/**
 * Tabbed pager base with the same Hilt attach and one-time injection logic, injecting through
 * FragmentReadyListener.
 */
public abstract class PagerHiltFragment2 extends TabbedPagerFragment implements c_2 {
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();

  private boolean injected = false;
  private ContextWrapper contextWrapper;
  private boolean contextReady;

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

    // A retained fragment re-attached to a new activity would keep a wrapper around the old one;
    // this rejects that case.
    d_2.c(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  PagerHiltFragment2(int tabLayout, boolean collapsible) {
    super(tabLayout, collapsible);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = y7.a.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; afterwards always the wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return b8.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking; the manager is created at most once.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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

  /**
   * The flag prevents double injection when both onAttach overloads run.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentReadyListener) generatedComponent()).onFragmentReady(e_2.a(this));
    }
  }
}
