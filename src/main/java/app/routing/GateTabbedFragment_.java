/*
 * Fragment arguments reach the fields in onCreate, before the parent's onCreate runs, so
 * initGateType and date are already set when the parent's creation code and later initViews read
 * them. The notifier swap around registration ties this fragment's listener to its own notifier,
 * which fires once per created view. The nested builder writes arguments under the same keys that
 * injectFragmentArguments_ reads back.
 */
package app.routing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.routing3.RoutingGatePickerIntent;
import de.elmenex.messeapp.core.R;

/**
 * Generated subclass of GateTabbedFragment: reads its fragment arguments (initGateType, date), falls
 * back to the annotated layout when no view was created, calls initViews once the views exist and
 * builds the fragment with its arguments.
 */
public final class GateTabbedFragment_ extends HiltGateTabbedBase implements HasViews, OnViewChangedListener {

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    injectFragmentArguments_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    initViews();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // A field changes only when its key is present, so a missing key keeps the field's current
      // value, while a key stored with null sets the field to null.
      if (args_.containsKey("initGateType")) {
        initGateType = (RoutingGatePickerIntent.GateType) args_.getSerializable("initGateType");
      }
      if (args_.containsKey("date")) {
        date = (Date) args_.getSerializable("date");
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to the tabbed_viewpager layout only when the parent created no view.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.tabbed_viewpager, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so internalFindViewById returns null once the view is gone.
    contentView_ = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <V extends View> V internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return ((V) contentView_.findViewById(id));
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, GateTabbedFragment> {
    @Override
    public GateTabbedFragment build() {
      GateTabbedFragment_ fragment_ = new GateTabbedFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * For example, builder().initGateType(type).date(day).build() stores both values, and the new
     * fragment's onCreate then copies them into initGateType and date.
     */
    public FragmentBuilder_ initGateType(RoutingGatePickerIntent.GateType initGateType) {
      args.putSerializable("initGateType", initGateType);
      return this;
    }

    public FragmentBuilder_ date(Date date) {
      args.putSerializable("date", date);
      return this;
    }
  }
}
