package de.elmenex.messeapp.core;

/** Navigation graph resources (res/xml, see NavGraphIds) of the app resources (R). */
public final class NavigationIds {
    public static final int nav_profile_interests = R.xml.nav_profile_interests;
    public static final int nav_debug_local_notification = R.xml.nav_debug_local_notification;

    private NavigationIds() {
    }
}
