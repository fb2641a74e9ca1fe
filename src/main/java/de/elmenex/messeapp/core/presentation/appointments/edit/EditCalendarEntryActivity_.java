/*
 * Concrete activity that inflates its layout in onCreate and calls refreshContent whenever a
 * content view is set. Every setContentView overload first forwards to the superclass, then fires
 * its own OnViewChangedNotifier. The notifier calls back into onViewChanged on this activity.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditCalendarEntryActivity_ extends InjectableEditCalendarActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notifying after super means the new views already exist when refreshContent runs.
		viewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	private void registerNotifier(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The static registration in registerNotifier attaches to whichever notifier is current.
		// This activity's notifier is therefore installed first, and the previous one is restored
		// after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
		registerNotifier(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Runs after the notifier is restored, so this one call both inflates the layout and,
		// through the overridden setContentView, triggers refreshContent.
		setContentView(LayoutIds.activityEditCalendarEntry);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		refreshContent();
	}
}
