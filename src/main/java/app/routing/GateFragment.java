/*
 * Builds the gate-list fragment on top of HiltGatePickerBase. GateBuilder packs a date and a gate
 * type into the arguments, and onCreate copies them into the inherited fields before the base
 * onCreate runs. The view lifecycle then inflates the gate-list layout. onViewCreated fires the
 * notifier, which lands in onViewChanged; that binds contentLayout and calls loadGates.
 */
package app.routing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import java.util.Date;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.routing3.RoutingGatePickerIntent;

public final class GateFragment extends HiltGatePickerBase implements HasViews, OnViewChangedListener {
    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static GateBuilder builder() {
        return new GateBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one and returns the old one.
        // The registration inside initListener attaches to whichever notifier is current, so it
        // must sit between this swap and the restore after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initListener(Bundle savedninstanceBundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // A missing key leaves the field at its existing value. The keys must match the ones
            // GateBuilder writes.
            if (args_.containsKey("gateType")) {
                gateType = ((RoutingGatePickerIntent.GateType) args_.getSerializable("gateType"));
            }
            if (args_.containsKey("date")) {
                date = ((Date) args_.getSerializable("date"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The gate-list layout is inflated only when the base class returns no view, with
        // attachToRoot false because the container adds it.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_routing_gate_list, container, false);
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
        // Clearing both references makes internalFindViewById return null until the next
        // onCreateView.
        contentLayout = null;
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
        this.contentLayout = hasViews.internalFindViewById(ViewIds.gate_content_layout);
        loadGates();
    }

    public static class GateBuilder
            extends FragmentBuilder<GateBuilder, RoutingGatePickerFragment>
    {

        @Override
        public RoutingGatePickerFragment build() {
            // Callers receive this subclass typed as RoutingGatePickerFragment. A later put with
            // the same key overwrites the earlier value.
            GateFragment fragment_ = new GateFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        public GateBuilder withDate(Date date) {
            args.putSerializable("date", date);
            return this;
        }

        public GateBuilder withGateType(RoutingGatePickerIntent.GateType gateType) {
            args.putSerializable("gateType", gateType);
            return this;
        }
    }
}
