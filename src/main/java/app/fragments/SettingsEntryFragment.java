/*
 * Gives HiltActivityBase view lookup and view-changed plumbing without a layout of its own.
 * onCreate makes this instance's notifier current around super.onCreate, so listeners registered
 * there attach to it, then restores the previous one; onViewCreated fires it. onCreateView returns
 * the superclass view as is, so rootView and every lookup through it may be null.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("SetTextI18n")
public final class SettingsEntryFragment extends HiltActivityBase implements HasViews {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    public static SettingsEntryFragmentBuilder builder() {
        return new SettingsEntryFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes only from the superclass; this class inflates nothing, so rootView may
        // be null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no root view exists, including after onDestroyView.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // init is empty, so this class itself registers no listener on the notifier.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    private void init(Bundle savedInstanceState) {
    }

    public static class SettingsEntryFragmentBuilder
            extends FragmentBuilder<SettingsEntryFragmentBuilder, SettingsFragment> {

        @Override
        public SettingsFragment build() {
            // The builder's arguments bundle becomes the fragment's arguments.
            SettingsEntryFragment fragment_ = new SettingsEntryFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
