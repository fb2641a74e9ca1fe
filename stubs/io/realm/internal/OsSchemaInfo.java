// In-memory stand-in for Realm's io.realm.internal.OsSchemaInfo: the object schemas of a Realm.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> objectSchemas = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            objectSchemas.put(info.getClassName(), info);
        }
    }

    /** The schema as the tables of a stored Realm have it. */
    public static OsSchemaInfo fromSharedRealm(OsSharedRealm sharedRealm) {
        java.util.List<OsObjectSchemaInfo> infos = new java.util.ArrayList<>();
        for (Table table : sharedRealm.tables.values()) {
            infos.add(OsObjectSchemaInfo.fromTable(table));
        }
        return new OsSchemaInfo(infos);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = objectSchemas.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not in the schema");
        }
        return info;
    }

}
