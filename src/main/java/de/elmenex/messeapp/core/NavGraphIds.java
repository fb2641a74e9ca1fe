package de.elmenex.messeapp.core;

/**
 * Navigation graph resources. Debian's aapt (v1) knows no navigation resource type, so the graphs
 * live in res/xml; NavInflater reads any XML resource.
 */
public final class NavGraphIds {
    public static final int defaultNavGraph = R.xml.nav_onboarding;

    private NavGraphIds() {
    }
}
