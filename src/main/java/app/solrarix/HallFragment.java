/*
 * Shows a hall plan page in a WebView and keeps its stand markings and a stand bottom sheet in
 * step with app data. onCreate reads hall, marked stand, own position and selected booking from
 * saved state or arguments and builds repositories over two Realms. onCreateView sets up the
 * WebView with a JavaScript bridge, opens the sheet for a preset stand and loads the plan URL
 * built by MarkedStandsQueryBuilder. updateMarkings pushes all markings into the page as a
 * javascript: URL on resume, on favorite or visited events while started, on date changes and on
 * each stand selection. Bridge callbacks run on a WebView thread, write hallName and
 * selectedStandId there and post their UI work to the main handler.
 */
package app.solrarix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import event.VisitedChangedEvent;
import app.match.event.FavoritesChangedEvent;

import app.action.PageItem;
import app.data.model.ExhibitorRepository;
import app.exhibition.Hall;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.model2.Booking;
import app.list.ListUtils;
import customentity.CustomEntity;
import event.EventDate;
import event.EventDateRepository;
import organization.OrganizationListFactory;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.Plurals;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.cellmanager.ActionCellManager;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.GreedyWebViewClient;
import de.elmenex.messeapp.core.tools.LinkType;
import de.elmenex.messeapp.core.view.BottomSheet;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Fragment to display images of a hall plan.
 */
public class HallFragment extends HiltFragmentBase {

    // THE LOG TAG
    private static final String TAG = "HallFragment";

    /**
     * Supplies the decimal separator for stand titles and the bottom-sheet flag that decides
     * whether the where-am-I menu item shows.
     */
    @Inject
    AppSettings userSession;

    // builds the solrarix URL and the marked stands
    MarkedStandsQueryBuilder htmlBuilder = new MarkedStandsQueryBuilder();

    /**
     * Built in onCreate from the local plan page plus fixed query parameters; every plan load
     * passes it to buildQuery as the base.
     */
    private String hallUrl;

    // ui elements
    WebView planWebView;

    /**
     * Bound in onCreateView; shows the summary of the selected stand and calls clearSelectedStand
     * when closed.
     */
    BottomSheet standSheet;

    /**
     * Despite its name this holds the progress view, made visible when a page starts loading and
     * hidden when it finishes.
     */
    View standInfoView;

    // repositories
    private ExhibitorRepository exhibitorRepository;
    /**
     * An EventDateRepository over both Realms; here it is only created in updateRepositories and
     * closed in onDestroy.
     */
    private EventDateRepository standComponent;

    /**
     * Main Realm for halls, stands and linked items; realmTopic holds the Booking records used for
     * the selected date.
     */
    private Realm realm;
    private Realm realmTopic;

    // fragment data
    String hallName;
    // names of separated markings
    String previousHallName = null;
    /**
     * Holds a stand id, not a display name: showStandInfo assigns the clicked stand id here, and
     * it is sent to the page as the selected marking.
     */
    String markedStandName = null;
    /**
     * Stand id of the user's own position, passed to the plan query and to the whereami marking.
     */
    String whereAmIStandId = null;

    /**
     * Set in onCreate and never null afterwards; an empty set means no category filter.
     */
    Set<String> categoryIds;

    /**
     * Id of the stand whose sheet is shown; a repeated click on it is ignored, and it is cleared
     * when the sheet closes or is hidden.
     */
    String selectedStandId;
    /**
     * Booking for the chosen date, or null for no date; it changes the scheduled, entry and exit
     * markings, the plan query and how links open.
     */
    Booking selectedTopicDay = null;

    /**
     * Generated once per onCreate and handed to the sheet as the id for its child fragment view.
     */
    private int bottomSheetViewId;

