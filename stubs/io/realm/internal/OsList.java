// In-memory stand-in for Realm's io.realm.internal.OsList: the list stored in one column of one
// object. Object lists hold the keys of the linked objects, value lists hold the values.
package io.realm.internal;

import java.util.Date;
import java.util.List;

/**
 * List contents live in a plain Java list reached through the row instead of Realm's native
 * storage, so nothing is written to a file.
 */
public class OsList {
    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    private List<Object> values() {
        return row.list(columnKey);
    }

    private void changed() {
        row.getTable().sharedRealm.checkInTransaction();
        row.getTable().sharedRealm.changed(row.getTable());
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) values().get((int) index));
    }

    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public void addRow(long objectKey) {
        changed();
        values().add(objectKey);
    }

    public void insertRow(long index, long objectKey) {
        changed();
        values().add((int) index, objectKey);
    }

    public void setRow(long index, long objectKey) {
        changed();
        values().set((int) index, objectKey);
    }

    private void add(Object value) {
        changed();
        values().add(value);
    }

    private void insert(long index, Object value) {
        changed();
        values().add((int) index, value);
    }

    private void set(long index, Object value) {
        changed();
        values().set((int) index, value);
    }

    public void addNull() {
        add(null);
    }

    public void insertNull(long index) {
        insert(index, null);
    }

    public void setNull(long index) {
        set(index, null);
    }

    public void addLong(long value) {
        add(value);
    }

    public void insertLong(long index, long value) {
        insert(index, value);
    }

    public void setLong(long index, long value) {
        set(index, value);
    }

    public void addDouble(double value) {
        add(value);
    }

    public void addBoolean(boolean value) {
        add(value);
    }

    public void addString(String value) {
        add(value);
    }

    public void insertString(long index, String value) {
        insert(index, value);
    }

    public void setString(long index, String value) {
        set(index, value);
    }

    public void addDate(Date value) {
        add(value == null ? null : new Date(value.getTime()));
    }

    public Object getValue(long index) {
        return values().get((int) index);
    }

    public void move(long sourceIndex, long targetIndex) {
        changed();
        Object value = values().remove((int) sourceIndex);
        values().add((int) targetIndex, value);
    }

    public void remove(long index) {
        changed();
        values().remove((int) index);
    }

    public void removeAll() {
        changed();
        values().clear();
    }

    public long size() {
        return values().size();
    }

    public boolean isEmpty() {
        return values().isEmpty();
    }

    public boolean isValid() {
        return row.isValid();
    }

    /** Deletes the linked object at index from its table, which also drops it from this list. */
    public void delete(long index) {
        getTargetTable().moveLastOver((Long) values().get((int) index));
    }

    public void deleteAll() {
        Table target = getTargetTable();
        for (Object key : values().toArray()) {
            target.moveLastOver((Long) key);
        }
    }
}
