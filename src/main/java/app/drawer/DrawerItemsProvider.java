/*
 * Builds the navigation drawer's entries and reacts to clicks on them. The list is rebuilt on each
 * get: an optional home entry, one entry per item of the configured navigation drawer groups, then
 * fixed entries for update, settings, imprint and debug. Clicks on fixed tags are handled in
 * handleItemSelection, and any other tag is opened as a registered page at the root of the back
 * stack. selectedTag remembers the last selectable entry, so tapping an already open sectioned or
 * list page does nothing.
 */
package app.drawer;

import app.globalsearch.ListPageFragment;

import app.channels.SectionedPage;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.ResourceIdsApp;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.activities.StartActivity;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.text.ViewUtilsKt;

import app.store.RootElementConfig;
import app.store.RootItem;
import app.store.RootItemGroup;

import app.action.AppComponent;
import app.action.PageItem;

import app.icons.IconProvider;

import app.shortcuts.ShortcutSource;

import app.context.ContextProvider;

import app.debug.DebugSettings;

import io.realm.RealmList;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * provides list data for drawer navigation
 */
@Singleton
public class DrawerItemsProvider implements Provider<List<IDrawerItem>>, Drawer.OnDrawerItemClickListener
{
    private static final String TAG = "c";

    /**
     * Tag of the last selectable entry clicked; cleared for non-selectable entries, on the start
     * activity, or through clearSelectedTag.
     */
    private Object selectedTag;
    private ShortcutSource navigationConfigs;
    private IconProvider iconTinter;
    private ContextProvider activityProvider;
    private AppComponent pageRegistry;
    private DebugSettings debugSettings;

    @Inject
    DrawerItemsProvider(ContextProvider activityProvider,
                        ShortcutSource navigationConfigs,
                        IconProvider iconTinter,
                        AppComponent pageRegistry,
                        DebugSettings debugSettings)
    {
        this.activityProvider = activityProvider;
        this.navigationConfigs = navigationConfigs;
        this.iconTinter = iconTinter;
        this.pageRegistry = pageRegistry;
        this.debugSettings = debugSettings;
    }

    /**
     * Appends the fixed app entries after any configured ones: update, settings (only when
     * analytics is enabled), imprint, and debug (only when debug settings are enabled). The divider
     * entries sit between groups.
     */
    private void addMenuItems(List<IDrawerItem> items)
    {
        items.add(new DividerDrawerItem());

        // Not selectable, so clicking it clears selectedTag instead of recording "update".
        items.add(new DrawerItem()
                .setTitleRes(de.elmenex.messeapp.core.StringIds.menuUpdate)
                .setIconRes(de.elmenex.messeapp.core.ResourceIdsApp.iconUpdate)
                .setTag("update")
                .withBadgeStyle(createItemStyle())
                .withBadge(getPageIdentifier("update"))
                .withSelectable(false));
        items.add(new DividerDrawerItem());

        if (AppUtils.isAnalyticsEnabled())
        {
            items.add(new DrawerItem()
                    .setTitleRes(de.elmenex.messeapp.core.StringIds.menuSettings)
                    .setIconRes(de.elmenex.messeapp.core.ResourceIdsApp.iconMenuItem)
                    .setTag("settings")
                    .withBadgeStyle(createItemStyle())
                    .withBadge(getPageIdentifier("settings")));
        }

        items.add(new DrawerItem()
                .setTitleRes(StringIds.menuImprint)
                .setTag("imprint")
                .setIconRes(de.elmenex.messeapp.core.ResourceIdsApp.iconMenuItem)
                .withBadgeStyle(createItemStyle())
                .withBadge(getPageIdentifier("imprint")));

        if (debugSettings.isEnabled())
        {
            items.add(new DividerDrawerItem());
            items.add(new DrawerItem()
                    .setTitle("Debug Menu")
                    .setTag("debug")
                    .setIconRes(de.elmenex.messeapp.core.ResourceIdsApp.iconDebug)
                    .withBadgeStyle(createItemStyle())
                    .withBadge(getPageIdentifier("debug")));
        }
    }

