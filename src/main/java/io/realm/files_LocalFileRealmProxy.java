/*
 * Binds the LocalFile model to a Realm table: per-object accessors read and write one row through
 * ProxyState, and static helpers move unmanaged LocalFile instances into the table or back out.
 * LocalFileColumnInfo resolves the eight column keys against the opened schema, and the accessors
 * and row-writing helpers reach columns only through those keys. copyOrUpdate picks between copy,
 * which builds a new row with OsObjectBuilder, and update, which overwrites the row already
 * holding the same realmId. The insert family writes through native table calls and yields object
 * keys instead of proxies, recording each source object in a caller-supplied cache.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import files.LocalFile;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model so a proxy can stand wherever a LocalFile is expected; the overridden getters
 * and setters redirect field access from Java fields to the bound row. columnInfo and proxyState
 * stay null until realm$injectObjectContext fills them.
 */
public class files_LocalFileRealmProxy extends LocalFile
    implements io.realm.internal.RealmObjectProxy {

    /**
     * Column keys for the eight LocalFile columns, looked up by name in the schema of the opened
     * file rather than fixed in code.
     */
    static final class LocalFileColumnInfo extends io.realm.internal.ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long sourceUrlIndex;
        long localFilenameIndex;
        long contentTypeIndex;
        long remoteVersionIndex;
        long localVersionIndex;

        /**
         * super(8) sizes the info for eight columns; each addColumnDetails call takes the field
         * name, the column name and the table's schema and returns the key kept in the matching
         * field. A new model column needs both a field and a line here, or its key stays at the
         * long default 0.
         */
        LocalFileColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalFile");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.sourceUrlIndex = addColumnDetails("sourceUrl", "sourceUrl", objectSchemaInfo);
            this.localFilenameIndex = addColumnDetails("localFilename", "localFilename", objectSchemaInfo);
            this.contentTypeIndex = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.remoteVersionIndex = addColumnDetails("remoteVersion", "remoteVersion", objectSchemaInfo);
            this.localVersionIndex = addColumnDetails("localVersion", "localVersion", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src; both must be LocalFileColumnInfo or
         * the casts throw ClassCastException. A new column field has to be copied here as well.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final LocalFileColumnInfo src = (LocalFileColumnInfo) rawSrc;
            final LocalFileColumnInfo dst = (LocalFileColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.sourceUrlIndex = src.sourceUrlIndex;
            dst.localFilenameIndex = src.localFilenameIndex;
            dst.contentTypeIndex = src.contentTypeIndex;
            dst.remoteVersionIndex = src.remoteVersionIndex;
            dst.localVersionIndex = src.localVersionIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the object context; every accessor reads its column
     * key from here.
     */
    private LocalFileColumnInfo columnInfo;

    /**
     * Holds the Realm, the row and the construction flags of this proxy; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<LocalFile> proxyState;

    /**
     * Package-private; newProxyInstance and copyOrUpdate construct proxies only between
     * objectContext.set and objectContext.clear.
     */
    files_LocalFileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of
     * BaseRealm.objectContext. The null check turns any later call into a no-op, so a proxy stays
     * bound to the first row it was given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller last put in with set(); newProxyInstance and copyOrUpdate call
        // set() just before constructing a proxy and clear() just after.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (LocalFileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        // Every accessor calls getRealm$realm().checkIfValid() on the proxy state before touching the row. New accessors
        // should keep that call first.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(String value) {
        // When isUnderConstruction() is true the call does nothing and the value is ignored. Otherwise realmId is
        // the primary key, and any new value, even the same one, is refused with RealmException.
        if (proxyState.isUnderConstruction()) {
        } else {
            // The validity check runs before the throw, so a closed or invalid Realm reports that
            // failure instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public int getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(this.columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        if (proxyState.isUnderConstruction()) {
            // In the isUnderConstruction() branch, a false getAcceptDefaultValue$realm() drops the write without any error. Otherwise the
            // value goes through the table by object key.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(this.columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Same two-branch pattern as setDataSources, with a boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(this.columnInfo.confirmedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSourceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceUrlIndex);
    }

    @Override
    public void setSourceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // This return comes before the null check, so while defaults are refused during
            // construction a null is dropped silently instead of throwing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // sourceUrl is required in the expected schema, so null is refused in both branches
            // with IllegalArgumentException before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceUrl' to null.");
            }
            row.getTable().setString(this.columnInfo.sourceUrlIndex, row.getObjectKey(), value, true);
        } else {
            // The validity check comes first, so an invalid Realm is reported even when the value
            // is also null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceUrl' to null.");
            }
            proxyState.getRow$realm().setString(this.columnInfo.sourceUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocalFilename() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localFilenameIndex);
    }

    @Override
    public void setLocalFilename(String value) {
        // localFilename is the only column whose required flag is false in
        // createExpectedObjectSchemaInfo, so null is stored with setNull in both branches instead
        // of being refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.localFilenameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.localFilenameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.localFilenameIndex);
            } else {
                proxyState.getRow$realm().setString(this.columnInfo.localFilenameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getContentType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTypeIndex);
    }

    @Override
    public void setContentType(String value) {
        // Same rules as setSourceUrl: contentType is required, so null throws unless the write was
        // already dropped by the default-value check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            row.getTable().setString(this.columnInfo.contentTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            proxyState.getRow$realm().setString(this.columnInfo.contentTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getRemoteVersion() {
        // Full 64-bit read, unlike getDataSources, so no narrowing occurs.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.remoteVersionIndex);
    }

    @Override
    public void setRemoteVersion(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.remoteVersionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(this.columnInfo.remoteVersionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getLocalVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.localVersionIndex);
    }

    @Override
    public void setLocalVersion(long value) {
        // Same pattern as setRemoteVersion; the long is stored unchanged in either branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.localVersionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(this.columnInfo.localVersionIndex, value);
        }
    }

    /**
     * Describes the table the model expects, with 8 matching the number of addPersistedProperty
     * calls. On realmId the first flag marks the primary key that setRealmId guards; the last
     * flag, required, is false only for localFilename, matching its null-accepting setter, while
     * sourceUrl and contentType are true and their setters refuse null. Names and order here must
     * agree with LocalFileColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalFile", false, 8, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sourceUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "localFilename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "remoteVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "localVersion", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; repeated calls give the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Resolves the column keys against the given schema; each call builds a new
     * LocalFileColumnInfo.
     */
    public static LocalFileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalFileColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The context is filled before the constructor runs so that realm$injectObjectContext can pick up the row and column
     * info. It is cleared afterwards so the next proxy does not see them.
     */
    static files_LocalFileRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so any setter reached while
        // isUnderConstruction() is true drops its value.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalFile.class), false, Collections.emptyList());
        files_LocalFileRealmProxy proxy = new files_LocalFileRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed LocalFile for object. An unfrozen proxy already managed by this Realm file
     * is returned as is, and one owned by a Realm on another thread is refused; frozen proxies and
     * objects managed by another file are copied by value. With update true and a row already
     * holding the same realmId, that row is overwritten through update; otherwise copy creates a
     * new row.
     */
    public static LocalFile copyOrUpdate(Realm realm, LocalFileColumnInfo columnInfo, LocalFile object, boolean update,
        Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path, so even the same file opened on another thread is
                // refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result, so one object
        // reached twice maps to one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalFile) cachedRealmObject;
        }
        files_LocalFileRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(LocalFile.class);
            // Looks up the existing row by primary key; -1 means no row holds that realmId, and
            // the object is then copied as new.
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.getRealmId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built over the found row inside try/finally so the context is
                    // cleared even if construction throws; caching it before update runs lets
                    // later references to the same source reuse this proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new files_LocalFileRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: update true and realmId "a" already stored gives canUpdate true and update
        // overwrites that row; update true with no match, or update false, sends the object to
        // copy for a new row.
        return canUpdate
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LocalFile copy(Realm realm, LocalFileColumnInfo columnInfo, LocalFile newObject, boolean update,
        Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalFile) cachedRealmObject;
        }
        Table table = realm.getTable(LocalFile.class);
        // flags go to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.sourceUrlIndex, newObject.getSourceUrl());
        builder.addString(columnInfo.localFilenameIndex, newObject.getLocalFilename());
        builder.addString(columnInfo.contentTypeIndex, newObject.getContentType());
        builder.addInteger(columnInfo.remoteVersionIndex, newObject.getRemoteVersion());
        builder.addInteger(columnInfo.localVersionIndex, newObject.getLocalVersion());

        // createNewObject adds the row with all eight values, and newProxyInstance binds a fresh
        // proxy to it.
        files_LocalFileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so later references to newObject in the same operation return this copy instead
        // of a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object into a row and returns its object key without creating a proxy. An unfrozen
     * proxy of this file returns its own key and is not cached; any other object gets a new row
     * keyed by realmId, then the other columns are written through native calls.
     */
    public static long insert(Realm realm, LocalFile object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        LocalFileColumnInfo columnInfo = (LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long objKey;
        // A null realmId skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When the key already exists, it is passed to Table.throwDuplicatePrimaryKeyException and no row is created. The
            // field writes below only happen if that call returns.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes; the key stored is also the value returned to the caller.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);
        String sourceUrl = object.getSourceUrl();
        // A null required string is not written, so that column keeps whatever the new row was
        // created with.
        if (sourceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceUrlIndex, objKey, sourceUrl, false);
        }
        String localFilename = object.getLocalFilename();
        if (localFilename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFilenameIndex, objKey, localFilename, false);
        }
        String contentType = object.getContentType();
        if (contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, objKey, contentType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.remoteVersionIndex, objKey, object.getRemoteVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localVersionIndex, objKey, object.getLocalVersion(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Cached objects are skipped, managed proxies of this file only record their
     * key, and every other object gets a new row; a realmId already stored goes to
     * throwDuplicatePrimaryKeyException just as in insert.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        LocalFileColumnInfo columnInfo = (LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            LocalFile object = (LocalFile) objects.next();
            // Skipping cached objects means an object listed twice in the iterator is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike insert, the managed case is cached here, so a repeat later in the
                    // iterator stops at the containsKey check.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);
            String sourceUrl = object.getSourceUrl();
            if (sourceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceUrlIndex, objKey, sourceUrl, false);
            }
            String localFilename = object.getLocalFilename();
            if (localFilename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localFilenameIndex, objKey, localFilename, false);
            }
            String contentType = object.getContentType();
            if (contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, objKey, contentType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.remoteVersionIndex, objKey, object.getRemoteVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.localVersionIndex, objKey, object.getLocalVersion(), false);
        }
    }

    /**
     * Like insert, but a realmId already stored reuses that row instead of reaching
     * throwDuplicatePrimaryKeyException, and every column is then written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, LocalFile object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        LocalFileColumnInfo columnInfo = (LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Example: realmId "a" found at key 7 gives objKey 7 and that row is overwritten; not
        // found, a new row is created for "a".
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);
        String sourceUrl = object.getSourceUrl();
        if (sourceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceUrlIndex, objKey, sourceUrl, false);
        } else {
            // Null goes to nativeSetNull instead of being skipped as in insert, because objKey may
            // be an existing row and skipping would leave its old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceUrlIndex, objKey, false);
        }
        String localFilename = object.getLocalFilename();
        if (localFilename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFilenameIndex, objKey, localFilename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localFilenameIndex, objKey, false);
        }
        String contentType = object.getContentType();
        if (contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, objKey, contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.remoteVersionIndex, objKey, object.getRemoteVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localVersionIndex, objKey, object.getLocalVersion(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-proxy skipping as insertAll; a
     * realmId already stored reuses its row rather than being refused.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        LocalFileColumnInfo columnInfo = (LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            LocalFile object = (LocalFile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // Only a missing key creates a row; a found key falls through and its columns are
            // overwritten below.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);
            String sourceUrl = object.getSourceUrl();
            if (sourceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceUrlIndex, objKey, sourceUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceUrlIndex, objKey, false);
            }
            String localFilename = object.getLocalFilename();
            if (localFilename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localFilenameIndex, objKey, localFilename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localFilenameIndex, objKey, false);
            }
            String contentType = object.getContentType();
            if (contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, objKey, contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.remoteVersionIndex, objKey, object.getRemoteVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.localVersionIndex, objKey, object.getLocalVersion(), false);
        }
    }

    /**
     * Builds an unmanaged LocalFile holding the field values of realmObject, or returns null past
     * maxDepth or for a null input. cache maps each managed object to its copy and the shallowest
     * depth that copy was made at.
     */
    public static LocalFile createDetachedCopy(LocalFile realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        LocalFile unmanagedObject;
        if (cached == null) {
            unmanagedObject = new LocalFile();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry made at depth 2 is returned as is when met again at depth 2 or 3;
            // met at depth 1, the same copy is refilled below and minDepth becomes 1.
            if (currentDepth >= cached.minDepth) {
                return (LocalFile) cached.object;
            }
            unmanagedObject = (LocalFile) cached.object;
            cached.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject)
            .realmGet$proxyState().getRealm$realm();
        // Values are read through the proxy getters, so each read runs its own validity check on
        // the source Realm.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setDataSources(realmObject.getDataSources());
        unmanagedObject.setConfirmed(realmObject.isConfirmed());
        unmanagedObject.setSourceUrl(realmObject.getSourceUrl());
        unmanagedObject.setLocalFilename(realmObject.getLocalFilename());
        unmanagedObject.setContentType(realmObject.getContentType());
        unmanagedObject.setRemoteVersion(realmObject.getRemoteVersion());
        unmanagedObject.setLocalVersion(realmObject.getLocalVersion());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, the primary key included, through
     * OsObjectBuilder.updateExistingTopLevelObject, then returns realmObject, the proxy
     * copyOrUpdate bound to the matching row. realmObject itself is never passed to the builder;
     * it is only returned.
     */
    static LocalFile update(Realm realm, LocalFileColumnInfo columnInfo, LocalFile realmObject, LocalFile newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(LocalFile.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.sourceUrlIndex, newObject.getSourceUrl());
        builder.addString(columnInfo.localFilenameIndex, newObject.getLocalFilename());
        builder.addString(columnInfo.contentTypeIndex, newObject.getContentType());
        builder.addInteger(columnInfo.remoteVersionIndex, newObject.getRemoteVersion());
        builder.addInteger(columnInfo.localVersionIndex, newObject.getLocalVersion());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal when they share path, isFrozen(), version ID, table name and object key.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so only another LocalFile proxy can match and an
        // unmanaged LocalFile never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        files_LocalFileRealmProxy aLocalFile = (files_LocalFileRealmProxy)o;

        io.realm.BaseRealm realm = this.proxyState.getRealm$realm();
        io.realm.BaseRealm otherRealm = aLocalFile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row always compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLocalFile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme; frozen state and version are
     * left out, which keeps it consistent with equals because equal proxies share all three
     * inputs.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String realmName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, and the int cast leaves 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }


    @Override
    public String toString() {
        // An invalid object prints only "Invalid object" and never reaches the row; otherwise each
        // field appears as {name:value}, e.g. LocalFile = proxy[{realmId:a},{dataSources:0},...],
        // with every getter running its own validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalFile = proxy[");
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
        stringBuilder.append("{sourceUrl:");
        stringBuilder.append(getSourceUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFilename:");
        // A null localFilename prints as the word null; the other strings are required and are
        // appended directly.
        stringBuilder.append(getLocalFilename() != null ? getLocalFilename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(getContentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteVersion:");
        stringBuilder.append(getRemoteVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localVersion:");
        stringBuilder.append(getLocalVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
