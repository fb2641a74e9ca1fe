package de.elmenex.messeapp.core.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HiltBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects members once, as soon as the activity gets a context, so they exist before subclass code
 * in onCreate needs them.
 */
public abstract class InjectableActivity extends HiltBaseActivity {

	private boolean injected = false;

	/**
	 * The listener has to be registered in the constructor, because the context shows up before
	 * onCreate runs.
	 */
	InjectableActivity() {
		super(); // Call the parent constructor first!
		setupContextListener();
	}

	private void setupContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectOnce();
			}
		});
	}

	@Override
	protected void injectOnce() {
		// The flag keeps a second context callback from injecting the same instance again.
		if (!injected) {
			injected = true;
			// Both casts fail with a ClassCastException if the component or the runtime class does
			// not fit.
			ActivityInjector componentInjector =
					(ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			componentInjector.inject((FragmentHostActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	/** initContent under the name that the generated `_` hosts call and FragmentHostActivity overrides. */
	protected void refreshContent() {
		initContent();
	}

	/** The frame of activity_home_as_up that holds the hosted fragment. */
	protected int getFragmentContainerId() {
		return ViewIds.content_frame;
	}
}
