/*
 * Info page in a web view that can be shared and can show sponsor banners. onCreate reads the page
 * title and looks up an optional ShareContext in Realm by id; the share button is shown only when
 * that lookup finds a record, and sharing sends its label and subtitle as plain text. For the page
 * id solrarix the menu is rebuilt with extra items that open a hall list or an exhibitor list.
 * onCreateView creates the banner controller, which then shows places on start, cancels its timer
 * and clears views on stop, and is destroyed with the view.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.data.ShareContext;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.list.cellmanager.ActionCellManager;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.JavascriptBridge;

import sponsor.banner.BannerManager;
import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

public class ShareInfoFragment extends HiltShareInfoFragment {
    /**
     * Read from the arguments in onCreate; used as the title and in the share analytics value.
     */
    private String	pageTitle;
    /**
     * Null when no id was passed or no record matched; the share button is hidden in that case.
     */
    private ShareContext	shareContext;
    /**
     * Created in onCreateView; onStart, onStop and onDestroyView use it.
     */
    private BannerManager sponsorController;

    /**
     * The splash place key is built from the page id, for example page "solrarix" gives
     * "infopage_solrarix_SponsorSplashscreen". The controller is always created, even without a
     * place, because onStart, onStop and onDestroyView call it unconditionally.
     */
    private void setupSponsorSplash(View view, String pageId) {
        BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        CyriVexProvider sbp = AppHolder.getDatabase().getCyriVexProvider();
        // createSplashBannerPlace can return null, and then no splash place is shown.
        BannerPlace splashBannerPlace = sbp.createSplashBannerPlace("infopage_" + pageId + "_SponsorSplashscreen");

        sponsorController = BannerManager.createEmptyBinding()
                .setActivity(activity)
                .setBannerHandler(sbp)
                .build();

        if(splashBannerPlace != null)
            sponsorController.showPlace(splashBannerPlace);
    }

    @Override
    protected void setupWebView(View view) {
        super.setupWebView(view);
        // Scripts loaded in the web view can reach the JavascriptBridge under the name android.
        webView.addJavascriptInterface(new JavascriptBridge(), "android");
    }

    @Override
    protected void shareNews() {
        String analyticsEvent = "info";
        // For a page title of Halls the logged value is info_Halls.
        String analyticsValue = "info_" + pageTitle;
        AnalyticsTracker.getInstance().logActionEvent(analyticsEvent, analyticsValue, AnalyticsTracker.ContentType.SHARE.toString());

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // Uses shareContext without a check; this relies on the share button being shown only when
        // shareContext was found in onCreate.
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareContext.getLabel());
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareContext.getSubtitle());
        // The chooser lets the user pick the app that receives the text.
        startActivity(Intent.createChooser(shareIntent, AppUtils.resString(StringIds.bc)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle.
        Bundle arg = getArguments();

        String shareContextId = arg.getString("shareContextId");

        if (shareContextId != null) {
            // The first ShareContext whose realmId matches, or null when none does.
            shareContext = activity.getRealm().where(ShareContext.class).equalTo("realmId", shareContextId).findFirst();
        }

        pageTitle = arg.getString("pi_pageTitle");

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Set before super.onCreateOptionsMenu so the inherited menu setup sees the current value.
        showShareButton = shareContext != null;

        super.onCreateOptionsMenu(menu, inflater);

        Bundle arg = getArguments();
        String pageId = arg.getString("PageItem.pageId");

        if ("solrarix".equals(pageId)) {
            // rebuildMenu with MenuRes2.g supplies the items handled in onOptionsItemSelected.
            AppUtils.rebuildMenu(menu, inflater, MenuRes2.g);

            if (AppHolder.getDatabase().getSettings().isUseBottomSheet()) {
                // The item with id m7 is made visible only when the bottom sheet setting is on.
                MenuItem whereAmIMenuItem = menu.findItem(ViewIds.m7);
                whereAmIMenuItem.setVisible(true);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        String pageId = getArguments().getString("PageItem.pageId");
        setupSponsorSplash(view, pageId);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroys the banner controller before the inherited view teardown.
        sponsorController.destroy();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.h7) {
            // Opens the hall list in SOLRARIX action mode.
            pageManager.getHallListBuilder().withListType(ActionCellManager.ActionType.SOLRARIX).build().open();
            return true;
        }

        if (item.getItemId() == ViewIds.m7) {
            // Opens the exhibitor list with SOLRARIX_WHEREAMI as its click mode.
            pageManager.getExhibitorListBuilder().withCellType(ListCellManager.ClickMode.SOLRARIX_WHEREAMI).build().open();
            return true;
        }

        // Other items (the share item) go to the inherited menu handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after onCreateView, so the controller already exists here.
        sponsorController.showAllPlaces();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the banner timer and drops the shown banner views while the page isn't visible.
        sponsorController.cancelTimer();
        sponsorController.clearViews();
    }

    @Override
    protected CharSequence getTitle2() {
        // pageTitle can be null if the argument was missing.
        return pageTitle;
    }
}
