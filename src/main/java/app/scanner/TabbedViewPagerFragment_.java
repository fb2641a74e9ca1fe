/*
 * Provides a fragment whose view comes from the superclass when it builds one, and otherwise from
 * the tabbed_viewpager layout. That view is kept in contentView_, so internalFindViewById can
 * search it until the view is destroyed. builder() hands out FragmentBuilder_, whose build creates
 * this subclass and attaches the collected arguments.
 */
package app.scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;

import de.elmenex.messeapp.core.R;

/**
 * Generated subclass of TabbedViewPagerFragment: falls back to the annotated layout when no view was
 * created and builds the fragment with its arguments.
 */
public final class TabbedViewPagerFragment_ extends TabbedViewPagerFragment implements HasViews {

  private View contentView_;

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.tabbed_viewpager, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after the superclass tears down, so lookups after destruction return null instead of
    // reaching a detached view.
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

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TabbedViewPagerFragment> {
    @Override
    public TabbedViewPagerFragment build() {
      TabbedViewPagerFragment_ fragment_ = new TabbedViewPagerFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
