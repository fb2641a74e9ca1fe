// In-memory stand-in for Realm's io.realm.internal.UncheckedRow: a row of a Table by object key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;
import java.util.List;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return table.getColumnNames();
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    private Object value(long columnKey) {
        return table.get(columnKey, objectKey);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = value(columnKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return Boolean.TRUE.equals(value(columnKey));
    }

    @Override
    public float getFloat(long columnKey) {
        Object value = value(columnKey);
        return value == null ? 0f : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = value(columnKey);
        return value == null ? 0d : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        Date value = (Date) value(columnKey);
        return value == null ? null : new Date(value.getTime());
    }

    @Override
    public String getString(long columnKey) {
        return (String) value(columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        return (byte[]) value(columnKey);
    }

    @Override
    public long getLink(long columnKey) {
        Object value = value(columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return value(columnKey) == null;
    }

    @SuppressWarnings("unchecked")
    List<Object> list(long columnKey) {
        return (List<Object>) value(columnKey);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        // The value is stored without a check of the column's type; in Realm a column of another
        // type makes this setter throw IllegalArgumentException.
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.setDate(columnKey, objectKey, date, false);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setString(columnKey, objectKey, value, false);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] data) {
        table.set(columnKey, objectKey, data);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public boolean isNull(long columnKey) {
        return value(columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }

    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public boolean hasColumn(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }
}
