/*
 * Static setters, one for each injectable field of ProfileSettingsActivity. Each takes the
 * activity and one value and only assigns it, with no null check, copy or conversion. Because the
 * fields are written directly, they must be set before the activity's code reads them.
 */
package de.elmenex.messeapp.core.activities;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

import app.match.backend.UserProfileStore;
import permission.BelowAndroid11Check;

import app.context.ContextProvider;

public final class SecondaryActivityFieldInjector
{
    /**
     * Despite the 2 in its name, this writes the activity's plain appSettings field.
     */
    public static void injectAppSettings2(final ProfileSettingsActivity activity, AppSettings appSettings2)
    {
        activity.appSettings = appSettings2;
    }

    public static void injectAnalyticsTracker(final ProfileSettingsActivity activity, ContextProvider analyticsTracker)
    {
        activity.analyticsTracker = analyticsTracker;
    }

    public static void injectFavoriteManager(final ProfileSettingsActivity activity, FavoriteSyncManager favoriteManager)
    {
        activity.favoriteManager = favoriteManager;
    }

    public static void injectAccountRepository(final ProfileSettingsActivity activity, BelowAndroid11Check accountRepository)
    {
        activity.accountRepository = accountRepository;
    }

    public static void injectKeyValueStorage(final ProfileSettingsActivity activity, KeyedPreferenceStore keyValueStorage)
    {
        activity.keyValueStorage = keyValueStorage;
    }

    /**
     * Stores the factory itself rather than a PermissionHelper instance.
     */
    public static void injectPermissionHelperFactory(final ProfileSettingsActivity activity, final PermissionHelper.PermissionHelperFactory permissionHelperFactory)
    {
        activity.permissionHelperFactory = permissionHelperFactory;
    }

    /**
     * The UserProfileStore value goes into the userProfileHelper field.
     */
    public static void injectUserProfileHelper(final ProfileSettingsActivity activity, UserProfileStore userProfileHelper)
    {
        activity.userProfileHelper = userProfileHelper;
    }
}
