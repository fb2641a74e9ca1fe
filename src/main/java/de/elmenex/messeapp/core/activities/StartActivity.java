package de.elmenex.messeapp.core.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import app.action.PageItem;
import app.action.PageManager;
import app.drawer.DrawerItemsProvider;
import app.icons.IconProvider;
import app.shortcuts.ShortcutSource;
import app.update.UpdateManager;
import cyrivex.CyriVexProvider;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.ActionBuilder;
import solrarix.googlemaps.ZalteLorDataManager;

import javax.inject.Inject;

/**
 * The main activity with the drawer (CoreApplication.getMainActivityClass names the variant's
 * subclass). It runs the data update that other activities hand back with the result extra
 * "runUpdate", and the action that arrives with its intent (Extra.ActionType and
 * Extra.ActionParam, from the topic picker or a notification).
 */
public abstract class StartActivity extends BaseDrawerActivity {
    // Set by StartActivityFieldInjector, so not private.
    @Inject
    UpdateManager updateManager;
    @Inject
    IconProvider iconProvider;
    @Inject
    ActionBuilder actionBuilder;
    @Inject
    CyriVexProvider cyriVexProvider;
    @Inject
    ShortcutSource shortcutSource;
    @Inject
    DrawerItemsProvider drawerItemsProvider;
    @Inject
    ZalteLorDataManager solraRixDataManager;

    /**
     * False: BaseDrawerActivity builds the drawer for this activity.
     */
    @Override
    public boolean hasDrawer() {
        return false;
    }

    /**
     * The generated subclasses inject through inject(); the outermost override runs.
     */
    @Override
    protected void injectOnce() {
        inject();
    }

    protected void inject() {
        super.injectOnce();
    }

    /**
     * The start page, shown in the content frame of the main screen (CoreApplication's
     * mainActivityClass); the other subclasses host the pages opened in them.
     */
    private PageItem startPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the pages of the topic's navigation config, registered before the drawer looks them up
        getPageManager().reset();
        setContentView(LayoutIds.activityHomeAsUp);
        if (savedInstanceState == null) {
            if (getClass() == AppHolder.instance.getMainActivityClass()) {
                startPage = ((PageManager) getPageManager()).indexedPageFactoryProvider.get().withId("home").build();
                // a topic that was never loaded loads first (loading screen); its result shows the start page
                if (updateManager.needsBlockingUpdate()) {
                    updateManager.startFullUpdate();
                } else {
                    startPage.openAsRoot(null);
                }
            }
            runIntentAction(getIntent());
        }
    }

    /**
     * Pages open in the content frame of activity_home_as_up.
     */
    @Override
    public int getHeaderLayoutId() {
        return ViewIds.content_frame;
    }

    /**
     * Called by the generated subclass once the content view is set.
     */
    protected void afterViews() {
        initContent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        runIntentAction(intent);
    }

    @Override
    protected void handleActivityResult(ActivityResult result) {
        super.handleActivityResult(result);
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null && data.getBooleanExtra("runUpdate", false)) {
            updateManager.startFullUpdate();
        } else if (result.getResultCode() == RESULT_OK && startPage != null) {
            // the main screen back from the loading screen: the updated navigation config and start page
            getPageManager().reset();
            updateDrawerSelection();
            startPage.openAsRoot(null);
        }
    }

    /**
     * The extras are removed once run, so a recreated activity does not run the action again.
     */
    private void runIntentAction(Intent intent) {
        String actionType = intent.getStringExtra("Extra.ActionType");
        if (actionType == null) {
            return;
        }
        String actionParam = intent.getStringExtra("Extra.ActionParam");
        intent.removeExtra("Extra.ActionType");
        intent.removeExtra("Extra.ActionParam");
        actionBuilder.createKind(null, null, actionType, actionParam);
    }
}
