/*
 * Final activity that refreshes its content whenever its views change. Every setContentView
 * overload notifies the instance's own OnViewChangedNotifier. The activity registers as a listener
 * on that notifier during onCreate, and each notification lands in onViewChanged, which calls
 * refreshContent().
 */
package de.elmenex.messeapp.core.presentation.itempicker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PickItemActivity_ extends PickItemActivityBase implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier notifier_onViewChanged = new OnViewChangedNotifier();

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    notifier_onViewChanged.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    notifier_onViewChanged.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    notifier_onViewChanged.notifyViewChanged(this);
  }

  private void registerViewChangeListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked; asking for the wrong view type fails with ClassCastException where
    // the caller uses the result.
    return (T) findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this notifier is active get this activity's view-change callbacks.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_onViewChanged);
    // Must run while the activity's own notifier is installed, so the activity subscribes to it
    // rather than to whichever notifier was current before.
    registerViewChangeListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier keeps later registrations elsewhere off this activity's
    // notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after registration, so this call already reaches onViewChanged and performs the first
    // refreshContent().
    setContentView(LayoutIds.activityHomeAsUp);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    refreshContent();
  }
}
