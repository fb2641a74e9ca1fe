/*
 * Adds view lookup and an after-views callback to HiltDetailFragment. During onCreate this
 * fragment's own OnViewChangedNotifier is made current, so registering itself as listener, and
 * anything super.onCreate registers, lands on it; the previous notifier is put back afterwards.
 * onCreateView keeps the superclass view or falls back to inflating fragment_detail. onViewCreated
 * then fires the notifier, which reaches onViewChanged and so afterViews. internalFindViewById
 * searches only that root view, which onDestroyView clears.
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

public final class DetailFragment extends HiltDetailFragment implements HasViews, OnViewChangedListener {

    /**
     * One notifier per instance; it only reaches listeners registered while it is current during
     * onCreate.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    public static DetailFragmentBuilder builder() {
        return new DetailFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fragment_detail only when the superclass supplied no view; attachToRoot is
        // false because the fragment manager adds the returned view to the container itself.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_detail, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null between onDestroyView and the next onCreateView; the cast to T is
        // unchecked.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);

        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations made elsewhere off this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    private void registerViewChangedListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static class DetailFragmentBuilder extends FragmentBuilder<DetailFragmentBuilder, ImageGalleryViewPagerFragment> {

        @Override
        public ImageGalleryViewPagerFragment build() {
            DetailFragment fragment_ = new DetailFragment();
            // The arguments bundle gathered by the builder becomes the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
