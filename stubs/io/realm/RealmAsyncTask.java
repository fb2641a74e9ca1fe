// In-memory stand-in for Realm: io.realm.RealmAsyncTask. The stand-in runs work at once, so a
// task is always finished.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
