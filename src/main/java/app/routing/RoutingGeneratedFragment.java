/*
 * Concrete routing fragment built on HiltRoutingBase. RoutingBuilder stores an optional initial
 * date in the arguments, and onCreate copies it into initialDate and registers for view
 * notifications. After the route layout is inflated, onViewChanged binds routingSheet and runs
 * setupViews.
 */
package app.routing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import java.util.Date;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RoutingGeneratedFragment extends HiltRoutingBase implements HasViews, OnViewChangedListener {
  private View rootView;

  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  public static RoutingBuilder builder() {
    return new RoutingBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The registration inside initListener goes to the current notifier, so it must sit between
    // this swap and the restore after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    initListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void initListener(Bundle savedninstanceBundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
  }

  private void readArguments() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // Without the key, initialDate keeps its declared null.
      if (args_.containsKey("initialDate")) {
        initialDate = ((Date) args_.getSerializable("initialDate"));
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Inflated only when the superclass supplies no view; attachToRoot is false because the
    // container adds the view.
    if (rootView == null) {
      rootView = inflater.inflate(LayoutIds.fragment_routing_route, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // rootView is set by now, so onViewChanged can find sheet_route_info. setupViews therefore
    // runs once per created view.
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // The destroyed sheet is released here; onViewChanged binds a new one for the next view.
    this.routingSheet = null;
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
    this.routingSheet = hasViews.internalFindViewById(ViewIds.sheet_route_info);
    setupViews();
  }

  public static class RoutingBuilder extends FragmentBuilder<RoutingBuilder, RoutingFragment> {
    @Override
    public RoutingFragment build() {
      // Callers receive this subclass typed as RoutingFragment, so argument reading and injection
      // are in place.
      RoutingGeneratedFragment fragment_ = new RoutingGeneratedFragment();
      fragment_.setArguments(args);
      return fragment_;
    }

    public RoutingBuilder withInitialDate(Date initialDate) {
      args.putSerializable("initialDate", initialDate);
      return this;
    }
  }
}
