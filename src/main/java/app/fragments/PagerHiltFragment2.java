/*
 * Hilt base for a view pager fragment, passing the pager's tab layout and collapsible setting
 * through its constructor. A lazily created component manager supplies generatedComponent. Both
 * onAttach overloads build the wrapped context and call inject, which hands this fragment to the
 * component's onFragmentReady at most once. getContext, the default ViewModel factory and the
 * layout inflater are wrapped by Hilt so the fragment and its views draw dependencies from the
 * same component.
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

public abstract class PagerHiltFragment2 extends ViewPagerFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked read in componentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();

  /**
   * Both onAttach overloads call inject for one attach; this flag lets only the first one through.
   */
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

    // A repeated onAttach with a different activity than the wrapper's fails here.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can create instances; both values go
   * straight to ViewPagerFragment.
   */
  PagerHiltFragment2(int tabLayout, boolean collapsible) {
    super(tabLayout, collapsible);
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Created only on the first call; later calls leave the existing wrapper in place.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // With the fix reported disabled, contextReady is true and getContext keeps returning the
      // wrapper after detach.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null while detached unless contextReady is set.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited one, using it as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone receive a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // First check avoids the lock after creation; the recheck under the lock prevents two managers
    // when threads race.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override; componentManager calls this at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentReadyListener) generatedComponent()).onFragmentReady(UnsafeCasts.unsafeCast(this));
    }
  }
}
