package de.elmenex.messeapp.core;

/** Drawable ids of the app resources (R). */
public final class Drawables {
    public static final int organizationPlaceholder = R.drawable.organization_placeholder;

    private Drawables() {
    }
}
