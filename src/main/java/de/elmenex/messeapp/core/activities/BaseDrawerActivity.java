/*
 * Abstract base activity that ties each screen to a page, looked up by the "PageItem.pageId"
 * intent extra. It keeps two Realm instances open for the activity's lifetime and, when
 * hasDrawer() returns false, builds a side drawer from topicManager's items. onCreate opens the
 * Realms and prepares a DrawerBuilder; the @AfterViews initContent then sets up the toolbar and
 * finishes the drawer, and onResume throws if that step never ran. The lifecycle callbacks keep
 * the ContextProvider pointed at the foreground activity and register with the EventBus only
 * between onResume and onPause. They also post create, start, resume, pause and stop to
 * ActivityPageItem pages on the main looper, and onDestroy drops the page listener only when no
 * state was saved.
 */
package de.elmenex.messeapp.core.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.action.AppComponent;
import app.action.PageItem;
import app.drawer.DrawerItem;
import app.drawer.DrawerItemsProvider;
import app.fragments.BaseFragment;
import app.fragments.FragmentNavigator;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import events.InitFailedEvent;
import app.match.event.RouteRequest;
import events.RebubblePageItemsEvent;
import app.pageitems.ActivityPageItem;

import io.reactivex.Observable;
import ui.types.RequestCode;
import events.TopicSwitchedEvent;
import app.context.ContextProvider;
import text.TextUtils2;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.LocaleManager;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DevMenuTrigger;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity
public abstract class BaseDrawerActivity extends ComponentActivityBase
{
    /**
     * Shared holder for the current activity and toolbar. This class sets itself there on create,
     * start, resume, new intent and activity results, and resets it in clearActivityReferences on
     * pause and destroy.
     */
    @Inject
    public ContextProvider activityTracker;

    @Inject
    public FragmentNavigator sessionState;

    /**
     * Set by onSaveInstanceState and cleared in onResume. onDestroy reads it to tell a final
     * destroy (false) from one the system may restore (true).
     */
    private boolean stateSaved;

    /**
     * Taken from realmProvider in onCreate, replaced on each TopicSwitchedEvent and closed in
     * onDestroy; topicRealm follows the same cycle with topicRealmProvider.
     */
    protected io.realm.Realm realm;
    protected io.realm.Realm topicRealm;

    @Inject
    protected Provider<io.realm.Realm> realmProvider;

    @Inject
    protected Provider<io.realm.Realm> topicRealmProvider;

    protected Toolbar toolbar;

    private boolean pageActive;
    /**
     * Set by initContent. onResume throws IllegalStateException while it is false, so a subclass
     * that keeps initContent from running fails on its first resume.
     */
    private boolean viewsReady;
    /**
     * Created lazily by the first addTouchListener and null until then; dispatchTouchEvent and
     * removeTouchListener check for null.
     */
    private List<TouchListener> touchListeners;
    /**
     * Id of this activity's page from the "PageItem.pageId" extra. getCurrentPage looks it up in
     * pageRepository on every call rather than caching the page.
     */
    private String pageId;

    /**
     * The built drawer. It stays null when hasDrawer() returns true or no toolbar view exists, and
     * the drawer methods return early while it is null.
     */
    protected Drawer pageTreeAdapter;

    @Inject
    protected AppComponent pageRepository;

    @Inject
    protected DrawerItemsProvider topicManager;

    /**
     * Prepared in onCreate only when hasDrawer() is false; setupToolbar finishes it once the
     * toolbar view exists.
     */
    private DrawerBuilder drawerBuilder;

    @Inject
    protected AppSettings appSettings;

    /**
     * Only ActivityPageItem pages get forwarded lifecycle calls. A null page also yields false,
     * since instanceof is false for null.
     */
    private boolean isSpecialPage(PageItem pageItem) {
        return pageItem instanceof ActivityPageItem;
    }

    /**
     * Acts only on a finger-down while an EditText has focus. If the raw touch point lies outside
     * that field's global visible rectangle, it clears the field's focus, hides the soft keyboard
     * and moves focus to the view buttonId.
     */
    private void hideKeyboardOnTouch(int buttonId, MotionEvent event)
    {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }

        final View focusedView = this.getCurrentFocus();

        if (focusedView instanceof EditText) {
            Rect outRect = new Rect();
            focusedView.getGlobalVisibleRect(outRect);

            if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                focusedView.clearFocus();

                InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);

