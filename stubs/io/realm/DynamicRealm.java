// In-memory stand-in for Realm's io.realm.DynamicRealm: string-named access to a Realm, as the
// migrations use it.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration);
        this.sharedRealm = sharedRealm;
        this.schema = new RealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public boolean isEmpty() {
        // No checkIfValid call here, unlike Realm's DynamicRealm.isEmpty, which throws on a closed
        // instance.
        for (String tableName : sharedRealm.getTablesNames()) {
            if (!sharedRealm.getTable(tableName).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return RealmQuery.createDynamicQuery(this, className);
    }

    public void delete(String className) {
        checkIfValidAndInTransaction();
        schema.getTable(className).clear();
    }
}
