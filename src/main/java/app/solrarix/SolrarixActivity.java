/*
 * Page item that opens the hall plan for one hall or falls back to an overview. openWith first
 * checks for the hall's SVG file and records the outcome in overviewMode. With a usable file it
 * opens HallFragment normally. Otherwise it tries the HTML overview page, then a single-hall plan
 * or the hall list, each built through the navigator. Builder-set values are stored in the
 * fragment arguments, where the file check, the analytics page name and the hall fragment read
 * them.
 */
package app.solrarix;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.action.AppComponent;
import app.action.PageItem;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.list.cellmanager.ActionCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import app.exhibition.Hall;

import io.realm.RealmResults;

import java.io.File;

import javax.inject.Inject;

public class SolrarixActivity extends PageItem {
    private AppComponent navigator;
    /**
     * Set by checkSolraRixFile on each openWith; getPageName reports the overview or hall page
     * from it.
     */
    private boolean overviewMode;

    @Inject
    SolrarixActivity(AppComponent navigator) {
        this.navigator = navigator;
    }

    /**
     * Example: a bundle with a=1 and b=2 gives "?a=1&b=2" in key-set order, because the trailing
     * "&" is cut. An empty bundle leaves just "?", which the cut turns into "".
     */
    private String buildQueryString(Bundle bundle) {
        if (bundle == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        String value;
        builder.append("?");
        for (String key : bundle.keySet()) {
            builder.append(key);
            builder.append("=");

            value = bundle.getString(key);
            builder.append(value);
            builder.append("&");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /*--------------------------------------------------------------------------------------------*/
    //region UTILITY METHODS

    private void checkSolraRixFile() {
        String hall = getArguments().getString("hallName");
        if (hall == null) {
            // if no hall, show overview
            overviewMode = true;
            return;
        }

        File file = new File(AppUtils.getFilesPath() + hall + ".svg");
        // A missing plan file shows a dialog and then also falls back to overview mode instead of
        // opening the hall.
        if (!file.exists()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(StringIds.solrarixNotFoundTitle)
                    .setMessage(StringIds.solrarixNotFoundMessage)
                    .setNeutralButton(android.R.string.ok, null)
                    .setIconAttribute(android.R.attr.dialogIcon)
                    .show();
            overviewMode = true;
            return;
        }

        overviewMode = false;
    }

    private void openHallOrDefault() {
        RealmResults<Hall> halls = getActivity().getRealm()
                .where(Hall.class)
                .findAll();
        // if just one hall is there - show it
        if (halls.size() == 1) {
            Hall firstHall = halls.get(0);
            // The hall's subtitle is passed as the hall name, so it must match the ".svg" file
            // name that checkSolraRixFile looks for.
            presentScreen(navigator.getSolrarixBuilder().setHallName(firstHall
                    .getSubtitle())
                    .build());
        } else {
            // With zero or several halls, the hall list opens with this page as its destination
            // and the SOLRARIX action type.
            presentScreen(navigator.getHallListBuilder().setDestination(this)
                    .withListType(ActionCellManager.ActionType.SOLRARIX)
                    .build());
        }
    }

    //endregion

    private boolean tryOpenSolrarixOverview() {
        String hallOverviewFileName = "solrarixOverview.html";
        File file = new File(AppUtils.getFilesPath() + hallOverviewFileName);
        // Returns false when the overview HTML is absent, so openWith can fall back to
        // openHallOrDefault. The extraParams bundle becomes the page's query string, and the page
        // is registered under id "solrarix" before it is shown.
        if (file.exists()) {
            Bundle params = getArguments().getBundle("extraParams");
            String queryString = buildQueryString(params);
            PageItem item = navigator.getWebPageFragmentBuilder().setFilePath(hallOverviewFileName + queryString)
                    .setDestination(this).build();
            item.setPageId("solrarix");
            navigator.registerPageItem(item);
            presentScreen(item);
            return true;
        }
        return false;
    }

    private void presentScreen(PageItem item) {
        // Keeps the replacement page at the root when this page was opened as root.
        if (isRootPage()) {
            item.openAsRoot();
        } else {
            item.open();
        }
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return getArguments().getString("hallName");
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return AnalyticsTracker.PageName.HALL.toString();
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.SOLRARIX.toString();
    }

    void setCategoryIds(String categoryIds) {
        if (categoryIds != null) {
            // Example: "c1,c2" is stored as the array [c1, c2]; null leaves the arguments
            // unchanged.
            getArguments().putStringArray("categoryIds", categoryIds.split(","));
        }
    }

    @Nullable
    @Override
    public String getPageName() {
        // Reflects the last checkSolraRixFile result, so it is only meaningful after openScreen
        // has run.
        if (overviewMode) {
            return AnalyticsTracker.PageName.SOLRARIX_OVERVIEW.toString();
        }

        return AnalyticsTracker.PageName.SOLRARIX_HALL.toString();
    }

    void setHallName(String value) {
        getArguments().putString("hallName", value);
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }

    void setSelectedTopicDayId(String value) {
        getArguments().putString("selectedTopicDayId", value);
    }

    void setMarkedStandName(String markedStandName) {
        getArguments().putString("markedStandName", markedStandName);
    }

    void setWhereAmIStandId(String standId) {
        // Empty ids are not stored, so the argument stays absent rather than empty.
        if (!AppUtils.isEmpty(standId)) {
            getArguments().putString("whereAmIStandId", standId);
        }
    }

    @Override
    protected Fragment createFragment() {
        return new HallFragment();
    }

    public String getItemId() {
        // Falls back to the solrarixPageId string resource when no page id was set.
        if (AppUtils.isEmpty(getPageId())) {
            return AppUtils.resString(StringIds.solrarixPageId);
        } else {
            return getPageId();
        }
    }

    @Override
    protected void openWith(Class<? extends BaseDrawerActivity> activityClass) {
        checkSolraRixFile();
        // The base class opens this item with HallFragment only in hall mode; otherwise another
        // page item is presented instead.
        if (overviewMode) {
            if (!tryOpenSolrarixOverview()) {
                openHallOrDefault();
            }
        } else {
            super.openWith(activityClass);
        }
    }
}
