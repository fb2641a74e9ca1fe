// In-memory stand-in for Realm's io.realm.RealmObjectSchema: one class of a Realm, as migrations
// change it.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {
    private final BaseRealm realm;
    private final RealmSchema schema;
    private final Table table;

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public String getClassName() {
        return table.getClassName();
    }

    private static RealmFieldType fieldType(Class<?> fieldClass) {
        if (fieldClass == String.class) {
            return RealmFieldType.STRING;
        }
        if (fieldClass == int.class || fieldClass == Integer.class || fieldClass == long.class
                || fieldClass == Long.class || fieldClass == short.class || fieldClass == Short.class
                || fieldClass == byte.class || fieldClass == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (fieldClass == boolean.class || fieldClass == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        }
        if (fieldClass == double.class || fieldClass == Double.class) {
            return RealmFieldType.DOUBLE;
        }
        if (fieldClass == float.class || fieldClass == Float.class) {
            return RealmFieldType.FLOAT;
        }
        if (fieldClass == Date.class) {
            return RealmFieldType.DATE;
        }
        if (fieldClass == byte[].class) {
            return RealmFieldType.BINARY;
        }
        throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldClass);
    }

    /**
     * Realm allows this and the other schema edits below only on a mutable schema, such as one
     * reached in a migration or through a DynamicRealm. A typed Realm's schema throws
     * UnsupportedOperationException there. This stub edits the table whichever Realm the schema
     * came from.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> list = attributes == null ? Arrays.<FieldAttribute>asList() : Arrays.asList(attributes);
        boolean nullable = !fieldType.isPrimitive() && !list.contains(FieldAttribute.REQUIRED);
        long columnKey = table.addColumn(fieldType(fieldType), fieldName, nullable);
        if (list.contains(FieldAttribute.INDEXED) || list.contains(FieldAttribute.PRIMARY_KEY)) {
            table.addSearchIndex(columnKey);
        }
        if (list.contains(FieldAttribute.PRIMARY_KEY)) {
            table.setPrimaryKeyColumnKey(columnKey);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        RealmFieldType type = fieldType(primitiveType);
        table.addColumn(RealmFieldType.valueOf(type.name() + "_LIST"), fieldName, !primitiveType.isPrimitive());
        return this;
    }

    private long columnKey(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        return columnKey;
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(columnKey(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        if (table.getColumnKey(newFieldName) != Table.NO_MATCH) {
            throw new IllegalArgumentException(newFieldName + " already exists.");
        }
        table.renameColumn(columnKey(currentFieldName), newFieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        long columnKey = columnKey(fieldName);
        if (required) {
            table.convertColumnToNotNullable(columnKey);
        } else {
            table.convertColumnToNullable(columnKey);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return !table.isColumnNullable(columnKey(fieldName));
    }

    /** Applies function to every object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Long objectKey : table.getObjectKeys()) {
                function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(objectKey)));
            }
        }
        return this;
    }
}
