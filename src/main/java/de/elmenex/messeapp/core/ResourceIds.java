package de.elmenex.messeapp.core;

/** Drawable ids of the app resources (R). */
public final class ResourceIds {
    public static final int notificationIcon = R.drawable.notification_icon;

    private ResourceIds() {
    }
}
