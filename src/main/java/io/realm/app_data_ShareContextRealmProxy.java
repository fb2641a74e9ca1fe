/*
 * Binds ShareContext objects to rows of a six-column table keyed by the string realmId, and moves
 * data between unmanaged instances and those rows. ShareContextColumnInfo resolves column keys
 * from the live schema, and each proxy keeps those keys plus a ProxyState naming its realm and
 * row. The constructor needs proxyState already set, which realm$injectObjectContext builds from
 * the thread-local BaseRealm.objectContext; newProxyInstance and copyOrUpdate fill that context
 * before constructing and clear it afterwards. copyOrUpdate and copy build managed rows through
 * OsObjectBuilder, the insert methods write columns by native table pointer, and
 * createDetachedCopy goes the other way.
 */
package io.realm;

import app.data.ShareContext;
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
 * Managed proxy for ShareContext, stored in the "ShareContext" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from ShareContext.
 */
@SuppressWarnings("all")
public class app_data_ShareContextRealmProxy extends ShareContext
    implements RealmObjectProxy {

    /**
     * Holds the column key of each ShareContext field, looked up by name in the schema of an open
     * realm, so the accessors address columns by key instead of by name.
     */
    static final class ShareContextColumnInfo extends ColumnInfo {
        /**
         * Each key is set in the constructor and replaced only through copy; it is passed to Row
         * and Table calls as the column to read or write.
         */
        long realmIdColKey;
        long titleColKey;
        long labelColKey;
        long subtitleColKey;
        long bitmaskColKey;
        long confirmedColKey;

        /**
         * The 6 passed to super must match the number of addColumnDetails calls below and the
         * property count in createExpectedObjectSchemaInfo. Each call uses the same name for the
         * Java field and the column.
         */
        ShareContextColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShareContext");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        /**
         * Copies every key from one column info into another of the same class. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShareContextColumnInfo src = (ShareContextColumnInfo) rawSrc;
            final ShareContextColumnInfo dst = (ShareContextColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.labelColKey = src.labelColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them, so an instance is usable only after that call.
     */
    private ShareContextColumnInfo columnInfo;
    private ProxyState<ShareContext> proxyState;

    /**
     * Marks construction finished. After this, the setters write through the row and
     * realmSet$realmId throws. proxyState must already be non-null here, or this line throws
     * NullPointerException.
     */
    app_data_ShareContextRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Sets up the column info and proxy state from the thread-local object context, which the
     * caller must have filled. The early return keeps the first binding, so a second call cannot
     * rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShareContextColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShareContext>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Runs checkIfValid on the realm before reading, so an unusable realm fails here rather than
     * at the row. A null stored value comes back as null.
     */
    @Override
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * The primary key is written only when copy or the insert methods create the row. While under
     * construction this call is ignored. Afterwards it always throws RealmException once the realm
     * check passes, whatever the value, even one equal to the current key.
     */
    @Override
    public void realmSet$realmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Has two paths. While under construction, the value is written only if the object context
     * allowed default values, and goes through the Table by object key. Afterwards the realm is
     * checked and the row is written directly.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The title column is not required in the schema, so null is stored as a null cell
            // through setNull rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // The realm check comes first, so an invalid realm fails before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Uses the same construction and null handling as realmSet$title, applied to the label column.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Uses the same construction and null handling as realmSet$title, applied to the subtitle
     * column.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    /**
     * The column stores a long, and the cast keeps only its low 32 bits. The setters here only
     * ever write int values, but a larger value written elsewhere, such as 4294967297 (2^32 + 1),
     * would read back as 1.
     */
    @Override
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    /**
     * There is no null branch because the value is primitive and the column is required. Zero and
     * negative ints are stored as they are.
     */
    @Override
    public void realmSet$bitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    /**
     * Follows the realmSet$bitmask pattern for the required boolean column.
     */
    @Override
    public void realmSet$confirmed(boolean value) {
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
     * Describes the table this class expects: six persisted properties and no computed ones.
     * realmId is the primary key and is indexed. The other three strings are optional and may hold
     * null, while bitmask and confirmed are required. The order and count here must stay in step
     * with ShareContextColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShareContext", false, 6, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info on each call, with its keys read from the given schema.
     */
    public static ShareContextColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShareContextColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ShareContext";
    }

    /**
     * Binds a new proxy to an existing row. The context is filled so the constructor can pick up
     * the realm, the row and this class's column info, then cleared so a later construction on the
     * same thread does not reuse this row. Default values are refused here, so setters called
     * during construction leave the row untouched.
     */
    static app_data_ShareContextRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShareContext.class), false, Collections.<String>emptyList());
        app_data_ShareContextRealmProxy obj = new app_data_ShareContextRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ShareContext for the object, checking cases in order. A live managed
     * object from another thread throws IllegalArgumentException, and one already in a realm with
     * the same path is returned unchanged. A cached object returns its earlier copy. With update
     * set, a row whose realmId matches is wrapped and overwritten through update; anything else
     * goes to copy. For example, with update true, realmId "a" present and "b" absent, "a" updates
     * its row and "b" gets a new one.
     */
    public static ShareContext copyOrUpdate(Realm realm, ShareContextColumnInfo columnInfo, ShareContext object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread is checked before the path, so an object from a foreign thread fails even
            // when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this realm, so no copy is made and
            // nothing is added to the cache.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShareContext) cachedRealmObject;
        }

        ShareContext realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ShareContext.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.realmGet$realmId();
            // A null key is still a valid lookup: it matches the row whose realmId is null, if
            // any.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row has this key, so the update path is dropped and copy creates the row instead.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped in a proxy through the object context, and the
                    // proxy is cached under the source object before update runs. The finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_data_ShareContextRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all six fields of the source in one builder, then wraps it in a
     * proxy. A cache hit returns the earlier copy without writing, so one source object maps to
     * one row per operation.
     */
    public static ShareContext copy(Realm realm, ShareContextColumnInfo columnInfo, ShareContext newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShareContext) cachedRealmObject;
        }

        ShareContext unmanagedSource = newObject;
        Table table = realm.getTable(ShareContext.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.realmGet$realmId());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.labelColKey, unmanagedSource.realmGet$label());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.realmGet$subtitle());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        app_data_ShareContextRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key without building a proxy.
     * A managed object of the same realm returns its own key. Otherwise a new row is created with
     * the primary key, and an existing row with the same realmId leads to
     * throwDuplicatePrimaryKeyException. The source is cached before the remaining columns are
     * written.
     */
    public static long insert(Realm realm, ShareContext object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShareContext.class);
        long tableNativePtr = table.getNativePtr();
        ShareContextColumnInfo columnInfo = (ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String titleValue = object.realmGet$title();
        // Null strings are skipped, leaving the new row's column as it was created; insertOrUpdate
        // instead writes null explicitly.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String labelValue = object.realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        // The primitive fields are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Bulk form of insert, sharing one table and column info lookup for all objects. An object the
     * cache already holds is skipped, so a source repeated in the iterator is written once. Two
     * different sources with the same realmId still reach the duplicate-key check. Each element is
     * cast to ShareContext, so an element of another type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShareContext.class);
        long tableNativePtr = table.getNativePtr();
        ShareContextColumnInfo columnInfo = (ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class);
        ShareContext object = null;
        while (objects.hasNext()) {
            object = (ShareContext) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this realm is not rewritten; its existing key is cached so
                // that later references resolve to it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String labelValue = object.realmGet$label();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Works like insert, but a row whose realmId already exists is reused and overwritten instead
     * of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, ShareContext object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShareContext.class);
        long tableNativePtr = table.getNativePtr();
        ShareContextColumnInfo columnInfo = (ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            // Writing null here matters because the row may already hold a title, and skipping
            // null as insert does would leave that old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String labelValue = object.realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping as the bulk insert. If two
     * different sources share a realmId, the later one's values end up in the row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShareContext.class);
        long tableNativePtr = table.getNativePtr();
        ShareContextColumnInfo columnInfo = (ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class);
        ShareContext object = null;
        while (objects.hasNext()) {
            object = (ShareContext) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String labelValue = object.realmGet$label();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Copies a managed object into a ShareContext created with new. It returns null for a null
     * object or when currentDepth is past maxDepth, e.g. depth 3 with maxDepth 2. The cache keeps
     * one copy per source with the smallest depth it was reached at. A source seen at depth 1 and
     * now at 2 returns that copy unchanged, while one seen at 2 and now at 1 is refilled and its
     * depth lowered to 1.
     */
    public static ShareContext createDetachedCopy(ShareContext realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShareContext unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShareContext();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShareContext) cachedObject.object;
            }
            unmanagedObject = (ShareContext) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ShareContext unmanagedCopy = unmanagedObject;
        ShareContext realmSource = realmObject;
        // The target is a ShareContext made with new, not this proxy class, so these calls bypass
        // the proxy setters above, including the one that rejects realmId.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject
     * in one builder write, and returns that same managed object. Null strings are passed on, so
     * they replace stored values. realmId is included; when called from copyOrUpdate it equals the
     * key used to find the row.
     */
    static ShareContext update(Realm realm, ShareContextColumnInfo columnInfo, ShareContext realmObject, ShareContext newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ShareContext realmObjectTarget = realmObject;
        ShareContext realmObjectSource = newObject;
        Table table = realm.getTable(ShareContext.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.realmGet$subtitle());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false. Otherwise it lists every
     * field with null strings shown as null, e.g. ShareContext =
     * proxy[{realmId:a},{title:null},{label:x},{subtitle:null},{bitmask:0},{confirmed:false}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShareContext = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding that the static helpers use to recognise managed objects and read
     * their row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row identity rather than the field values: realm path, table name and object key.
     * Proxies of the same row therefore hash alike, which keeps equals consistent. The key's high
     * and low halves are XORed, so key 5 gives 5 while 2^32 + 5 gives 4. Frozen state is left out,
     * so a frozen and a live proxy of one row hash the same while equals tells them apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share realm path, frozen state,
     * table name and object key. Field values are not compared, so two proxy instances over the
     * same row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        app_data_ShareContextRealmProxy other = (app_data_ShareContextRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
