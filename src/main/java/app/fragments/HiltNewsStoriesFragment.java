/*
 * Integrates a ViewPagerFragment-based page with Hilt: each onAttach makes the context wrapper
 * once and calls inject, which runs a single time and hands this fragment, cast to
 * NewsStoriesFragment, to onContentSelected on the generated component viewed as a
 * ContentListener. The component comes from a FragmentComponentManager built lazily with
 * double-checked locking. Context requests and layout inflation are served through the wrapper,
 * and ViewModel creation goes through Hilt's default factories.
 */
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

import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


/**
 * A class extending {@link de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment} to integrate with Hilt.
 */
public abstract class HiltNewsStoriesFragment extends ViewPagerFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;
  private boolean contextAvailable;

  /**
   * Volatile together with componentLock makes the lazy creation in componentManager happen once
   * even if two threads race.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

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
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment attached to a new activity fails here, because the wrapper still points
    // at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  /**
   * Package-private, so only classes in app.fragments can extend it directly.
   */
  HiltNewsStoriesFragment() {}

  private void initContext(){
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only when the wrapper is first built.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null here means the fragment has no context and the fix flag is enabled.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;
  protected void inject() {
    // The flag is set before the call, so even a throwing callback is not attempted a second time.
    if (!injected) {
      injected = true;
   
      ((ContentListener) generatedComponent()).onContentSelected(((NewsStoriesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
