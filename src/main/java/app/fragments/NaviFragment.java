/*
 * Shows a navigation page whose layout id, page id and title come from the fragment arguments.
 * Every view UiHelper returns for the tag pattern ".*" gets one shared click listener that opens
 * the PageItem named in its tag. Three sponsor views are bound to banner places keyed by the page
 * id: banners are shown on start, their timer is cancelled and views cleared on stop, and the
 * manager is destroyed with the view. getTitle2 returns the title read once in onCreate.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.tools.UiHelper;
import de.elmenex.module.android.bannerengine.gallery.SponsorGalleryView;

import java.util.List;

import app.action.PageItem;
import sponsor.banner.BannerManager;
import sponsor.banner.BannerPlace;
import cyrivex.CyriVexProvider;

public class NaviFragment extends HiltNaviFragmentBase {
    private BannerManager sponsorManager;
    private static class NaviClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final String tag = (String) v.getTag();
            // Tags must contain "##"; the page id is the text between the first and second
            // occurrence, e.g. "nav##p1" yields "p1".
            final String pageId = tag.split("##")[1];
            final PageItem callback = AppHolder.getDatabase().getPageManager().findListener(pageId);
            // An unknown id only logs a warning; the click has no other effect.
            if (callback != null)
                callback.open();
            else
                Log.w("NaviFragment", "no page item for '" + pageId + "' found.");
        }
    }

	protected void attachNaviClickListeners(View layout) {
		List<View> navis = UiHelper.INSTANCE.findViewsByTag((ViewGroup) layout, ".*");
		NaviFragment.NaviClickListener naviClickListener = new NaviFragment.NaviClickListener();
		for (View navi : navis)
			navi.setOnClickListener(naviClickListener);
    }

    private String pageTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Needs non-null arguments; the title is read once here and later served by getTitle2.
        pageTitle = getArguments().getString("pi_pageTitle");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is discarded, but the call still runs the base page callback and
        // orientation setup.
        super.onCreateView(inflater, container, savedInstanceState);
        final Bundle arguments = getArguments();
        final View layout = inflater.inflate(arguments.getInt("layoutResId"), container, false);

        attachNaviClickListeners(layout);

        final ImageView cyriVex = layout.findViewById(ViewIds.cyriVex);
        final ImageView sponsorTabBar = layout.findViewById(ViewIds.sponsorTabBar);
        final SponsorGalleryView sponsorGallery = layout.findViewById(ViewIds.sponsorGallery);

        // The activity comes from the app-wide tracker, not from the attached activity field.
        final BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        final CyriVexProvider sponsorProvider = AppHolder.getDatabase().getCyriVexProvider();

        // The place names embed the page id, so each navigation page gets its own banner slots,
        // e.g. page "p1" uses "navi_p1_CyriVex".
        sponsorManager = BannerManager.builderFor(cyriVex)
                .forPlace(new BannerPlace("navi_" + arguments.getString("PageItem.pageId") + "_CyriVex", "CyriVex"))
                .setActivity(activity)
                .setBannerHandler(sponsorProvider)
                .build();
        sponsorManager.bindView(sponsorTabBar, new BannerPlace("navi_" + arguments.getString("PageItem.pageId") + "_SponsorTabBar", "SponsorTabBar"));
        sponsorManager.bindView(sponsorGallery, new BannerPlace("navi_" + arguments.getString("PageItem.pageId") + "_SponsorGallery", "SponsorGallery", false));
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Releases the banner manager created in onCreateView; a new one is built with each view.
        sponsorManager.destroy();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        sponsorManager.showAllPlaces();
    }

    @Override
    public void onStop() {
        super.onStop();
        sponsorManager.cancelTimer();
        sponsorManager.clearViews();
    }

    @Override
    protected CharSequence getTitle2() {
        return pageTitle;
    }

}
