package de.elmenex.stuttgart;

import de.elmenex.messeapp.core.activities.DynamicGarteToActivity_;
import de.elmenex.messeapp.core.activities.StartActivity;
import de.elmenex.messeapp.core.activities.GarteToActivity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Branding for this app variant: its identifier, its main activities and its feature switch.
 */
public class BrandingApplication extends BrandingApplicationBase {
    @Override
    @NotNull
    public String getAppIdentifier() {
        // The identifier is the string "en".
        return "en";
    }

    @Override
    @NotNull
    public Class<? extends GarteToActivity> getDefaultMainActivityClass() {
        return DynamicGarteToActivity_.class;
    }

    @Override
    @NotNull
    public Class<? extends StartActivity> getMainActivityClass() {
        return BrandingDashboardActivity_.class;
    }

    @Override
    @NotNull
    public Collection<String> getRequiredPermissions() {
        // Returns the supported language codes from Languages.
        return Languages.SUPPORTED;
    }

    @Override
    public boolean isFeatureEnabled() {
        // This variant always reports the feature as disabled.
        return false;
    }
}
