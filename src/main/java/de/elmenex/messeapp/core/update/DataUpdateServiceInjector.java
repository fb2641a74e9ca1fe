/*
 * Static setters that write the realm, secondaryRealm and updateManager fields of a
 * DataUpdateService instance, each assigning the given value directly without a null check.
 */
package de.elmenex.messeapp.core.update;

import io.realm.Realm;

import app.update.UpdateManager;

public final class DataUpdateServiceInjector {
    public static void setRealm(DataUpdateService instance, Realm realm) {
        instance.realm = realm;
    }

    public static void setUpdateManager(DataUpdateService instance, UpdateManager updateManager) {
        instance.updateManager = updateManager;
    }

    public static void setSecondaryRealm(DataUpdateService instance, Realm secondaryRealm) {
        instance.secondaryRealm = secondaryRealm;
    }
}
