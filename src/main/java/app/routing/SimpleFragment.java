/*
 * Concrete topic-day selection fragment on HiltSimpleBase. SimpleBuilder creates it with the
 * builder's arguments. onCreateView inflates the topic-day selection layout unless the superclass
 * returns a view. It reads no arguments and, since it does not implement OnViewChangedListener,
 * registers no listener of its own during the notifier swap in onCreate.
 */
package app.routing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SimpleFragment extends HiltSimpleBase implements HasViews {
  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public static SimpleBuilder builder() {
    return new SimpleBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    initListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Empty because there are no arguments to read and no listener to register.
   */
  private void initListener(Bundle savedninstanceBundle) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(LayoutIds.fragment_topicday_selection, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Notifies whatever listeners are on this fragment's notifier once rootView is set.
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, when rootView is cleared.
    if (rootView == null) {
      return null;
    }
    return ((T) rootView.findViewById(id));
  }

  public static class SimpleBuilder extends FragmentBuilder<SimpleBuilder, TopicDaySelectionFragment> {
    @Override
    public TopicDaySelectionFragment build() {
      // The fragment is returned typed as TopicDaySelectionFragment. SimpleBuilder adds no
      // arguments of its own.
      SimpleFragment fragment_ = new SimpleFragment();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
