package de.elmenex.messeapp.core;

/**
 * Navigation graph resources. Debian's aapt (v1) knows no navigation resource type, so the graphs
 * live in res/xml; NavInflater reads any XML resource.
 */
public final class NavGraphIds {
    public static final int defaultNavGraph = R.xml.nav_onboarding;
    public static final int activation = R.xml.nav_account_activation;
    public static final int activationInfo = R.xml.nav_account_activation_info;

    private NavGraphIds() {
    }
}
