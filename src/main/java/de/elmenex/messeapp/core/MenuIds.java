package de.elmenex.messeapp.core;

/** Menu ids of the app resources (R). */
public final class MenuIds {
    public static final int shareMenu = R.menu.share_menu;

    private MenuIds() {
    }
}
