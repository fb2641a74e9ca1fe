/*
 * Backs each managed Hall with a row in the Realm table, so every getter and setter reads or
 * writes a column through the ProxyState that binds this instance to its realm and row. The static
 * methods move unmanaged Halls into a realm in three ways: copyOrUpdate/copy/update go through
 * OsObjectBuilder and return proxies, while insert and insertOrUpdate write columns directly by
 * native table pointer and return only row keys. A proxy can only be built after the thread-local
 * BaseRealm.objectContext has been filled with realm, row and column info, because the constructor
 * reads it. HallColumnInfo resolves the column keys that all accessors share, and
 * createExpectedObjectSchemaInfo describes the table layout those keys must match.
 */
package io.realm;

import app.exhibition.Hall;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for Hall: every accessor reads or writes the bound row instead of a Java field.
 * Getter names differ from column names: getTitle maps to "name", getSubtitle to "solrarixId",
 * getCode to "displayName", getLocation to "orderKey", getFloor to "shortName", getDescription to
 * "lowerCaseSearchString", and getSourceMask to "dataSources".
 */
@SuppressWarnings("all")
public class HallRealmProxy extends Hall
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context during injection; null until
     * realm$injectObjectContext has run.
     */
    private HallRealmProxy.HallColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags; every accessor goes through it,
     * and it is null until injection.
     */
    private ProxyState<Hall> proxyState;

    /**
     * Requires proxyState to have been created by realm$injectObjectContext before this body runs,
     * or this line throws a NullPointerException; newProxyInstance and copyOrUpdate therefore fill
     * the thread-local context first. Once construction is marked finished, setters stop taking
     * the under-construction branch and write straight to the row.
     */
    HallRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call cannot rebind the proxy to
        // whatever row the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled just before construction; the realm,
        // row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HallColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRealmId() {
        // Fails fast if the owning realm is no longer usable, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public int getSourceMask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setSourceMask(int value) {
        // While the proxy is still under construction, writes are initial values rather than user
        // edits, so they follow the accept-default rule below.
        if (proxyState.isUnderConstruction()) {
            // If the context did not accept default values, initializer writes are dropped and the
            // row keeps what row creation gave it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the write goes through the table by object key with the trailing
            // flag set, unlike the plain row setter used afterwards.
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction every write checks the realm first, then sets the column on the
            // bound row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
        }
    }

    /**
     * Reads the confirmed column of the bound row after the same validity check that the other
     * getters use.
     */
    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Follows the same construction and default-value rules as setSourceMask, applied to the
        // boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * The name column is required, so null is rejected in both branches with an
     * IllegalArgumentException before any write happens.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null check is needed in this branch too: an initializer that assigns null still
            // fails, unless defaults are not accepted, in which case the early return above skips
            // it.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Checked after checkIfValid, so a closed realm reports that state before a null
            // argument is reported.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.solrarixIdIndex);
    }

    /**
     * solrarixId is required, so null is rejected whether or not the proxy is under construction.
     */
    @Override
    public void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solrarixId' to null.");
            }
            row.getTable().setString(columnInfo.solrarixIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solrarixId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.solrarixIdIndex, value);
        }
    }

    @Override
    public String getCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * displayName is required: null throws in both branches, and the validity check runs first
     * outside construction.
     */
    @Override
    public void setCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
        }
    }

    @Override
    public String getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * orderKey is required; this follows the same pattern as setTitle, with the rejection naming
     * the orderKey column.
     */
    @Override
    public void setLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
        }
    }

    @Override
    public String getFloor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameIndex);
    }

    /**
     * shortName is the first of the two nullable string columns, so null clears the column instead
     * of throwing.
     */
    @Override
    public void setFloor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null initializer value becomes an explicit null in the column; the return skips
            // the string write below.
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, null maps to setNull and any other value to setString on the
            // bound row.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shortNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shortNameIndex, value);
            }
        }
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    /**
     * lowerCaseSearchString is nullable, so this setter handles null the same way setFloor does
     * rather than throwing like the required string setters.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null value is stored as null through the table, and the method
            // returns before the string write.
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, value);
            }
        }
    }

    /**
     * realmId is the primary key; its value is fixed when the row is created, so this setter never
     * writes to the column.
     */
    @Override
    public void setRealmId(String value) {
        // Initializer assignments during construction are ignored silently, because the row
        // already carries its key.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Any later change attempt checks the realm and then throws a RealmException, whatever the
        // value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Exposes the binding so static helpers can read another proxy's realm and row when deciding
     * whether it is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Resolves an unmanaged or foreign Hall to a managed one. It returns the object itself if it
     * already belongs to this realm, reuses a proxy from the cache, updates the row that has the
     * same realmId when update is true and such a row exists, and otherwise creates a new row
     * through copy.
     */
    @SuppressWarnings("cast")
    public static Hall copyOrUpdate(Realm realm, HallColumnInfo columnInfo, Hall object, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies bound to a realm are checked here; frozen objects and unmanaged Halls
        // go on to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread throws
                // even if it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from the same file on the same thread is already managed here, so it
                // is returned unchanged with no writes.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made earlier in this operation, so an
        // object met twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Hall) cachedRealmObject;
        }

        Hall realmObject = null;
        boolean canUpdate = update;
        // With update false, no lookup happens and copy creates a new row, which fails on a
        // duplicate key.
        if (canUpdate) {
            Table table = realm.getTable(Hall.class);
            long pkColumnKey = columnInfo.realmIdIndex;
            // Looks up the existing row by primary key; NO_MATCH switches to copy with a fresh
            // row.
            long rowIndex = table.findFirstString(pkColumnKey, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the context to the matched row so the new proxy attaches to it; the
                    // cache entry is added before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HallRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a stale realm and row from staying in the
                    // thread-local context if construction throws.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row and returns that proxy; copy builds a new row from the
        // object's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all nine of newObject's values and returns a proxy bound to it,
     * unless the cache already maps this object.
     */
    public static Hall copy(Realm realm, HallColumnInfo columnInfo, Hall newObject, boolean update,
                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Hall) cachedRealmObject;
        }

        // The builder collects values keyed by column key and writes them in a single
        // createNewObject call, with the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Hall.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSourceMask());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.nameIndex, newObject.getTitle());
        builder.addString(columnInfo.solrarixIdIndex, newObject.getSubtitle());
        builder.addString(columnInfo.displayNameIndex, newObject.getCode());
        builder.addString(columnInfo.orderKeyIndex, newObject.getLocation());
        builder.addString(columnInfo.shortNameIndex, newObject.getFloor());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.getDescription());

        // Create the underlying object and cache it
        HallRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before returning makes a later reference to the same source object in this
        // operation reuse this row instead of making a second one.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes one Hall as a new row and returns its row key without creating a proxy. A Hall that
     * is already a live proxy of this realm returns its existing key, and a matching primary key
     * already in the table raises a duplicate-key exception.
     */
    public static long insert(Realm realm, Hall object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matches on realm path only: a live proxy from the same file returns its own object
            // key, and nothing is written.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Hall.class);
        long tableNativePtr = table.getNativePtr();
        HallColumnInfo columnInfo = (HallColumnInfo) realm.getSchema().getColumnInfo(Hall.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = object.getRealmId();
        // A null realmId skips the lookup, so rowKey stays NO_MATCH and a row is created with a
        // null primary key value.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // NO_MATCH means the key is free, so a row carrying that key is created here; any other
        // result is a collision.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that already exists is reported through throwDuplicatePrimaryKeyException
            // instead of being overwritten, which is what separates insert from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row key before the columns are filled, keyed by the source object.
        cache.put(object, rowKey);
        // Number and boolean columns are written unconditionally; the false flag marks these as
        // ordinary writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getSourceMask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
        // Null string values are skipped rather than written, so the new row keeps whatever row
        // creation left in that column.
        String realmGet$name = object.getTitle();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, realmGet$name, false);
        }
        String realmGet$solrarixId = object.getSubtitle();
        if (realmGet$solrarixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solrarixIdIndex, rowKey, realmGet$solrarixId, false);
        }
        String realmGet$displayName = object.getCode();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, realmGet$displayName, false);
        }
        String realmGet$orderKey = object.getLocation();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
        }
        String realmGet$shortName = object.getFloor();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowKey, realmGet$shortName, false);
        }
        String realmGet$lowerCaseSearchString = object.getDescription();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowKey, realmGet$lowerCaseSearchString, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: it handles each Hall from the iterator in turn, resolving the table,
     * native pointer and column keys once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Hall.class);
        long tableNativePtr = table.getNativePtr();
        HallColumnInfo columnInfo = (HallColumnInfo) realm.getSchema().getColumnInfo(Hall.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        Hall object;
        while (objects.hasNext()) {
            object = (Hall) objects.next();
            // An object already in the cache was written earlier in this batch or an enclosing
            // call, so it is skipped instead of being inserted again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Live proxies from the same realm path are recorded with their existing key and
                // not written.
                if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same key handling as single insert: a null realmId creates a row with a null key,
            // and an existing key throws a duplicate-key exception.
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, matching the single-object insert.
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getSourceMask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
            String realmGet$name = object.getTitle();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, realmGet$name, false);
            }
            String realmGet$solrarixId = object.getSubtitle();
            if (realmGet$solrarixId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.solrarixIdIndex, rowKey, realmGet$solrarixId, false);
            }
            String realmGet$displayName = object.getCode();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, realmGet$displayName, false);
            }
            String realmGet$orderKey = object.getLocation();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
            }
            String realmGet$shortName = object.getFloor();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowKey, realmGet$shortName, false);
            }
            String realmGet$lowerCaseSearchString = object.getDescription();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowKey, realmGet$lowerCaseSearchString, false);
            }
        }
    }

    /**
     * Upsert by primary key: it reuses the row with the same realmId, or creates one, then
     * overwrites every column from the object. Unlike insert, it never throws for an existing key.
     */
    public static long insertOrUpdate(Realm realm, Hall object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Hall.class);
        long tableNativePtr = table.getNativePtr();
        HallColumnInfo columnInfo = (HallColumnInfo) realm.getSchema().getColumnInfo(Hall.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // An existing row is kept as is and reused; only a missing key creates a new row.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before the writes so that later callers in the same operation see this object
        // as done.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getSourceMask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
        String realmGet$name = object.getTitle();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
        }
        String realmGet$solrarixId = object.getSubtitle();
        if (realmGet$solrarixId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solrarixIdIndex, rowKey, realmGet$solrarixId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.solrarixIdIndex, rowKey, false);
        }
        String realmGet$displayName = object.getCode();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
        }
        String realmGet$orderKey = object.getLocation();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowKey, false);
        }
        String realmGet$shortName = object.getFloor();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowKey, realmGet$shortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowKey, false);
        }
        String realmGet$lowerCaseSearchString = object.getDescription();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowKey, realmGet$lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch upsert with the same per-object steps as the single insertOrUpdate, sharing one table
     * lookup and one set of column keys across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Hall.class);
        long tableNativePtr = table.getNativePtr();
        HallColumnInfo columnInfo = (HallColumnInfo) realm.getSchema().getColumnInfo(Hall.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        Hall object;
        while (objects.hasNext()) {
            object = (Hall) objects.next();
            // Objects already in the cache are skipped, so a Hall that appears twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // A match leaves rowKey pointing at the existing row, and the writes below overwrite
            // it in place.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getSourceMask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
            String realmGet$name = object.getTitle();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
            }
            String realmGet$solrarixId = object.getSubtitle();
            if (realmGet$solrarixId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.solrarixIdIndex, rowKey, realmGet$solrarixId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.solrarixIdIndex, rowKey, false);
            }
            String realmGet$displayName = object.getCode();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
            }
            String realmGet$orderKey = object.getLocation();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowKey, false);
            }
            String realmGet$shortName = object.getFloor();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowKey, realmGet$shortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowKey, false);
            }
            String realmGet$lowerCaseSearchString = object.getDescription();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowKey, realmGet$lowerCaseSearchString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed Hall into a plain Hall. It returns null past maxDepth or for null input,
     * and uses the cache to return one copy per source object.
     */
    public static Hall createDetachedCopy(Hall realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first, so with maxDepth 0 a call at depth 1 returns null without
        // touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Hall unmanagedObject;
        // On first sight the copy is cached with the depth where it was met, before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new Hall();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Hall) cachedObject.object;
            }
            // Reached when the object is met again at a shallower depth, for example first at
            // depth 3 and now at depth 1. The same instance is refilled, and minDepth drops to 1,
            // so a later visit at depth 2 returns it at once.
            unmanagedObject = (Hall) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All nine columns are plain values with no links to follow, so depth matters only for
        // whether this object is copied at all.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setSourceMask(realmObject.getSourceMask());
        unmanagedObject.setConfirmed(realmObject.isConfirmed());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setLocation(realmObject.getLocation());
        unmanagedObject.setFloor(realmObject.getFloor());
        unmanagedObject.setDescription(realmObject.getDescription());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with the realm, row and this realm's column info, constructs
     * the proxy, which picks them up through injection, and clears the context so a later
     * construction does not reuse them.
     */
    static HallRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The two trailing arguments turn off default-value acceptance and exclude no fields, so
        // initializer writes from Hall's constructor are dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Hall.class), false, Collections.<String> emptyList());
        HallRealmProxy obj = new HallRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all of newObject's values onto the existing object and returns realmObject, the proxy
     * that copyOrUpdate already bound to that row.
     */
    static Hall update(Realm realm, HallColumnInfo columnInfo, Hall realmObject, Hall newObject, Map<RealmModel, RealmObjectProxy> cache,
                       Set<ImportFlag> flags) {

        // Uses the same builder steps as copy; only the final call differs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Hall.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSourceMask());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.nameIndex, newObject.getTitle());
        builder.addString(columnInfo.solrarixIdIndex, newObject.getSubtitle());
        builder.addString(columnInfo.displayNameIndex, newObject.getCode());
        builder.addString(columnInfo.orderKeyIndex, newObject.getLocation());
        builder.addString(columnInfo.shortNameIndex, newObject.getFloor());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.getDescription());

        // Applies the collected values to the existing object rather than creating a new one, so
        // the returned proxy reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed-over object prints a fixed marker rather than throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Hall = proxy[");
        // Labels use column names, not getter names, so getTitle appears as name and getCode as
        // displayName.
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getSourceMask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solrarixId:");
        stringBuilder.append(getSubtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(getLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        // Only the two nullable columns are checked; they print the text null when empty.
        stringBuilder.append(getFloor() != null ? getFloor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from realm path, table name and object key, not from field values, so it
        // stays stable while the row's contents change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000001 the shift gives 1 and the XOR
        // gives 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same file,
     * at the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain Hall is never equal to a proxy, even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        HallRealmProxy aHall = (HallRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHall.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means two frozen copies taken at different versions of the same row
        // are unequal, though their hashCodes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHall.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once file, version and table match, identity is decided by object key alone.
        return proxyState.getRow$realm().getObjectKey() == aHall.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the schema built once at class load, so the layout that HallColumnInfo resolves
     * against can be compared with it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from a realm's actual schema; the result is what the static methods and
     * injected proxies rely on.
     */
    public static HallColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HallColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this proxy needs: nine persisted columns plus one computed backlink,
     * matching the two counts passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Hall", false, 9, 1);
        // The flags after the type are primary key, indexed and required; realmId is the only
        // primary key and is required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false,true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false,true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false,true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false,true);
        builder.addPersistedProperty("", "solrarixId", RealmFieldType.STRING, false, false,true);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false,true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false,true);
        // shortName and lowerCaseSearchString are the two columns marked not required, which is
        // why only setFloor and setDescription accept null.
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false,false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false,false);
        // stands is a computed backlink listing Stand objects whose hall link points here; it has
        // no column of its own.
        builder.addComputedLinkProperty("stands", "Stand", "hall");
        return builder.build();
    }

    /**
     * Holds the column key for each persisted field, looked up by name in a concrete schema so
     * that accessors can address columns directly.
     */
    static final class HallColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long nameIndex;
        long solrarixIdIndex;
        long displayNameIndex;
        long orderKeyIndex;
        long shortNameIndex;
        long lowerCaseSearchStringIndex;

        /**
         * Requires a Hall entry in schemaInfo; each addColumnDetails call records the column under
         * its name and returns its key.
         */
        HallColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Hall");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.solrarixIdIndex = addColumnDetails("solrarixId", "solrarixId", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.shortNameIndex = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            // Registers the stands backlink from Stand.hall so it can be resolved with the
            // persisted columns.
            addBacklinkDetails(schemaInfo, "stands", "Stand", "hall");
        }

        /**
         * Copies every column key from src to dst; both must be HallColumnInfo instances or the
         * casts throw.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HallColumnInfo src_ = (HallColumnInfo) src;
            final HallColumnInfo dst_ = (HallColumnInfo) dst;
            dst_.realmIdIndex = src_.realmIdIndex;
            dst_.dataSourcesIndex = src_.dataSourcesIndex;
            dst_.confirmedIndex = src_.confirmedIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.solrarixIdIndex = src_.solrarixIdIndex;
            dst_.displayNameIndex = src_.displayNameIndex;
            dst_.orderKeyIndex = src_.orderKeyIndex;
            dst_.shortNameIndex = src_.shortNameIndex;
            dst_.lowerCaseSearchStringIndex = src_.lowerCaseSearchStringIndex;
        }
    }
}
