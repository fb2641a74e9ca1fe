/*
 * Models a page item whose launch runs an action instead of showing a screen. ActionCommandBuilder
 * checks and sets the kind and the parameters, and openWith hands them, with the page id, to the
 * database's action builder. It reports BASIC for both content type and item classification, null
 * for both tracking values, and uses the action kind as its page name.
 */
package app.action;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType;
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * A page item that does not open any screen; launching it runs its action kind with its parameters.
 */
public class ActionCommand extends PageItem {
    /**
     * Read by getPageName and openWith. It stays null until setActionKind runs.
     */
    private String actionKind;
    /**
     * Turned into a list in openWith, so it must be non-null by then. ActionCommandBuilder refuses
     * to build without it.
     */
    private String[] actionParams;

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public void setActionParams(String... actionParams) {
        this.actionParams = actionParams;
    }

    @Inject
    ActionCommand() {
    }

    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    public String getContentType() {
        return ContentType.BASIC.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return actionKind;
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return ItemClassification.BASIC.toString();
    }

    @Override
    protected void openWith(Class<? extends BaseDrawerActivity> activityClass) {
        // The activity class argument is not used. Arrays.asList wraps the array without copying
        // it, so setActionParams() with no arguments sends an empty list, while a null array
        // throws NullPointerException here.
        AppHolder.getDatabase().getActionBuilder().createKindWithParams(null, getPageId(), actionKind, Arrays.asList(actionParams));
    }
}
