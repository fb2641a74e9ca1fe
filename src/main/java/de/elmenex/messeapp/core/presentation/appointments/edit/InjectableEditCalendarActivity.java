/*
 * Package-private base under EditCalendarEntryActivity_ that injects once through the generated
 * component. Its constructor registers a context-available listener whose callback runs
 * injectOnce. That method casts the component to EditCalendarEntryInjector and passes this
 * activity as EditCalendarEntryActivity_, and the injected flag makes later calls do nothing.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableEditCalendarActivity extends EditCalendarEntryActivity {

	private boolean injected = false;

	InjectableEditCalendarActivity() {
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
		if (!injected) {
			injected = true;
			EditCalendarEntryInjector componentInjector =
					(EditCalendarEntryInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			componentInjector.inject((EditCalendarEntryActivity_) UnsafeCasts.unsafeCast(this));
		}
	}
}
