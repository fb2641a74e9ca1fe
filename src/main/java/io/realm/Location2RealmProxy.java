/*
 * Maps Location2 objects onto rows of a six-column table keyed by the string column id. Instance
 * accessors read and write the one row bound to the proxy. Static helpers copy unmanaged objects
 * into a Realm, update existing rows, write columns straight through the native table pointer, or
 * build detached copies. A proxy works only after realm$injectObjectContext has taken the realm,
 * row and column keys from the per-thread object context; newProxyInstance and copyOrUpdate set
 * that context just before calling the constructor and clear it right after. The helpers take a
 * caller-supplied cache map so objects already handled are reused or skipped.
 */
package io.realm;

import app.routing.edge.Location2;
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
 * Managed proxy for Location2, stored in the "Location2" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Location2.
 */
@SuppressWarnings("all")
public class Location2RealmProxy extends Location2
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, resolved from the schema once. Every accessor
     * and static helper passes these keys to the row or table, so a key that is stale or wrong
     * would read or write the wrong column.
     */
    static final class Location2ColumnInfo extends ColumnInfo {
        long idColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long nameColKey;
        long buildingColKey;
        long floorColKey;

        /**
         * Each addColumnDetails call looks up a property by name in the "Location2" object schema
         * and returns that property's column key. The count passed to super matches the six
         * properties registered here; a new column needs a new field, a line here and a line in
         * copy.
         */
        Location2ColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Location2");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.buildingColKey = addColumnDetails("building", "building", objectSchemaInfo);
            this.floorColKey = addColumnDetails("floor", "floor", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst, so dst then resolves the same columns as src. A
         * column key field left out of this method would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Location2ColumnInfo src = (Location2ColumnInfo) rawSrc;
            final Location2ColumnInfo dst = (Location2ColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.nameColKey = src.nameColKey;
            dst.buildingColKey = src.buildingColKey;
            dst.floorColKey = src.floorColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors use it to turn property names into
     * column keys.
     */
    private Location2ColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. Nearly every instance
     * method dereferences it, so it must be set before any of them runs.
     */
    private ProxyState<Location2> proxyState;

    Location2RealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have filled it from
        // the per-thread context. Setters called before this line take their isUnderConstruction
        // branch; after it they write to the live row.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's current object context, which the caller
     * must have set.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot overwrite the bound row or
        // the column keys.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Location2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Location2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getKey() {
        // checkIfValid comes first so a read on a realm that is no longer usable throws instead of
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void setKey(String value) {
        // While the object is being built, assignments to the key are ignored without error, so a
        // value set during construction never overrides the primary key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the primary key cannot be reassigned. Any call that passes the
        // validity check ends in this exception, even when the value equals the current key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so only the low 32 bits come back; a
        // stored value of 2^32 + 7 reads as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void setBitmask(int value) {
        // During construction a write is kept only when acceptDefaultValue is set.
        // newProxyInstance and copyOrUpdate pass false, so values assigned while the object is
        // being built are dropped and the row keeps what the builder or table already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value, going through the table with
            // the row's object key because the proxy is not finished yet.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the value goes straight to the bound row after the validity check.
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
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
            // A null name is stored as a null cell rather than as a string, because the name
            // column is nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null rule applies: null clears the cell and any other value
        // is written as a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String getBuilding() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buildingColKey);
    }

    @Override
    public void setBuilding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buildingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buildingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buildingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buildingColKey, value);
    }

    @Override
    public String getFloor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.floorColKey);
    }

    @Override
    public void setFloor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.floorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.floorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.floorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.floorColKey, value);
    }

    /**
     * Describes the table as this class expects it: six persisted properties and no computed ones,
     * in the same order as the column info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Location2", false, 6, 0);
        // The id column is flagged as primary key and indexed, and is not required, which is why
        // the lookups below handle a null key with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, true, false);
        // bitmask and confirmed are required, unlike the three optional string columns that
        // follow.
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "building", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "floor", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static Location2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Location2ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Location2";
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, running the
     * constructor, then clearing the context. acceptDefaultValue is false and no fields are
     * excluded.
     */
    static Location2RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Location2.class), false, Collections.<String>emptyList());
        Location2RealmProxy obj = new Location2RealmProxy();
        // Clearing right after construction keeps the context of this row from leaking into the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Location2 for object. An object already managed by this same realm file
     * comes back as is. One already in cache returns its cached copy. When update is true and a
     * row with the same key exists, that row is overwritten. Otherwise a new row is made through
     * copy.
     */
    public static Location2 copyOrUpdate(Realm realm, Location2ColumnInfo columnInfo, Location2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip this block, so they are always copied or
        // updated instead of being returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object bound to another thread is rejected before any read of its fields.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching by file path means an object from another realm instance on the same file
            // counts as already stored, so no duplicate row is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Location2) cachedRealmObject;
        }

        Location2 realmObjectCopy = null;
        // canUpdate starts equal to update and falls back to false when no row has the key, so
        // update with no match turns into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Location2.class);
            long pkColumnKey = columnInfo.idColKey;
            String pkValue = object.getKey();
            // Finds the row for the key, using a null search when the key is null. For key "A1"
            // the result is the object key of the first row whose id is "A1", or Table.NO_MATCH.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a new proxy to the matched row in the same set-construct-clear order
                    // as newProxyInstance. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new Location2RealmProxy();
                    // The proxy goes into the cache before update writes any values, so later
                    // lookups of the same source object get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row in place; copy builds a new row and may still fail on
        // a key that already exists.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's six values in one step, wraps it in a proxy and caches it.
     * A source object already in cache returns its earlier copy without writing.
     */
    public static Location2 copy(Realm realm, Location2ColumnInfo columnInfo, Location2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Location2) cachedRealmObject;
        }

        Location2 unmanagedSource = newObject;
        Table table = realm.getTable(Location2.class);
        // The builder gathers every column value first and writes them when createNewObject runs,
        // so a new row is never written with only some of its fields.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.nameColKey, unmanagedSource.getName());
        builder.addString(columnInfo.buildingColKey, unmanagedSource.getBuilding());
        builder.addString(columnInfo.floorColKey, unmanagedSource.getFloor());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        Location2RealmProxy managedCopy = newProxyInstance(realm, row);
        // The unmanaged source maps to its managed copy, so a later call with the same source
        // returns this proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object as a new row through the native table pointer and returns that row's
     * object key. An object already managed by this realm file returns its existing key and writes
     * nothing.
     */
    public static long insert(Realm realm, Location2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Location2.class);
        long tableNativePtr = table.getNativePtr();
        Location2ColumnInfo columnInfo = (Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getKey();
        // The primary key lookup comes before any write, so a key that already exists fails before
        // any column is changed.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        } else {
            // insert never overwrites: an existing row with this key, including an existing null
            // key, throws here.
            Table.throwDuplicatePrimaryKeyException(object.getKey());
        }
        // The cache records source object to object key so the iterator version can skip objects
        // it has already written.
        cache.put(object, objKey);
        // The final false on each native write means the value is not stored as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String nameValue = object.getName();
        // Null strings are not written; the row was just created, so those cells keep the value
        // the row had on creation.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String buildingValue = object.getBuilding();
        if (buildingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildingColKey, objKey, buildingValue, false);
        }
        String floorValue = object.getFloor();
        if (floorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, objKey, floorValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of single-object insert: the same key rules and per-column writes, with the table
     * pointer and column info fetched once for the whole iterator. Every element must be a
     * Location2 or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Location2.class);
        long tableNativePtr = table.getNativePtr();
        Location2ColumnInfo columnInfo = (Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class);
        Location2 object = null;
        while (objects.hasNext()) {
            object = (Location2) objects.next();
            // An object met earlier in this batch, or cached by the caller, is skipped, so a
            // repeated element does not trip the duplicate key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String buildingValue = object.getBuilding();
            if (buildingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buildingColKey, objKey, buildingValue, false);
            }
            String floorValue = object.getFloor();
            if (floorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, objKey, floorValue, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten rather than treated as an
     * error, and the object key is returned either way.
     */
    public static long insertOrUpdate(Realm realm, Location2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Location2.class);
        long tableNativePtr = table.getNativePtr();
        Location2ColumnInfo columnInfo = (Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getKey();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // No else branch: when the key already exists, objKey keeps the found row and the writes
        // below overwrite it.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        // A reused row may hold old values, so a null string is written as an explicit null
        // instead of being skipped as insert does.
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String buildingValue = object.getBuilding();
        if (buildingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildingColKey, objKey, buildingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buildingColKey, objKey, false);
        }
        String floorValue = object.getFloor();
        if (floorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, objKey, floorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of single-object insertOrUpdate, with the same overwrite and explicit-null rules
     * applied to each element in turn.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Location2.class);
        long tableNativePtr = table.getNativePtr();
        Location2ColumnInfo columnInfo = (Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class);
        Location2 object = null;
        while (objects.hasNext()) {
            object = (Location2) objects.next();
            // Elements already in the cache are passed over, so an object repeated in the iterator
            // is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String buildingValue = object.getBuilding();
            if (buildingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buildingColKey, objKey, buildingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buildingColKey, objKey, false);
            }
            String floorValue = object.getFloor();
            if (floorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.floorColKey, objKey, floorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.floorColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged Location2 and returns it, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each source to its copy
     * and the smallest depth at which it was reached.
     */
    public static Location2 createDetachedCopy(Location2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is checked first: with maxDepth 0, depth 0 copies and depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Location2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Location2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source already copied at the same or a smaller depth returns that copy. If it
                // was first reached at depth 3 and is reached again at depth 1, minDepth becomes 1
                // and the fields are copied again.
                return (Location2) cachedObject.object;
            }
            unmanagedObject = (Location2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Location2 unmanagedCopy = unmanagedObject;
        Location2 realmSource = realmObject;
        // setKey on the unmanaged copy works as a plain setter; only a managed proxy refuses to
        // change the key.
        unmanagedCopy.setKey(realmSource.getKey());
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setBuilding(realmSource.getBuilding());
        unmanagedCopy.setFloor(realmSource.getFloor());

        return unmanagedObject;
    }

    /**
     * Overwrites the already managed row behind realmObject with all six values from newObject and
     * returns realmObject. The row is found by the primary key that the builder is given.
     */
    static Location2 update(Realm realm, Location2ColumnInfo columnInfo, Location2 realmObject, Location2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Location2 realmObjectTarget = realmObject;
        Location2 realmObjectSource = newObject;
        Table table = realm.getTable(Location2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written as well, but it equals the matched row's key, because copyOrUpdate
        // found the row by this value.
        builder.addString(columnInfo.idColKey, realmObjectSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.nameColKey, realmObjectSource.getName());
        builder.addString(columnInfo.buildingColKey, realmObjectSource.getBuilding());
        builder.addString(columnInfo.floorColKey, realmObjectSource.getFloor());

        // Writes every gathered value to the existing row in one call; with this class's columns
        // all six cells are replaced.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The check comes before any getter, so a proxy whose row or realm is no longer valid
        // gives "Invalid object" instead of throwing from checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Location2 = proxy[");
        stringBuilder.append("{id:");
        // Each nullable string prints as the word null, for example id "A1" with no name gives
        // {id:A1},...,{name:null}.
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{building:");
        stringBuilder.append(getBuilding() != null ? getBuilding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floor:");
        stringBuilder.append(getFloor() != null ? getFloor() : "null");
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
        // The hash is built only from the realm path, table name and object key, which equals
        // needs to be equal too, so equal proxies always hash alike. It dereferences proxyState,
        // so the proxy must be bound to a row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mix: each part shifts the running result by multiplying by 31 before
        // adding its own hash, and a null part adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Key 5 gives 5; key
        // 2^32 + 1 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means only another Location2RealmProxy can be equal, never a plain
        // unmanaged Location2.
        if (o == null || getClass() != o.getClass()) return false;
        Location2RealmProxy other = (Location2RealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different realm files are never equal, even if the table and object key
        // happen to match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live proxy and a frozen proxy on the same row are unequal; hashCode ignores frozen
        // state, which is allowed because equal objects still hash the same.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, table and object key means both proxies point at the same row, whatever their
        // field values read.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
