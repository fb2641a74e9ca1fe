/*
 * Shows the fragment_favorites layout, unless the superclass supplies a view of its own, and runs
 * afterViews() once that view exists. onCreate registers the instance with its private
 * OnViewChangedNotifier. onViewCreated fires that notifier, and onViewChanged forwards to
 * afterViews(). contentView_ holds the root between onCreateView and onDestroyView so ids can be
 * looked up in it. The nested Builder creates instances carrying the builder's arguments.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BuildableFragment extends HiltPreferenceFragmentBase implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public static BuildableFragment.Builder builder() {
        return new BuildableFragment.Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go only through contentView_, so this returns null before onCreateView and after
        // onDestroyView.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier as the current one so that registerViewListener
        // attaches to it; the previous notifier is put back after super.onCreate so other
        // instances keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view takes precedence; the favorites layout is inflated only when the
        // superclass returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(LayoutIds.fragment_favorites, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root so internalFindViewById stops finding views of a destroyed layout.
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, by which time contentView_ already holds the root, so
        // afterViews() can find its views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        // Registers on whichever notifier is installed at the moment, so this must run while
        // viewChangedNotifier_ is in place, as onCreate arranges.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static class Builder extends FragmentBuilder<BuildableFragment.Builder, FavoritesFragment> {
        @Override
        public FavoritesFragment build() {
            // Creates a new instance and attaches the arguments collected by the builder before
            // returning it.
            BuildableFragment fragment = new BuildableFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
