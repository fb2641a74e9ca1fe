/*
 * Gathers drawable resource ids for badges, favourite icons, flags, navigation and notification
 * icons. favoriteActive matches CoreIds.favoriteActive and notificationIcon matches
 * ResourceIds.notificationIcon, since both pairs read the same R.drawable entry.
 */
package de.elmenex.messeapp.core;

/** Drawable ids of the app resources (R). */
public final class DrawableIds {
    /**
     * One badge drawable for each of the connected, ignored, open-request and requested states.
     */
    public static final int badgeConnected = R.drawable.badge_connected;
    public static final int badgeIgnored = R.drawable.badge_ignored;
    public static final int badgeOpenRequest = R.drawable.badge_open_request;
    public static final int badgeRequested = R.drawable.badge_requested;
    public static final int favoriteActive = R.drawable.favorite_active;
    public static final int favoriteInactive = R.drawable.favorite_inactive;
    public static final int flag_upcoming = R.drawable.flag_upcoming;
    public static final int flag_visiting = R.drawable.flag_visiting;
    public static final int navigationIcon = R.drawable.navigation_icon;
    public static final int notificationIcon = R.drawable.notification_icon;
    public static final int notificationSmallIcon = R.drawable.notification_small_icon;
    public static final int placeholder_icon = R.drawable.placeholder_icon;
    public static final int tabProductSmall = R.drawable.tab_product_small;

    private DrawableIds() {
    }
}
