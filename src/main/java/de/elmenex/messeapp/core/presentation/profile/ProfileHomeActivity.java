package de.elmenex.messeapp.core.presentation.profile;

import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import de.elmenex.messeapp.core.ViewIds;

import org.androidannotations.annotations.EActivity;

@StabilityInferred(parameters = 0)
@EActivity(resName = "activity_home_as_up")
public class ProfileHomeActivity extends ProfileActivityBase {

    /** The page opened in onStart goes into the content frame that onStart checks. */
    @Override
    public int getHeaderLayoutId() {
        return ViewIds.contentFrame;
    }

    /**
     * The content frame is checked on every start. A page opens only while the frame is empty, so
     * a restart with content already present does not add a second page.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Opens the street profile page when no content has been added yet
        if (((FrameLayout) findViewById(ViewIds.contentFrame)).getChildCount() == 0) {
            getPageManager().getProfilePageItemBuilder()
                    .withDisplayMode(ProfilePageItem.DisplayMode.STREET)
                    .build()
                    .open(null);
        }
    }
}
