/*
 * Maps the RootItem model onto Realm's "RootItem" table as a managed subclass whose getters and
 * setters read and write one row rather than Java fields, plus static helpers that describe the
 * table's schema, copy unmanaged objects in, insert them singly or in bulk, and copy managed
 * objects back out. A proxy takes its Realm, row and column keys from the thread's object context,
 * which newProxyInstance and copyOrUpdate set just before constructing it and clear right after.
 * Column keys are held in RootItemColumnInfo, resolved by column name from the open schema, and
 * the accessors and write helpers address every cell through them. Setters act differently while a
 * proxy is still under construction: writes are then either dropped or stored as defaults.
 */
package io.realm;

import app.store.RootItem;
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
 * Managed proxy for RootItem, stored in the "RootItem" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from RootItem.
 */
@SuppressWarnings("all")
public class RootItemRealmProxy extends RootItem
    implements RealmObjectProxy {

    /**
     * Holds the key of each of the seven RootItem columns, looked up by name in the schema of the
     * open Realm, so accessors never search for a column by name at access time.
     */
    static final class RootItemColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;
        long titleColKey;
        long targetIdColKey;
        long iconNameColKey;
        long iconSelectedNameColKey;

        /**
         * The capacity of 7 matches the seven addColumnDetails calls; each call resolves one
         * column in the "RootItem" object schema and returns the key that the matching field
         * caches.
         */
        RootItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RootItem");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.targetIdColKey = addColumnDetails("targetId", "targetId", objectSchemaInfo);
            this.iconNameColKey = addColumnDetails("iconName", "iconName", objectSchemaInfo);
            this.iconSelectedNameColKey = addColumnDetails("iconSelectedName", "iconSelectedName", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from another instance into this one; both arguments must be
         * RootItemColumnInfo, or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RootItemColumnInfo src = (RootItemColumnInfo) rawSrc;
            final RootItemColumnInfo dst = (RootItemColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.dataSourcesColKey = src.dataSourcesColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.titleColKey = src.titleColKey;
            dst.targetIdColKey = src.targetIdColKey;
            dst.iconNameColKey = src.iconNameColKey;
            dst.iconSelectedNameColKey = src.iconSelectedNameColKey;
        }
    }

    /**
     * Built once when the class is initialised and then shared, so every
     * getExpectedObjectSchemaInfo call returns the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private RootItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the Realm, the row and the
     * construction flags that every accessor consults.
     */
    private ProxyState<RootItem> proxyState;

    /**
     * The body assumes proxyState has already been filled in by realm$injectObjectContext, which
     * reads the context that the callers in this file set just before calling new. The field has
     * no initializer, so a value injected earlier survives into this body. After this line the
     * setters stop treating writes as defaults.
     */
    RootItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call keeps the first context.
     * Otherwise it copies the Realm, row, column info, default-value flag and excluded fields out
     * of the thread-local object context, which must be populated beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RootItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RootItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * getId and getHashId both read the realmId primary-key column. Like every getter here, they
     * first call checkIfValid on the owning Realm before touching the row.
     */
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public String getHashId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * While under construction, the call is silently ignored, so an assignment to the key during
     * RootItem's own construction cannot touch the row. Once construction is finished, it always
     * throws after the validity check, because the primary key of an existing row is fixed.
     */
    @Override
    public void setHashId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * The column is a 64-bit integer, and the cast keeps only its low 32 bits. For example, a
     * stored 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    public int getDataSourceBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    /**
     * During construction, the value is written only when the context accepts defaults; the final
     * true marks the write as a default value. Afterwards, the write goes straight to the row once
     * the Realm passes its validity check. The other setters follow the same pattern.
     */
    @Override
    public void setDataSourceBitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    /**
     * The confirmed column is required, so there is no null branch here, unlike the string
     * setters.
     */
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

    /**
     * getTitle and getIdPrefix both read the title column.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public String getIdPrefix() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * title is nullable, so null is stored with setNull rather than setString, both during
     * construction and afterwards.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * getTargetId, getTarget, getPageId and getIdMiddle all read the same targetId column, so they
     * always return the same value.
     */
    @Override
    public String getTargetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    @Override
    public String getTarget() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    @Override
    public String getPageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    @Override
    public String getIdMiddle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    /**
     * Same construction and null handling as setTitle, applied to the targetId column.
     */
    @Override
    public void setTargetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetIdColKey, value);
    }

    /**
     * getIcon and getIdSuffix both read the iconName column.
     */
    @Override
    public String getIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconNameColKey);
    }

    @Override
    public String getIdSuffix() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconNameColKey);
    }

    /**
     * Writes the iconName column, which is also what getIdSuffix returns.
     */
    @Override
    public void setIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconNameColKey, value);
    }

    /**
     * getIconSelected and getSelectedIcon both read the iconSelectedName column.
     */
    @Override
    public String getIconSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconSelectedNameColKey);
    }

    @Override
    public String getSelectedIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconSelectedNameColKey);
    }

    /**
     * Writes the iconSelectedName column, which both getIconSelected and getSelectedIcon read
     * back.
     */
    @Override
    public void setIconSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconSelectedNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconSelectedNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconSelectedNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconSelectedNameColKey, value);
    }

    /**
     * Describes the table this proxy expects: seven persisted and no computed properties. In each
     * property line, the booleans after the type are primary key, indexed and required. realmId is
     * the indexed primary key but not required, so a null key is possible. dataSources and
     * confirmed are required, and the four remaining strings are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RootItem", false, 7, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "targetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconSelectedName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; the keys are only valid for
     * that schema.
     */
    public static RootItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RootItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RootItem";
    }

    /**
     * Sets the thread's object context so the constructor's injection picks up this Realm and row.
     * Defaults are refused, so setter calls made during construction cannot overwrite data already
     * in the row. The context is cleared afterwards so a later construction on this thread does
     * not reuse it.
     */
    static RootItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RootItem.class), false, Collections.<String>emptyList());
        RootItemRealmProxy obj = new RootItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RootItem for object, either by reusing an existing row when update is true
     * and a row has the same primary key, or by creating a new row through copy. The cache maps
     * source objects to the proxies already produced in this operation, so a source seen twice
     * yields one row.
     */
    public static RootItem copyOrUpdate(Realm realm, RootItemColumnInfo columnInfo, RootItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a Realm on another thread is rejected. One already in this
        // same Realm file is returned unchanged. A frozen object, or one managed by a different
        // file, falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RootItem) cachedRealmObject;
        }

        RootItem realmObjectCopy = null;
        // A null primary key is looked up with findFirstNull, because the key column is nullable.
        // If no row matches, canUpdate turns false and a new row is created instead. For example,
        // with update true and key "a" absent, the call ends in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RootItem.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getId();
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The existing row is wrapped in a proxy and cached before its columns are
                // overwritten. The try/finally makes sure the thread's object context is cleared
                // even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new RootItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values from the source through its getters and hands them to
     * OsObjectBuilder, which creates one row in a single step. Because newObject may be a plain
     * RootItem, these are RootItem's own getters rather than the proxy's.
     */
    public static RootItem copy(Realm realm, RootItemColumnInfo columnInfo, RootItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RootItem) cachedRealmObject;
        }

        RootItem unmanagedSource = newObject;
        Table table = realm.getTable(RootItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getId());
        builder.addInteger(columnInfo.dataSourcesColKey, unmanagedSource.getDataSourceBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getTitle());
        builder.addString(columnInfo.targetIdColKey, unmanagedSource.getTargetId());
        builder.addString(columnInfo.iconNameColKey, unmanagedSource.getIcon());
        builder.addString(columnInfo.iconSelectedNameColKey, unmanagedSource.getIconSelected());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Caching managedCopy under newObject means a later copy or copyOrUpdate of the same
        // source in this operation returns this proxy instead of a second row.
        RootItemRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Inserts without building a proxy and returns the new row's object key. An object already
     * managed by this same Realm file is not re-inserted; its existing key is returned.
     */
    public static long insert(Realm realm, RootItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RootItem.class);
        long tableNativePtr = table.getNativePtr();
        RootItemColumnInfo columnInfo = (RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getId();
        // If a row with this primary key (including null) already exists, the key is reported
        // through throwDuplicatePrimaryKeyException instead of being reused. Only an unmatched key
        // creates a row.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        // The source is cached before its columns are written. The trailing false on each native
        // setter marks the value as an ordinary write rather than a default.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        // Null strings are skipped rather than written, so on a new row those columns keep the
        // value they were created with.
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String targetIdValue = object.getTargetId();
        if (targetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, objKey, targetIdValue, false);
        }
        String iconNameValue = object.getIcon();
        if (iconNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconNameValue, false);
        }
        String iconSelectedNameValue = object.getIconSelected();
        if (iconSelectedNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconSelectedNameColKey, objKey, iconSelectedNameValue, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are fetched once for the
     * whole iterator. Every element must be a RootItem, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RootItem.class);
        long tableNativePtr = table.getNativePtr();
        RootItemColumnInfo columnInfo = (RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class);
        RootItem object = null;
        while (objects.hasNext()) {
            object = (RootItem) objects.next();
            // Skips objects already handled in this operation, including a source object that
            // appears twice in the iterator. Same-file managed objects are recorded with their
            // existing key and skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getId();
            // Per-element duplicate check, the same as in the single insert: an existing primary
            // key goes to throwDuplicatePrimaryKeyException, and only a missing one creates a row.
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String targetIdValue = object.getTargetId();
            if (targetIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, objKey, targetIdValue, false);
            }
            String iconNameValue = object.getIcon();
            if (iconNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconNameValue, false);
            }
            String iconSelectedNameValue = object.getIconSelected();
            if (iconSelectedNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconSelectedNameColKey, objKey, iconSelectedNameValue, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same primary key is reused and overwritten rather
     * than reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, RootItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RootItem.class);
        long tableNativePtr = table.getNativePtr();
        RootItemColumnInfo columnInfo = (RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        // Unlike insert, a null string is written explicitly with nativeSetNull, so a reused row
        // cannot keep a stale value. For example, a row whose title was "x" ends with a null title
        // when the source's title is null.
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String targetIdValue = object.getTargetId();
        if (targetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, objKey, targetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIdColKey, objKey, false);
        }
        String iconNameValue = object.getIcon();
        if (iconNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameColKey, objKey, false);
        }
        String iconSelectedNameValue = object.getIconSelected();
        if (iconSelectedNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconSelectedNameColKey, objKey, iconSelectedNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconSelectedNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects that are already cached or already managed in
     * this file, and writes every column of each remaining element, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RootItem.class);
        long tableNativePtr = table.getNativePtr();
        RootItemColumnInfo columnInfo = (RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class);
        RootItem object = null;
        while (objects.hasNext()) {
            object = (RootItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getId();
            // A matching primary key, null included, selects the existing row; only a missing key
            // creates one. No duplicate error is raised here.
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String targetIdValue = object.getTargetId();
            if (targetIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, objKey, targetIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIdColKey, objKey, false);
            }
            String iconNameValue = object.getIcon();
            if (iconNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconNameColKey, objKey, false);
            }
            String iconSelectedNameValue = object.getIconSelected();
            if (iconSelectedNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconSelectedNameColKey, objKey, iconSelectedNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconSelectedNameColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed RootItem into a plain RootItem. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth. For example, with maxDepth 0, a call at depth 0 copies and a
     * call at depth 1 returns null.
     */
    public static RootItem createDetachedCopy(RootItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RootItem unmanagedObject;
        // The cache records the shallowest depth at which each source was copied. Reaching the
        // same source again at that depth or deeper returns the cached copy. Reaching it at a
        // shallower depth refills the same copy and lowers minDepth.
        if (cachedObject == null) {
            unmanagedObject = new RootItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RootItem) cachedObject.object;
            }
            unmanagedObject = (RootItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain RootItem built with new, so these setters are RootItem's own,
        // not the proxy's. In particular, setHashId here is not the proxy version that throws.
        RootItem unmanagedCopy = unmanagedObject;
        RootItem realmSource = realmObject;
        unmanagedCopy.setHashId(realmSource.getId());
        unmanagedCopy.setDataSourceBitmask(realmSource.getDataSourceBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setTargetId(realmSource.getTargetId());
        unmanagedCopy.setIcon(realmSource.getIcon());
        unmanagedCopy.setIconSelected(realmSource.getIconSelected());

        return unmanagedObject;
    }

    /**
     * Collects all seven values from newObject, primary key first, and applies them with
     * updateExistingTopLevelObject. realmObject is not read; it is returned so the caller gets the
     * proxy that copyOrUpdate created over the matched row.
     */
    static RootItem update(Realm realm, RootItemColumnInfo columnInfo, RootItem realmObject, RootItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RootItem realmObjectTarget = realmObject;
        RootItem realmObjectSource = newObject;
        Table table = realm.getTable(RootItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getId());
        builder.addInteger(columnInfo.dataSourcesColKey, realmObjectSource.getDataSourceBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.titleColKey, realmObjectSource.getTitle());
        builder.addString(columnInfo.targetIdColKey, realmObjectSource.getTargetId());
        builder.addString(columnInfo.iconNameColKey, realmObjectSource.getIcon());
        builder.addString(columnInfo.iconSelectedNameColKey, realmObjectSource.getIconSelected());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Checking validity first keeps the getters, each of which calls checkIfValid, from running on
     * a deleted object or a closed Realm. In that case the fixed text "Invalid object" is returned
     * instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists the columns under their stored names, such as realmId and iconName, not the getter
        // names. A null string is printed as the text "null".
        StringBuilder stringBuilder = new StringBuilder("RootItem = proxy[");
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
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetId:");
        stringBuilder.append(getTargetId() != null ? getTargetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconName:");
        stringBuilder.append(getIcon() != null ? getIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconSelectedName:");
        stringBuilder.append(getIconSelected() != null ? getIconSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null if no object context has been injected yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, the same identity that equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, key 0x100000002 gives (0x100000002 ^ 0x1), whose low 32 bits are 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, the frozen state, the table name and
     * the object key. The getClass check means a plain RootItem never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RootItemRealmProxy other = (RootItemRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy over the same row are unequal even though hashCode gives them
        // the same value, because frozen state is not part of the hash.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
