/*
 * Pairs each styleable attribute array of the custom views with indices into it. An int[] is
 * passed to obtainStyledAttributes, and each following int is the position of one attribute in the
 * resulting TypedArray, so an index is valid only with the array declared just above it. The field
 * names differ from the attributes they point to, so the R entry on the right says which attribute
 * is read.
 */
package de.elmenex.messeapp.core;

/** Styleables of the custom views and their attribute indices. */
public final class StyleableAttrs {
    /**
     * attrsBadge is CropImageView's attribute array, and attrRight indexes its cropScaleType.
     */
    public static final int[] attrsBadge = R.styleable.CropImageView;
    public static final int attrRight = R.styleable.CropImageView_cropScaleType;

    /**
     * attrsChip is IconView's attribute array; attrTint reads iconUrl, attrWidth reads iconRes,
     * attrTop reads iconText and attrStrokeWidth reads iconDisplayMode.
     */
    public static final int[] attrsChip = R.styleable.IconView;
    public static final int attrTint = R.styleable.IconView_iconUrl;
    public static final int attrWidth = R.styleable.IconView_iconRes;
    public static final int attrTop = R.styleable.IconView_iconText;
    public static final int attrStrokeWidth = R.styleable.IconView_iconDisplayMode;

    /**
     * attrsRating is PieView's array, with attrY for the arc colour and attrX for the background
     * colour.
     */
    public static final int[] attrsRating = R.styleable.PieView;
    public static final int attrY = R.styleable.PieView_pieArcColor;
    public static final int attrX = R.styleable.PieView_pieBackgroundColor;

    /**
     * The three choice fields index TimeAwareDateTextView's dateFormatStyle, use24HourClock and
     * showTime attributes in that order.
     */
    public static final int[] attrsTabs = R.styleable.TimeAwareDateTextView;
    public static final int choiceNone = R.styleable.TimeAwareDateTextView_dateFormatStyle;
    public static final int choiceMulti = R.styleable.TimeAwareDateTextView_use24HourClock;
    public static final int choiceSingle = R.styleable.TimeAwareDateTextView_showTime;

    /**
     * The eight align fields index TitledCardView's title, subtitle, icon, collapse and expand
     * labels, collapsible, collapsed and visibleCount attributes.
     */
    public static final int[] attrsSearch = R.styleable.TitledCardView;
    public static final int alignCenterHorizontal = R.styleable.TitledCardView_cardTitle;
    public static final int alignBaseline = R.styleable.TitledCardView_cardSubtitle;
    public static final int alignStretch = R.styleable.TitledCardView_cardIcon;
    public static final int alignStart = R.styleable.TitledCardView_collapseLabel;
    public static final int alignFill = R.styleable.TitledCardView_expandLabel;
    public static final int alignEnd = R.styleable.TitledCardView_collapsible;
    public static final int alignCenter = R.styleable.TitledCardView_collapsed;
    public static final int alignCenterVertical = R.styleable.TitledCardView_visibleCount;

    private StyleableAttrs() {
    }
}
