/*
 * Shows a link record's first part as the cell title and, on click, hands its second and third
 * parts to the database's action builder through createKind, with null for the first two
 * arguments.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.realm.LinkRecord;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public class InfoCellManager implements CellManager<LinkRecord> {

    @Override
    public void bind(@NonNull View view, LinkRecord item) {
        TextView title = view.findViewById(ViewIds.title);
        title.setText(item.getFirstPart());
    }

    @Override
    public void onClick(@NonNull View view, LinkRecord item) {
        AppHolder.getDatabase().getActionBuilder().createKind(null, null, item.getSecondPart(), item.getThirdPart());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_info;
    }
}
