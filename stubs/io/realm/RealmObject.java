// In-memory stand-in for Realm's io.realm.RealmObject: the base class of the model classes; a
// managed instance is a generated proxy bound to a stored row.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

@io.realm.annotations.RealmClass
public abstract class RealmObject implements RealmModel {

    // Realm's bytecode transformer adds this call to every model's constructor: a proxy takes its
    // row and realm from the thread's object context before its own constructor body runs.
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        if (proxyState.getRow$realm() == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (proxyState.getRealm$realm() == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        row.checkIfAttached();
        row.getTable().moveLastOver(row.getObjectKey());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = proxyState.getRow$realm();
            return row != null && !proxyState.getRealm$realm().isClosed() && row.isValid();
        }
        return object != null;
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            return realm != null && realm.isFrozen();
        }
        return false;
    }

    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public Realm getRealm() {
        return getRealm(this);
    }

    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("'model' is null.");
        }
        if (!(model instanceof RealmObjectProxy)) {
            return null;
        }
        BaseRealm realm = ((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm();
        realm.checkIfValid();
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This object belongs to a DynamicRealm.");
        }
        return (Realm) realm;
    }
}
