package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.scroll.ListLayoutHolder;

/**
 * Binds items of type T into a cell view; getLayoutId picks the layout the view was inflated from.
 */
public interface CellManager<T> {
    int getLayoutId();
    /**
     * May return null when no extra styling applies.
     */
    @Nullable
    ListLayoutHolder getStyle();
    void bind(@NotNull View view, @NotNull T item);
}
