/*
 * Maps EntityProperty objects onto rows of the "EntityProperty" table: a managed proxy reads and
 * writes each field directly in its row, and static helpers copy unmanaged objects in, insert or
 * upsert them by the string primary key "key", and copy rows back out as plain objects.
 * EntityPropertyColumnInfo resolves the six column keys once per schema, and every accessor and
 * helper addresses columns through it. A proxy is built only while the thread-local object context
 * holds a realm, row and column info. realm$injectObjectContext moves these into proxyState, and
 * the constructor then ends construction mode, which changes how setters behave. Identity is
 * defined by realm path, table name and object key.
 */
package io.realm;

import app.entity.EntityProperty;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for EntityProperty, stored in the "EntityProperty" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from EntityProperty.
 */
@SuppressWarnings("all")
public class app_entity_EntityPropertyRealmProxy extends EntityProperty
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field, looked up by name in the schema's
     * "EntityProperty" object schema; accessors index rows with these keys, so they must come from
     * the same schema as the rows read.
     */
    static final class EntityPropertyColumnInfo extends ColumnInfo {
        long keyColKey;
        long bitmaskColKey;
        long orderKeyColKey;
        long nameColKey;
        long valueColKey;
        long confirmedColKey;

        EntityPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass matches the six addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EntityProperty");
            // The Java field name and the stored column name are identical for every column here.
            // The returned key is what getters, setters and the native writes use.
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.orderKeyColKey = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be EntityPropertyColumnInfo, or the casts throw
            // ClassCastException; every key in dst is overwritten from src.
            final EntityPropertyColumnInfo src = (EntityPropertyColumnInfo) rawSrc;
            final EntityPropertyColumnInfo dst = (EntityPropertyColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.orderKeyColKey = src.orderKeyColKey;
            dst.nameColKey = src.nameColKey;
            dst.valueColKey = src.valueColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects;
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so no accessor may be used
     * before then.
     */
    private EntityPropertyColumnInfo columnInfo;
    private ProxyState<EntityProperty> proxyState;

    app_entity_EntityPropertyRealmProxy() {
        // proxyState must already be set when this body runs, or this call throws
        // NullPointerException. realm$injectObjectContext is the only method here that assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so an injected proxy is never rebound to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this thread-local context just before `new` (see newProxyInstance and
        // copyOrUpdate) and clears it right after, so the values read here belong to that single
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EntityPropertyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EntityProperty>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both callers shown pass false, so setters called during construction drop their values
        // instead of writing them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getKey() {
        // The realm is checked on every read, so a proxy whose realm can no longer be used fails
        // here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void setKey(String value) {
        // While under construction the call is ignored, so no object-wide setter can change the
        // key. The key is written only by the creation paths: OsObjectBuilder in copy and update,
        // and createRowWithPrimaryKey in insert.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, every call ends in this exception, even when the value
        // equals the current key.
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps only the low 32 bits, so a stored value outside
        // the int range comes back wrapped.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void setBitmask(int value) {
        // During construction a value is written only when the context accepted default values.
        // Otherwise the row keeps whatever the creating call put there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value rather than a normal update.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    @Override
    public String getOrderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderKeyColKey);
    }

    @Override
    public void setOrderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // orderKey is nullable in the schema, so null is stored as an explicit null rather
            // than an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column and any other string replaces it; name and
        // value below follow the same two paths.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderKeyColKey, value);
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void setValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // confirmed is a required boolean column, so this read always yields true or false and
        // never a null.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "EntityProperty" class with room for six persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EntityProperty", false, 6, 0);
        // The three flags are primary key, indexed and required. key is the indexed primary key
        // but not required, so a null key is allowed; the lookups that choose findFirstNull rely
        // on this.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, true, false);
        // bitmask and confirmed are required because they are primitives; the three other strings
        // are optional.
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema each time; the instance used at runtime comes
     * from realm.getSchema().getColumnInfo.
     */
    public static EntityPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EntityPropertyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EntityProperty";
    }

    static app_entity_EntityPropertyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No default values are accepted and no fields are excluded, so the new proxy just wraps
        // the existing row without writing to it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EntityProperty.class), false, Collections.<String>emptyList());
        app_entity_EntityPropertyRealmProxy obj = new app_entity_EntityPropertyRealmProxy();
        // The context is cleared after construction so that a later construction on this thread
        // cannot pick up this realm and row.
        objectContext.clear();
        return obj;
    }

    public static EntityProperty copyOrUpdate(Realm realm, EntityPropertyColumnInfo columnInfo, EntityProperty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The object is treated as already managed only if it is a live proxy attached to a realm.
        // Frozen proxies skip this branch and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Mixing threads is refused before any lookup, so nothing is written for such an
            // object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned unchanged; one
            // from a realm at another path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies made for them in this operation, so a
        // source seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EntityProperty) cachedRealmObject;
        }

        EntityProperty realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EntityProperty.class);
            long pkColumnKey = columnInfo.keyColKey;
            String pkValue = object.getKey();
            // A null key searches for the row whose key is null. For example, key "a" with no
            // matching row gives NO_MATCH, canUpdate turns false, and the object is inserted
            // through copy instead.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped in a proxy using the same context handshake as
                    // newProxyInstance; the finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_entity_EntityPropertyRealmProxy();
                    // Caching happens before update runs, so a later reference to the same source
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is used only when update was requested and a row with the same key exists; in
        // every other case a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static EntityProperty copy(Realm realm, EntityPropertyColumnInfo columnInfo, EntityProperty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // Returning the cached copy prevents a second row from being created for a source already
        // copied in this operation.
        if (cachedRealmObject != null) {
            return (EntityProperty) cachedRealmObject;
        }

        EntityProperty unmanagedSource = newObject;
        Table table = realm.getTable(EntityProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, unmanagedSource.getKey());
        // All six values, including the primary key, are collected first and written in one step
        // by createNewObject below.
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.getBitmask());
        builder.addString(columnInfo.orderKeyColKey, unmanagedSource.getOrderKey());
        builder.addString(columnInfo.nameColKey, unmanagedSource.getName());
        builder.addString(columnInfo.valueColKey, unmanagedSource.getValue());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so construction-time setters write
        // nothing over the values just stored.
        app_entity_EntityPropertyRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, EntityProperty object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm with the same path is not inserted again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EntityProperty.class);
        long tableNativePtr = table.getNativePtr();
        EntityPropertyColumnInfo columnInfo = (EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = object.getKey();
        // Presence is tested by primary key: a new key creates a row holding only that key, and an
        // existing one raises the duplicate-key exception, so insert never overwrites.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getKey());
        }
        // The key is cached before the fields are written, so callers can map the source object to
        // its row.
        cache.put(object, objKey);
        // The final false marks these as normal writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        String orderKeyValue = object.getOrderKey();
        // A null string is not written and the fresh row keeps the value it was created with;
        // insertOrUpdate differs by writing an explicit null.
        if (orderKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, objKey, orderKeyValue, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String valueValue = object.getValue();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, valueValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EntityProperty.class);
        long tableNativePtr = table.getNativePtr();
        EntityPropertyColumnInfo columnInfo = (EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class);
        EntityProperty object = null;
        while (objects.hasNext()) {
            object = (EntityProperty) objects.next();
            // A source already in the cache was handled earlier, either in this loop or by the
            // caller, so it is skipped rather than raising a duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from the same realm path only has its existing key recorded; nothing is
            // written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.keyColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            } else {
                // One key clash aborts the loop, so objects earlier in the iterator stay inserted
                // and later ones are not processed.
                Table.throwDuplicatePrimaryKeyException(object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            String orderKeyValue = object.getOrderKey();
            if (orderKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, objKey, orderKeyValue, false);
            }
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String valueValue = object.getValue();
            if (valueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, valueValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, EntityProperty object, Map<RealmModel, Long> cache) {
        // As in insert, a live proxy from the same realm path is returned by key and not written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EntityProperty.class);
        long tableNativePtr = table.getNativePtr();
        EntityPropertyColumnInfo columnInfo = (EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = object.getKey();
        // Unlike insert, an existing row with this key is reused and overwritten field by field
        // instead of raising an error.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        String orderKeyValue = object.getOrderKey();
        if (orderKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, objKey, orderKeyValue, false);
        } else {
            // Null is written explicitly, so an update clears a value left over from the row's
            // earlier contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColKey, objKey, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String valueValue = object.getValue();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EntityProperty.class);
        long tableNativePtr = table.getNativePtr();
        EntityPropertyColumnInfo columnInfo = (EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class);
        EntityProperty object = null;
        while (objects.hasNext()) {
            object = (EntityProperty) objects.next();
            // Cached sources are skipped, so a source listed twice is written only once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.keyColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                // A missing key creates the row; an existing key keeps its row, and every field
                // below is then overwritten.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            String orderKeyValue = object.getOrderKey();
            if (orderKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, objKey, orderKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColKey, objKey, false);
            }
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String valueValue = object.getValue();
            if (valueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, valueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    public static EntityProperty createDetachedCopy(EntityProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed; for example, maxDepth 0 allows only the top
        // object at depth 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EntityProperty unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EntityProperty();
            // The cache records the depth at which each row was first copied, together with its
            // unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EntityProperty) cachedObject.object;
            }
            unmanagedObject = (EntityProperty) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EntityProperty unmanagedCopy = unmanagedObject;
        EntityProperty realmSource = realmObject;
        // unmanagedCopy is a plain EntityProperty, not a proxy, so these setters are
        // EntityProperty's own and setKey does not throw here.
        unmanagedCopy.setKey(realmSource.getKey());
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        unmanagedCopy.setOrderKey(realmSource.getOrderKey());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setValue(realmSource.getValue());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());

        return unmanagedObject;
    }

    /**
     * realmObject must be the proxy for the row whose key matches newObject's key; copyOrUpdate
     * ensures this by looking the row up first.
     */
    static EntityProperty update(Realm realm, EntityPropertyColumnInfo columnInfo, EntityProperty realmObject, EntityProperty newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EntityProperty realmObjectTarget = realmObject;
        EntityProperty realmObjectSource = newObject;
        Table table = realm.getTable(EntityProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All six values, key included, are gathered from the source and written to the existing
        // row in one step.
        builder.addString(columnInfo.keyColKey, realmObjectSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.getBitmask());
        builder.addString(columnInfo.orderKeyColKey, realmObjectSource.getOrderKey());
        builder.addString(columnInfo.nameColKey, realmObjectSource.getName());
        builder.addString(columnInfo.valueColKey, realmObjectSource.getValue());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());

        // The row is found and overwritten in place; the proxy passed in is returned, and it now
        // reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy reports "Invalid object" without reading any column, since reading
        // would fail its realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like EntityProperty =
        // proxy[{key:a},{bitmask:3},{orderKey:null},{name:x},{value:y},{confirmed:true}], with
        // null fields spelled out as "null".
        StringBuilder stringBuilder = new StringBuilder("EntityProperty = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(getOrderKey() != null ? getOrderKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same path, table name and object key that equals compares, so equal
        // proxies hash alike. The frozen state is left out, so a frozen and a live proxy of one
        // row hash alike without being equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high half into its low half; for
        // example, key 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so a plain EntityProperty never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        app_entity_EntityPropertyRealmProxy other = (app_entity_EntityPropertyRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, frozen state and table already matching, the object key alone decides whether
        // both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
