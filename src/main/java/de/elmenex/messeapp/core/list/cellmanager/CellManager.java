package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.scroll.ListLayoutHolder;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;

/**
 * Binds items of type T into a cell view; getLayoutId picks the layout the view was inflated from.
 */
public interface CellManager<T> {
    int getLayoutId();
    /**
     * May return null when no extra styling applies.
     */
    @Nullable
    default ListLayoutHolder getStyle() {
        return null;
    }
    void bind(@NotNull View view, @NotNull T item);
    /**
     * Called when the item's cell is clicked; does nothing unless the manager opens a page.
     */
    default void onClick(@NotNull View view, @NotNull T item) {
    }
    /**
     * Adds the item's options to the registry and returns the id of the view that shows them; 0
     * when the cell has no options.
     */
    default int configureOptions(@NotNull ViewTypeRegistry options, @NotNull T item) {
        return 0;
    }
}
