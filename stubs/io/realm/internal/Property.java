// In-memory stand-in for Realm's io.realm.internal.Property: one property of an object schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    final String name;
    final RealmFieldType type;
    final boolean isPrimaryKey;
    final boolean isIndexed;
    final boolean isRequired;
    final String linkedObjectName;
    final String linkOriginPropertyName;
    long columnKey = Table.NO_MATCH;

    Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired,
            String linkedObjectName, String linkOriginPropertyName) {
        this.name = name;
        this.type = type;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isRequired = isRequired;
        this.linkedObjectName = linkedObjectName;
        this.linkOriginPropertyName = linkOriginPropertyName;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
