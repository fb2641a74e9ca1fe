/*
 * Defines five navigation constants for the calendar entry editor and, as static class fields that
 * belong to no single constant, a set of resource ids. Most ids are drawables, but
 * filteredEmptyText is a string id and listItemLayout is a layout id, so each field must go to the
 * matching resource lookup. Adding or reordering constants shifts their ordinal() and their
 * position in values().
 */
package de.elmenex.messeapp.core;

/** Navigation events of the calendar entry editor, and resource ids. */
public enum CoreIds {
    /**
     * Declaration order fixes each constant's ordinal, so inserting one before another renumbers
     * the later constants.
     */
    CLOSE,
    CLOSE_WITH_RESULT,
    DIALOG_DISCARD_CREATE,
    DIALOG_DISCARD_EDIT,
    OPEN_PARTICIPANT_LIST;

    public static final int Ic_info = R.drawable.ic_info;
    public static final int access_request_icon = R.drawable.access_request_icon;
    public static final int appShortcutIcon = R.drawable.app_shortcut_icon;
    public static final int collapseIcon = R.drawable.collapse_icon;
    public static final int default_image = R.drawable.default_image;
    /**
     * Despite the Layout in its name, this is a drawable id, as is detailHeaderLayout.
     */
    public static final int detailContentLayout = R.drawable.detail_content_layout;
    public static final int detailHeaderLayout = R.drawable.detail_header_layout;
    public static final int detail_content = R.drawable.detail_content;
    public static final int detail_header = R.drawable.detail_header;
    public static final int detail_page_content = R.drawable.detail_page_content;
    public static final int detail_page_header = R.drawable.detail_page_header;
    public static final int emptyFavorites = R.drawable.empty_favorites;
    public static final int expandIcon = R.drawable.expand_icon;
    /**
     * Same id as DrawableIds.favoriteActive, since both read R.drawable.favorite_active.
     */
    public static final int favoriteActive = R.drawable.favorite_active;
    /**
     * A string id, not a drawable: resolve it with getString.
     */
    public static final int filteredEmptyText = R.string.filteredEmptyText;
    public static final int iconCollapse = R.drawable.icon_collapse;
    public static final int iconExpand = R.drawable.icon_expand;
    public static final int infoIcon = R.drawable.info_icon;
    /**
     * A layout id, for inflating a view rather than for drawing.
     */
    public static final int listItemLayout = R.layout.list_item_layout;
    public static final int newsIcon = R.drawable.news_icon;
    public static final int newsIconHighlighted = R.drawable.news_icon_highlighted;
    public static final int optionsIcon = R.drawable.options_icon;
    public static final int promotion_detail_content = R.drawable.promotion_detail_content;
    public static final int promotion_detail_header = R.drawable.promotion_detail_header;
    public static final int round_checkbox = R.drawable.round_checkbox;
    public static final int scheduledActive = R.drawable.scheduled_active;
    public static final int searchEmptyIcon = R.drawable.search_empty_icon;
    public static final int search_icon = R.drawable.search_icon;
    public static final int statusFalseIcon = R.drawable.status_false_icon;
    public static final int statusTrueIcon = R.drawable.status_true_icon;
    public static final int ticket_icon = R.drawable.ticket_icon;
}
