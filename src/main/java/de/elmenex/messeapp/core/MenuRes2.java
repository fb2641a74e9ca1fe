/*
 * Gathers menu resource ids for inflating option and action-mode menus. Several similar names are
 * separate resources: FAVORITES_MENU and favorite_menu, and share_menu and menu_share, each point
 * to a different R.menu entry.
 */
package de.elmenex.messeapp.core;

/** Menu ids of the app resources (R). */
public final class MenuRes2 {
    public static final int FAVORITES_MENU = R.menu.favorites_menu;
    public static final int TIMELINE_MENU = R.menu.timeline_menu;
    public static final int actionModeMenu = R.menu.action_mode_menu;
    public static final int article = R.menu.article;
    public static final int article_options = R.menu.article_options;
    public static final int detailPage = R.menu.detail_page;
    public static final int dynamicDetailMenu = R.menu.dynamic_detail_menu;
    public static final int editUserProfile = R.menu.edit_user_profile;
    public static final int edit_calendar_entry = R.menu.edit_calendar_entry;
    public static final int edition_detail = R.menu.edition_detail;
    public static final int favorite_menu = R.menu.favorite_menu;
    /**
     * Holds R.menu.g as it stands.
     */
    public static final int g = R.menu.g;
    public static final int imageMenu = R.menu.image_menu;
    public static final int menu_alarms = R.menu.menu_alarms;
    public static final int menu_share = R.menu.menu_share;
    public static final int search = R.menu.search;
    /**
     * The same id as MenuIds.shareMenu, since both read R.menu.share_menu.
     */
    public static final int share_menu = R.menu.share_menu;
    public static final int solrarix = R.menu.solrarix;
    public static final int startPageMenu = R.menu.start_page_menu;
    public static final int ticket_wallet = R.menu.ticket_wallet;
    public static final int user_profile_detail = R.menu.user_profile_detail;

    private MenuRes2() {
    }
}
