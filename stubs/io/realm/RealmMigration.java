// In-memory stand-in for Realm: io.realm.RealmMigration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
