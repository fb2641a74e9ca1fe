package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

/**
 * The schema holder y is built in both constructors, so g0 never returns null after construction.
 */
public class n_2 extends a {
    private final h1_2 y;

    private n_2(final t0_2 configuration, final OsSharedRealm.a realmCallback) {
        super(configuration, null, realmCallback);
        t0_2.m(configuration.i(), new t0_2.b_2() {
            @Override
            public void a(int version) {
                // Only a stored version of zero or below reaches the write below; a positive
                // version means there is nothing to initialise.
                if (version > 0) {
                    return;
                }

                if (configuration.i().s()) {
                    // Nothing to do.
                    return;
                }
                final OsSharedRealm realm = n_2.this.r;
                // Only writes when no schema version is stored yet.
                if (OsObjectStore.d(realm) != -1) {
                    return;
                }
                // The check is repeated inside the transaction because the version may have been
                // stored between the first read and beginTransaction.
                realm.beginTransaction();
                if (OsObjectStore.d(realm) == -1) {
                    OsObjectStore.f(realm, -1);
                }
                realm.commitTransaction();
            }
        });
        y = new b0_2(this);
    }

    private n_2(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        y = new b0_2(this);
    }

    static n_2 C0(t0_2 configuration, OsSharedRealm.a realmCallback) {
        return new n_2(configuration, realmCallback);
    }

    static n_2 D0(OsSharedRealm sharedRealm) {
        return new n_2(sharedRealm);
    }

    public void E0(String tableName) {
        s();
        m();
        y.o(tableName).e();
    }

    /**
     * Returns a query over the objects of the given class.
     *
     * @param className class name of the objects to query for.
     * @return a query.
     * @throws IllegalArgumentException if the class doesn't exist in this Realm.
     */
    public RealmQuery<p_2> F0(String className) {
        s();
        // The class name goes through Table.t before the lookup, so it is not the stored table
        // name itself.
        if (!r.hasTable(Table.t(className))) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return RealmQuery.h(this, className);
    }

    @Override
    public h1_2 g0() {
        return y;
    }
}
