/*
 * Creates the routing info fragment and starts loading once its view is in place. onCreate makes
 * this fragment's own notifier the current one, registers the fragment on it, runs the parent's
 * onCreate and then puts the earlier notifier back. After onViewCreated the notifier calls
 * onViewChanged, which calls loadRoutingInfo, so loading happens again each time the view is
 * recreated. internalFindViewById searches only the current root view.
 */
package app.routing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete fragment built by FairInfoFragmentBuilder; loads the routing info once views exist.
 */
public final class FairInfoBuilder extends RoutingInfoFragment implements HasViews, OnViewChangedListener {
  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public static FairInfoFragmentBuilder builder() {
    return new FairInfoFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap must come before registration, since registerOnViewChangedListener adds to
    // whichever notifier is current; restoring it afterwards leaves the previously current
    // notifier as it was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    initListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void initListener(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // The layout is inflated only when the parent created no view.
      rootView = inflater.inflate(R.layout.fragment_routing_info, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so lookups after the view is destroyed return null instead of reaching a stale view.
    rootView = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (rootView == null) {
      return null;
    }
    return ((T) rootView.findViewById(id));
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    loadRoutingInfo();
  }

  public static class FairInfoFragmentBuilder extends FragmentBuilder<FairInfoFragmentBuilder, RoutingInfoFragment> {
    @Override
    public RoutingInfoFragment build() {
      FairInfoBuilder fragment_ = new FairInfoBuilder();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
