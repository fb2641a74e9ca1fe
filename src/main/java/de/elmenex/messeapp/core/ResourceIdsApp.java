/*
 * Gathers drawable resource ids for the debug, home, menu-item and update icons, with a separate
 * id for the selected home icon.
 */
package de.elmenex.messeapp.core;

/** Drawable ids of the app resources (R). */
public final class ResourceIdsApp {
    public static final int iconDebug = R.drawable.icon_debug;
    public static final int iconHome = R.drawable.icon_home;
    public static final int iconHomeSelected = R.drawable.icon_home_selected;
    public static final int iconMenuItem = R.drawable.icon_menu_item;
    public static final int iconUpdate = R.drawable.icon_update;

    private ResourceIdsApp() {
    }
}
