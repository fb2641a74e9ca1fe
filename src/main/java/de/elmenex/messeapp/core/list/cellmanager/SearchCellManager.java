/*
 * Binds stand rows that show only the stand code. A click opens one of two screens, chosen by the
 * stand-detail setting read at click time: a list built from the stand's Realm id, or the stand's
 * hall page with that stand marked.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.action.AppComponent;
import app.exhibition.Stand;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public class SearchCellManager implements CellManager<Stand> {

    private AppComponent navigator;

    public SearchCellManager(AppComponent navigator) {
        this.navigator = navigator;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.J2;
    }

    @Override
    public void bind(@NonNull View view, @NonNull Stand item) {
        bindItem(view, item);
    }

    @Override
    public void onClick(@NonNull View view, @NonNull Stand item) {
        onItemClick(view, item);
    }

    public void bindItem(@NonNull View itemView, @NonNull Stand stand) {
        TextView tvExhibitor = itemView.findViewById(ViewIds.lc);
        tvExhibitor.setText(stand.getCode());
    }

    /**
     * Both branches build their page first and call open once on whichever was built. The hall
     * branch needs the stand's hall to be set.
     */
    public void onItemClick(@NonNull View v, @NonNull Stand item) {
        (AppHolder.getDatabase().getSettings().isStandDetailEnabled()
                ? navigator.getStringListBuilder().setIds(item.getRealmId()).build()
                : navigator.getZalteLorPageItemBuilder().withHallId(item.getHall().getId()).withMarkedStandId(item.getRealmId()).build()).open();
    }
}
