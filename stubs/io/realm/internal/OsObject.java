// In-memory stand-in for Realm's io.realm.internal.OsObject: creates rows in a Table.
package io.realm.internal;

public class OsObject {
    private OsObject() {
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(createRow(table));
    }

    public static long createRow(Table table) {
        table.sharedRealm.checkInTransaction();
        return table.createRow();
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.getUncheckedRow(createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), primaryKeyValue));
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        table.sharedRealm.checkInTransaction();
        Object value = primaryKeyValue instanceof Number && !(primaryKeyValue instanceof Double)
                && !(primaryKeyValue instanceof Float) ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (table.findFirst(primaryKeyColumnKey, value) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.createRow();
        table.row(key).put(primaryKeyColumnKey, value);
        return key;
    }
}
