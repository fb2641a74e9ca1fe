/*
 * Maps Tag model objects onto rows of the realm's "Tag" table, with realmId as the string primary
 * key and dataSources and confirmed as plain columns. A managed proxy reads and writes its row
 * through a ProxyState bound from the per-thread object context, and it finds its columns through
 * keys that TagColumnInfo resolves by name against the schema. The static insert and
 * insertOrUpdate helpers write objects straight into the table through its native pointer and
 * record object keys in a cache supplied by the caller. copyOrUpdate, copy and update build rows
 * through OsObjectBuilder and hand back proxies. createDetachedCopy goes the other way, filling
 * plain Tag objects from managed ones, and equals and hashCode identify a proxy by realm path,
 * table name and object key.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import tags.Tag;

/**
 * Managed proxy for {@link Tag} objects.
 */
public class tags_TagRealmProxy extends Tag
        implements io.realm.internal.RealmObjectProxy {
    /**
     * Column keys for Tag: realmId, dataSources and confirmed. super(3) matches these three
     * columns.
     */
    @SuppressWarnings("all")
    static final class TagColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Key of the primary-key column; the insert helpers use it both to look up an existing row
         * and to create a new one.
         */
        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;

        /**
         * Looks up the "Tag" object schema and resolves each property to a column key, giving the
         * same name in both positions of each addColumnDetails call.
         */
        TagColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Tag");
            this.realmIdColKey = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = this.addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = this.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        /**
         * Moves all three keys from src to dst; both must be TagColumnInfo instances, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {

            final TagColumnInfo other = (TagColumnInfo) src;
            final TagColumnInfo realDst = (TagColumnInfo) dst;
            realDst.realmIdColKey = other.realmIdColKey;
            realDst.dataSourcesColKey = other.dataSourcesColKey;
            realDst.confirmedColKey = other.confirmedColKey;

        }
    }

    /**
     * Schema info is built once, when the class loads, and getExpectedObjectSchemaInfo always returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter reads its keys.
     */
    private TagColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flag that the accessors consult.
     */
    private ProxyState<Tag> proxyState;


    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. Once construction is finished, the setters stop taking the
     * construction-time path.
     */
    tags_TagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Lets the static helpers inspect the realm and row of any proxy passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds the proxy to the realm, row and column info held in the per-thread context. It only
     * works while that context is populated, as newProxyInstance and copyOrUpdate arrange. A second call keeps the first
     * binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Only meaningful while objectContext.set has been called on this thread and clear has not
        // yet run.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast holds because the callers set the context with the column info for Tag.class.
        this.columnInfo = (TagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Tag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * Each getter checks the realm's validity first and then reads the bound row by column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * realmId is the primary key. When proxyState.isUnderConstruction() holds the call is ignored; otherwise it always
     * throws, after the thread check.
     */
    @Override
    public void realmSet$realmId(String value) {
        // During construction this setter is a no-op, because the primary key is already set when
        // the row is created by createRowWithPrimaryKey or OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dataSources() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range loses its upper bits; for example, 2^32 + 5 reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    @Override
    public void realmSet$dataSources(int value) {
        // When proxyState.isUnderConstruction() holds the value is written straight to the table only if proxyState.getAcceptDefaultValue$realm() is true, and
        // dropped otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // During construction the write goes through the row's table and object key, with true
            // as the last argument, instead of through the row's own setter.
            row.getTable().setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes check validity and then go to the bound row.
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Same construction-time path as dataSources, for the boolean column.
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    /**
     * Returns the object key of the row that holds the object. A live proxy whose realm has the
     * same path returns its own key with nothing written. Frozen proxies and unmanaged objects are
     * written by value.
     */
    public static long insert(Realm realm, Tag object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        long rowIndex = -1L;
        // A null realmId skips the lookup, so rowIndex stays -1 and a row is created with a null
        // key.
        String primaryKeyValue = object.realmGet$realmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row in the table has this realmId.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key goes to Table.throwDuplicatePrimaryKeyException, and the field writes below run only
            // if that call returns.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its row before the field writes, so the cache already names the
        // row when those writes run.
        cache.put(object, rowIndex);
        // The values come from the object's getters; for a proxy of another realm these read that
        // realm's row.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.realmGet$dataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.realmGet$confirmed(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the loop.
        final Table table = realm.getTable(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        Tag object = null;
        while (objects.hasNext()) {
            object = (Tag) objects.next();
            // An object that is already cached, either from earlier in this loop or from the
            // caller, is skipped without a write.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of this same realm is recorded under its existing key so later
                    // lookups find it, and nothing is written for it.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the single-object insert steps repeat for each remaining object.
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.realmGet$dataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Same as insert, except that an existing row with the same primary key is reused and its fields
     * are overwritten.
     */
    public static long insertOrUpdate(Realm realm, Tag object, Map<RealmModel, Long> cache) {
        // A live proxy from the same realm path again short-circuits and returns its own key.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$realmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is not found; for example, if realmId "a" already
        // exists, that row's key is returned and its dataSources and confirmed are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.realmGet$dataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.realmGet$confirmed(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Matching rows are overwritten rather than sent to Table.throwDuplicatePrimaryKeyException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final TagColumnInfo columnInfo = (TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        Tag object = null;
        while (objects.hasNext()) {
            object = (Tag) objects.next();
            // Objects seen earlier are skipped, as in the batch insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // Missing keys get a new row; found keys keep their row and have both fields
                // rewritten below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.realmGet$dataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Copies a Tag into the realm, or updates the existing one. A proxy from a realm whose threadId
     * differs is rejected. A proxy from the same path is returned as is.
     */
    public static Tag copyOrUpdate(Realm realm, TagColumnInfo columnInfo, Tag object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied by value like unmanaged ones.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm realm$realm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit means it was already copied in this
        // operation, and the earlier proxy is returned.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tag) cachedRealmObject;
        } else {
            Tag realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.getTable(Tag.class);
                // With update set, the row is looked up by realmId. If none is found, the code
                // falls back to creating a new one through copy.
                long rowIndex = table.findFirstString(columnInfo.realmIdColKey, object.realmGet$realmId());
                // A found row leads to update; a missing one switches canUpdate off so that copy
                // creates the row.
                if (rowIndex != -1L) {
                    try {
                        // The context is set so the new proxy binds to the found row; the finally
                        // block clears it even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new tags_TagRealmProxy();
                        cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // The update flag is still passed on to copy, while this local flag only picks
                    // the branch below.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // The proxy bound to the existing row is handed to update together with the source
                // object.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Builds a new row holding all three values of object and returns a proxy bound to it. A
     * cached source returns its earlier proxy, so one source maps to one proxy.
     */
    public static Tag copy(Realm realm, TagColumnInfo columnInfo, Tag object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tag) cachedRealmObject;
        }

        Table table = realm.getTable(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdColKey, object.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesColKey, object.realmGet$dataSources());
        builder.addBoolean(columnInfo.confirmedColKey, object.realmGet$confirmed());

        // The row is created only here, from the three values added above, with the primary key
        // among them.
        io.realm.internal.Row newRow = builder.createNewObject();
        tags_TagRealmProxy realmObjectCopy = newProxyInstance(realm, newRow);
        // The source is cached against the proxy so later copies of the same object reuse it.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth; for example, depth 2 with maxDepth 1 gives
     * null. The cache stores each copy with the smallest depth at which it was filled, so a visit
     * at the same or a deeper level returns the cached copy unchanged.
     */
    public static Tag createDetachedCopy(Tag realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tag();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at depth 2 and reached again at depth 1 fails this test,
            // so it is refilled and its minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Tag) cachedObject.object;
            }
            unmanagedObject = (Tag) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The values are copied through the plain Tag setters, which only hold them in memory.
        unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
        unmanagedObject.realmSet$dataSources(realmObject.realmGet$dataSources());
        unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
        return unmanagedObject;
    }

    /**
     * The context must be populated before the constructor runs, because realm$injectObjectContext reads it. It is
     * cleared right after.
     */
    static tags_TagRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // The context is filled with Tag's column info from the realm's schema, so the constructor
        // can bind to row.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Tag.class), false, Collections.<String> emptyList());
        tags_TagRealmProxy proxy = new tags_TagRealmProxy();
        // The context is cleared right after construction, so no later proxy picks up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * updateExistingTopLevelObject writes all three values to the row matching newObject's realmId. realObject itself is
     * returned unchanged.
     */
    static Tag update(Realm realm, TagColumnInfo columnInfo, Tag realObject, Tag newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Gathers newObject's three values, including its primary key, in a new builder.
        Table table = realm.getTable(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdColKey, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesColKey, newObject.realmGet$dataSources());
        builder.addBoolean(columnInfo.confirmedColKey, newObject.realmGet$confirmed());
        // The target row is chosen by the realmId added above, not by realObject's own row.
        builder.updateExistingTopLevelObject();
        return realObject;
    }

    /**
     * Resolves fresh column keys from the given schema on each call.
     */
    public static TagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TagColumnInfo(schemaInfo);
    }

    /**
     * Describes a "Tag" class; the count 3 matches the three addPersistedProperty calls below, and
     * realmId is the only property whose fourth argument is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Tag", false, 3, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once when the class loads, so callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * An invalid proxy prints "Invalid object"; otherwise the output looks like "Tag =
     * proxy[{realmId:a},{dataSources:2},{confirmed:true}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tag = proxy[");
        {
            stringBuilder.append("{realmId:");
            stringBuilder.append(realmGet$realmId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dataSources:");
            stringBuilder.append(realmGet$dataSources());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{confirmed:");
            stringBuilder.append(realmGet$confirmed());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Equal only for the same realm path, the same isFrozen result, the same version ID, the same table
     * and the same object key. The same row seen at two realm versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality, so only two proxies of this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        tags_TagRealmProxy other = (tags_TagRealmProxy) o;
        io.realm.BaseRealm thisRealm = proxyState.getRealm$realm();
        io.realm.BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String thisPath = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe comparison: two null paths count as equal, while null against non-null does
        // not.
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version IDs are compared, so two proxies of one row read at different versions
        // differ.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // After the realm and table match, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Hashes the path, table name and object key with the usual 31-multiplier scheme; equals
     * compares all three of these and more, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its upper and lower halves; for example, key
        // 5 adds 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }
}
