/*
 * Shared behaviour for cells that show CustomEntity rows. Clicks open a page, a stand or a generic
 * link, depending on the entity's category entity type. The action menu offers one favorite
 * toggle, whose icon and title reflect the repository entry. Clicking the action records a
 * FavoriteChange inside a Realm transaction, posts FavoritesChangedEvent, schedules a favorites
 * sync, then tells the adapter the item changed.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;

import androidx.annotation.NonNull;

import app.action.PageItem;

import customentity.CustomEntity;
import customentity.CustomEntityRepository;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.DrawableIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;

import app.entity.EntityProperty;

import app.match.event.FavoritesChangedEvent;

import app.exhibition.Stand;

import favorites.FavoriteChange;

import text.TextUtils2;

import io.realm.Realm;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import app.model2.Event;

public abstract class BaseCellManager implements CellManager {

    // Records a favorite change for the entity and notifies listeners.
    private static void storeFavoriteChange(CustomEntityRepository repository, CustomEntity entity, Realm realm) {
        // getOrCreate gives an entry even for entities never marked before; its isUpcoming value
        // is the favorite flag stored in the new FavoriteChange with the current time in
        // milliseconds.
        Event entry = repository.getOrCreate(entity);
        boolean favorite = entry.isUpcoming();
        Date today = new Date();
        entry.setTimeSlot(new FavoriteChange(today.getTime(), favorite));

        // Posted from inside the transaction callback, so subscribers are notified before the
        // transaction commits.
        EventBus.getDefault().post(new FavoritesChangedEvent());
    }

    public Set<Integer> getHiddenViewTypes() {
        return Collections.emptySet();
    }

    /**
     * Linear scan that returns the value of the first attribute whose name matches exactly;
     * returns null when none match or the list is empty.
     */
    public String findAttributeValue(CustomEntity entity, String name) {
        for (EntityProperty attribute : entity.getAttributes()) {
            if (attribute.getName().equals(name)) {
                return attribute.getValue();
            }
        }
        return null;
    }

    //region actions

    public void onItemClick(@NonNull View view, CustomEntity item) {
        // Items lacking a name or category bindings are ignored, with no navigation.
        if (TextUtils2.isEmpty(item.realmGet$name())) return;
        if (TextUtils2.isEmpty(item.realmGet$categoryBindings())) return;

        String id = item.getPrimaryCategoryId();

        switch (item.getCategoryEntity()) {
            case PAGE_LINK: {
                PageItem listener = AppHolder.db().getPageManager().findListener(id);
                // No page registered for this id: the click does nothing.
                if (listener == null) break;
                listener.putExtraParams(item.parseCategoryBindings());
                listener.open();
                break;
            }
            case STAND_LINK: {
                BaseDrawerActivity activity;
                activity = AppHolder.db().getActivityHolder().get();
                Realm realm = activity.getRealm();
                // Looks the stand up by realmId in the current activity's realm; an unknown id
                // ends the click quietly.
                Stand stand = realm.where(Stand.class).equalTo("realmId", id).findFirst();
                // The settings flag picks the builder: with the stand map on, the stand is marked
                // by its id; otherwise the other builder gets the hall id and the stand id as the
                // marked name.
                if (stand == null) return;
                (AppHolder.db().getSettings().isStandMapEnabled()
                        ? AppHolder.db().getPageManager().getZalteLorPageItemBuilder().withMarkedStandId(stand.getRealmId()).build()
                        : AppHolder.db().getPageManager().getSolrarixBuilder().setHallName(stand.getHall().getId()).setMarkedStandName(stand.getRealmId()).build()).open();
                break;
            }
            default: {
                // Any other category type goes to the action builder with the type and id, and
                // null for its first two arguments.
                AppHolder.db().getActionBuilder().createLinkWithParam(null, null, item.getCategoryEntity(), id);
                break;
            }
        }
    }

    /**
     * Adds one favorite entry at position 0 unless favorites are disabled, but returns the action
     * menu view id in both cases.
     */
    public int addActionItem(@NonNull ViewTypeRegistry registry, CustomEntity item) {
        if (!AppHolder.db().getSettings().isFavoritesDisabled()) {
            // try-with-resources closes the repository once the icon and title are chosen.
            try
                (
                    CustomEntityRepository repository = CustomEntityRepository.builder().build()
                ) {
                Event entry = repository.getOrCreate(item);
                boolean favorite = entry.isUpcoming();
                int icon = favorite ? DrawableIds.favoriteActive : DrawableIds.favoriteInactive;
                int title = favorite ? StringIds.removeFavorite : StringIds.addFavorite;
                registry.addEntry(0, title, icon);
            }
        }
        return ViewIds.actionMenu;
    }

    //endregion

    public void onActionClicked(int actionId, CustomEntity item, @NonNull SectionedListAdapter.ItemChangeCallback callback) {
        // The repository stays open only for the transaction; the sync and the callback run after
        // it is closed.
        try
        (
                CustomEntityRepository repository = CustomEntityRepository.builder().build()
        ) {
            Realm realm = repository.getSourceRealm();
            realm.executeTransaction((Realm filtersRealm) -> storeFavoriteChange(repository, item, filtersRealm));
        }
        AppHolder.db().getFavoritesService().scheduleSync();
        callback.onItemChanged();
    }

}
