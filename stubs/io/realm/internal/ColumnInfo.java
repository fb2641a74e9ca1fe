// In-memory stand-in for Realm's io.realm.internal.ColumnInfo: maps the Java field names of one
// model class to the column keys of its table. Generated proxies subclass it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;
        /** For a backlink (LINKING_OBJECTS): the field of linkedClassName that links here. */
        public String linkingFieldName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }

    }

    private final Map<String, ColumnDetails> columnKeysMap;

    protected ColumnInfo(int mapSize) {
        columnKeysMap = new HashMap<>(mapSize);
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columnKeysMap.get(javaFieldName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return columnKeysMap.get(javaFieldName);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        ColumnDetails details = new ColumnDetails(property.getColumnKey(), property.getType(),
                property.getLinkedObjectName());
        columnKeysMap.put(javaName, details);
        return property.getColumnKey();
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceClassName,
            String sourceFieldName) {
        ColumnDetails details = new ColumnDetails(Table.NO_MATCH, RealmFieldType.LINKING_OBJECTS, sourceClassName);
        details.linkingFieldName = sourceFieldName;
        columnKeysMap.put(javaName, details);
    }

    @Override
    public String toString() {
        return "ColumnInfo" + columnKeysMap.keySet();
    }
}
