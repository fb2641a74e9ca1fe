/*
 * Maps LinkRecord objects onto rows of a "Link" table in a Realm database, keyed by a nullable
 * string column named hash. LinkRecordColumnInfo resolves each column key once from the schema,
 * and every accessor and static routine then addresses columns through those keys instead of by
 * name. Proxies are never built on their own: newProxyInstance and copyOrUpdate first load realm,
 * row and column info into the per-thread BaseRealm.objectContext, and construction relies on
 * realm$injectObjectContext having moved them into proxyState before the context is cleared.
 * copyOrUpdate, copy and update go through OsObjectBuilder and return managed proxies, insert and
 * insertOrUpdate write through native table calls and return only object keys, and
 * createDetachedCopy goes the other way, filling a plain LinkRecord from a row. A cache passed
 * into each static routine keeps any input object from being written or copied twice within one
 * operation.
 */
package io.realm;

import app.realm.LinkRecord;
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
 * Managed proxy for LinkRecord, stored in the "Link" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from LinkRecord.
 */
@SuppressWarnings("all")
public class app_realm_LinkRecordRealmProxy extends LinkRecord
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the six "Link" columns, so accessors and the static
     * writers never resolve a column by name at run time.
     */
    static final class LinkRecordColumnInfo extends ColumnInfo {
        long hashColKey;
        long firstPartColKey;
        long secondPartColKey;
        long thirdPartColKey;
        long bitmaskColKey;
        long confirmedColKey;

        LinkRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 given to super is the number of columns registered below; adding a column
            // means raising it along with a new key field, a new addColumnDetails call and a new
            // line in copy.
            super(6);
            // Reads the "Link" table's schema, the same name used by
            // createExpectedObjectSchemaInfo and getSimpleClassName; each addColumnDetails call
            // yields the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Link");
            this.hashColKey = addColumnDetails("hash", "hash", objectSchemaInfo);
            this.firstPartColKey = addColumnDetails("firstPart", "firstPart", objectSchemaInfo);
            this.secondPartColKey = addColumnDetails("secondPart", "secondPart", objectSchemaInfo);
            this.thirdPartColKey = addColumnDetails("thirdPart", "thirdPart", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments were built by this class; any other ColumnInfo
            // subtype fails with ClassCastException. Afterwards dst addresses exactly the same
            // columns as src.
            final LinkRecordColumnInfo src = (LinkRecordColumnInfo) rawSrc;
            final LinkRecordColumnInfo dst = (LinkRecordColumnInfo) rawDst;
            dst.hashColKey = src.hashColKey;
            dst.firstPartColKey = src.firstPartColKey;
            dst.secondPartColKey = src.secondPartColKey;
            dst.thirdPartColKey = src.thirdPartColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed unchanged to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so the proxy is
     * usable only after that call.
     */
    private LinkRecordColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, the accept-default flag and the excluded fields;
     * its being null is also the test realm$injectObjectContext uses to run only once.
     */
    private ProxyState<LinkRecord> proxyState;

    /**
     * This body dereferences proxyState, so the thread's object context must already have been
     * filled and injected; marking construction finished is what switches the setters from
     * default-value handling to normal writes and makes realmSet$hash reject changes.
     */
    app_realm_LinkRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm and row instead of
        // rebinding the proxy to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this reads what newProxyInstance or copyOrUpdate stored on
        // this same thread just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LinkRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LinkRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$hash() {
        // Every getter and setter checks the realm before touching the row, so a proxy whose realm
        // can no longer be used fails here rather than reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hashColKey);
    }

    @Override
    public void realmSet$hash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        // After construction any call, even one passing the current value, ends in RealmException;
        // the validity check runs first so an unusable realm is reported instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'hash' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$firstPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstPartColKey);
    }

    @Override
    public void realmSet$firstPart(String value) {
        // During construction a write counts as a default value: it is dropped unless the injected
        // context accepted defaults, and otherwise goes through the table with the trailing true
        // marking it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // firstPart is not required in the schema, so null is stored as a real null in both
            // phases rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.firstPartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstPartColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the realm, then write through the row, where
        // null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstPartColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstPartColKey, value);
    }

    @Override
    public String realmGet$secondPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secondPartColKey);
    }

    /**
     * Same construction-time and null rules as realmSet$firstPart, applied to the secondPart
     * column.
     */
    @Override
    public void realmSet$secondPart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondPartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.secondPartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondPartColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secondPartColKey, value);
    }

    @Override
    public String realmGet$thirdPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thirdPartColKey);
    }

    /**
     * Same construction-time and null rules as realmSet$firstPart, applied to the thirdPart
     * column.
     */
    @Override
    public void realmSet$thirdPart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thirdPartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thirdPartColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thirdPartColKey, value);
    }

    @Override
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits; values written through this
        // class come from an int and survive intact, while a wider stored value such as 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void realmSet$bitmask(int value) {
        // bitmask is required in the schema, so unlike the string setters there is no null branch
        // in either phase.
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
     * confirmed is also a required column, so the boolean is written directly both during and
     * after construction.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects, sized for six persisted and no computed
        // properties; it must stay in step with LinkRecordColumnInfo and the accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Link", false, 6, 0);
        // hash is the primary key and indexed but not required, so one row may carry a null hash;
        // every primary-key lookup below therefore switches to findFirstNull for that case.
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "firstPart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "secondPart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thirdPart", RealmFieldType.STRING, false, false, false);
        // bitmask and confirmed are the only required columns, matching their primitive Java
        // types, which have no null to store.
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LinkRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LinkRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Link";
    }

    /**
     * Fills the thread's object context, constructs the proxy so it can pick that context up, then
     * clears it so a later construction on this thread cannot inherit this row.
     */
    static app_realm_LinkRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's own schema rather than from the caller, unlike
        // copyOrUpdate, which receives it as a parameter.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LinkRecord.class), false, Collections.<String>emptyList());
        app_realm_LinkRecordRealmProxy obj = new app_realm_LinkRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LinkRecord for object: the object itself if it already lives in this
     * realm, a proxy on an existing row overwritten by update when update is true and the hash
     * matches, or a new row from copy otherwise.
     */
    public static LinkRecord copyOrUpdate(Realm realm, LinkRecordColumnInfo columnInfo, LinkRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen objects that are managed by some realm take this branch; unmanaged and
        // frozen objects fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is refused outright, before the path is even
            // compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already stored here, so it is returned as is and
            // nothing is written or cached.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps input objects to their managed proxies for one operation, so repeated
        // inputs come back as the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkRecord) cachedRealmObject;
        }

        LinkRecord realmObjectCopy = null;
        boolean canUpdate = update;
        // Example: with update true and an existing row whose hash is "a" at object key 7, a proxy
        // for row 7 is built and update overwrites all of its columns; if no row has "a",
        // canUpdate turns false and copy creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(LinkRecord.class);
            long pkColumnKey = columnInfo.hashColKey;
            String pkValue = object.realmGet$hash();
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_realm_LinkRecordRealmProxy();
                    // The proxy is cached before update runs, so the same input reached again
                    // during this operation resolves to this proxy instead of another lookup.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a brand-new row from newObject's six values and returns its proxy; no primary-key
     * lookup happens here, so choosing between new and existing rows is left to copyOrUpdate.
     */
    public static LinkRecord copy(Realm realm, LinkRecordColumnInfo columnInfo, LinkRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LinkRecord) cachedRealmObject;
        }

        LinkRecord unmanagedSource = newObject;
        Table table = realm.getTable(LinkRecord.class);
        // The import flags travel with the builder and govern how it writes the collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.hashColKey, unmanagedSource.realmGet$hash());
        // Values are only collected here; no row exists until createNewObject runs.
        builder.addString(columnInfo.firstPartColKey, unmanagedSource.realmGet$firstPart());
        builder.addString(columnInfo.secondPartColKey, unmanagedSource.realmGet$secondPart());
        builder.addString(columnInfo.thirdPartColKey, unmanagedSource.realmGet$thirdPart());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row, and caching it under the unmanaged source makes a
        // repeated source return this proxy.
        app_realm_LinkRecordRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into the table directly and returns its object key; no proxy is created, and
     * an existing row with the same hash is not reused.
     */
    public static long insert(Realm realm, LinkRecord object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm at the same path is not written again; its
        // current key is returned. Unlike copyOrUpdate, no thread comparison is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.getNativePtr();
        LinkRecordColumnInfo columnInfo = (LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class);
        long pkColumnKey = columnInfo.hashColKey;
        String primaryKeyValue = object.realmGet$hash();
        // A null hash looks for the row whose key is null, since the primary key column is
        // nullable.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$hash());
        } else {
            // A match is not reused: it goes to throwDuplicatePrimaryKeyException, which is where
            // insert and insertOrUpdate differ.
            Table.throwDuplicatePrimaryKeyException(object.realmGet$hash());
        }
        // The key is cached as soon as the row exists, before the remaining columns are written.
        cache.put(object, objKey);
        String firstPartValue = object.realmGet$firstPart();
        // The row was just created, so a null string is skipped rather than written, leaving the
        // column as it was created.
        if (firstPartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstPartColKey, objKey, firstPartValue, false);
        }
        String secondPartValue = object.realmGet$secondPart();
        if (secondPartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondPartColKey, objKey, secondPartValue, false);
        }
        String thirdPartValue = object.realmGet$thirdPart();
        if (thirdPartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartColKey, objKey, thirdPartValue, false);
        }
        // Required columns are always written; the trailing false marks these as ordinary writes,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iteration, and each element is cast to LinkRecord, so any other model type fails
     * with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.getNativePtr();
        LinkRecordColumnInfo columnInfo = (LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class);
        LinkRecord object = null;
        while (objects.hasNext()) {
            object = (LinkRecord) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice is
            // written once rather than reaching the duplicate-key branch on its second pass.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm only has its existing key recorded, so later elements
            // that are the same instance are skipped too.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.hashColKey;
            String primaryKeyValue = object.realmGet$hash();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$hash());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.realmGet$hash());
            }
            cache.put(object, objKey);
            String firstPartValue = object.realmGet$firstPart();
            if (firstPartValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstPartColKey, objKey, firstPartValue, false);
            }
            String secondPartValue = object.realmGet$secondPart();
            if (secondPartValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondPartColKey, objKey, secondPartValue, false);
            }
            String thirdPartValue = object.realmGet$thirdPart();
            if (thirdPartValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartColKey, objKey, thirdPartValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Upsert by hash: creates the row if no row has this key, otherwise overwrites every column of
     * the existing one, and returns the object key.
     */
    public static long insertOrUpdate(Realm realm, LinkRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.getNativePtr();
        LinkRecordColumnInfo columnInfo = (LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class);
        long pkColumnKey = columnInfo.hashColKey;
        String primaryKeyValue = object.realmGet$hash();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Unlike insert, a match is kept and reused, so the writes that follow land on an existing
        // row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$hash());
        }
        cache.put(object, objKey);
        String firstPartValue = object.realmGet$firstPart();
        if (firstPartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstPartColKey, objKey, firstPartValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstPartColKey, objKey, false);
        }
        String secondPartValue = object.realmGet$secondPart();
        if (secondPartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondPartColKey, objKey, secondPartValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondPartColKey, objKey, false);
        }
        String thirdPartValue = object.realmGet$thirdPart();
        if (thirdPartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartColKey, objKey, thirdPartValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-realm skips as the batch insert,
     * but reusing matched rows instead of rejecting them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.getNativePtr();
        LinkRecordColumnInfo columnInfo = (LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class);
        LinkRecord object = null;
        while (objects.hasNext()) {
            object = (LinkRecord) objects.next();
            // Skips objects this operation has already handled, so a repeated instance costs no
            // second lookup or write.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.hashColKey;
            String primaryKeyValue = object.realmGet$hash();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$hash());
            }
            cache.put(object, objKey);
            String firstPartValue = object.realmGet$firstPart();
            if (firstPartValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstPartColKey, objKey, firstPartValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstPartColKey, objKey, false);
            }
            String secondPartValue = object.realmGet$secondPart();
            if (secondPartValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondPartColKey, objKey, secondPartValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondPartColKey, objKey, false);
            }
            String thirdPartValue = object.realmGet$thirdPart();
            if (thirdPartValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartColKey, objKey, thirdPartValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Builds an unmanaged LinkRecord from a managed one, limited by depth; with maxDepth 0, a call
     * at depth 0 copies while a call at depth 1 returns null.
     */
    public static LinkRecord createDetachedCopy(LinkRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input also yields null, so callers need not test before recursing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LinkRecord unmanagedObject;
        // First visit: a fresh LinkRecord is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new LinkRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkRecord) cachedObject.object;
            }
            // Example: first reached at depth 2, a later visit at depth 3 returns the cached copy,
            // while a visit at depth 1 reuses it, lowers minDepth to 1 and refills its fields.
            unmanagedObject = (LinkRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LinkRecord unmanagedCopy = unmanagedObject;
        LinkRecord realmSource = realmObject;
        // Values are copied through the plain LinkRecord setters, nulls included, so the copy
        // holds whatever the row held at this moment.
        unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
        unmanagedCopy.realmSet$firstPart(realmSource.realmGet$firstPart());
        unmanagedCopy.realmSet$secondPart(realmSource.realmGet$secondPart());
        unmanagedCopy.realmSet$thirdPart(realmSource.realmGet$thirdPart());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject, the hash included, into the row behind realmObject and
     * returns realmObject; copyOrUpdate calls it only after finding that row by this same hash.
     */
    static LinkRecord update(Realm realm, LinkRecordColumnInfo columnInfo, LinkRecord realmObject, LinkRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LinkRecord realmObjectTarget = realmObject;
        LinkRecord realmObjectSource = newObject;
        Table table = realm.getTable(LinkRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.hashColKey, realmObjectSource.realmGet$hash());
        builder.addString(columnInfo.firstPartColKey, realmObjectSource.realmGet$firstPart());
        builder.addString(columnInfo.secondPartColKey, realmObjectSource.realmGet$secondPart());
        builder.addString(columnInfo.thirdPartColKey, realmObjectSource.realmGet$thirdPart());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());

        // Applies the collected values to the existing row the builder finds through the primary
        // key, rather than creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or an unusable realm yields this fixed text instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as LinkRecord =
        // proxy[{hash:a},{firstPart:null},{secondPart:b},{thirdPart:null},{bitmask:3},{confirmed:true}],
        // calling each string getter twice.
        StringBuilder stringBuilder = new StringBuilder("LinkRecord = proxy[");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash() != null ? realmGet$hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstPart:");
        stringBuilder.append(realmGet$firstPart() != null ? realmGet$firstPart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondPart:");
        stringBuilder.append(realmGet$secondPart() != null ? realmGet$secondPart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPart:");
        stringBuilder.append(realmGet$thirdPart() != null ? realmGet$thirdPart() : "null");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, the same identity equals compares, so
        // equal proxies hash alike; frozen state is left out, which keeps that true.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 0x100000002 the shift gives 1, the xor gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are the same class and share realm path, frozen state,
        // table name and object key; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        app_realm_LinkRecordRealmProxy other = (app_realm_LinkRecordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy on the same row are therefore not equal, even though
        // their hash codes match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
