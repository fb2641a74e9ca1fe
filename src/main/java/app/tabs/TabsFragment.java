/*
 * Concrete tabs fragment that reads an optional initial RequestStatus from its arguments, falls
 * back to a view-pager layout, and runs afterViews once its view exists. onCreate registers the
 * fragment with its own view-change notifier. onViewCreated fires that notifier, which calls
 * onViewChanged and then afterViews. The nested Builder stores the initial tab under the same
 * "initialTab" key that readArguments reads.
 */
package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class TabsFragment
  extends BaseHiltFragment
  implements HasViews, OnViewChangedListener
{

    /**
     * Holds this fragment's view-change listeners and is filled during onCreate.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    /**
     * The fragment initializer for TabsFragment
     */
    public static TabsFragment.Builder builder() {
        return new TabsFragment.Builder();
    }

    private void setupFragment(Bundle savedInstanceState) {
        readArguments();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Missing arguments or a missing key leave initialTab at its prior value.
        if (args!= null) {
            if (args.containsKey("initialTab")) {
                initialTab = (RequestStatus) args.getSerializable("initialTab");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since lookups need the content
        // view.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupFragment registers through a static call that targets the current notifier. This
        // one is therefore swapped in first, and the previous notifier is restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        setupFragment(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent returns no view. Passing false leaves attaching it to
            // the container to the fragment framework.
            contentView_ = inflater.inflate(de.elmenex.messeapp.core.R.layout.fragment_calendarentry_viewpager, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so internalFindViewById stops finding views of a destroyed layout.
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the parent's onViewCreated, so afterViews runs only after the parent's view
        // setup.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static class Builder
      extends FragmentBuilder<TabsFragment.Builder, app.tabs.CalendarEntryFragment>
    {


        @Override
        public app.tabs.CalendarEntryFragment build() {
            // Returned as CalendarEntryFragment, the Builder's declared type; the arguments travel
            // with the fragment and are read in onCreate.
            app.tabs.TabsFragment fragment_ = new app.tabs.TabsFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        public app.tabs.TabsFragment.Builder setInitialTab(RequestStatus initialTab) {
            // For example, builder().setInitialTab(RequestStatus.DECLINED).build() yields a
            // fragment whose onCreate sets initialTab to DECLINED.
            this.args.putSerializable("initialTab", initialTab);
            return this;
        }

    }

}
