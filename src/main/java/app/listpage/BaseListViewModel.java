/*
 * Holds list page settings and writes them into the argument bundle returned by getArguments. The
 * layout id and navigation items go into the bundle as soon as they are set. The colors stay in
 * fields until createFragment copies them, and any specific color left null is replaced by
 * backgroundColor. The cell manager and grid flag remain readable through getters.
 */
package app.listpage;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.list.cellmanager.CellManager;

import app.action.PageItem;
import app.fragments.NavigationPageFragment;

/**
 * Base {@link PageItem} for pages containing lists.
 *
 * Provides functionality for list configuration, list items as well the page itself.
 *
 * @see PageItem
 * @see ListViewModel
 * @see FavoritesListViewModel
 */
public abstract class BaseListViewModel extends PageItem {

    /**
     * Protected so that subclasses can read it directly. It is filled by the builder through the
     * package-private setter.
     */
    protected CellManager cellManager;
    private String backgroundColor;
    private String pageBackgroundColor;
    private String itemBackgroundColor;
    private String toolbarBackgroundColor;
    private String statusBarBackgroundColor;
    private String alternativeForegroundColor;
    private boolean gridMode;
    private boolean searchBarShown;

    BaseListViewModel() {
        gridMode = false;
        // Writes the list layout as the default, so the arguments carry a layout id even if
        // setGridMode is never called.
        final BaseBundle args = getArguments();
        args.putInt("layoutId", LayoutIds.LIST);
    }

    public CellManager getCellManager() {
        return cellManager;
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public boolean isSearchBarShown() {
        return searchBarShown;
    }

    public void setAlternativeForegroundColor(final String foregroundColor) {
        this.alternativeForegroundColor = foregroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    void setCellManager(CellManager cellManager) {
        this.cellManager = cellManager;
    }

    public void setItemBackgroundColor(String backgroundColor) {
        this.itemBackgroundColor = backgroundColor;
    }

    void setNaviItems(String[][] naviItems) {
        final BaseBundle args = getArguments();
        int naviItemCount = 0;
        // Example: {{"a","b"},{"c"}} stores naviItem0=a and naviItem1=b, leaves naviItem2 unset,
        // stores naviItem3=c, leaves naviItem4 unset and sets naviItemCount to 5. Readers must
        // therefore skip null slots.
        for (final String[] row : naviItems) {
            for (String item : row) {
                args.putString("naviItem" + naviItemCount++, item);
            }
            // leave an empty slot after each group
            naviItemCount++;
        }
        // The count includes the trailing empty slots, so it is the number of keys to scan rather
        // than the number of items. An empty outer array gives 0.
        args.putInt("naviItemCount", naviItemCount);
    }

    public void setPageBackgroundColor(String backgroundColor) {
        this.pageBackgroundColor = backgroundColor;
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        final BaseBundle args = getArguments();
        // Overwrites the layout id written by the constructor, so the last call wins.
        int layoutId = gridMode ? LayoutIds.GRID : LayoutIds.LIST;
        args.putInt("layoutId", layoutId);
    }

    public void setStatusBarBackgroundColor(String backgroundColor) {
        this.statusBarBackgroundColor = backgroundColor;
    }

    public void setToolbarBackgroundColor(String backgroundColor) {
        this.toolbarBackgroundColor = backgroundColor;
    }

    @Override
    protected Fragment createFragment() {
        final BaseBundle args = getArguments();
        // Each of the four specific colors falls back to backgroundColor. If both are null, the
        // key is stored with a null value.
        args.putString("pageBackgroundColor", pageBackgroundColor != null ?
                pageBackgroundColor : backgroundColor);

        args.putString("itemBackgroundColor", itemBackgroundColor != null ?
                itemBackgroundColor : backgroundColor);

        args.putString("toolbarBackgroundColor", toolbarBackgroundColor != null ?
                toolbarBackgroundColor : backgroundColor);

        args.putString("statusBarBbackgroundColor", statusBarBackgroundColor != null ?
                statusBarBackgroundColor : backgroundColor);

        // Copied without any fallback, unlike the four colors above.
        args.putString("alternativeForegroundColor", alternativeForegroundColor);

        return new NavigationPageFragment();
    }
}
