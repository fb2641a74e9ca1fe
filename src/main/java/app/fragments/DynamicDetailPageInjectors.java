/*
 * Static helpers that each set one injected public field of a DynamicDetailPageFragment; calling a
 * helper again overwrites the earlier value.
 */
package app.fragments;

import app.context.ContextProvider;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

public final class DynamicDetailPageInjectors {

    public static void injectCoreContext(DynamicDetailPageFragment instance, AppSettings coreContext) {
        instance.coreContext = coreContext;
    }

    public static void injectAnalytics(DynamicDetailPageFragment instance, ContextProvider analytics) {
        instance.analytics = analytics;
    }

    public static void injectPermissionHelperFactory(DynamicDetailPageFragment instance, PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
        instance.permissionHelperFactory = permissionHelperFactory;
    }

}
