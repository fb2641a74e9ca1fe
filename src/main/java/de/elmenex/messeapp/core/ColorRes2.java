/*
 * Gathers most of the app's colour resource ids under their resource names, grouped by the names
 * into badges, dates, the drawer, text and ticket states. Each field copies one R.color id, so
 * several similar names point to different resources and a change to one colour leaves its
 * look-alikes untouched.
 */
package de.elmenex.messeapp.core;

/** Colour ids of the app resources (R). */
public final class ColorRes2 {
    /**
     * The resource itself is named in upper case, so the field keeps the same spelling as the R
     * entry.
     */
    public static final int FAVORITE_BACKGROUND = R.color.FAVORITE_BACKGROUND;
    public static final int badge_disabled = R.color.badge_disabled;
    public static final int badge_secondary_text = R.color.badge_secondary_text;
    public static final int button_disabled = R.color.button_disabled;
    public static final int categoryCheckedText = R.color.categoryCheckedText;
    public static final int categoryUncheckedText = R.color.categoryUncheckedText;
    public static final int chatBackground = R.color.chatBackground;
    public static final int chipCheckedStroke = R.color.chipCheckedStroke;
    public static final int colorAccent = R.color.colorAccent;
    public static final int colorTextSecondary = R.color.colorTextSecondary;
    public static final int date_default = R.color.date_default;
    public static final int date_past = R.color.date_past;
    /**
     * defaultText, default_text and text_default are three distinct colour resources despite their
     * similar names, so changing one leaves the other two as they are.
     */
    public static final int defaultText = R.color.defaultText;
    public static final int default_text = R.color.default_text;
    public static final int disabledTint = R.color.disabledTint;
    public static final int divider = R.color.divider;
    /**
     * The seven drawer fields give the background, badge, icon and text colours, each with a
     * separate selected variant for icon, text and the item itself.
     */
    public static final int drawerBackground = R.color.drawerBackground;
    public static final int drawerBadgeColor = R.color.drawerBadgeColor;
    public static final int drawerIconColor = R.color.drawerIconColor;
    public static final int drawerSelectedColor = R.color.drawerSelectedColor;
    public static final int drawerSelectedIconColor = R.color.drawerSelectedIconColor;
    public static final int drawerSelectedTextColor = R.color.drawerSelectedTextColor;
    public static final int drawerTextColor = R.color.drawerTextColor;
    public static final int edition_subtitle = R.color.edition_subtitle;
    public static final int error = R.color.error;
    /**
     * Same R.color.favorite_badge id as ColorRes.favorite_badge, so both fields always hold the
     * same value.
     */
    public static final int favorite_badge = R.color.favorite_badge;
    public static final int filterActiveTint = R.color.filterActiveTint;
    public static final int gate_hidden_text = R.color.gate_hidden_text;
    public static final int gate_hidden_tint = R.color.gate_hidden_tint;
    public static final int grey = R.color.grey;
    /**
     * Holds R.color.h as it stands.
     */
    public static final int h = R.color.h;
    public static final int highlight = R.color.highlight;
    public static final int highlight_text = R.color.highlight_text;
    public static final int markAllAsReadText = R.color.markAllAsReadText;
    public static final int noFilterIconTint = R.color.noFilterIconTint;
    public static final int noFilterTextColor = R.color.noFilterTextColor;
    public static final int pieArc = R.color.pieArc;
    public static final int radioButtonTint = R.color.radioButtonTint;
    public static final int selectedIconTint = R.color.selectedIconTint;
    public static final int selectedText = R.color.selectedText;
    public static final int tab_indicator = R.color.tab_indicator;
    public static final int text_default = R.color.text_default;
    public static final int text_inactive = R.color.text_inactive;
    public static final int text_primary = R.color.text_primary;
    public static final int text_secondary = R.color.text_secondary;
    /**
     * The ticket_ fields give one colour each for the active, expired, inactive and redeemed
     * states, plus the card background and the inactive text.
     */
    public static final int ticket_active = R.color.ticket_active;
    public static final int ticket_card_background = R.color.ticket_card_background;
    public static final int ticket_expired = R.color.ticket_expired;
    public static final int ticket_inactive = R.color.ticket_inactive;
    public static final int ticket_inactive_text = R.color.ticket_inactive_text;
    public static final int ticket_redeemed = R.color.ticket_redeemed;
    public static final int topic_switcher_status_bar = R.color.topic_switcher_status_bar;

    private ColorRes2() {
    }
}
