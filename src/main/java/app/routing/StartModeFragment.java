/*
 * Start-mode routing fragment on HiltStartModeBase. StartModeBuilder stores a list mode and an
 * initial date as arguments, and onCreate copies them into the inherited mode and date fields
 * before the base onCreate runs. After the start-mode layout is inflated, onViewChanged calls
 * initViews. The notifier swap around onCreate keeps this fragment's registration on its own
 * notifier.
 */
package app.routing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import java.util.Date;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.routing3.RoutingListFragment;

public final class StartModeFragment extends HiltStartModeBase implements HasViews, OnViewChangedListener {
    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static StartModeBuilder builder() {
        return new StartModeBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener attaches to the current notifier, which is this one only
        // between this swap and the restore.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initListener(Bundle savedninstanceBundle) {
        // Both steps finish before super.onCreate, so the base class already sees mode and date
        // set.
        readArguments();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("startMode")) {
                mode = ((RoutingListFragment.RoutingListMode) args_.getSerializable("startMode"));
            }
            // The argument key initialDate fills the field named date; it must stay equal to the
            // key withInitialDate writes.
            if (args_.containsKey("initialDate")) {
                date = ((Date) args_.getSerializable("initialDate"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated only when the superclass returns no view, with attachToRoot false so the
        // container adds it.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_routing_start_mode, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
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
        // No views are bound here; initViews runs once per created view, after rootView is set.
        initViews();
    }

    public static class StartModeBuilder
            extends FragmentBuilder<StartModeBuilder, RoutingTabsFragment>
    {

        @Override
        public RoutingTabsFragment build() {
            // Returns this generated class, typed as RoutingTabsFragment for callers.
            StartModeFragment fragment_ = new StartModeFragment();
            // This bundle becomes the fragment's arguments and is read back by readArguments
            // during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public StartModeBuilder withInitialDate(Date initialDate) {
            args.putSerializable("initialDate", initialDate);
            return this;
        }

        public StartModeBuilder withStartMode(RoutingListFragment.RoutingListMode startMode) {
            // Stored as a Serializable and cast back to RoutingListFragment.RoutingListMode in
            // readArguments.
            args.putSerializable("startMode", startMode);
            return this;
        }
    }
}
