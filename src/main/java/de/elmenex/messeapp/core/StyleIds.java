package de.elmenex.messeapp.core;

/** Style ids of the app resources (R). */
public final class StyleIds {
    public static final int stringTitle = R.style.stringTitle;
    public static final int web_text_appearance = R.style.web_text_appearance;

    private StyleIds() {
    }
}
