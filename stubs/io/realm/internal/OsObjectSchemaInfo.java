// In-memory stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: the properties of one model
// class, either as the generated proxy expects them or as a stored table has them.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final boolean embedded;
    final List<Property> properties = new ArrayList<>();

    OsObjectSchemaInfo(String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        /**
         * Both capacities are ignored in this stub, so any number of properties can be added;
         * Realm sizes its property arrays by them.
         */
        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className, embedded);
        }

        public Builder(String publicName, String internalName, boolean embedded, int persistedPropertyCapacity,
                int computedPropertyCapacity) {
            this(internalName, embedded, persistedPropertyCapacity, computedPropertyCapacity);
        }

        /**
         * In this stub, this method and the other property adders drop publicName, so the property
         * is known only by its internal name; Realm records both the public and the internal name.
         */
        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(internalName, type, isPrimaryKey, isIndexed, isRequired, null, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type,
                boolean isRequired) {
            info.properties.add(new Property(internalName, type, false, false, isRequired, null, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                String linkedClassName) {
            info.properties.add(new Property(internalName, type, false, false, false, linkedClassName, null));
            return this;
        }

        public Builder addComputedLinkProperty(String publicName, String targetClassName, String targetFieldName) {
            info.properties.add(new Property(publicName, RealmFieldType.LINKING_OBJECTS, false, false, false,
                    targetClassName, targetFieldName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }

    /** The schema of a stored table, with its column keys. */
    static OsObjectSchemaInfo fromTable(Table table) {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(table.getClassName(), false);
        for (java.util.Map.Entry<Long, Table.Column> entry : table.columns.entrySet()) {
            Table.Column column = entry.getValue();
            Property property = new Property(column.name, column.type, entry.getKey() == table.primaryKeyColumn,
                    column.indexed, !column.nullable, column.linkTarget, null);
            property.columnKey = entry.getKey();
            info.properties.add(property);
        }
        return info;
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.name.equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' not found in class '" + className + "'");
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    public boolean isEmbedded() {
        return embedded;
    }
}
