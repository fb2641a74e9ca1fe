package de.elmenex.messeapp.core;

/** Dimension ids of the app resources (R). */
public final class DimenIds {
    public static final int listMargin = R.dimen.listMargin;
    public static final int news_list_margin = R.dimen.news_list_margin;

    private DimenIds() {
    }
}
