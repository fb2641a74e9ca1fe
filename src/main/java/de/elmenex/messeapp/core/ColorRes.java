/*
 * Gathers colour resource ids for badges, backgrounds and titles. The fields hold ids that callers
 * resolve through Resources to an actual colour, and favorite_badge here is the same R.color id as
 * ColorRes2.favorite_badge.
 */
package de.elmenex.messeapp.core;

/** Colour ids of the app resources (R). */
public final class ColorRes {
    public static final int bubble_background = R.color.bubble_background;
    public static final int exhibitor_badge = R.color.exhibitor_badge;
    public static final int favorite_badge = R.color.favorite_badge;
    public static final int iconBackground = R.color.iconBackground;
    public static final int news_title_default = R.color.news_title_default;
    public static final int notificationColor = R.color.notificationColor;
    public static final int promotion_title = R.color.promotion_title;
    public static final int sectionBackground = R.color.sectionBackground;
    public static final int unreadBackground = R.color.unreadBackground;

    private ColorRes() {
    }
}
