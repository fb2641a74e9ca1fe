/*
 * Base fragment that wires Hilt injection by hand. On attach it wraps the context once and builds
 * a FragmentComponentManager lazily, then injects through the generated component, which must
 * implement ChatInjector. The same wiring reaches views and ViewModels: the layout inflater is
 * cloned with a component context wrapper, and the ViewModel factory is wrapped by Hilt's default
 * factories. inject() casts this to ChatFragment, so attaching any other subclass throws
 * ClassCastException.
 */
package chat;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.fragments.BaseFragment;

/**
 * A Fragment which supports Hilt injection.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder
{

	/**
	 * Guards the one-time creation in componentManager().
	 */
	private final Object componentLock = new Object();
	/**
	 * volatile so that a thread skipping the lock still sees a fully built manager.
	 */
	private volatile FragmentComponentManager componentManager;
	/**
	 * Created once by initContext and never cleared, so later attaches and getContext calls reuse
	 * it.
	 */
	private ContextWrapper contextWrapper;
	/**
	 * Captured together with contextWrapper. When true, getContext returns the wrapper even while
	 * the fragment has no host context.
	 */
	private boolean usesLegacyContext;

	/**
	 * Set before the injector call, so an injection that throws is not retried on a later attach.
	 */
	private boolean injected = false;

	@Override
	@CallSuper
	public void onAttach(Context context)
	{
		super.onAttach(context);
		initContext();
		// Both overloads can run for one attach; the injected flag lets only the first call
		// inject.
		inject();
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// A wrapper left from an earlier attach must belong to this same activity, otherwise
		// checkState throws IllegalStateException.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments "
						+ "should not be retained.");
		initContext();
		inject();
	}

	private void initContext()
	{
		if (contextWrapper == null)
		{
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Lazily creates the component manager, guarded by double-checked locking.
	 *
	 * @return the component manager of this fragment
	 */
	public final FragmentComponentManager componentManager()
	{
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					// createComponentManager runs at most once per fragment, under the lock.
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected FragmentComponentManager createComponentManager()
	{
		return new FragmentComponentManager(this);
	}

	protected void inject()
	{
		if (!injected)
		{
			injected = true;
			((ChatInjector) generatedComponent()).inject((ChatFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * @return the generated component.
	 */
	@Override
	public final Object generatedComponent()
	{
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext()
	{
		// Outside an attach the fragment reports no context. With the legacy flag set, the stored
		// wrapper is returned instead.
		if (super.getContext() == null && !usesLegacyContext)
		{
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Hilt's factory wraps the default one, so ViewModels created for this fragment can
		// receive injected dependencies.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater see the component context wrapper instead of the
		// bare host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
