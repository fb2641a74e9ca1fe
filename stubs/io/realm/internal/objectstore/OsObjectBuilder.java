// In-memory stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder: gathers the
// values of one object, then creates its row or updates the row with the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<?>> lists = new LinkedHashMap<>();

    /**
     * The flags are ignored in this stub, so every gathered value is written; in Realm,
     * ImportFlag.CHECK_SAME_VALUES_BEFORE_SET makes the builder skip fields whose stored value is
     * already equal.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    private void put(long columnKey, Object value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Byte value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Short value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Integer value) {
        put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public void addNull(long columnKey) {
        put(columnKey, null);
    }

    /** Links to a managed object; null clears the link. */
    public void addObject(long columnKey, RealmModel value) {
        put(columnKey, value == null ? null
                : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /** The list of managed objects; null leaves an empty list. */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        lists.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        lists.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    private void write(long objectKey) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                table.setNull(entry.getKey(), objectKey, false);
            } else {
                setValue(entry.getKey(), objectKey, entry.getValue());
            }
        }
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, List<?>> entry : lists.entrySet()) {
            io.realm.internal.OsList osList = row.getValueList(entry.getKey(), table.getColumnType(entry.getKey()));
            osList.removeAll();
            for (Object value : entry.getValue()) {
                if (value instanceof Long && table.getColumnType(entry.getKey()) == io.realm.RealmFieldType.LIST) {
                    osList.addRow((Long) value);
                } else if (value == null) {
                    osList.addNull();
                } else if (value instanceof String) {
                    osList.addString((String) value);
                } else {
                    osList.addLong(((Number) value).longValue());
                }
            }
        }
    }

    private void setValue(long columnKey, long objectKey, Object value) {
        if (value instanceof String) {
            table.setString(columnKey, objectKey, (String) value, false);
        } else if (value instanceof Boolean) {
            table.setBoolean(columnKey, objectKey, (Boolean) value, false);
        } else if (value instanceof Double) {
            table.setDouble(columnKey, objectKey, (Double) value, false);
        } else if (value instanceof Float) {
            table.setFloat(columnKey, objectKey, (Float) value, false);
        } else if (value instanceof Date) {
            table.setDate(columnKey, objectKey, (Date) value, false);
        } else if (value instanceof byte[]) {
            table.setBinaryByteArray(columnKey, objectKey, (byte[]) value, false);
        } else if (table.getColumnType(columnKey) == io.realm.RealmFieldType.OBJECT) {
            table.setLink(columnKey, objectKey, (Long) value, false);
        } else {
            table.setLong(columnKey, objectKey, ((Number) value).longValue(), false);
        }
    }

    public UncheckedRow createNewObject() {
        long primaryKey = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKey != Table.NO_MATCH && values.containsKey(primaryKey)
                ? OsObject.createRowWithPrimaryKey(table, primaryKey, values.get(primaryKey))
                : OsObject.createRow(table);
        write(objectKey);
        return table.getUncheckedRow(objectKey);
    }

    public void updateExistingTopLevelObject() {
        long primaryKey = table.getPrimaryKeyColumnKey();
        Object value = values.get(primaryKey);
        long objectKey = value instanceof String ? table.findFirstString(primaryKey, (String) value)
                : value == null ? table.findFirstNull(primaryKey) : table.findFirstLong(primaryKey, ((Number) value).longValue());
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKey, value);
        }
        write(objectKey);
    }

    @Override
    public void close() {
        values.clear();
        lists.clear();
    }
}
