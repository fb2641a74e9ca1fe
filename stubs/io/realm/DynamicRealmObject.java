// In-memory stand-in for Realm's io.realm.DynamicRealmObject: an object read and written by
// field name, as the migrations use it.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.setRealm$realm(realm);
        proxyState.setRow$realm(row);
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The state is set by the constructor.
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    private Row row() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm();
    }

    private long columnKey(String fieldName) {
        long columnKey = row().getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return columnKey;
    }

    public String getType() {
        return row().getTable().getClassName();
    }

    public boolean hasField(String fieldName) {
        return row().hasColumn(fieldName);
    }

    public boolean isNull(String fieldName) {
        return row().isNull(columnKey(fieldName));
    }

    public String getString(String fieldName) {
        return row().getString(columnKey(fieldName));
    }

    public boolean getBoolean(String fieldName) {
        return row().getBoolean(columnKey(fieldName));
    }

    public int getInt(String fieldName) {
        return (int) row().getLong(columnKey(fieldName));
    }

    public long getLong(String fieldName) {
        return row().getLong(columnKey(fieldName));
    }

    public double getDouble(String fieldName) {
        return row().getDouble(columnKey(fieldName));
    }

    public Date getDate(String fieldName) {
        return row().getDate(columnKey(fieldName));
    }

    public void setString(String fieldName, String value) {
        row().setString(columnKey(fieldName), value);
    }

    public void setBoolean(String fieldName, boolean value) {
        row().setBoolean(columnKey(fieldName), value);
    }

    public void setLong(String fieldName, long value) {
        row().setLong(columnKey(fieldName), value);
    }

    public void setDouble(String fieldName, double value) {
        row().setDouble(columnKey(fieldName), value);
    }

    public void setDate(String fieldName, Date value) {
        row().setDate(columnKey(fieldName), value);
    }

    public void setNull(String fieldName) {
        row().setNull(columnKey(fieldName));
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        long columnKey = columnKey(fieldName);
        if (value == null) {
            row().nullifyLink(columnKey);
        } else {
            // Links without Realm's checks that the target is managed, belongs to this Realm and
            // is of the field's linked class.
            row().setLink(columnKey, value.proxyState.getRow$realm().getObjectKey());
        }
    }

    @Override
    public String toString() {
        // Gives only the class name and object key, unlike Realm, whose toString lists each field
        // with its value.
        return "DynamicRealmObject " + getType() + " #" + proxyState.getRow$realm().getObjectKey();
    }
}
