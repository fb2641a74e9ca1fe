/*
 * Preconfigured activity item that launches NavHostActivity_ for the profile interests graph and
 * expects a result back. Everything is fixed in the constructor, so a builder only has to supply
 * the base settings. The analytics getters report it as INTEREST content on the INTERESTS page.
 */
package app.pageitems;

import android.os.Bundle;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.NavigationIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.activities.NavHostActivity_;
import ui.types.RequestCode;

import javax.inject.Inject;

public class InterestsPageItem extends ActivityPageItem {

    @Inject
    InterestsPageItem() {
        // Sets both the launched class and the base target activity through
        // ActivityPageItem.setActivityClass.
        setActivityClass(NavHostActivity_.class);
        // A positive code makes startActivity use startActivityForResult.
        setRequestCode(RequestCode.MATCH_PROFILE_INTERESTS.requestCode);
        Bundle extras = new Bundle();
        // These keys go into the launch intent together with the page id that startActivity adds.
        extras.putInt("NavHostActivity.NavGraphResId", NavigationIds.nav_profile_interests);
        extras.putInt("NavHostActivity.PageTitleResId", StringIds.interests_title);
        setExtras(extras);
    }

    @Override
    protected @Nullable String getTrackingId() {
        return null;
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return null;
    }

    @Override
    public @Nullable String getContentType() {
        return AnalyticsTracker.ContentType.INTEREST.toString();
    }

    @Override
    public @Nullable String getPageName() {
        return AnalyticsTracker.PageName.INTERESTS.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }

}
