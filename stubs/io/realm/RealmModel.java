// In-memory stand-in for Realm: the io.realm.RealmModel marker interface.
package io.realm;

public interface RealmModel {
}
