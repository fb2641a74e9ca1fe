/*
 * Holds dimension resource ids for list margins, cell margins, the image gallery spacing and the
 * timeline, not formatting code. The fields are ids and must be resolved through Resources, for
 * example to pixel sizes, before they are used in layout maths.
 */
package de.elmenex.messeapp.core;

/** Dimension ids of the list cells, the timeline and the image gallery (R.dimen). */
public final class DateFormatter {
    public static final int list_margin = R.dimen.listMargin;
    /**
     * Holds the same R.dimen.listMargin id as list_margin and DimenIds.listMargin.
     */
    public static final int b = R.dimen.listMargin;
    public static final int cell_margin = R.dimen.cell_margin;
    /**
     * Points to cell_start_margin, a different dimension from cell_margin above.
     */
    public static final int marginRes = R.dimen.cell_start_margin;
    public static final int gallerySpacing = R.dimen.gallery_spacing;
    public static final int HEADER_HEIGHT = R.dimen.timeline_header_height;
    public static final int LABEL_WIDTH = R.dimen.timeline_label_width;
    public static final int LABEL_HEIGHT = R.dimen.timeline_label_height;
    public static final int NOW_MARKER_WIDTH = R.dimen.timeline_now_marker_width;
    public static final int CELL_WIDTH = R.dimen.timeline_cell_width;
    public static final int MIN_CELL_WIDTH = R.dimen.timeline_min_cell_width;
    public static final int ROW_HEIGHT = R.dimen.timeline_row_height;
    public static final int SLOT_HEIGHT = R.dimen.timeline_slot_height;
    public static final int SPACING = R.dimen.timeline_spacing;
    public static final int DIVIDER_WIDTH = R.dimen.timeline_divider_width;

    private DateFormatter() {
    }
}
