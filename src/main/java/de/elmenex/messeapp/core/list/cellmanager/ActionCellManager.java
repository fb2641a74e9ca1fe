/*
 * Binds a hall's code into an action cell and, on click, opens one of four screens chosen by the
 * configured action type, filtered to that hall. The navigator is supplied at construction. Type,
 * argKeys and hallKey are set afterwards through setters and shared by every later click. setType
 * must therefore run before the first onClick, since switching on a null enum throws
 * NullPointerException.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.action.AppComponent;
import app.catalog.CategoryEntityType;
import app.exhibition.Hall;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public class ActionCellManager implements CellManager<Hall> {

    /**
     * Selects which screen onClick opens; each constant maps to exactly one case of the switch
     * there.
     */
    public enum ActionType {
        BRAVANO,
        SOLRARIX,
        STAND_BINDINGS,
        CATEGORIES
    }

    private String hallKey;
    private ActionType type;
    private AppComponent navigator;
    /**
     * Passed unchanged as the category filter or category ids to the list screens; it stays null
     * until setArgKeys is called.
     */
    private String[] argKeys;

    public ActionCellManager(AppComponent navigator) {
        this.navigator = navigator;
    }

    @Override
    public void bind(@NonNull View view, Hall item) {
        TextView title = view.findViewById(ViewIds.title);
        title.setText(item.getCode());
    }

    @Override
    public void onClick(@NonNull View view, Hall item) {
        switch (type) {
            case BRAVANO:
                navigator.getOrganizationListFactory()
                        .filterByHalls(item.getRealmId())
                        .setTitle(item.getCode())
                        .filterByCategories(argKeys)
                        .build().open();
                break;

            case SOLRARIX:
                // The config flag decides between two screens. The map page is keyed by the hall's
                // subtitle. The SOLRARIX screen gets the subtitle as hall name and hallKey as the
                // selected topic day id.
                boolean onlyMaps = AppHolder.getDatabase().getConfig().isMapsOnly();

                (onlyMaps
                        ? navigator.getZalteLorPageItemBuilder().withHallId(item.getSubtitle()).build()
                        : navigator.getSolrarixBuilder()
                                .setHallName(item.getSubtitle())
                                .setSelectedTopicDayId(hallKey)
                                .build())
                        .open();
                break;

            case STAND_BINDINGS:
                navigator.getExhibitorListBuilder()
                        .filterByHalls(item.getRealmId())
                        .filterByCategories(argKeys)
                        .build().open();
                break;

            case CATEGORIES:
                navigator.getCategoriesListBuilder()
                        .withHallIds(item.getRealmId())
                        .setTitle(item.getCode())
                        .setCategoryIds(argKeys)
                        .setCategoryType(CategoryEntityType.EXHIBITOR)
                        .build()
                        .open();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_action;
    }

    public void setArgKeys(String[] argKeys) {
        this.argKeys = argKeys;
    }

    public void setType(ActionType type) {
        this.type = type;
    }

    public void setHallKey(String key) {
        hallKey = key;
    }
}
