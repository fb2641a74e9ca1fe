package de.elmenex.stuttgart;

import de.elmenex.messeapp.core.activities.DynamicGarteToActivity_;
import de.elmenex.messeapp.core.activities.StartActivity;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Branding for this app variant: its languages, its main activities and its login state.
 */
public class BrandingApplication extends BrandingApplicationBase {
    @Override
    @NotNull
    public String getDefaultLanguage() {
        // The default language is English.
        return "en";
    }

    @Override
    @NotNull
    public Class<? extends BaseDrawerActivity> getDefaultMainActivityClass() {
        return DynamicGarteToActivity_.class;
    }

    @Override
    @NotNull
    public Class<? extends StartActivity> getMainActivityClass() {
        return BrandingDashboardActivity_.class;
    }

    @Override
    @NotNull
    public Collection<String> getSupportedLanguages() {
        // Returns the supported language codes from Languages.
        return Languages.SUPPORTED;
    }

    @Override
    public boolean isLoggedInOrNotApplicable() {
        // This variant always reports false.
        return false;
    }
}
