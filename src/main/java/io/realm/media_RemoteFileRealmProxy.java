/*
 * Maps the media.RemoteFile model onto a database table row: each getter and setter reads or
 * writes one column of the row held in proxyState, using column keys that RemoteFileColumnInfo
 * resolves from the schema. A proxy works only after realm$injectObjectContext has taken the
 * realm, row and column info from BaseRealm.objectContext, so newProxyInstance and copyOrUpdate
 * fill that context with set(...) before constructing a proxy and clear it afterwards. The static
 * paths move plain objects into a realm: copyOrUpdate either updates the row with the same realmId
 * or creates a row through OsObjectBuilder, while insert and insertOrUpdate write columns through
 * the native table pointer. createDetachedCopy goes the other way and fills a plain object from a
 * managed one. Equality and hashing depend on realm path, table name and object key, not on field
 * values.
 */
package io.realm;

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

public class media_RemoteFileRealmProxy extends media.RemoteFile
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted RemoteFile property, resolved once from a schema and then
     * used by every accessor and static copy path in place of name lookups.
     */
    static final class RemoteFileColumnInfo extends ColumnInfo {
        long realmIdColumnKey;
        long dataSourcesColumnKey;
        long confirmedColumnKey;
        long urlColumnKey;
        long contentTypeColumnKey;
        long thumbnailUrlColumnKey;

        RemoteFileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count must match the number of keys resolved below. A new field needs a key
            // here, a line in getAcceptDefaultValue$realm() and a property in createExpectedObjectSchemaInfo.
            super(6);
            // Each addColumnDetails call finds the named property in the "RemoteFile" object
            // schema and returns its column key. The names must match those in
            // createExpectedObjectSchemaInfo, or the lookup will not find the column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RemoteFile");
            this.realmIdColumnKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColumnKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColumnKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.urlColumnKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.contentTypeColumnKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.thumbnailUrlColumnKey = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo clone) {
            // Both arguments are cast to RemoteFileColumnInfo, so passing column info for another
            // model throws ClassCastException. All six keys are copied, so a new key field must
            // also get a line here or clones will lose it.
            final RemoteFileColumnInfo src = (RemoteFileColumnInfo) other;
            final RemoteFileColumnInfo dst = (RemoteFileColumnInfo) clone;
            dst.realmIdColumnKey = src.realmIdColumnKey;
            dst.dataSourcesColumnKey = src.dataSourcesColumnKey;
            dst.confirmedColumnKey = src.confirmedColumnKey;
            dst.urlColumnKey = src.urlColumnKey;
            dst.contentTypeColumnKey = src.contentTypeColumnKey;
            dst.thumbnailUrlColumnKey = src.thumbnailUrlColumnKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, equals and
     * hashCode dereferences them, so a proxy must not be used before injection.
     */
    private RemoteFileColumnInfo columnInfo;
    private ProxyState<media.RemoteFile> proxyState;

    media_RemoteFileRealmProxy() {
        // proxyState must already be non-null here, or this line throws NullPointerException. In
        // the shown code only realm$injectObjectContext assigns it. Marking construction finished
        // switches every setter from its under-construction branch to its checked row-write
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run once, so a second call cannot replace the row or
        // realm of a proxy that is already bound.
        if (proxyState != null) {
            return;
        }
        // Reads the values that newProxyInstance or copyOrUpdate stored with
        // objectContext.set(...) just before constructing this proxy. The accept-default flag and
        // the exclude-fields list come along, and the setters read the flag later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RemoteFileColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<media.RemoteFile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        // checkIfValid runs before the row is read, so a read through a closed or invalid realm
        // fails there and not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdColumnKey);
    }

    @Override
    public void setRealmId(String value) {
        // The primary key of a constructed object cannot be changed
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits: a stored 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColumnKey);
    }

    @Override
    public void setDataSources(int value) {
        // Both branches write the same column; the first goes through the row's table by object
        // key, and returns early when getAcceptDefaultValue$realm() is false.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate pass false for this flag, so a setter called while
            // such a proxy is being constructed leaves the stored row value untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedColumnKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Follows the same two-branch pattern as setDataSources: during construction it writes
        // only when default values are accepted, and afterwards it checks the realm before writing
        // through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumnKey);
    }

    @Override
    public void setUrl(String value) {
        // url is treated as non-nullable. Note the order during construction: the accept-default
        // check runs first, so a null passed while defaults are not accepted is ignored silently
        // and does not throw.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check runs before any write, so a rejected value leaves the column
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.getTable().setString(columnInfo.urlColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the realm is validated first and the null check second, so an
            // invalid realm fails before the null argument is reported.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.urlColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getContentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeColumnKey);
    }

    @Override
    public void setContentType(String value) {
        // Same rules as setUrl: contentType rejects null in both branches, except that a null sent
        // during construction with defaults not accepted is dropped by the early return.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            row.getTable().setString(columnInfo.contentTypeColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.contentTypeColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getThumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColumnKey);
    }

    @Override
    public void setThumbnailUrl(String value) {
        // thumbnailUrl is the only string field here that accepts null. It matches the last flag
        // in createExpectedObjectSchemaInfo being false only for this property.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value is stored by clearing the column with setNull, not by writing an
                // empty string, so getThumbnailUrl later returns null.
                row.getTable().setNull(columnInfo.thumbnailUrlColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailUrlColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // In the normal branch null is also mapped to setNull on the row, so reading the
                // field back returns null and not an empty string.
                proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColumnKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColumnKey, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null for a proxy that was never injected. copyOrUpdate and the insert paths call
        // it on any RealmObjectProxy to learn its realm and row.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 6 matches the six addPersistedProperty calls below and the super(6) in
        // RemoteFileColumnInfo. All three places change together when a field is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RemoteFile", false, 6, 0);
        // realmId is the only property whose first boolean flag is true, and the same column is
        // searched by key in copyOrUpdate, insert and insertOrUpdate.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "contentType", RealmFieldType.STRING, false, false, true);
        // This is the only property with the last flag false, which lines up with setThumbnailUrl
        // accepting null while setUrl and setContentType reject it.
        builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RemoteFileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new RemoteFileColumnInfo on each call, resolving keys against the given
        // schema, so the keys belong to that schema only.
        return new RemoteFileColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static media.RemoteFile createDetachedCopy(media.RemoteFile realmSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source the method returns null and caches nothing.
        // For example, currentDepth 2 with maxDepth 1 gives null.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        //noinspection ConstantConditions
        CacheData<RealmModel> cachedObject = cache.get(realmSource);
        media.RemoteFile unmanagedObject;
        // When the source was first seen, the new plain object goes into the cache before its
        // fields are filled, with minDepth set to currentDepth.
        if (cachedObject == null) {
            unmanagedObject = new media.RemoteFile();
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (media.RemoteFile) cachedObject.object;
            } else {
                unmanagedObject = (media.RemoteFile) cachedObject.object;
                // Example: an entry cached at minDepth 3 that is met again at depth 1 keeps the
                // same plain object, has minDepth lowered to 1 and has its fields copied again
                // below.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // All six fields are read through the managed getters, so each read runs checkIfValid on
        // the source realm.
        unmanagedObject.setRealmId(realmSource.getRealmId());
        unmanagedObject.setDataSources(realmSource.getDataSources());
        unmanagedObject.setConfirmed(realmSource.isConfirmed());
        unmanagedObject.setUrl(realmSource.getUrl());
        unmanagedObject.setContentType(realmSource.getContentType());
        unmanagedObject.setThumbnailUrl(realmSource.getThumbnailUrl());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static media.RemoteFile copyOrUpdate(Realm realm, RemoteFileColumnInfo columnInfo, media.RemoteFile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live proxy goes through this check. A frozen object skips it and is copied like a
        // plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Copying a proxy owned by a realm on another thread throws before any cache or
                // table access.
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or matched earlier in the same operation, so
        // the same managed instance is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (media.RemoteFile) cachedRealmObject;
        }

        media.RemoteFile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(media.RemoteFile.class);
            long pkColumnKey = columnInfo.realmIdColumnKey;
            // Finds the row whose realmId equals the object's key. A result of -1 means no such
            // row, and the method then copies into a new row even though update was requested.
            long rowIndex = table.findFirstString(pkColumnKey, object.getRealmId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // set(...) runs before the proxy for the found row is built, and clear() runs in
                    // finally, so it runs even if construction or caching throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new media_RemoteFileRealmProxy();
                    // The proxy is cached against the plain object before update runs, so later
                    // references to the same object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field into the found row; copy creates a new row. The original
        // update flag is still passed to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static media.RemoteFile copy(Realm realm, RemoteFileColumnInfo columnInfo, media.RemoteFile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache check keeps one plain object from producing two rows when copy is reached
        // twice in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (media.RemoteFile) cachedRealmObject;
        }

        Table table = realm.getTable(media.RemoteFile.class);
        // The builder collects all six values, primary key included, and createNewObject then
        // writes them as one new row under the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColumnKey, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColumnKey, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedColumnKey, newObject.isConfirmed());
        builder.addString(columnInfo.urlColumnKey, newObject.getUrl());
        builder.addString(columnInfo.contentTypeColumnKey, newObject.getContentType());
        builder.addString(columnInfo.thumbnailUrlColumnKey, newObject.getThumbnailUrl());

        media_RemoteFileRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached against the source object, so the same source later maps back to
        // this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, media.RemoteFile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not written again, and
            // its existing object key is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(media.RemoteFile.class);
        long tableNativePtr = table.getNativePtr();
        RemoteFileColumnInfo columnInfo = (RemoteFileColumnInfo) realm.getSchema().getColumnInfo(media.RemoteFile.class);
        long pkColumnKey = columnInfo.realmIdColumnKey;
        long rowIndex = -1L;
        String primaryKeyValue = object.getRealmId();
        // With a null key no lookup is made, so rowIndex stays -1 and a row is created with a null
        // primary key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that already has a row in the table makes insert throw, unlike insertOrUpdate,
            // which reuses that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is added before the columns are written, mapping the source object to
        // its new row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, rowIndex, object.isConfirmed(), false);
        String realmGet$url = object.getUrl();
        // Null strings are skipped here, not written as null, so those columns keep whatever the
        // newly created row holds.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
        }
        String realmGet$contentType = object.getContentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColumnKey, rowIndex, realmGet$contentType, false);
        }
        String realmGet$thumbnailUrl = object.getThumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnKey, rowIndex, realmGet$thumbnailUrl, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column info and the key column are looked up once,
        // before the loop, and shared by every object in it.
        Table table = realm.getTable(media.RemoteFile.class);
        long tableNativePtr = table.getNativePtr();
        RemoteFileColumnInfo columnInfo = (RemoteFileColumnInfo) realm.getSchema().getColumnInfo(media.RemoteFile.class);
        long pkColumnKey = columnInfo.realmIdColumnKey;
        media.RemoteFile object = null;
        while (objects.hasNext()) {
            object = (media.RemoteFile) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator,
            // is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects from a realm with the same path are recorded with their existing
                // key and are not written again.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // The first object whose key already exists in the table throws, which stops the
                // loop at that object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Field writes follow insert: integer and boolean always, each string only when
            // non-null.
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, rowIndex, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, rowIndex, object.isConfirmed(), false);
            String realmGet$url = object.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
            }
            String realmGet$contentType = object.getContentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColumnKey, rowIndex, realmGet$contentType, false);
            }
            String realmGet$thumbnailUrl = object.getThumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnKey, rowIndex, realmGet$thumbnailUrl, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, media.RemoteFile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(media.RemoteFile.class);
        long tableNativePtr = table.getNativePtr();
        RemoteFileColumnInfo columnInfo = (RemoteFileColumnInfo) realm.getSchema().getColumnInfo(media.RemoteFile.class);
        long pkColumnKey = columnInfo.realmIdColumnKey;
        long rowIndex = -1L;
        String primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When the key is not found a new row is created; when it is found the existing row is
        // overwritten, so a duplicate key never throws here.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, rowIndex, object.isConfirmed(), false);
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnKey, rowIndex, false);
        }
        String realmGet$contentType = object.getContentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColumnKey, rowIndex, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColumnKey, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.getThumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnKey, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumnKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Per-object logic matches insertOrUpdate, with the table, pointer, column info and key
        // column resolved once for the whole iterator.
        Table table = realm.getTable(media.RemoteFile.class);
        long tableNativePtr = table.getNativePtr();
        RemoteFileColumnInfo columnInfo = (RemoteFileColumnInfo) realm.getSchema().getColumnInfo(media.RemoteFile.class);
        long pkColumnKey = columnInfo.realmIdColumnKey;
        media.RemoteFile object = null;
        while (objects.hasNext()) {
            object = (media.RemoteFile) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // An existing row with the same key is reused and then fully overwritten by the writes
            // below, nulls included.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, rowIndex, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, rowIndex, object.isConfirmed(), false);
            String realmGet$url = object.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnKey, rowIndex, false);
            }
            String realmGet$contentType = object.getContentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColumnKey, rowIndex, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColumnKey, rowIndex, false);
            }
            String realmGet$thumbnailUrl = object.getThumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColumnKey, rowIndex, realmGet$thumbnailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColumnKey, rowIndex, false);
            }
        }
    }

    static media_RemoteFileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set(...) must be called with the realm, row and column info before the proxy is
        // constructed, and clear() after it; the order cannot be swapped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(media.RemoteFile.class), false, Collections.<String>emptyList());
        media_RemoteFileRealmProxy proxy = new media_RemoteFileRealmProxy();
        objectContext.clear();
        return proxy;
    }

    static media.RemoteFile update(Realm realm, RemoteFileColumnInfo columnInfo, media.RemoteFile realmObject, media.RemoteFile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(media.RemoteFile.class);
        // The builder receives all six values, primary key included, and
        // updateExistingTopLevelObject writes them into the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColumnKey, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColumnKey, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedColumnKey, newObject.isConfirmed());
        builder.addString(columnInfo.urlColumnKey, newObject.getUrl());
        builder.addString(columnInfo.contentTypeColumnKey, newObject.getContentType());
        builder.addString(columnInfo.thumbnailUrlColumnKey, newObject.getThumbnailUrl());
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built for the found row. newObject is only read.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy is reported without touching any getter, because each getter would fail
        // in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with realmId a, dataSources 3, confirmed true, url u, contentType t
        // and no thumbnail prints RemoteFile =
        // proxy[{realmId:a},{dataSources:3},{confirmed:true},{url:u},{contentType:t},{thumbnailUrl:null}].
        StringBuilder stringBuilder = new StringBuilder("RemoteFile = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSources());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(getContentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(getThumbnailUrl() != null ? getThumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and object key, not from field values, so
        // editing fields does not change it. The equals method compares the same three values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves: key 5 gives 5, while
        // key 4294967297 (2^32 + 1) gives 1 XOR 1 in the low bits, which is 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged media.RemoteFile never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        media_RemoteFileRealmProxy aRemoteFile = (media_RemoteFileRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRemoteFile.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison treats two null paths as equal and one null path as unequal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row compare unequal when their realms report different version
        // IDs or differ in isFrozen().
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRemoteFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, state, version and table all match, the object key decides. Two proxies for
        // the same row are then equal even though they are separate instances.
        if (proxyState.getRow$realm().getObjectKey() != aRemoteFile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
