/*
 * A list page that inflates the favorites menu and answers its export item by asking the injected
 * FavoriteSyncManager for a CSV export.
 */
package app.listpage;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.fragments.MenuActionCallback;

import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;

import javax.inject.Inject;

public class FavoritesListViewModel extends ListViewModel implements MenuActionCallback {

    private FavoriteSyncManager favorites;

    @Inject
    protected FavoritesListViewModel(final FavoriteSyncManager favorites) {
        this.favorites = favorites;
    }

    @Override
    public void createMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuRes2.FAVORITES_MENU, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Returns true only for the export item, reporting it as handled. Any other id returns
        // false, reporting it as unhandled.
        if (item.getItemId() == ViewIds.EXPORT_ITEM) {
            favorites.exportCsv();
            return true;
        }
        return false;
    }
}