                // Requires buttonId to be a view in this activity's layout, because findViewById
                // gives null otherwise and requestFocus is called on the result.
                findViewById(buttonId).requestFocus();
            }
        }
    }

    /**
     * Keeps only DrawerItem entries; it is declared with throws Exception so it can serve as an
     * RxJava filter predicate.
     */
    private static boolean isSelectablePage(IDrawerItem item) throws Exception {
        return item instanceof DrawerItem;
    }

    /**
     * Binds a touch listener to an owner's lifecycle: it is added on ON_CREATE and removed on
     * ON_DESTROY. An observer added after creation still receives ON_CREATE, because the lifecycle
     * replays the events up to its current state.
     */
    private void onLifecycleEvent(TouchListener touchListener, @NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            addTouchListener(touchListener);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeTouchListener(touchListener);
        }
    }

    /**
     * Resets only the entries that still point at this activity or its toolbar, so a newer
     * activity that already registered itself is left untouched. The activity falls back to
     * AppHolder.instance and the toolbar to null.
     */
    private void clearActivityReferences()
    {
        Context activity = activityTracker.getActivity();
        Toolbar toolbar = activityTracker.getToolbar();

        if (activity == this) {
            activityTracker.setActivity(AppHolder.instance);
        }
        if (toolbar == this.toolbar) {
            activityTracker.setToolbar(null);
        }
    }

    /**
     * Empty hook that onCreate calls before super.onCreate, so nothing injected is available here.
     */
    private void prepareCreate()
    {
    }

    /**
     * A non-null getCustomTitle wins over getDefaultTitleRes; without a toolbar nothing happens.
     */
    private void updateTitle()
    {
        if (toolbar == null) {
            return;
        }

        if (getCustomTitle() != null) {
            toolbar.setTitle(getCustomTitle());
        } else {
            toolbar.setTitle(getDefaultTitleRes());
        }
    }

    /**
     * Looks up both header drawables by name; getIdentifier returns 0 for a missing name. Math.max
     * therefore picks whichever one exists, or the larger id if both exist. A result of 0 means
     * neither exists, and the header gets a plain drawerBackground ColorDrawable instead.
     */
    private AccountHeader createDrawerConfig(Bundle savedState)
    {
        final Resources resources = getResources();
        int headerRes1 = resources.getIdentifier(  "drawer_header", "drawable", getPackageName());
        int headerRes2 = resources.getIdentifier("drawer_header_statusbar", "drawable", getPackageName());
        int header = Math.max(headerRes1, headerRes2);

        Drawable headerDrawable = header > 0 ? resources.getDrawable(header) : new ColorDrawable(getResources().getColor(ColorRes2.drawerBackground));
        // The loading-indicator setting chooses both the compact style and the header layout,
        // while the toolbar setting chooses the translucent status bar.
        boolean isShowLoading = appSettings.isShowLoadingIndicator();
        boolean isShowToolbar = appSettings.isShowToolbar();
        int titleRes = isShowLoading ? LayoutIds.titleLoading : LayoutIds.titleDefault;

        return new AccountHeaderBuilder()
                .withActivity(this)
                .withCompactStyle(isShowLoading)
                .withAccountHeader(titleRes)
                .withHeaderBackground(headerDrawable)
                .withSavedInstance(savedState)
                .withTranslucentStatusBar(isShowToolbar)
                .build();
    }

    /**
     * Skips null and swallows IOException, so closing both Realms in a row never stops after the
     * first one.
     */
    private void closeQuietly(Closeable res) {
        if (res != null) {
            try {
                res.close();
            } catch (IOException e) {}
        }
    }

    @NonNull
    private TouchListener createTouchListener(int buttonId)
    {
        return event -> BaseDrawerActivity.this.hideKeyboardOnTouch(buttonId, event);
    }

    /**
     * When this returns true, no drawer is built and the toolbar shows an up arrow. When it
     * returns false, a drawer is built from topicManager's items and attached to the toolbar.
     */
    public abstract boolean hasDrawer();

    /**
     * Needs a view with id ViewIds.toolbar. Without one it returns before any action bar or drawer
     * exists, which leaves pageTreeAdapter null.
     */
    private void setupToolbar()
    {
        this.toolbar = findToolbar();

        if (this.toolbar == null) {
            return;
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (this.hasDrawer()) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (appSettings.getEmptyIconRes() != 0) {
                toolbar.setNavigationIcon(appSettings.getEmptyIconRes());
            }
        } else {
            // topicManager supplies both the items and the click listener. Position 0 is then
            // selected with the second argument false, so the click listener is not fired.
            final List<IDrawerItem> items = topicManager.get();

            pageTreeAdapter = drawerBuilder
                    .withToolbar(toolbar)
                    .addDrawerItems(items.toArray(new IDrawerItem[0]))
                    .withOnDrawerItemClickListener(topicManager)
                    .build();

            pageTreeAdapter.setSelectionAtPosition(0, false);

            // A nonzero resource replaces the navigation icon the drawer attached to the toolbar;
            // 0 leaves that icon as it is.
            if (appSettings.getPlaceholderIconRes() != 0) {
                toolbar.setNavigationIcon(appSettings.getPlaceholderIconRes());
            }
        }
    }

    public void showVersionText() {
        showVersionText(null);
    }

    /**
     * Finds textViewVersion by name, so a layout without it is skipped because the id is 0. With a
     * container, only that subtree is searched. A found view is made visible, shows the full
     * version and gets a DevMenuTrigger as its click listener.
     */
    public void showVersionText(@Nullable ViewGroup container)
    {
        int id = getResources().getIdentifier( "textViewVersion", "id", getPackageName());

        if (id > 0) {
            TextView version;

            if (container == null) {
                version = findViewById(id);
            } else {
                version = container.findViewById(id);
            }

            if (version == null) {
                return;
            }

            version.setText(AppUtils.getFullVersion());
            version.setVisibility(View.VISIBLE);
            version.setOnClickListener(new DevMenuTrigger(true));
        }
    }

    /**
     * Subclasses override this to supply a title string; null makes updateTitle use
     * getDefaultTitleRes instead.
     */
    protected String getCustomTitle() {
        return null;
    }

    protected int getDefaultTitleRes() {
        return StringIds.defaultTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true); //Enable vector drawable support

        prepareCreate();
        // Injection runs inside this call, because the context-available listener fires from it.
        // No injected field may be used above this line, and prepareCreate and the vector setting
        // use none.
        super.onCreate(savedInstanceState);
        activityTracker.setActivity(this);

        realm = this.realmProvider.get();
        topicRealm = this.topicRealmProvider.get();

        // Only the builder is prepared here; setupToolbar builds the drawer after the views exist
        // and the toolbar can be attached.
        if (!hasDrawer()) {
            drawerBuilder = new DrawerBuilder()
                    .withActivity(this)
                    .withAccountHeader(createDrawerConfig(savedInstanceState))
                    .withSliderBackgroundColorRes(ColorRes2.drawerBackground)
                    .withSavedInstance(savedInstanceState);
        }

        // A missing extra leaves pageId null; getCurrentPage, called just below, depends on this
        // value.
        pageId = getIntent().getStringExtra("PageItem.pageId");
        PageItem pageItem = getCurrentPage();

        if (isSpecialPage(pageItem)) {
            // Posted to the main looper, so the page's onCreate runs after this onCreate has
            // returned; the other lifecycle forwards work the same way.
            new Handler(Looper.getMainLooper()).post(pageItem::onCreate);
        }

        pageActive = true;
        // The target id is removed from the intent before use, so handling the same intent again
        // does not repeat the jump.
        String targetId = getIntent().getStringExtra("PageItem.targetPageId");

        if (!TextUtils2.isEmpty(targetId))
        {
            getIntent().removeExtra("PageItem.targetPageId");
            PageItem rootPageTarget = pageRepository.findListener(targetId);

            // && binds tighter than ||, so this finishes when no target page exists, or when the
            // target is inactive and the activity is being restored. A fresh start with a found
            // page calls restore(null), and a restore with an active target does nothing.
            if (rootPageTarget == null || !rootPageTarget.isActive() && savedInstanceState != null) {
                // no root page found to show this target or activity was not a clean start
                this.finish();
            } else if (savedInstanceState == null) {
                rootPageTarget.restore(null);
            }
        }
    }

    /**
     * Called when the activity has detected the user's press of the back
     * key.  The default implementation simply finishes the current activity,
     * but you can override this to do whatever you want.
     */
    @CallSuper
    @Override
    public void onBackPressed()
    {
        // While the current fragment reports no action bar, back is swallowed. With no fragment,
        // or a fragment that has an action bar, the default handling runs.
        final BaseFragment fragment = activityTracker.getCurrentFragment();

        if (fragment == null || fragment.hasActionBar()) {
            super.onBackPressed();
        }
    }

    /**
     * Sticky, so an InitFailedEvent posted before this activity registered in onResume is still
     * delivered on registration and finishes it.
     */
    @Subscribe(sticky = true)
    public void onInitFailedEvent(InitFailedEvent event) {
        this.finish();
    }

    @Override
    protected void onDestroy()
    {
        this.activityResultLauncher.unregister();
        clearActivityReferences();
        super.onDestroy();
        // The state was not saved, so this is taken as a final destroy and the page id is passed
        // to pageRepository.removeListener.
        if (!stateSaved) {
            pageRepository.removeListener(this.pageId);
        }
        // closeQuietly accepts null Realms, so this also covers an onCreate that stopped before
        // the providers were called.
        closeQuietly(realm);
        closeQuietly(topicRealm);
    }

    /**
     * Called when a new intent is delivered to the activity to inform it of the new intent
     *
     * @param intent the new intent of this activity
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        // A delivered intent may point at a different page; the old page id is handed to removeListener
        // before pageId switches. Nothing switches while pageId is null.
        activityTracker.setActivity(this);
        // The target handling matches onCreate with two differences: any missing or inactive
        // target finishes the activity, and an active target gets applyIntent(null) rather than
        // restore.
        String targetId = intent.getStringExtra("PageItem.targetPageId");

        if (!TextUtils2.isEmpty(targetId))
        {
            intent.removeExtra("PageItem.targetPageId");
            PageItem rootPageTarget = pageRepository.findListener(targetId);
            if (rootPageTarget != null && rootPageTarget.isActive()) {
                rootPageTarget.applyIntent(null);
            } else {
                // no root page found to show this target => just finish this activity
                this.finish();
                // Returning here skips the page id switch and setIntent, so getIntent keeps
                // returning the old intent.
                return;
            }
        }

        final String newPageId = intent.getStringExtra("PageItem.pageId");

        // Example: pageId "a" with extra "b" removes the listener for "a" and sets pageId to "b".
        // pageId "a" with no extra removes "a" and leaves pageId null, because "a".equals(null) is
        // false.
        if (pageId != null && !pageId.equals(newPageId)) {
            pageRepository.removeListener(this.pageId);
            pageId = newPageId;
        }
        super.onNewIntent(intent);
        // Makes later getIntent calls, including getCurrentPage's lookup by id, see the new
        // extras.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Home is always reported as handled, even when the fragment has no action bar and nothing
        // happens. Every other item returns false.
        if (menuItem.getItemId() == android.R.id.home) {
            final BaseFragment fragment = activityTracker.getCurrentFragment();

            if (fragment == null || fragment.hasActionBar()) {
                supportFinishAfterTransition();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onPause()
    {
        clearActivityReferences();
        super.onPause();
        // Pairs with the register in onResume; after this, no @Subscribe method here receives
        // events until the next resume.
        EventBus.getDefault().unregister(this);
        PageItem pageItem = this.getCurrentPage();

        if (isSpecialPage(pageItem)) {
            new Handler(Looper.getMainLooper()).post(pageItem::onPause);
        }
        pageActive = false;
    }

    public void resetDrawer() {
        if (pageTreeAdapter == null) {
            return;
        }

        this.pageTreeAdapter.resetDrawerContent();
    }

    /**
     * Refreshes drawer badges from the current pages' bubble labels. Items whose key is not a
     * String, or has no matching page, keep their badge.
     */
    @Subscribe
    @SuppressWarnings("unchecked")
    public void onRebubblePageItemsEvent(RebubblePageItemsEvent event)
    {
        if (pageTreeAdapter == null) {
            return;
        }
        // The double cast turns the Observable's result into a List of IDrawerItem; isSelectablePage
        // guarantees each entry is a DrawerItem.
        List<IDrawerItem> selectableItems = (List<IDrawerItem>) (List) Observable.fromIterable(pageTreeAdapter.getDrawerItems())
                .filter(a -> BaseDrawerActivity.isSelectablePage(a))
                .distinct()
                .toList()
                .blockingGet();

        // blockingGet finishes synchronously, because no scheduler is set, so the list is complete
        // before the loop. distinct() drops repeated item instances.
        for (IDrawerItem item : selectableItems)
        {
            DrawerItem selectableItem = (DrawerItem)item;
            final Object selectableId = selectableItem.getTag();

            if (!(selectableId instanceof String)) {
                continue;
            }
            PageItem pageItem = pageRepository.findListener((String)selectableId);

            if (pageItem == null) {
                continue; //There is currently no page with this id, so no need to change it
            }
            // The badge takes the page's bubble label at the time of the event; updateItem pushes
            // the changed item back to the drawer.
            selectableItem.withBadge(pageItem.getBubbleLabel());
            this.pageTreeAdapter.updateItem(selectableItem);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        activityTracker.setActivity(this);
        // Cleared on every resume, so a destroy without a new onSaveInstanceState counts as final.
        stateSaved = false;
        if (!viewsReady) {
            throw new IllegalStateException("afterViews() in " + BaseDrawerActivity.class.getCanonicalName() + " never called");
        }

        // The sticky InitFailedEvent is delivered during this call. Registering a second time
        // without onPause in between would make EventBus throw.
        EventBus.getDefault().register(this);
        int visibility = AppUtils.getVisibleFrameTop();
        if (visibility > 0) {
            AppUtils.setMode(visibility);
        }

        PageItem pageItem = this.getCurrentPage();

        // An ActivityPageItem that is no longer active finishes the activity before the title,
        // toolbar or drawer are touched.
        if (isSpecialPage(pageItem) && !pageItem.isActive()) {
            this.finish();
            return;
        }

        updateTitle();
        // The toolbar is published only after the page check, so an activity that finishes above
        // never publishes it.
        activityTracker.setToolbar(toolbar);
        this.updateDrawerSelection();

        if (isSpecialPage(pageItem)) {
            new Handler(Looper.getMainLooper()).post(pageItem::onResume);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Tells onDestroy that the system may restore this activity, so the page listener is kept.
        stateSaved = true;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        activityTracker.setActivity(this);
        PageItem pageItem = this.getCurrentPage();

        if (isSpecialPage(pageItem)) {
            new Handler(Looper.getMainLooper()).post(pageItem::onStart);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        PageItem pageItem = this.getCurrentPage();

        if (isSpecialPage(pageItem)) {
            new Handler(Looper.getMainLooper()).post(pageItem::onStop);
        }
    }

    /**
     * Closes and replaces both Realms. Any Realm a caller got earlier from getRealm or
     * getTopicRealm is closed by this, and overrides must call super.
     */
    @Subscribe
    @CallSuper
    public void onTopicSwitchedEvent(TopicSwitchedEvent event)
    {
        closeQuietly(realm);
        closeQuietly(topicRealm);

        realm = realmProvider.get();
        topicRealm = topicRealmProvider.get();
    }

    /**
     * Called with every touch event the activity dispatches, before the view hierarchy sees it; a
     * listener cannot consume the event.
     */
    public interface TouchListener {
        void dispatchTouchEvent(MotionEvent event);
    }

    /**
     * ArrayList allows duplicates, so a listener added twice is called twice, and
     * removeTouchListener then removes only one copy.
     */
    public void addTouchListener(TouchListener touchListener)
    {
        if (this.touchListeners == null) {
            this.touchListeners = new ArrayList<>();
        }
        this.touchListeners.add(touchListener);
    }

    public void removeTouchListener(TouchListener touchListener)
    {
        if (this.touchListeners == null) {
            return; // no touchListeners were defined at this time
        }
        this.touchListeners.remove(touchListener);
    }

    /**
     * The created listener lives exactly as long as owner's lifecycle, from ON_CREATE to
     * ON_DESTROY.
     */
    public void registerLifecycleListener(@NonNull LifecycleOwner owner, int buttonId)
    {
        TouchListener touchListener = this.createTouchListener(buttonId);
        owner.getLifecycle().addObserver((LifecycleEventObserver)(source, event) -> BaseDrawerActivity.this.onLifecycleEvent(touchListener, source, event));
    }

    /**
     * Every listener sees the event first; the result is always the normal dispatch result. The
     * list is iterated directly, so listeners must not add or remove listeners while being called.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.touchListeners != null) {
            for (TouchListener touchListener : this.touchListeners) {
                touchListener.dispatchTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    protected boolean canFinish() {
        return true;
    }

    protected void onBeforeFinish() {}

    /**
     * final, so every finish, including the ones in the lifecycle code here, goes through
     * canFinish. A false from canFinish vetoes it silently; onBeforeFinish runs only when
     * finishing proceeds.
     */
    @Override
    public final void finish()
    {
        if (this.canFinish()) {
            this.onBeforeFinish();
            super.finish();
        }
    }

    public void onCurrentPageChanged(final BaseFragment fragment) {}

    /**
     * The cast here only checks PageItem. A caller expecting the wrong subtype gets a
     * ClassCastException at its own assignment, and a null page passes through as null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends PageItem> T getCurrentPage()
    {
        return (T)this.pageRepository.findListener(pageId);
    }

    /**
     * Callback of activityResultLauncher; overrides must call super so this activity becomes
     * current again after the launched one returns.
     */
    @CallSuper
    protected void handleActivityResult(final ActivityResult result)
    {
        activityTracker.setActivity(this);
    }

    /**
     * For the listed RequestCode values, the result is posted on the EventBus as a RouteRequest
     * with its code, result code and data. Every other code gets only the superclass handling.
     */
    @Override
    @Deprecated
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        activityTracker.setActivity(this);

        final RequestCode requestCodeEnum = RequestCode.getEnumForRequestCode(requestCode);

        if (requestCodeEnum == RequestCode.MATCH_PROFILE
            || requestCodeEnum == RequestCode.MATCH_CONNECTION
            || requestCodeEnum == RequestCode.ROUTING_GATE_PICKER_ACTIVIY
            || requestCodeEnum == RequestCode.MATCH_PROFILE_PICTURE
            || requestCodeEnum == RequestCode.MATCH_PROFILE_INTERESTS
            || requestCodeEnum == RequestCode.UNDEFINED
        ) {
            EventBus.getDefault().post(new RouteRequest(requestCodeEnum, resultCode, data));
        }
    }

    public io.realm.Realm getRealm() {
        return realm;
    }

    /**
     * Pops one back-stack entry when there is one; finishIfStackEmpty matters only when the stack
     * is empty. Example: empty with true finishes, empty with false does nothing.
     */
    public final void handleSessionEnd(boolean finishIfStackEmpty)
    {
        if (!this.sessionState.isBackStackEmpty()) {
            this.sessionState.popBackStack(false);
        } else if (finishIfStackEmpty) {
            this.finish();
        }
    }

    public Toolbar findToolbar() {
        return findViewById(ViewIds.toolbar);
    }

    /** The toolbar set up in onCreate. */
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Clears the topic selection before rebuilding, so updateDrawerSelection falls back to
     * position 0.
     */
    public void reloadTopics()
    {
        this.topicManager.clearSelectedTag();
        this.updateDrawerSelection();
    }

    /**
     * Replaces the drawer items with topicManager's current list and selects the item whose tag
     * equals the selected tag, without firing the click listener. A match at index i selects
     * position i + 1; for example, a match at items[2] selects 3. No selected tag, or no match,
     * selects 0.
     */
    public void updateDrawerSelection()
    {
        final Object selectedTag;

        if (this.pageTreeAdapter == null) {
            return; //Don't alter anything until the pageTreeAdapter has been inited!!!
        }

        if (!hasDrawer() && this.pageTreeAdapter != null) {
            selectedTag = topicManager.getSelectedTag();
            List<IDrawerItem> items = topicManager.get();

            pageTreeAdapter.setItems(items);
            int position = 0;

            if (selectedTag != null)
            {
                for (int i = 0; i < items.size(); i++)
                {
                    if (selectedTag.equals(items.get(i).getTag())) {
                        position = i + 1;
                        break;
                    }
                }
            }

            pageTreeAdapter.setSelectionAtPosition(position, false);
        }
    }

    @CallSuper
    @AfterViews
    protected void initContent()
    {
            setupToolbar();
            viewsReady = true;
    }

    /**
     * initContent under the name that the generated `_` activities call and some subclasses
     * override; runs initNavHost and so initContent.
     */
    @CallSuper
    protected void initViews() {
        initNavHost();
    }

    /**
     * initContent under the name that the loading screen and the account activation override and
     * that ExternalIntentActivity, which has no layout, calls itself.
     */
    @CallSuper
    protected void initNavHost() {
        initContent();
    }

    /** The topic picker is the task's root; nothing reads this yet. */
    private boolean rootActivity;

    protected void setRootActivity(boolean rootActivity) {
        this.rootActivity = rootActivity;
    }

    /** Shows or hides the toolbar's up arrow, if the action bar is set up already. */
    protected void setUpNavigationEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every later resource lookup goes through the context that LocaleManager.applyLanguage
        // returns.
        super.attachBaseContext(LocaleManager.applyLanguage(newBase));
    }

    public int getHeaderLayoutId() {
        return 0;
    }

    public io.realm.Realm getTopicRealm() {
        return topicRealm;
    }

    /** The page manager (pageRepository) under the name the subclasses read it by. */
    protected AppComponent getPageManager() {
        return pageRepository;
    }

    /**
     * Registered in a field initializer, so during construction and before onCreate, as
     * registerForActivityResult requires; onDestroy unregisters it.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult
    );
}