    /**
     * Returns an empty list, without even the fixed entries, when no activity is available.
     */
    private List<IDrawerItem> buildDrawerItems()
    {
        List<IDrawerItem> items = new ArrayList<>();
        AppCompatActivity activity = activityProvider.getActivity();

        if (activity == null)
        {
            return items;
        }

        // When the config makes the first item home, no separate home entry is added; the first
        // configured item takes the "home" tag instead.
        if (!AppHolder.getDatabase().getConfig().isFirstItemHome())
        {
            items.add(new DrawerItem()
                    .setTitleRes(StringIds.menuHome)
                    .setIconRes(de.elmenex.messeapp.core.ResourceIdsApp.iconHome)
                    .setSelectedIconRes(ResourceIdsApp.iconHomeSelected)
                    .setTag("home"));
        }

        List<RootItemGroup> configs = navigationConfigs.getSections(RootElementConfig.ConfigType.NAVIGATION_DRAWER);

        // Without drawer configs, only the optional home entry and the fixed entries are shown.
        if (configs == null)
        {
            Log.w(TAG, "no drawer configs provided");
            // still show our app specific items
            addMenuItems(items);
            return items;
        }

        boolean isFirst = true;
        // Flattens the items of all groups into one list, keeping group order and the item order
        // within each group.
        for (RootItem rootItem : (List<RootItem>) Observable.fromIterable(configs)
                .map(DrawerItemsProvider::toRealmResult)
                .flatMap(Observable::fromIterable)
                .toList().blockingGet())
        {
            // Icon colours are converted to hex strings, the form the icon provider takes.
            String drawerIconColorHex = AppUtils.toHexColor(ResourcesCompat.getColor(activity.getResources(), ColorRes2.drawerIconColor, null));
            String selectedDrawerIconColorHex = AppUtils.toHexColor(ResourcesCompat.getColor(activity.getResources(), ColorRes2.drawerSelectedIconColor, null));

            Drawable icon = iconTinter.getIconOrFallback(rootItem.getIcon(), drawerIconColorHex);
            Drawable selectedIcon = iconTinter.getIconOrFallback(rootItem.getSelectedIcon(), selectedDrawerIconColorHex);

            // Example: with first-item-home enabled and a first item targeting "news", that entry
            // gets the tag "home" and opens the start page, while its badge is still looked up for
            // "news"; later items keep their own target as tag.
            String navUrl = AppHolder.getDatabase().getConfig().isFirstItemHome() && isFirst ? "home" : rootItem.getTarget();

            items.add(new DrawerItem()
                    .setTitle(rootItem.getTitle())
                    .setIcon(icon)
                    .setSelectedIcon(selectedIcon)
                    .setTag(navUrl)
                    .withBadgeStyle(createItemStyle())
                    .withBadge(getPageIdentifier(rootItem.getTarget())));

            isFirst = false;
        }

        addMenuItems(items);

        return items;
    }

    /**
     * Badge style in the drawer badge colour; the text switches to white only on a dark
     * background, otherwise the library's default text colour stays.
     */
    private BadgeStyle createItemStyle()
    {
        int bg = activityProvider.getContext().getResources().getColor(ColorRes2.drawerBadgeColor);

        BadgeStyle style = new BadgeStyle()
                .withColor(bg)
                .withCorners(20)
                .withPadding(8)
                .withMinWidth(AppUtils.dpToPx(24));

        if (ViewUtilsKt.isDarkColor(bg))
        {
            style.withTextColor(Color.WHITE);
        }

        return style;
    }

    /**
     * Badge text for an entry: the bubble label of the page registered under the tag, or null when
     * none is registered.
     */
    private String getPageIdentifier(String tag)
    {
        PageItem page = pageRegistry.findListener(tag);

        if (page == null)
        {
            return null;
        }

        return page.getBubbleLabel();
    }

