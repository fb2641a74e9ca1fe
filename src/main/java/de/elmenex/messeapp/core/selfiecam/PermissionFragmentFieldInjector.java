/*
 * Static setters that write injected dependencies straight into a CameraActivity's fields
 * coreComponent, isLegacyStorage and permissionHelperFactory. Each stores its argument as given,
 * so a null argument leaves the field null; call them before the activity reads those fields.
 */
package de.elmenex.messeapp.core.selfiecam;

import permission.BelowAndroid11Check;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

public final class PermissionFragmentFieldInjector {
    public static void setCoreComponent(CameraActivity targetFragment, AppSettings helper) { targetFragment.coreComponent = helper; }
    public static void setIsLegacyStorage(CameraActivity targetFragment, BelowAndroid11Check storageTracker) { targetFragment.isLegacyStorage = storageTracker; }
    public static void setPermissionHelperFactory(CameraActivity targetFragment, PermissionHelper.PermissionHelperFactory permissionHelperFactory) { targetFragment.permissionHelperFactory = permissionHelperFactory; }
}
