// In-memory stand-in for Realm's io.realm.RealmSchema: the classes of a Realm; lets migrations
// change them and gives the generated proxies the column keys of each class.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps class names to tables of the shared Realm and caches one ColumnInfo per model class.
 */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        String tableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(tableName)) {
            return null;
        }
        return new RealmObjectSchema(realm, this, realm.sharedRealm.getTable(tableName));
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> schemas = new LinkedHashSet<>();
        for (String tableName : realm.sharedRealm.getTablesNames()) {
            schemas.add(new RealmObjectSchema(realm, this, realm.sharedRealm.getTable(tableName)));
        }
        return schemas;
    }

    /**
     * Creating, removing and renaming work here on any Realm, while in Realm only a DynamicRealm's
     * schema allows them and a typed Realm's schema throws UnsupportedOperationException.
     */
    public RealmObjectSchema create(String className) {
        String tableName = Table.getTableNameForClass(className);
        if (realm.sharedRealm.hasTable(tableName)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(realm, this, realm.sharedRealm.createTable(tableName));
    }

    public void remove(String className) {
        String tableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(tableName)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        realm.sharedRealm.removeTable(tableName);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        String oldTableName = Table.getTableNameForClass(oldClassName);
        String newTableName = Table.getTableNameForClass(newClassName);
        if (realm.sharedRealm.hasTable(newTableName)) {
            throw new IllegalArgumentException(newClassName + " cannot be used as the new name: it already exists.");
        }
        realm.sharedRealm.renameTable(oldTableName, newTableName);
        return get(newClassName);
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(Table.getTableNameForClass(className));
    }

    Table getTable(String className) {
        return realm.sharedRealm.getTable(Table.getTableNameForClass(className));
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = realm.getConfiguration().getSchemaMediator();
        return getTable(mediator.getSimpleClassName(clazz));
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = RealmProxyMediator.getOriginalModelClass(clazz);
        synchronized (columnInfos) {
            ColumnInfo columnInfo = columnInfos.get(modelClass);
            if (columnInfo == null) {
                columnInfo = realm.getConfiguration().getSchemaMediator()
                        .createColumnInfo(modelClass, OsSchemaInfo.fromSharedRealm(realm.sharedRealm));
                columnInfos.put(modelClass, columnInfo);
            }
            return columnInfo;
        }
    }
}
