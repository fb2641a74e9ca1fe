/*
 * Implements a drawer page item that triggers a full data update instead of showing a fragment. On
 * creation it subscribes to the default EventBus. Opening it ends in performOpen, which either
 * starts the update directly or, when runUpdate is set, goes through finishWithResult. When an
 * UpdateFinishedEvent arrives, the injected data manager is reset and the current activity's
 * drawer is rebuilt.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AnalyticsTracker.ContentType;
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification;
import de.elmenex.messeapp.core.AnalyticsTracker.PageName;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.activities.StartActivity;

import events.UpdateFinishedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateController extends PageItem {
    private final AppComponent dataManager;
    /**
     * False unless set; UpdateControllerBuilder sets it to true on every controller it builds.
     */
    private boolean runUpdate;

    @Inject
    UpdateController(AppComponent dataManager) {
        this.dataManager = dataManager;
        // Registering here means the controller receives UpdateFinishedEvent posts from the moment
        // it is built.
        EventBus.getDefault().register(this);
    }

    // The start activity runs the update itself; any other activity hands it back to its caller.
    private void finishWithResult() {
        BaseDrawerActivity activity = getActivity();
        if (activity instanceof StartActivity) {
            AppHolder.getDatabase().getUpdateManager().startFullUpdate();
        } else {
            Intent intent = new Intent();
            intent.putExtra("runUpdate", true);
            // RESULT_OK plus the boolean "runUpdate" extra is what the activity that started this
            // one receives in onActivityResult.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    public void setRunUpdate(boolean runUpdate) {
        this.runUpdate = runUpdate;
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Nullable
    @Override
    public String getContentType() {
        return ContentType.BASIC.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        return PageName.DATA_UPDATE.toString();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return ItemClassification.BASIC.toString();
    }

    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Subscribe
    public void onUpdateFinishedEvent(UpdateFinishedEvent event) {
        // The data manager is cleared first, then the current activity is asked to reset its
        // drawer.
        dataManager.reset();
        getActivity().resetDrawer();
    }

    @Override
    protected void openWith(Class<? extends BaseDrawerActivity> activity) {
        // The requested activity class is dropped and null is passed on, because this item opens
        // no screen of its own.
        super.openWith(null);
    }

    @Override
    protected void performOpen(Class<? extends BaseDrawerActivity> activity) {
        // Example: a builder-made controller has runUpdate true, so opening it from a non-start
        // activity finishes that activity with a result instead of updating in place.
        if (runUpdate) {
            finishWithResult();
        } else {
            AppHolder.getDatabase().getUpdateManager().startFullUpdate();
        }
    }
}
