/*
 * Wires GlobalSearchFragment into the AndroidAnnotations view lifecycle. onCreate registers the
 * fragment with its own notifier. onCreateView keeps the root view for id lookups. onViewCreated
 * fires that notifier, which calls back onViewChanged and so afterViews. The static builder is how
 * callers get an instance carrying arguments.
 */
package app.globalsearch2;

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
 * Generated subclass of GlobalSearchFragment: inflates the annotated layout when no view was
 * created, runs the after-views step once the view exists and builds the fragment with its
 * arguments.
 */
public final class GlobalSearchFragment_ extends GlobalSearchFragment
    implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static current notifier is swapped for this fragment's own while registering, so the
    // listener lands on onViewChangedNotifier_; the caller's notifier is put back after
    // super.onCreate.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Only when the superclass built no view is the search lists layout inflated, without
    // attaching it to the container.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_global_search_lists, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <V extends View> V internalFindViewById(int id) {
    // Lookups go only through the kept root, so this returns null before onCreateView and after
    // onDestroyView.
    if (contentView_ == null) {
      return null;
    }
    return ((V) contentView_.findViewById(id));
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    afterViews();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, GlobalSearchFragment> {
    @Override
    public GlobalSearchFragment build() {
      GlobalSearchFragment_ fragment_ = new GlobalSearchFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
