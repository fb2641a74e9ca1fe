/*
 * Static setters that write dependencies directly into the fields of a StartPageFragment, one
 * field per method, so an injector can fill the fragment after it is constructed. Values, null
 * included, are stored unchecked.
 */
package app.section;

import app.debug.DebugSettings;
import app.match.backend.UserProfileStore;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory;

public final class FragmentFieldInjector {
    public static void injectAppSettings(StartPageFragment startPageFragment, AppSettings appSettings) {
        startPageFragment.appSettings = appSettings;
    }

    /**
     * The DebugSettings is stored in the field isDebugModeEnabled, whatever the method name says.
     */
    public static void injectViewTracker(StartPageFragment startPageFragment, DebugSettings debugSettings) {
        startPageFragment.isDebugModeEnabled = debugSettings;
    }

    public static void injectPermissionHelperFactory(StartPageFragment startPageFragment, PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
        startPageFragment.permissionHelperFactory = permissionHelperFactory;
    }

    /**
     * A UserProfileStore is stored in the userProfileHelper field.
     */
    public static void injectUserProfileHelper(StartPageFragment startPageFragment, UserProfileStore userProfileStore) {
        startPageFragment.userProfileHelper = userProfileStore;
    }

    /**
     * A ProfilePageFactory fills userProfilePageTypesHelper.
     */
    public static void injectUserProfilePageTypesHelper(StartPageFragment startPageFragment, ProfilePageFactory profilePageFactory) {
        startPageFragment.userProfilePageTypesHelper = profilePageFactory;
    }
}
