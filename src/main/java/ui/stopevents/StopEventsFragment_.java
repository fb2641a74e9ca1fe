/*
 * Stop events page fragment. On attach it injects a current-fragment tracker. While super.onCreate
 * runs, it makes its own notifier the current one and registers itself as the listener. It uses
 * the superclass view, or inflates the layout when there is none. After onViewCreated the notifier
 * calls onViewChanged, which looks up views in the kept root view, binds the departure time click
 * and calls setUpViews.
 */
package ui.stopevents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import de.elmenex.messeapp.core.R;

/**
 * Generated subclass of StopEventsFragment: inflates fragment_stopevents when no view was created,
 * wires the departure time click and runs setUpViews once the views exist.
 */
public final class StopEventsFragment_ extends StopEventsFragment implements HasViews, OnViewChangedListener {

  /**
   * Holds the listener registered in onCreate; it fires only from onViewCreated, once per view
   * creation.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Root view kept from onCreateView until onDestroyView; internalFindViewById searches only this
   * view, so lookups outside that window return null.
   */
  private View contentView_;

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onAttach(android.content.Context context) {
    // the page's members injection: BaseFragment's current-fragment tracker, as the component injects other pages
    app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(this, de.elmenex.messeapp.core.AppHolder.getDatabase().getActivityTracker());
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the superclass wins; the layout below is inflated only when the superclass
    // returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      contentView_ = inflater.inflate(R.layout.fragment_stopevents, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated, by which point contentView_ is set, so onViewChanged can
    // find the views.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so view lookups return null after the view is destroyed and the old view tree is not
    // held.
    contentView_ = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    // The cast is unchecked: a view of another type fails with ClassCastException at the caller,
    // not here.
    return ((T) contentView_.findViewById(id));
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View departureTimeContainer = hasViews.internalFindViewById(R.id.departure_time_container);
    // A layout without this container skips the click binding, but setUpViews still runs.
    if (departureTimeContainer != null) {
      departureTimeContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          StopEventsFragment_.this.onDepartureTimeClicked();
        }
      });
    }
    // Runs after the click binding, again each time a new view is created.
    setUpViews();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, StopEventsFragment> {
    @Override
    public StopEventsFragment build() {
      StopEventsFragment_ fragment_ = new StopEventsFragment_();
      // The arguments collected by the builder are set before the fragment is handed out.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
