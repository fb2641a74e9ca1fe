/*
 * Binds a RootElementConfig to one row of the RootElementConfig table: accessors read and write
 * that row through proxyState, using column keys held in RootElementConfigColumnInfo. The
 * thread-local object context must be filled before the constructor runs. newProxyInstance and
 * copyOrUpdate fill it and clear it afterwards, and realm$injectObjectContext copies it into
 * proxyState. The static copy, update, insert and insertOrUpdate methods move an object's values
 * into the table, matched on the realmId primary key, with a caller-supplied cache so each source
 * object is handled once. The config type and valid-from date are stored as strings and converted
 * on every access.
 */
package io.realm;

import app.store.RootElementConfig;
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
 * Managed proxy for RootElementConfig, stored in the "RootElementConfig" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from RootElementConfig.
 */
@SuppressWarnings("all")
public class RootElementConfigRealmProxy extends RootElementConfig
    implements RealmObjectProxy {

    /**
     * Holds the table's column keys, each resolved by column name from the given schema; every
     * accessor and static writer addresses row cells through these keys rather than by name.
     */
    static final class RootElementConfigColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;
        long customValueColKey;
        long typeStringColKey;
        long fromUtcDateTimeStringColKey;

        RootElementConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RootElementConfig");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.customValueColKey = addColumnDetails("customValue", "customValue", objectSchemaInfo);
            this.typeStringColKey = addColumnDetails("typeString", "typeString", objectSchemaInfo);
            this.fromUtcDateTimeStringColKey = addColumnDetails("fromUtcDateTimeString", "fromUtcDateTimeString", objectSchemaInfo);
            // Registers the computed itemGroups field, whose values are the RootItemGroup rows
            // whose parentRootElement link points at this row; it is declared as a computed link,
            // not a persisted column.
            addBacklinkDetails(schemaInfo, "itemGroups", "RootItemGroup", "parentRootElement");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RootElementConfigColumnInfo src = (RootElementConfigColumnInfo) rawSrc;
            final RootElementConfigColumnInfo dst = (RootElementConfigColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.dataSourcesColKey = src.dataSourcesColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.customValueColKey = src.customValueColKey;
            dst.typeStringColKey = src.typeStringColKey;
            dst.fromUtcDateTimeStringColKey = src.fromUtcDateTimeStringColKey;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them, so any use before injection throws NullPointerException.
     */
    private RootElementConfigColumnInfo columnInfo;
    private ProxyState<RootElementConfig> proxyState;
    /**
     * Created lazily by getItemGroups and then reused for the lifetime of this proxy.
     */
    private RealmResults<app.store.RootItemGroup> itemGroupsBacklinks;

    RootElementConfigRealmProxy() {
        // proxyState must already be set when this body runs, otherwise this call throws
        // NullPointerException. Ending construction here makes later setter calls write the row
        // directly instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a state already exists, so a repeated call keeps the first realm and
        // row instead of rebinding to whatever the context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, whose realm, row, column info, default-value flag and
        // excluded fields were placed there by the code constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RootElementConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RootElementConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Reads the realmId primary-key column, which the schema declares nullable, so the result
        // may be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * Reads the same realmId column as getId, so the two getters always return the same value.
     */
    @Override
    public String getHashId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setHashId(String value) {
        // During construction the call is ignored. Afterwards, every call throws after the realm
        // check, because the primary key cannot change once the row exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getDataSourceBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long that is narrowed to int here, keeping only the low 32 bits. For
        // example, a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    @Override
    public void setDataSourceBitmask(int value) {
        // During construction a value is written only if the context accepts default values, and
        // the final true argument marks it as a default. newProxyInstance passes false for that
        // flag, so construction-time writes on its proxies are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, checkIfValid runs on the realm before the row is written, as it
        // does before every read in this class.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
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

    @Override
    public String getCustomValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueColKey);
    }

    /**
     * Reads the same customValue column as getCustomValue.
     */
    @Override
    public String getIdMiddle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customValueColKey);
    }

    @Override
    public void setCustomValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the nullable customValue column rather than storing a string, in
            // both the construction and the normal branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.customValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customValueColKey, value);
    }

    /**
     * Raw string column behind getConfigType and getIdPrefix.
     */
    private String getTypeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeStringColKey);
    }

    /**
     * Raw string column behind getValidFrom and getIdSuffix; it holds the UTC text written by
     * setFromUtcDateTime.
     */
    private String getFromUtcDateTimeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromUtcDateTimeStringColKey);
    }

    /**
     * Shared writer for the two string columns without their own generated setter. It follows the
     * same construction, default-value and null handling as setCustomValue, with the target column
     * chosen by colKey.
     */
    private void setStringColumn(long colKey, String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(colKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(colKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(colKey);
        } else {
            proxyState.getRow$realm().setString(colKey, value);
        }
    }

    @Override
    public RootElementConfig.ConfigType getConfigType() {
        String typeString = getTypeString();
        // Compares the stored text with each constant's name. Null or unknown text matches nothing
        // and yields UNDEFINED, so a stored null gives UNDEFINED rather than an exception.
        for (RootElementConfig.ConfigType type : RootElementConfig.ConfigType.values()) {
            if (type.name().equals(typeString)) {
                return type;
            }
        }
        return RootElementConfig.ConfigType.UNDEFINED;
    }

    @Override
    public void setConfigType(RootElementConfig.ConfigType value) {
        // Stores the constant's name, which getConfigType later matches back; a null value throws
        // NullPointerException at name().
        setStringColumn(columnInfo.typeStringColKey, value.name());
    }

    @Override
    public String getIdPrefix() {
        // Returns the raw type text, which copy, update and the insert methods read from a source
        // object to fill the typeString column.
        return getTypeString();
    }

    @Override
    public String getIdSuffix() {
        return getFromUtcDateTimeString();
    }

    @Override
    public void setFromUtcDateTime(java.util.Date value) {
        // A fresh formatter is built on each call, fixed to US locale and UTC, so the stored text
        // does not depend on the device's locale or zone. Precision is whole seconds: a Date 1500
        // ms past the epoch is stored as 1970-01-01 00:00:01 and reads back as 1000 ms.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        setStringColumn(columnInfo.fromUtcDateTimeStringColKey, value == null ? null : format.format(value));
    }

    @Override
    public java.util.Date getValidFrom() {
        String value = getFromUtcDateTimeString();
        // A missing value reads as null, and so does text that fails to parse with the same
        // pattern used for writing.
        if (value == null) {
            return null;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    @Override
    public RealmResults<app.store.RootItemGroup> getItemGroups() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // The row must still be attached before a backlink query can be built on it; otherwise
        // this check throws.
        proxyState.getRow$realm().checkIfAttached();
        // The backlink results are created on the first call and kept, so later calls return the
        // same results object.
        if (itemGroupsBacklinks == null) {
            itemGroupsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), app.store.RootItemGroup.class, "parentRootElement");
        }
        return itemGroupsBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected table as six persisted properties and one computed link property.
        // For each property the flags are primary key, indexed and required. realmId is the
        // indexed, nullable primary key; dataSources, confirmed and typeString are required;
        // customValue and fromUtcDateTimeString may be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RootElementConfig", false, 6, 1);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "customValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeString", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "fromUtcDateTimeString", RealmFieldType.STRING, false, false, false);
        builder.addComputedLinkProperty("itemGroups", "RootItemGroup", "parentRootElement");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RootElementConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RootElementConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RootElementConfig";
    }

    /**
     * Fills the thread-local context so the constructor can pick up the realm, row and column
     * info, with default values refused and no excluded fields. It then clears the context so a
     * later construction on this thread cannot reuse this row.
     */
    static RootElementConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RootElementConfig.class), false, Collections.<String>emptyList());
        RootElementConfigRealmProxy obj = new RootElementConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RootElementConfig copyOrUpdate(Realm realm, RootElementConfigColumnInfo columnInfo, RootElementConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is rejected. One already in this same Realm
        // file is returned unchanged. A managed object from a different file on this thread falls
        // through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed result within one call, so an object
        // reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RootElementConfig) cachedRealmObject;
        }

        RootElementConfig realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RootElementConfig.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getId();
            // Looks up the existing row by primary key, using findFirstNull when the key is null,
            // because null is a valid value for this nullable key column.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // With no matching row there is nothing to update, so the object is created through
            // copy even though an update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a new proxy to the found row. The finally block clears the context
                    // even if construction throws, so the row does not stay on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new RootElementConfigRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row's columns from the source, while copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RootElementConfig copy(Realm realm, RootElementConfigColumnInfo columnInfo, RootElementConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RootElementConfig) cachedRealmObject;
        }

        RootElementConfig unmanagedSource = newObject;
        Table table = realm.getTable(RootElementConfig.class);
        // The builder gathers every column value first, primary key included, and then creates the
        // row in one step at createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getId());
        builder.addInteger(columnInfo.dataSourcesColKey, unmanagedSource.getDataSourceBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.customValueColKey, unmanagedSource.getCustomValue());
        // typeString and fromUtcDateTimeString take the source's raw strings from getIdPrefix and
        // getIdSuffix, not the converted enum and date.
        builder.addString(columnInfo.typeStringColKey, unmanagedSource.getIdPrefix());
        builder.addString(columnInfo.fromUtcDateTimeStringColKey, unmanagedSource.getIdSuffix());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        RootElementConfigRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the new proxy under the source object makes later encounters of that source in
        // this call resolve to this same row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, RootElementConfig object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing
        // object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RootElementConfig.class);
        long tableNativePtr = table.getNativePtr();
        RootElementConfigColumnInfo columnInfo = (RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(RootElementConfig.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // A new row is created with the primary key. If a row with the same key exists,
        // throwDuplicatePrimaryKeyException is called, so insert does not overwrite existing rows.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        cache.put(object, objKey);
        // Columns are written straight through the native table pointer, and the final false marks
        // each write as an explicit value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String typeStringValue = object.getIdPrefix();
        // A null type string or null custom value is not written, which leaves the new row's
        // initial cell, while a null date is written as an explicit null.
        if (typeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColKey, objKey, typeStringValue, false);
        }
        String fromUtcValue = object.getIdSuffix();
        if (fromUtcValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, fromUtcValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, false);
        }
        String customValueValue = object.getCustomValue();
        if (customValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueColKey, objKey, customValueValue, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are resolved once and reused for every
        // object in the batch.
        Table table = realm.getTable(RootElementConfig.class);
        long tableNativePtr = table.getNativePtr();
        RootElementConfigColumnInfo columnInfo = (RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(RootElementConfig.class);
        RootElementConfig object = null;
        while (objects.hasNext()) {
            object = (RootElementConfig) objects.next();
            // An object already in the cache, whether from earlier in this batch or from a prior
            // call sharing the map, is skipped, so duplicates in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            } else {
                // Same duplicate rule as the single-object insert; objects before this one in the
                // iterator have already been written when it throws.
                Table.throwDuplicatePrimaryKeyException(object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String typeStringValue = object.getIdPrefix();
            if (typeStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringColKey, objKey, typeStringValue, false);
            }
            String fromUtcValue = object.getIdSuffix();
            if (fromUtcValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, fromUtcValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, false);
            }
            String customValueValue = object.getCustomValue();
            if (customValueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueColKey, objKey, customValueValue, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, RootElementConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RootElementConfig.class);
        long tableNativePtr = table.getNativePtr();
        RootElementConfigColumnInfo columnInfo = (RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(RootElementConfig.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Unlike insert, an existing row with the same key is reused and its columns overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String typeStringValue = object.getIdPrefix();
        if (typeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColKey, objKey, typeStringValue, false);
        }
        String fromUtcValue = object.getIdSuffix();
        if (fromUtcValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, fromUtcValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, false);
        }
        String customValueValue = object.getCustomValue();
        if (customValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customValueColKey, objKey, customValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customValueColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RootElementConfig.class);
        long tableNativePtr = table.getNativePtr();
        RootElementConfigColumnInfo columnInfo = (RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(RootElementConfig.class);
        RootElementConfig object = null;
        while (objects.hasNext()) {
            object = (RootElementConfig) objects.next();
            // Uses the same skip rules as the batch insert: cached objects are passed over, and
            // objects managed by this file only have their key recorded.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String typeStringValue = object.getIdPrefix();
            if (typeStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringColKey, objKey, typeStringValue, false);
            }
            String fromUtcValue = object.getIdSuffix();
            if (fromUtcValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, fromUtcValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromUtcDateTimeStringColKey, objKey, false);
            }
            String customValueValue = object.getCustomValue();
            if (customValueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customValueColKey, objKey, customValueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customValueColKey, objKey, false);
            }
        }
    }

    public static RootElementConfig createDetachedCopy(RootElementConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // No copy is made beyond maxDepth or for a null source. For example, with maxDepth 0 only
        // the top-level call at depth 0 produces an object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RootElementConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RootElementConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RootElementConfig) cachedObject.object;
            }
            unmanagedObject = (RootElementConfig) cachedObject.object;
            // For example, an object first cached at depth 2 and reached again at depth 1 is
            // refilled here and gets minDepth 1. A later visit at depth 1 or 2 then returns it as
            // is.
            cachedObject.minDepth = currentDepth;
        }
        RootElementConfig unmanagedCopy = unmanagedObject;
        RootElementConfig realmSource = realmObject;
        unmanagedCopy.setHashId(realmSource.getId());
        unmanagedCopy.setDataSourceBitmask(realmSource.getDataSourceBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setCustomValue(realmSource.getCustomValue());
        // Type and date pass through their converted forms, so an unknown stored type string
        // arrives as UNDEFINED, and an unparseable date string as null, in the detached copy.
        unmanagedCopy.setConfigType(realmSource.getConfigType());
        unmanagedCopy.setFromUtcDateTime(realmSource.getValidFrom());

        return unmanagedObject;
    }

    /**
     * Gathers every column of newObject, including the primary key, writes them into the existing
     * row, and returns the managed object passed in rather than a new proxy.
     */
    static RootElementConfig update(Realm realm, RootElementConfigColumnInfo columnInfo, RootElementConfig realmObject, RootElementConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RootElementConfig realmObjectTarget = realmObject;
        RootElementConfig realmObjectSource = newObject;
        Table table = realm.getTable(RootElementConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getId());
        builder.addInteger(columnInfo.dataSourcesColKey, realmObjectSource.getDataSourceBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.customValueColKey, realmObjectSource.getCustomValue());
        builder.addString(columnInfo.typeStringColKey, realmObjectSource.getIdPrefix());
        builder.addString(columnInfo.fromUtcDateTimeStringColKey, realmObjectSource.getIdSuffix());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, prints a fixed marker instead of reading
        // its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only realmId, dataSources, confirmed and customValue are shown. With id a1, bitmask 3,
        // confirmed true and no custom value the result is RootElementConfig =
        // proxy[{realmId:a1},{dataSources:3},{confirmed:true},{customValue:null}].
        StringBuilder stringBuilder = new StringBuilder("RootElementConfig = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSourceBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customValue:");
        stringBuilder.append(getCustomValue() != null ? getCustomValue() : "null");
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
        // The hash comes from the Realm file path, the table name and the object key, all parts
        // that equals also compares, so equal proxies hash alike. The 64-bit key is folded into an
        // int by xoring its upper and lower halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RootElementConfigRealmProxy other = (RootElementConfigRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal when they point at the same row of the same table in the same file
        // and are both frozen or both live. Distinct proxy instances for one row therefore compare
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
