/*
 * Maps SponsorMultiBindingContent objects onto rows of a Realm table with five columns: a string
 * primary key realmId, nullable strings sponsorKey and placeKey, a required boolean confirmed and
 * a required integer bitmask. A column-info holder resolves each property name to a column key for
 * a given schema. The accessors read or write the bound row through those keys, and most of them
 * first check that the owning Realm is still valid. Proxies take their realm, row and column info
 * from the thread-local object context, which newProxyInstance and copyOrUpdate fill just before
 * construction and clear just after. The static copy, update, insert and insertOrUpdate paths move
 * values from plain objects into the table, using a caller-supplied cache so each source object is
 * handled once per import, while createDetachedCopy reads a managed object back into a plain one.
 */
package io.realm;

import app.sponsor.SponsorMultiBindingContent;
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
 * Managed proxy for SponsorMultiBindingContent, stored in the "SponsorMultiBindingContent" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from SponsorMultiBindingContent.
 */
@SuppressWarnings("all")
public class SponsorMultiBindingContentRealmProxy extends SponsorMultiBindingContent
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the five persisted properties, looked up by name in the
     * schema. The accessors and the copy paths index rows with these keys rather than with
     * property names.
     */
    static final class SponsorMultiBindingContentColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long sponsorKeyColKey;
        long placeKeyColKey;
        long confirmedColKey;
        long bitmaskColKey;

        SponsorMultiBindingContentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 sizes the column map for the five addColumnDetails calls that follow.
            super(5);
            // The keys come from the named table in the schema passed in, so an instance's values
            // only hold for that schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorMultiBindingContent");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.sponsorKeyColKey = addColumnDetails("sponsorKey", "sponsorKey", objectSchemaInfo);
            this.placeKeyColKey = addColumnDetails("placeKey", "placeKey", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SponsorMultiBindingContentColumnInfo src = (SponsorMultiBindingContentColumnInfo) rawSrc;
            final SponsorMultiBindingContentColumnInfo dst = (SponsorMultiBindingContentColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.sponsorKeyColKey = src.sponsorKeyColKey;
            dst.placeKeyColKey = src.placeKeyColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
        }
    }

    /**
     * Built once when the class loads and returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it through the column
     * keys.
     */
    private SponsorMultiBindingContentColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, the row and the construction and
     * default-value flags that the setters consult.
     */
    private ProxyState<SponsorMultiBindingContent> proxyState;

    SponsorMultiBindingContentRealmProxy() {
        // proxyState must already be set when this body runs, otherwise this line throws
        // NullPointerException. Marking construction finished moves later setter calls from their
        // construction branch to the normal write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; newProxyInstance fetches it
        // by SponsorMultiBindingContent.class, and copyOrUpdate passes in the holder it was given.
        this.columnInfo = (SponsorMultiBindingContentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SponsorMultiBindingContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$realmId() {
        // Validates the realm before touching the row, so a closed realm or a call from the wrong
        // thread fails with the realm's exception instead of a read through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void realmSet$realmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        // After construction, any call that passes the validity check throws, even when the value
        // equals the current key. The primary key can therefore only be set when the row is
        // created, by copy or insert.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$sponsorKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sponsorKeyColKey);
    }

    @Override
    public void realmSet$sponsorKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate both pass false for this flag, so for the proxies
            // they build, writes made during construction are dropped and the row keeps the values
            // already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sponsorKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sponsorKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sponsorKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sponsorKeyColKey, value);
    }

    @Override
    public String realmGet$placeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeKeyColKey);
    }

    @Override
    public void realmSet$placeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeKeyColKey, value);
    }

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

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

    @Override
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits. A value
        // stored as a long outside int range, such as 4294967297 (2^32 + 1), reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void realmSet$bitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the integer column, so every int written here reads back
            // unchanged through realmGet$bitmask.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the schema this proxy expects: the class name, not embedded, five persisted and
        // zero computed properties. Each property follows, with flags in the order primary key,
        // indexed, required. realmId is primary and indexed but optional, which is why the lookups
        // below search for null keys with findFirstNull. The two key strings have all flags false,
        // while confirmed and bitmask are required. The names here must match those used in the
        // column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SponsorMultiBindingContent", false, 5, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "sponsorKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "placeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new holder on each call, with key values taken from the schemaInfo passed in.
     */
    public static SponsorMultiBindingContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorMultiBindingContentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SponsorMultiBindingContent";
    }

    /**
     * The proxy constructor takes no arguments, so this fills the thread-local object context with
     * the realm, the row, this class's column info, no default values and no excluded fields. It
     * then constructs the proxy while the context is set and clears the context, so a later
     * construction on this thread cannot pick up the same row.
     */
    static SponsorMultiBindingContentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorMultiBindingContent.class), false, Collections.<String>emptyList());
        SponsorMultiBindingContentRealmProxy obj = new SponsorMultiBindingContentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy already in this realm's file comes
     * back unchanged, a proxy from another thread is rejected, and a result already cached in this
     * import is reused. With update true it looks up a row by realmId, binds a proxy to it and
     * overwrites it through update. When update is false or no row matches, copy creates a new
     * row.
     */
    public static SponsorMultiBindingContent copyOrUpdate(Realm realm, SponsorMultiBindingContentColumnInfo columnInfo, SponsorMultiBindingContent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block, so they are always copied or used for an
        // update, even if they came from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a proxy from another thread fails even when
            // it points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed result for one import, so an object
        // reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorMultiBindingContent) cachedRealmObject;
        }

        SponsorMultiBindingContent realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SponsorMultiBindingContent.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.realmGet$realmId();
            // For realmId "a1" the search is findFirstString(pkColumnKey, "a1"). For a null
            // realmId it is findFirstNull. Either search finds at most one row, because the
            // primary key is unique.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // try/finally clears the thread-local context even if building the proxy throws.
                // The proxy is cached before update runs.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new SponsorMultiBindingContentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with an existing realmId goes to update on the bound proxy.
        // Update true with an unknown realmId, or update false, goes to copy and a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SponsorMultiBindingContent copy(Realm realm, SponsorMultiBindingContentColumnInfo columnInfo, SponsorMultiBindingContent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached managed object if this source was already copied in the same import,
        // so no second row is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorMultiBindingContent) cachedRealmObject;
        }

        SponsorMultiBindingContent unmanagedSource = newObject;
        Table table = realm.getTable(SponsorMultiBindingContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.realmGet$realmId());
        builder.addString(columnInfo.sponsorKeyColKey, unmanagedSource.realmGet$sponsorKey());
        builder.addString(columnInfo.placeKeyColKey, unmanagedSource.realmGet$placeKey());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row through the thread-local context.
        SponsorMultiBindingContentRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes the object directly into the table with native setters, without creating a proxy, and
     * returns the row's object key. A live proxy already in this file only returns its existing
     * key. If a row with the same realmId already exists, throwDuplicatePrimaryKeyException raises
     * an error, so insert never overwrites. Null strings are skipped and those columns keep their
     * state from row creation, while confirmed and bitmask are always written.
     */
    public static long insert(Realm realm, SponsorMultiBindingContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SponsorMultiBindingContent.class);
        long tableNativePtr = table.getNativePtr();
        SponsorMultiBindingContentColumnInfo columnInfo = (SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(SponsorMultiBindingContent.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
        }
        // The key is recorded against the source object as soon as the row exists, before any
        // field is written.
        cache.put(object, objKey);
        String sponsorKeyValue = object.realmGet$sponsorKey();
        if (sponsorKeyValue != null) {
            // The final false marks this as an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorKeyColKey, objKey, sponsorKeyValue, false);
        }
        String placeKeyValue = object.realmGet$placeKey();
        if (placeKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeKeyColKey, objKey, placeKeyValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        return objKey;
    }

    /**
     * Batch form of insert that fetches the table, native pointer and column info once for the
     * whole iteration. Objects already in the cache are skipped, and live proxies in this file
     * only record their existing key. Every other object gets a new row or hits the duplicate-key
     * exception, which ends the loop after the objects before it have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorMultiBindingContent.class);
        long tableNativePtr = table.getNativePtr();
        SponsorMultiBindingContentColumnInfo columnInfo = (SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(SponsorMultiBindingContent.class);
        SponsorMultiBindingContent object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a SponsorMultiBindingContent; any other model type
            // throws ClassCastException here.
            object = (SponsorMultiBindingContent) objects.next();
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
            } else {
                Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String sponsorKeyValue = object.realmGet$sponsorKey();
            if (sponsorKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sponsorKeyColKey, objKey, sponsorKeyValue, false);
            }
            String placeKeyValue = object.realmGet$placeKey();
            if (placeKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeKeyColKey, objKey, placeKeyValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        }
    }

    /**
     * Works like insert, except that a matching realmId reuses the existing row instead of
     * throwing, and every column is overwritten. A null string is written with nativeSetNull, so
     * for example a row with sponsorKey "s1", updated from an object whose sponsorKey is null,
     * ends with sponsorKey null.
     */
    public static long insertOrUpdate(Realm realm, SponsorMultiBindingContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SponsorMultiBindingContent.class);
        long tableNativePtr = table.getNativePtr();
        SponsorMultiBindingContentColumnInfo columnInfo = (SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(SponsorMultiBindingContent.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            // A row is created only when none has this key; otherwise objKey already points at the
            // row to overwrite.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String sponsorKeyValue = object.realmGet$sponsorKey();
        if (sponsorKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorKeyColKey, objKey, sponsorKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorKeyColKey, objKey, false);
        }
        String placeKeyValue = object.realmGet$placeKey();
        if (placeKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeKeyColKey, objKey, placeKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeKeyColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that applies the same per-object rules. It skips cached objects
     * and records the existing key of live proxies in this file without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorMultiBindingContent.class);
        long tableNativePtr = table.getNativePtr();
        SponsorMultiBindingContentColumnInfo columnInfo = (SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(SponsorMultiBindingContent.class);
        SponsorMultiBindingContent object = null;
        while (objects.hasNext()) {
            object = (SponsorMultiBindingContent) objects.next();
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
            String sponsorKeyValue = object.realmGet$sponsorKey();
            if (sponsorKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sponsorKeyColKey, objKey, sponsorKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sponsorKeyColKey, objKey, false);
            }
            String placeKeyValue = object.realmGet$placeKey();
            if (placeKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeKeyColKey, objKey, placeKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeKeyColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        }
    }

    public static SponsorMultiBindingContent createDetachedCopy(SponsorMultiBindingContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds a plain SponsorMultiBindingContent holding the source's values, or returns null
        // when the depth limit is passed or the source is null. The cache stores each copy with
        // the smallest depth at which its source was seen. A visit at that depth or deeper reuses
        // the copy, while a shallower visit refills it and lowers minDepth. For example, a source
        // seen at depth 2 and then at depth 1 is refilled and gets minDepth 1, and a later visit
        // at depth 3 returns the copy as is.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorMultiBindingContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorMultiBindingContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SponsorMultiBindingContent) cachedObject.object;
            }
            unmanagedObject = (SponsorMultiBindingContent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SponsorMultiBindingContent unmanagedCopy = unmanagedObject;
        SponsorMultiBindingContent realmSource = realmObject;
        // Values are copied one field at a time from the source's getters into the plain object's
        // setters.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$sponsorKey(realmSource.realmGet$sponsorKey());
        unmanagedCopy.realmSet$placeKey(realmSource.realmGet$placeKey());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());

        return unmanagedObject;
    }

    static SponsorMultiBindingContent update(Realm realm, SponsorMultiBindingContentColumnInfo columnInfo, SponsorMultiBindingContent realmObject, SponsorMultiBindingContent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the row bound to realmObject with all five values of newObject and returns
        // the same proxy. copyOrUpdate calls it only after finding a row with the same realmId, so
        // the key written back equals the row's own key.
        SponsorMultiBindingContent realmObjectTarget = realmObject;
        SponsorMultiBindingContent realmObjectSource = newObject;
        Table table = realm.getTable(SponsorMultiBindingContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.sponsorKeyColKey, realmObjectSource.realmGet$sponsorKey());
        builder.addString(columnInfo.placeKeyColKey, realmObjectSource.realmGet$placeKey());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());

        // Applies the collected values to the existing row in one call rather than creating a new
        // row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text here instead of reading the row through the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, it prints SponsorMultiBindingContent =
        // proxy[{realmId:a1},{sponsorKey:null},{placeKey:p1},{confirmed:true},{bitmask:3}], with
        // null strings shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("SponsorMultiBindingContent = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorKey:");
        stringBuilder.append(realmGet$sponsorKey() != null ? realmGet$sponsorKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeKey:");
        stringBuilder.append(realmGet$placeKey() != null ? realmGet$placeKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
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
        // Because classes are compared with getClass, neither a subclass nor a plain
        // SponsorMultiBindingContent ever equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SponsorMultiBindingContentRealmProxy other = (SponsorMultiBindingContentRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
