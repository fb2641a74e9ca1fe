/*
 * Base activity that injects itself once through its generated component. The constructor
 * registers a context-available listener. When it fires, injectOnce casts the component to
 * EditBaseInjector and passes this activity over as an EditCalendarEntryActivity.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.HiltBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableEditActivity extends HiltBaseActivity {

	/**
	 * The flag is set before inject is called, so a repeat call does nothing, and if inject throws
	 * it is not retried.
	 */
	private boolean injected = false;

	InjectableEditActivity() {
		super(); // Call the parent constructor first!
		// Registering in the constructor means the listener is in place before the context becomes
		// available, so the first availability triggers injection.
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
		if (!injected) {
			injected = true;
			EditBaseInjector componentInjector =
					(EditBaseInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			componentInjector.inject((EditCalendarEntryActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	/** initContent under the name that the generated `_` activity calls and the subclass overrides. */
	protected void refreshContent() {
		initContent();
	}
}
