/*
 * Keeps entries in an ArrayList in the order addEntry is called; duplicate types are kept as
 * separate entries.
 */
package de.elmenex.messeapp.core.listengine.recycler;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects typed entries with a title and an icon resource.
 */
public class ViewTypeRegistry {

    class Entry {
        public final int type;
        final @StringRes int titleRes;
        final @DrawableRes  int iconRes;

        Entry(int type, @StringRes int titleRes, @DrawableRes int iconRes) {
            this.type = type;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }
    }

    private boolean collapsible = false;
    private List<Entry> items = new ArrayList<>();

    /**
     * Package-private, so only classes in this package can create a registry.
     */
    ViewTypeRegistry() { }

    public void addEntry(int type,  @StringRes int titleRes, @DrawableRes int iconRes) {
        items.add(new Entry(type, titleRes, iconRes));
    }

    /**
     * Returns the backing list itself, so changes made through it alter the registry.
     */
    public List<Entry> getEntries() {
        return items;
    }

    public boolean isCollapsible() { return collapsible; }
}
