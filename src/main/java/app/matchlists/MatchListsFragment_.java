package app.matchlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;

import app.networking.ContactStatus;
import de.elmenex.messeapp.core.R;

/**
 * Generated subclass of MatchListsFragment: reads the listType argument before creation and
 * inflates fragment_match_lists when no view was created.
 */
public final class MatchListsFragment_ extends MatchListsFragment implements HasViews {

  private View contentView_;

  @Override
  public void onAttach(android.content.Context context) {
    // the page's members injection: BaseFragment's current-fragment tracker, as the component injects other pages
    app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(this, de.elmenex.messeapp.core.AppHolder.getDatabase().getActivityTracker());
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    injectFragmentArguments_();
    super.onCreate(savedInstanceState);
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey("listType")) {
        this.listType = (ContactStatus) args_.getSerializable("listType");
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_match_lists, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // what AndroidAnnotations' view-changed notification does: the @AfterViews method runs once the view exists
    afterViews();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }
}