    /**
     * loads start page
     * @param clearCache true to trigger a data update
     */
    private void navigateToStartPage(boolean clearCache)
    {
        String itemClassification = AnalyticsTracker.ItemClassification.BASIC.toString();
        String contentType = AnalyticsTracker.ContentType.BASIC.toString();
        String pageName = AnalyticsTracker.PageName.STARTPAGE.toString();
        AnalyticsTracker.getInstance().logScreenView(itemClassification, contentType, pageName, null, null);

        // On the start activity nothing is opened; an update request starts a full update
        // directly.
        BaseDrawerActivity activity = activityProvider.getActivity();

        if (activity instanceof StartActivity)
        {
            if (clearCache)
            {
                AppHolder.getDatabase().getUpdateManager().startFullUpdate();
            }

            return;
        }

        // Elsewhere, an update request finishes the current activity with a runUpdate extra in an
        // OK result, and a plain home request starts the main activity with
        // FLAG_ACTIVITY_CLEAR_TOP so activities above an existing instance are removed.
        if (clearCache)
        {
            Intent result = new Intent();
            result.putExtra("runUpdate", true);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
        else
        {
            Intent intent = new Intent(activity, AppHolder.instance.getMainActivityClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * handles the app specific items
     * @param position item position in navigation list
     * @param item selected item
     * @return true if item was handled, otherwise false
     */
    private boolean handleItemSelection(int position, IDrawerItem item)
    {
        String itemClassification = AnalyticsTracker.ItemClassification.BASIC.toString();
        String contentType = AnalyticsTracker.ContentType.MENU.toString();

        // Untagged items are left to onItemClick, which logs them.
        if (item.getTag() == null)
        {
            return false;
        }

        AnalyticsTracker.getInstance().logActionEvent(itemClassification, item.getTag().toString(), contentType);

        // On the start activity the remembered tag is dropped, so the repeat-tap check below
        // cannot suppress the click.
        if (AppHolder.getDatabase().getActivityTracker().getActivity() instanceof StartActivity)
        {
            selectedTag = null;
        }

        String tag = (String) item.getTag();

        PageItem pageItem = pageRegistry.findListener(tag);

        // Example: tapping the entry of an already open sectioned page a second time returns true
        // and opens nothing; the check applies only to SectionedPage and ListPageFragment pages.
        if (selectedTag != null && selectedTag.equals(tag) &&
                (pageItem instanceof SectionedPage || pageItem instanceof ListPageFragment))
        {
            return true;
        }

        // Non-selectable entries such as update reset the selection, so the next tap on any page
        // entry is not treated as a repeat.
        if (item.isSelectable())
        {
            selectedTag = item.getTag();
        }
        else
        {
            selectedTag = null;
        }

        if (item.getTag().equals("home"))
        {
            navigateToStartPage(false);
            return true;
        }
        else if (item.getTag().equals("update"))
        {
            navigateToStartPage(true);
            return true;
        }

        else if (item.getTag().equals("settings"))
        {
            openPageById("menu_options", false);
            return true;
        }
        else if (item.getTag().equals("imprint"))
        {
            openPageById(AppHolder.getDatabase().getConfig().getImprintPageId(), false);
            return true;
        }

        else if (item.getTag().equals("debug"))
        {
            openPage(pageRegistry.getDebugOptionsPageItemBuilder().build(), false);
            return true;
        }

        // Any other tag, including configured page targets, returns false so onItemClick opens it
        // as a root page.
        return false;
    }

    /**
     * Adapter for the RxJava map step, returning the group's items.
     */
    private static RealmList toRealmResult(RootItemGroup rootItemGroup) throws Exception
    {
        return rootItemGroup.getItems();
    }

    /**
     * Always returns false; tags not handled by handleItemSelection are opened through
     * openPageById with resetBackStack true.
     */
    @Override
    public boolean onItemClick(View v, int position, IDrawerItem item)
    {
        if (handleItemSelection(position, item))
        {
            return false;
        }

        String tag = (String) item.getTag();

        if (tag == null)
        {
            Log.e(TAG, "malformed drawer tag: " + item.getTag());
            return false;
        }

        openPageById(tag, true);

        return false;
    }

    /**
     * Builds a new list on each call; nothing is cached.
     */
    @Override
    public List<IDrawerItem> get()
    {
        return buildDrawerItems();
    }

    private void openPageById(String pageId, boolean resetBackStack)
    {
        // An unknown id is only logged and nothing is opened.
        PageItem pageItem = pageRegistry.findListener(pageId);

        if (pageItem == null)
        {
            Log.e(TAG, "no page item registered for id " + pageId);
            return;
        }

        openPage(pageItem, resetBackStack);
    }

    /**
     * With resetBackStack the page opens as root, otherwise on top of the current one.
     */
    private void openPage(@NotNull PageItem pageItem, boolean resetBackStack)
    {
        if (resetBackStack)
        {
            pageItem.openAsRoot();
        }
        else
        {
            pageItem.open();
        }
    }

    public Object getSelectedTag()
    {
        return selectedTag;
    }

    public void clearSelectedTag()
    {
        selectedTag = null;
    }
}