    /**
     * Three cases: the all-halls label is returned as is; a hall found by name gives its code;
     * otherwise the action bar's current title is kept.
     */
    private String getHallTitle() {
        if (AppUtils.resString(StringIds.allHalls).equals(hallName))
            return AppUtils.resString(StringIds.allHalls);
        else {
            Hall single = realm.where(Hall.class).equalTo("name", hallName).findFirst();
            if (single != null)
                return single.getCode();
            else
                return activity.getSupportActionBar().getTitle().toString();
        }
    }

    /**
     * Joins the nonzero counts of bravano, events and custom entities linked to the stand;
     * empty groups are passed as null to the join.
     */
    private String buildStandSubtitle(String standId) {
        // Stand bindings whose linked stand has this realmId.
        RealmResults<StandBinding> bravano = realm.where(StandBinding.class).equalTo(ListUtils.joinPath("stand", "realmId"), standId).findAll();

        // Event dates whose location is a stand link whose extras hold this stand id.
        RealmResults<EventDate> eventDates = realm.where(EventDate.class).equalTo(ListUtils.joinPath("location", "type"), LinkType.STAND_LINK.name())
                .equalTo(ListUtils.joinPath("location", "extras"), standId).findAll();

        // Custom entities whose detail page has a stand-link section part pointing at this stand
        // id.
        RealmResults<CustomEntity> customEntities = realm.where(CustomEntity.class)
                .equalTo(ListUtils.joinPath("detailPage", "links", "sectionParts", "kind"), LinkType.STAND_LINK.name())
                .equalTo(ListUtils.joinPath("detailPage", "links", "sectionParts", "link"), standId).findAll();

        // For example, two bindings, no events and one entity give the exhibitor plural for 2 and
        // the entity plural for 1, with the event slot passed as null.
        return AppUtils.join(", ", bravano.isEmpty()? null : AppUtils.resQuantityString(Plurals.exhibitorCount, bravano.size()),
                eventDates.isEmpty()? null : AppUtils.resQuantityString(Plurals.eventCount, eventDates.size()),
                customEntities.isEmpty()? null : AppUtils.resQuantityString(Plurals.entityCount, customEntities.size()));
    }

    private void hideStandInfo() {
        Log.i(TAG, "Hide StandInfo");
        // Clearing the id before hiding lets the same stand be clicked again to reopen its sheet.
        this.selectedStandId = null;
        standSheet.hide();
    }

