package de.elmenex.stuttgart;

import standin.appsync.AppSyncStandIn;
import standin.keystore.AndroidKeyStoreProvider;

/**
 * The app with the stand-ins of the outside parts installed before it starts, as a start command
 * would: Android's key store providers (the platform installs them at process start) and the
 * AppSync and Cognito plug-ins (before AmplifyClient.init() configures Amplify). Tests that sign in
 * name it in their @Config.
 */
public class StandInBrandingApplication extends BrandingApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        AppSyncStandIn.INSTANCE.install();
        super.onCreate();
    }
}
