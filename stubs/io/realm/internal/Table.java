// In-memory stand-in for Realm's io.realm.internal.Table: a table is a map of object keys to
// column values, held by the OsSharedRealm of one Realm path. No native core is used.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final int NO_MATCH = -1;
    private static final String CLASS_PREFIX = "class_";
    private static final Map<Long, Table> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);

    static final class Column {
        String name;
        final RealmFieldType type;
        final String linkTarget;
        boolean nullable;
        boolean indexed;

        Column(String name, RealmFieldType type, String linkTarget, boolean nullable) {
            this.name = name;
            this.type = type;
            this.linkTarget = linkTarget;
            this.nullable = nullable;
        }
    }

    /**
     * A counter value starting at 1 that byPtr maps back to this table, not the address of a
     * native table object as in Realm.
     */
    private final long nativePtr = NEXT_PTR.getAndIncrement();
    final OsSharedRealm sharedRealm;
    String name;
    final LinkedHashMap<Long, Column> columns = new LinkedHashMap<>();
    LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    long nextColumnKey = 0;
    long nextObjectKey = 0;
    long primaryKeyColumn = NO_MATCH;

    Table(OsSharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        TABLES.put(nativePtr, this);
    }

    static Table byPtr(long ptr) {
        return TABLES.get(ptr);
    }

    public static String getTableNameForClass(String className) {
        return CLASS_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName.startsWith(CLASS_PREFIX) ? tableName.substring(CLASS_PREFIX.length()) : tableName;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Table getTable() {
        return this;
    }

    public boolean isValid() {
        return sharedRealm.tables.get(name) == this;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    // ---- columns

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(type, name, null, isNullable);
    }

    public long addColumn(RealmFieldType type, String name) {
        return addColumn(type, name, null, true);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, target.getClassName(), true);
    }

    long addColumn(RealmFieldType type, String name, String linkTarget, boolean nullable) {
        if (getColumnKey(name) != NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + name);
        }
        long key = nextColumnKey++;
        columns.put(key, new Column(name, type, linkTarget, nullable));
        Object initial = defaultValue(type, nullable);
        for (Map<Long, Object> row : rows.values()) {
            row.put(key, copyDefault(initial));
        }
        return key;
    }

    static Object defaultValue(RealmFieldType type, boolean nullable) {
        if (isListType(type)) {
            return new ArrayList<Object>();
        }
        if (nullable) {
            return null;
        }
        switch (type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            case DATE:
                return new Date(0);
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    static boolean isListType(RealmFieldType type) {
        return type == RealmFieldType.LIST || type.name().endsWith("_LIST");
    }

    private static Object copyDefault(Object value) {
        return value instanceof ArrayList ? new ArrayList<Object>() : value;
    }

    public void removeColumn(long columnKey) {
        columns.remove(columnKey);
        for (Map<Long, Object> row : rows.values()) {
            row.remove(columnKey);
        }
        if (primaryKeyColumn == columnKey) {
            primaryKeyColumn = NO_MATCH;
        }
    }

    public void renameColumn(long columnKey, String newName) {
        column(columnKey).name = newName;
    }

    public boolean isColumnNullable(long columnKey) {
        return column(columnKey).nullable;
    }

    public void convertColumnToNullable(long columnKey) {
        column(columnKey).nullable = true;
    }

    public void convertColumnToNotNullable(long columnKey) {
        Column column = column(columnKey);
        column.nullable = false;
        Object initial = defaultValue(column.type, false);
        for (Map<Long, Object> row : rows.values()) {
            if (row.get(columnKey) == null) {
                row.put(columnKey, initial);
            }
        }
    }

    public void addSearchIndex(long columnKey) {
        column(columnKey).indexed = true;
    }

    public void removeSearchIndex(long columnKey) {
        column(columnKey).indexed = false;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String[] getColumnNames() {
        List<String> names = new ArrayList<>();
        for (Column column : columns.values()) {
            names.add(column.name);
        }
        return names.toArray(new String[0]);
    }

    public long getColumnKey(String columnName) {
        for (Map.Entry<Long, Column> entry : columns.entrySet()) {
            if (entry.getValue().name.equals(columnName)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(getTableNameForClass(column(columnKey).linkTarget));
    }

    public String getLinkTargetClassName(long columnKey) {
        return column(columnKey).linkTarget;
    }

    Column column(long columnKey) {
        Column column = columns.get(columnKey);
        if (column == null) {
            throw new IllegalArgumentException("No column with key " + columnKey + " in " + name);
        }
        return column;
    }

    public long getPrimaryKeyColumnKey() {
        return primaryKeyColumn;
    }

    public void setPrimaryKeyColumnKey(long columnKey) {
        primaryKeyColumn = columnKey;
    }

    // ---- rows

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public void clear() {
        for (Long key : new ArrayList<>(rows.keySet())) {
            moveLastOver(key);
        }
    }

    /** Returns the keys of all rows, in insertion order. */
    public List<Long> getObjectKeys() {
        return new ArrayList<>(rows.keySet());
    }

    long createRow() {
        long key = nextObjectKey++;
        Map<Long, Object> row = new HashMap<>();
        for (Map.Entry<Long, Column> entry : columns.entrySet()) {
            row.put(entry.getKey(), copyDefault(defaultValue(entry.getValue().type, entry.getValue().nullable)));
        }
        rows.put(key, row);
        sharedRealm.changed(this);
        return key;
    }

    boolean hasRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    Map<Long, Object> row(long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object " + objectKey + " in " + name + " is no longer valid");
        }
        return row;
    }

    Object get(long columnKey, long objectKey) {
        return row(objectKey).get(columnKey);
    }

    void set(long columnKey, long objectKey, Object value) {
        sharedRealm.checkInTransaction();
        column(columnKey);
        row(objectKey).put(columnKey, value);
        sharedRealm.changed(this);
    }

    /** Deletes the row and clears links to it from every table of the same Realm. */
    public void moveLastOver(long objectKey) {
        sharedRealm.checkInTransaction();
        rows.remove(objectKey);
        String className = getClassName();
        for (Table table : sharedRealm.tables.values()) {
            for (Map.Entry<Long, Column> entry : table.columns.entrySet()) {
                if (!className.equals(entry.getValue().linkTarget)) {
                    continue;
                }
                sharedRealm.changed(table);
                for (Map<Long, Object> row : table.rows.values()) {
                    Object value = row.get(entry.getKey());
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(k -> Objects.equals(k, objectKey));
                    } else if (Objects.equals(value, objectKey)) {
                        row.put(entry.getKey(), null);
                    }
                }
            }
        }
        sharedRealm.changed(this);
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    public long getLong(long columnKey, long objectKey) {
        Object value = get(columnKey, objectKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public String getString(long columnKey, long objectKey) {
        return (String) get(columnKey, objectKey);
    }

    /**
     * isDefault is ignored in this stub, and the value is stored without checking the column's
     * type; Realm's Table checks that the column holds integers and throws
     * IllegalArgumentException on a mismatch. The other typed setters below act the same way.
     */
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        if (value == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        set(columnKey, objectKey, new Date(value.getTime()));
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        if (value == null) {
            setNull(columnKey, objectKey, isDefault);
        } else {
            set(columnKey, objectKey, value);
        }
    }

    public void setBinaryByteArray(long columnKey, long objectKey, byte[] value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        if (!column(columnKey).nullable) {
            throw new IllegalArgumentException("Trying to set a non-nullable field '" + column(columnKey).name + "' to null.");
        }
        set(columnKey, objectKey, null);
    }

    public boolean isNullLink(long columnKey, long objectKey) {
        return get(columnKey, objectKey) == null;
    }

    public void nullifyLink(long columnKey, long objectKey) {
        set(columnKey, objectKey, null);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    long findFirst(long columnKey, Object value) {
        column(columnKey);
        for (Map.Entry<Long, Map<Long, Object>> entry : rows.entrySet()) {
            Object stored = entry.getValue().get(columnKey);
            if (value instanceof Number && stored instanceof Number
                    ? ((Number) value).longValue() == ((Number) stored).longValue()
                    : Objects.equals(stored, value)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    // ---- snapshot for cancelTransaction

    Object snapshot() {
        LinkedHashMap<Long, Map<Long, Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<Long, Object>> entry : rows.entrySet()) {
            Map<Long, Object> row = new HashMap<>();
            for (Map.Entry<Long, Object> value : entry.getValue().entrySet()) {
                Object v = value.getValue();
                row.put(value.getKey(), v instanceof List ? new ArrayList<Object>((List<?>) v) : v);
            }
            copy.put(entry.getKey(), row);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    void restore(Object snapshot) {
        LinkedHashMap<Long, Map<Long, Object>> saved = (LinkedHashMap<Long, Map<Long, Object>>) snapshot;
        for (Map.Entry<Long, Map<Long, Object>> entry : saved.entrySet()) {
            Map<Long, Object> live = rows.get(entry.getKey());
            if (live == null) {
                continue;
            }
            // Keep list instances that OsList objects already hold: refill them in place.
            for (Map.Entry<Long, Object> value : entry.getValue().entrySet()) {
                Object old = live.get(value.getKey());
                if (old instanceof List && value.getValue() instanceof List) {
                    ((List<Object>) old).clear();
                    ((List<Object>) old).addAll((List<?>) value.getValue());
                    value.setValue(old);
                }
            }
        }
        rows = saved;
    }

    // ---- static access by table pointer, as the generated proxies use it

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        return byPtr(tablePtr).findFirst(columnKey, value);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetTimestamp(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, new Date(value));
    }

    public static void nativeSetString(long tablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetLink(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, value);
    }

    /**
     * Unlike setNull above, this stores null without checking that the column is nullable; Realm's
     * native setter throws IllegalArgumentException for a non-nullable column.
     */
    public static void nativeSetNull(long tablePtr, long columnKey, long objectKey, boolean isDefault) {
        byPtr(tablePtr).set(columnKey, objectKey, null);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long objectKey) {
        byPtr(tablePtr).set(columnKey, objectKey, null);
    }

    @Override
    public String toString() {
        return "Table " + name + " (" + rows.size() + " objects)";
    }
}
