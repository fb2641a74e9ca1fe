/*
 * Adds AndroidAnnotations view handling to a page fragment; instances come from the nested
 * builder, which sets its argument bundle on them. During onCreate this instance's own notifier is
 * swapped in so the fragment registers as its listener, and the previous notifier is restored
 * afterwards. onCreateView keeps any view the superclass makes and otherwise inflates the
 * fragmentProgramDates layout; onViewCreated then notifies the listener, which runs afterViews.
 * The view reference is dropped in onDestroyView, so internalFindViewById returns null until a new
 * view exists.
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

public final class GeneratedPageFragment extends HiltSettingsFragmentBase implements HasViews, OnViewChangedListener {
    private View view;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GeneratedPageFragment.GeneratedPageFragmentBuilder builder() {
        return new GeneratedPageFragment.GeneratedPageFragmentBuilder();
    }

    public GeneratedPageFragment() {
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.view == null ? null : this.view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring the previous notifier after super.onCreate keeps this fragment's registration
        // from reaching other fragments being set up.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(this.notifier);
        this.registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the superclass takes precedence; inflation passes attachToRoot false because
        // the fragment manager adds the returned view itself.
        if (this.view == null) {
            this.view = inflater.inflate(LayoutIds.fragmentProgramDates, container, false);
        }

        return this.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.view = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.notifier.notifyViewChanged(this);
    }

    public static class GeneratedPageFragmentBuilder
        extends FragmentBuilder<GeneratedPageFragment.GeneratedPageFragmentBuilder, ProgramDatesFragment> {
        public GeneratedPageFragmentBuilder() {
        }

        @Override
        public ProgramDatesFragment build() {
            GeneratedPageFragment fragment_ = new GeneratedPageFragment();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
