/*
 * Supplies the progress-bar fragment's view handling; the nested builder creates instances and
 * sets its argument bundle on them. While super.onCreate runs, this instance's notifier is
 * installed, then the previous one is put back. onCreateView inflates the fragmentProgressBar
 * layout only when the superclass returns no view, and onViewCreated notifies through this
 * instance's notifier. The held view is cleared in onDestroyView, so internalFindViewById returns
 * null between view lifetimes.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeneratedProgressBarFragment extends HiltChildFragmentBase implements HasViews {
    private View view;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GeneratedProgressBarFragmentBuilder builder() {
        return new GeneratedProgressBarFragment.GeneratedProgressBarFragmentBuilder();
    }

    private void injectArguments(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no view is held, instead of searching a destroyed hierarchy.
        return this.view == null ? null : this.view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(this.notifier);
        this.injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = super.onCreateView(inflater, container, savedInstanceState);
        if (this.view == null) {
            // attachToRoot is false since the fragment manager attaches the returned view.
            this.view = inflater.inflate(LayoutIds.fragmentProgressBar, container, false);
        }

        return this.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.view = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.notifier.notifyViewChanged(this);
    }

    public static class GeneratedProgressBarFragmentBuilder
        extends FragmentBuilder<GeneratedProgressBarFragment.GeneratedProgressBarFragmentBuilder, ProgressBarFragment> {
        public GeneratedProgressBarFragmentBuilder() {
        }

        @Override
        public ProgressBarFragment build() {
            // The builder's accumulated arguments are attached before the fragment is returned.
            ProgressBarFragment fragment_ = new GeneratedProgressBarFragment();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