    private void updateRepositories() {
        // Both repositories read the main and topic Realms; they are built here from onCreate and
        // closed in onDestroy.
        this.exhibitorRepository = ExhibitorRepository.builder()
                .setRealm(realm).setSecondaryRealm(realmTopic).build();
        this.standComponent = EventDateRepository.create()
                .setRealm(realm).setSecondaryRealm(realmTopic).build();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView(View view) {
        planWebView = view.findViewById(ViewIds.solrarixWebView);
        final GreedyWebViewClient client = new GreedyWebViewClient();
        // Toggles the progress view around each page load reported by the client.
        client.setListener(new GreedyWebViewClient.PageListener() {
            @Override
            public void onPageStarted2(WebView view, String url) {
                HallFragment.this.standInfoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished2(WebView view, String url) {
                HallFragment.this.standInfoView.setVisibility(View.GONE);
            }
        });
        planWebView.setWebViewClient(client);
        // Scale 1 with overview mode and a wide viewport starts the plan zoomed out; loadSolrarix
        // later sets the initial scale to 0, the WebView default.
        planWebView.setInitialScale(1);
        planWebView.getSettings().setLoadWithOverviewMode(true);
        planWebView.getSettings().setUseWideViewPort(true);
        planWebView.getSettings().setBuiltInZoomControls(true);
        planWebView.getSettings().setDisplayZoomControls(false);
        planWebView.getSettings().setFixedFontFamily("sans");
        // Required both for the plan page and for the javascript: calls sent by updateMarkings.
        planWebView.getSettings().setJavaScriptEnabled(true);
        planWebView.setClickable(true);
        planWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        planWebView.setVerticalScrollBarEnabled(false);
        planWebView.setHorizontalScrollBarEnabled(false);
        HallJsBridge bridge = new HallJsBridge();
        // Exposed under the name android, matching the bridge=android parameter in hallUrl.
        planWebView.addJavascriptInterface(bridge, "android");
    }

    /**
     * Passed to the sheet as its close callback, so after closing, clicking the same stand opens
     * it again.
     */
    private void clearSelectedStand() {
        selectedStandId = null;
    }

    private void loadSolrarix(String hallName, String markedStandName, Set<String> categoryIds, String whereAmIStandId) {
        // Combines the base URL with hall, marked stand, own position, categories and the selected
        // booking into the page URL to load.
        String plan = htmlBuilder.buildQuery(hallUrl, hallName, markedStandName, whereAmIStandId, categoryIds, this.selectedTopicDay);

        Log.d(TAG, plan);

        // Resets the initial scale set in setupWebView before each full load.
        planWebView.setInitialScale(0);
        planWebView.loadUrl(plan);
    }

    private void reloadSolrarix() {
        loadSolrarix(hallName, markedStandName, categoryIds, whereAmIStandId);
    }

    private void setCategoryIds(String[] categories) {
        // A null or empty array yields an empty set, so categoryIds always holds a set after this
        // call.
        if (categories != null && categories.length > 0) {
            categoryIds = new HashSet<>(Arrays.asList(categories));
        }
        else {
            categoryIds = new HashSet<>();
        }
    }

    private void showStandInfo(String standId, String standName, @Deprecated boolean marked) {
        // Records the stand as marked and the current hall as the hall it belongs to; a later move
        // to a different hall then hides the sheet.
        this.markedStandName = standId;
        this.previousHallName = hallName;

        // Pushes markings first so the page highlights the stand before the sheet content is
        // filled.
        updateMarkings();

        // An empty name falls back to the id with "__" replaced by the decimal separator, e.g.
        // "A__12" with "." becomes "A.12".
        final String titleText = standName.isEmpty()? standId.replace("__", this.userSession.getDecimalSeparator()) : standName;
        final String title = String.format(AppUtils.resString(StringIds.standTitleFormat), titleText);
        // Counts of exhibitors, events and entities linked to this stand, used as the sheet
        // subtitle.
        final String subtitle = buildStandSubtitle(standId);

        standSheet.setPageItem(AppHolder.getDatabase().getPageManager().getStringListBuilder()
                .setIds(standId)
                .setTitle(title)
                .setSubtitle(subtitle)
                .build());
    }

    /**
     * Collects eight marking groups from the builder; selected-date groups depend on
     * selectedTopicDay and the group marking on categoryIds.
     */
    private void updateMarkings() {
        final String favorites = htmlBuilder.getFavoriteStands(this.exhibitorRepository);
        final String scheduledEvents = htmlBuilder.getScheduledStands(this.exhibitorRepository, this.selectedTopicDay);
        final String visitedEvents = htmlBuilder.getVisitedStands(this.exhibitorRepository);
        final String entries = htmlBuilder.getEntryOverview(this.selectedTopicDay);
        final String exits = htmlBuilder.getExitOverview(this.selectedTopicDay);
        final String groupStands = htmlBuilder.getGroupStands(this.exhibitorRepository, categoryIds);

        //par1 - selected, par2-favorites, par3-scheduled, par4-visited, par5 - entry, par6 - exit, par7 - whereami, par8 - group
        final String js =
                "javascript:var par1=new Object(); par1.markType='selected'; par1.stands='" + hallName + "," + markedStandName +
                "'; var par2=new Object(); par2.markType='favorite';  par2.stands='" + favorites +
                "'; var par3=new Object(); par3.markType='scheduled'; par3.stands='" + scheduledEvents +
                "'; var par4=new Object(); par4.markType='visited';   par4.stands='" + visitedEvents +
                "'; var par5=new Object(); par5.markType='entries';   par5.stands='" + entries +
                "'; var par6=new Object(); par6.markType='exits';     par6.stands='" + exits +
                "'; var par7=new Object(); par7.markType='whereami';  par7.stands='" + hallName + "," + whereAmIStandId +
                "'; var par8=new Object(); par8.markType='group';     par8.stands='" + groupStands + "'; window.androidSetMarkings([par1,par2,par3,par4,par5,par6,par7,par8]);";

        Log.i(TAG, "Update solrarix view: " + js);
        // A javascript: URL runs in the page already loaded and hands all eight groups to
        // window.androidSetMarkings in one call.
        planWebView.loadUrl(js);
    }

    @Override
    public boolean hasActionBar() {
        // An expanded sheet is collapsed first and false returned; any other sheet state returns
        // true.
        if (standSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            standSheet.collapse();
            return false;
        }
        return true;
    }

    public void setSelectedDate(Date date) {
        // Looks up the booking with exactly this date; no match sets null and removes the date
        // from the markings, while the loaded plan URL stays unchanged.
        this.selectedTopicDay = realmTopic.where(Booking.class).equalTo("date", date).findFirst();
        updateMarkings();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PageItem page = getPage();

        // The menu is shown unless the page asks to hide it; a missing page counts as showing it.
        setHasOptionsMenu(page == null || !page.isHideOptionsMenu());

        realm = activity.getRealm();
        realmTopic = activity.getTopicRealm();

        updateRepositories();

        // Saved state wins over arguments; when there is no saved state, the fragment needs
        // arguments to start.
        final Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        hallName = state.getString("hallName");
        markedStandName = state.getString("markedStandName");
        // if stand is set, put also the hall
        previousHallName = markedStandName==null? null : hallName;
        whereAmIStandId = state.getString("whereAmIStandId");
        String selectedTopicDayId = state.getString("selectedTopicDayId");
        if (selectedTopicDayId != null) {
            // A restored booking is found again by realmId in the topic Realm, and stays null if
            // it no longer exists.
            selectedTopicDay = realmTopic.where(Booking.class).equalTo("realmId", selectedTopicDayId).findFirst();
        }

        final String hallURI = "http://localhost" + "/solrarix.html";
        final String params = "?compMode=false&bridge=android";
        hallUrl = hallURI + params;

        // The category filter is always read from the fragment arguments.
        setCategoryIds(getArguments().getStringArray("categoryIds"));

        bottomSheetViewId = View.generateViewId();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        AppUtils.rebuildMenu(menu, inflater, MenuRes2.solrarix);
        // The where-am-I item appears only when the bottom-sheet setting is on; the hall exhibitor
        // item is always shown.
        if (userSession.isUseBottomSheet()) {
            menu.findItem(ViewIds.menuWhereAmI).setVisible(true);
        }
        menu.findItem(ViewIds.menuHallBravano).setVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // inflate fragment ui
        View view = inflater.inflate(LayoutIds.fragmentHall, container, false);

        standInfoView = view.findViewById(ViewIds.solrarixProgress);

        // setup webview to load solrarix
        setupWebView(view);

        standSheet = view.findViewById(ViewIds.standBottomSheet);
        // The sheet follows the view lifecycle and uses the child fragment manager; closing it
        // calls clearSelectedStand.
        standSheet.setupWithCallback(getViewLifecycleOwner(), getChildFragmentManager(), bottomSheetViewId, this::clearSelectedStand);

        // A stand preset from arguments or saved state opens the sheet at once, titled by the
        // stand or by its id when the stand is unknown.
        if (!AppUtils.isEmpty(markedStandName)) {
            final Stand stand = realm.where(Stand.class).equalTo("realmId", markedStandName).findFirst();
            final String title = stand==null? markedStandName : stand.getTitle();
            showStandInfo(markedStandName, title, true);
        }

        // Loads the plan with the current hall, stand, categories and position.
        reloadSolrarix();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null checks cover a destroy before onCreate has built the repositories.
        if (this.exhibitorRepository != null) {
            this.exhibitorRepository.close();
        }

        if (this.standComponent != null) {
            this.standComponent.close();
        }
    }

    /**
     * Delivered only between onStart and onStop, while the fragment is registered on the bus.
     */
    @Subscribe
    public void onFavoriteStatusChangedEvent(FavoritesChangedEvent event) {
        updateMarkings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.menuHallList) {
            // The selected booking id, or null without a date, is passed to the hall list as
            // filter text.
            final String s = selectedTopicDay==null? null : selectedTopicDay.getRealmId();

            AppHolder.getDatabase().getPageManager().getHallListBuilder()
                    .withListType(ActionCellManager.ActionType.SOLRARIX)
                    .withFilterText(s)
                    .build()
                    .open();
            return true;
        }

        if (item.getItemId() == ViewIds.menuWhereAmI) {
            // Opens the exhibitor list in the click mode used for picking the user's own position.
            AppHolder.getDatabase().getPageManager().getExhibitorListBuilder().withCellType(ListCellManager.ClickMode.SOLRARIX_WHEREAMI).build().open();
            return true;
        }

        if (item.getItemId() == ViewIds.menuHallBravano) {
            final Hall single = realm.where(Hall.class).equalTo("name", hallName).findFirst();
            // Lists organizations in the current hall, titled with the hall code when the hall is
            // found.
            final OrganizationListFactory organizationListFactory = AppHolder.getDatabase().getPageManager().getOrganizationListFactory().filterByHalls(hallName);
            if (single != null)
                organizationListFactory.setTitle(single.getCode());

            organizationListFactory.build().open();
            return true;
        }

        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(ViewIds.menuHallBravano);
        // The menu title uses the hall code, e.g. the format filled with "H1", or an empty code
        // when the hall is unknown.
        final Hall single = realm.where(Hall.class).equalTo("name", hallName).findFirst();
        String shortName = "";
        if (single != null)
            shortName = single.getCode();

        item.setTitle(String.format(AppUtils.resString(StringIds.hallBravanoFormat), shortName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes markings on resume because favorite and visited events are not received while
        // stopped.
        updateMarkings();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("hallName", hallName);
        outState.putString("markedStandName", markedStandName);
        // Relies on categoryIds having been set in onCreate; the array may be empty.
        outState.putStringArray("categoryIds", categoryIds.toArray(new String[]{}));
        if (whereAmIStandId != null)
            outState.putString("whereAmIStandId", whereAmIStandId);
        if (selectedTopicDay != null)
            outState.putSerializable("selectedTopicDayId", this.selectedTopicDay.getRealmId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop limit event delivery to the started state.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onVisitedStatusChangedEvent(VisitedChangedEvent event) {
        updateMarkings();
    }

    /**
     * Object exposed to page script; its public annotated methods run on a WebView thread, and its
     * private helpers run on the main thread through posted tasks.
     */
    private class HallJsBridge {

        private void hideStandInfoFromCanvas(HallFragment hallFragment) {
            // Runs from a posted task after a canvas click and hides the sheet.
            hallFragment.hideStandInfo();
        }

        private void showStand(String standId, String standName) {
            HallFragment.this.showStandInfo(standId, standName, true);
        }

        /**
         * Sets the title for the new hall and hides the sheet when that hall differs from the
         * marked stand's hall, e.g. marked in "H1" and moved to "H2"; a null previous hall always
         * hides it.
         */
        private void updateTitleOnTargetChanged() {
            activity.getSupportActionBar().setTitle(getHallTitle());
            if(!hallName.equals(previousHallName)) {
                HallFragment.this.hideStandInfo();
            }
        }

        private void updateTitleOnTargetChangedNoFrom() {
            // Same title update and sheet hiding as the three-argument variant.
            activity.getSupportActionBar().setTitle(getHallTitle());
            if(!hallName.equals(previousHallName)) {
                HallFragment.this.hideStandInfo();
            }
        }

        private void openExhibitor(String id) {
            // Opens the organization with this id, with "solrarix" as the source.
            AppHolder.getDatabase().getActionBuilder().createLinkWithParam(null, "solrarix", LinkType.ORGANIZATION_LINK, id);
        }

        private void openLink(LinkType type, String valueString) {
            // Without a date the link gets the single value; with a date it gets the value, an
            // empty string and the booking id.
            if (selectedTopicDay == null) {
                AppHolder.getDatabase().getActionBuilder().createLinkWithParam(null, "solrarix", type, valueString);
            }
            else {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "solrarix", type, Arrays.asList(valueString, "", selectedTopicDay.getRealmId()));
            }
        }

        @JavascriptInterface
        @Deprecated
        public void standClicked(String topic) {
        }

        @JavascriptInterface
        public void standClicked(String standId, String standName) {
            // A repeated click on the stand already shown does nothing.
            if (standId.equals(selectedStandId)) {
                Log.d(TAG, "standClicked(" + standId + ", " + standName + ") - ignored");
                return;
            }

            // For hall "H1" and stand "S5" this logs name "currentHallH1" and label "stand_S5".
            final String name = "currentHall" + hallName;
            final String label = "stand_" + standId;
            AnalyticsTracker.getInstance().logActionEvent(name, label, AnalyticsTracker.ContentType.STAND_CLICKED.toString());

            // Set on the bridge thread right away, so a quick second click on the same stand is
            // ignored before the posted task runs.
            selectedStandId = standId;
            Log.d(TAG, "standClicked(" + standId + ")");
            // show stand info in the bottom sheet
            AppUtils.getHandler().post(() -> HallJsBridge.this.showStand(standId, standName));
        }

        @JavascriptInterface
        public void targetChanged(String from, String to, String arrStand) {
            String[] standArray = arrStand.split(",");

            Log.i(TAG, "target changed from " + from + " to " + to);
            // Written on the bridge thread before the posted title update reads it.
            hallName  = to;

            AppUtils.getHandler().post(HallJsBridge.this::updateTitleOnTargetChanged);
        }

        @JavascriptInterface
        public void targetChanged(String from, String to) {
            Log.i(TAG, "target changed from " + from + " to " + to);
            // Same hall change as the three-argument variant, but with no stand list.
            hallName  = to;

            AppUtils.getHandler().post(HallJsBridge.this::updateTitleOnTargetChangedNoFrom);
        }

        @JavascriptInterface
        public void targetNotExist(String s) {
            // Logs the missing target, then informs the user in a dialog.
            Log.w(TAG, "target not exist: " + s);
            // Builds and shows the dialog on the main handler.
            AppUtils.getHandler().post(() -> new AlertDialog.Builder(activity)
                    .setTitle(StringIds.targetNotExistTitle)
                    .setMessage(StringIds.targetNotExistMessage)
                    .setNeutralButton(android.R.string.ok, null)
                    .setIconAttribute(android.R.attr.dialogIcon)
                    .show());
        }

        @JavascriptInterface
        public void canvasClicked() {
            Log.d(TAG, "canvasClicked()");
            // A click on empty canvas hides the sheet on the main thread.
            AppUtils.getHandler().post(()-> hideStandInfoFromCanvas(HallFragment.this));
        }

        @JavascriptInterface
        public void exhibitorClicked(String exhibitorId) {
            // Opening the exhibitor is posted to the main thread.
            AppUtils.getHandler().post(()-> HallJsBridge.this.openExhibitor(exhibitorId));
        }

        @JavascriptInterface
        public void linkClicked(String type, String valueString) {
            // The type is resolved on the bridge thread, and the link is opened on the main thread
            // with the selected booking if there is one.
            final LinkType linkType = AppHolder.getDatabase().getActionBuilder().findLinkType(type);
            AppUtils.getHandler().post(() -> HallJsBridge.this.openLink(linkType, valueString));
        }
    }

    @Override
    protected CharSequence getTitle2() {
        // Uses the same three-case hall title as the bridge updates.
        return getHallTitle();
    }
}
