/*
 * Binds a custom entity into the cell_custom_entity layout by writing the value of its TITLE
 * attribute ("name") into the list_title text view.
 */
package app.entitylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import customentity.CustomEntity;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager;

/**
 * Cell of a custom entity: its title (the "name" property) and the favourite option.
 */
public class CustomEntityCellManager extends BaseCellManager {

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_custom_entity;
    }

    @Override
    public void bind(@NonNull View view, @NonNull Object item) {
        TextView title = view.findViewById(ViewIds.list_title);
        // The cast requires item to be a CustomEntity; any other object makes bind throw
        // ClassCastException.
        title.setText(findAttributeValue((CustomEntity) item, CustomEntityList.TITLE));
    }
}
