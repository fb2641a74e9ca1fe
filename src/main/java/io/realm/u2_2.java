package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.LocalFile;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for LocalFile. Its getters and setters read and write the row held in proxyState,
 * never the fields inherited from LocalFile.
 */
public class u2_2 extends LocalFile
    implements io.realm.internal.p_2 {

    /**
     * Holds the column keys for the eight LocalFile fields, looked up by name in the "LocalFile"
     * schema. The 8 passed to super must match the number of keys. Adding a field means updating
     * this constructor, c, createExpectedObjectSchemaInfo and the 8 given to the builder there.
     */
    static final class a extends io.realm.internal.c_2 {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long sourceUrlIndex;
        long localFilenameIndex;
        long contentTypeIndex;
        long remoteVersionIndex;
        long localVersionIndex;

        a(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalFile");
            this.realmIdIndex = b("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = b("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = b("confirmed", "confirmed", objectSchemaInfo);
            this.sourceUrlIndex = b("sourceUrl", "sourceUrl", objectSchemaInfo);
            this.localFilenameIndex = b("localFilename", "localFilename", objectSchemaInfo);
            this.contentTypeIndex = b("contentType", "contentType", objectSchemaInfo);
            this.remoteVersionIndex = b("remoteVersion", "remoteVersion", objectSchemaInfo);
            this.localVersionIndex = b("localVersion", "localVersion", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must be instances of a, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void c(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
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
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private a columnInfo;

    private k0_2<LocalFile> proxyState;

    u2_2() {
        proxyState.k();
    }

    /**
     * Runs at most once, because a non-null proxyState means it has already run. It takes the
     * column info and four state values from the object context, so that context must be filled
     * before the proxy is constructed, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void D8() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.a.d_2 context = io.realm.a.x.get();
        this.columnInfo = (a) context.c();
        this.proxyState = new k0_2<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        // Every accessor calls e().s() on the proxy state before touching the row. New accessors
        // should keep that call first.
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(String value) {
        // When g() is true the call does nothing and the value is ignored. Otherwise realmId is
        // the primary key, and any new value, even the same one, is refused with RealmException.
        if (proxyState.g()) {
        } else {
            proxyState.e().s();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public int getDataSources() {
        proxyState.e().s();
        // The column holds a 64-bit integer but is returned as int, so values outside int range
        // are cut. For example, 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.f().getLong(this.columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        if (proxyState.g()) {
            // In the g() branch, a false c() drops the write without any error. Otherwise the
            // value goes through the table by object key.
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            row.getTable().L(this.columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(this.columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isConfirmed() {
        proxyState.e().s();
        return proxyState.f().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            row.getTable().H(this.columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(this.columnInfo.confirmedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSourceUrl() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.sourceUrlIndex);
    }

    @Override
    public void setSourceUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            // sourceUrl is required, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceUrl' to null.");
            }
            row.getTable().N(this.columnInfo.sourceUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceUrl' to null.");
            }
            proxyState.f().setString(this.columnInfo.sourceUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocalFilename() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.localFilenameIndex);
    }

    @Override
    public void setLocalFilename(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            // localFilename is the only nullable string column. Null clears it instead of
            // throwing.
            if (value == null) {
                row.getTable().M(this.columnInfo.localFilenameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.localFilenameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(this.columnInfo.localFilenameIndex);
            } else {
                proxyState.f().setString(this.columnInfo.localFilenameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getContentType() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.contentTypeIndex);
    }

    @Override
    public void setContentType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            row.getTable().N(this.columnInfo.contentTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            proxyState.f().setString(this.columnInfo.contentTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getRemoteVersion() {
        proxyState.e().s();
        return proxyState.f().getLong(columnInfo.remoteVersionIndex);
    }

    @Override
    public void setRemoteVersion(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            row.getTable().L(this.columnInfo.remoteVersionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(this.columnInfo.remoteVersionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getLocalVersion() {
        proxyState.e().s();
        return proxyState.f().getLong(columnInfo.localVersionIndex);
    }

    @Override
    public void setLocalVersion(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.r_2 row = proxyState.f();
            row.getTable().L(this.columnInfo.localVersionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(this.columnInfo.localVersionIndex, value);
        }
    }

    /**
     * The fields and their types must line up with the keys in class a. The first flag is true
     * only for realmId, the primary key whose setter refuses changes. The last flag is false only
     * for localFilename, the one field whose setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "LocalFile", false, 8, 0);
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "sourceUrl", RealmFieldType.STRING, false, false, true);
        builder.c("", "localFilename", RealmFieldType.STRING, false, false, false);
        builder.c("", "contentType", RealmFieldType.STRING, false, false, true);
        builder.c("", "remoteVersion", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "localVersion", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    @Override
    public k0_2<?> B5() {
        return proxyState;
    }

    /**
     * The context is filled before the constructor runs so that D8 can pick up the row and column
     * info. It is cleared afterwards so the next proxy does not see them.
     */
    static u2_2 newProxyInstance(io.realm.a realm, io.realm.internal.r_2 row) {
        final io.realm.a.d_2 objectContext = io.realm.a.x.get();
        objectContext.g(realm, row, realm.g0().i(LocalFile.class), false, Collections.emptyList());
        u2_2 proxy = new u2_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns object unchanged when it is already a proxy of a Realm with the same path. With
     * update set, a row whose realmId matches is overwritten in place. Otherwise a new row is
     * copied in. cache maps each input to its managed result, so an input seen twice in one call
     * is only copied once.
     */
    public static LocalFile copyOrUpdate(n0_2 realm, a columnInfo, LocalFile object, boolean update,
        Map<a1_2, io.realm.internal.p_2> cache, Set<v_2> flags) {
        if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
            io.realm.internal.p_2 proxy = (io.realm.internal.p_2) object;
            if (proxy.B5().e() != null) {
                final io.realm.a otherRealm = proxy.B5().e();
                // Proxies whose Realm has a different b are refused outright, even when the path
                // is the same.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a.d_2 objectContext = io.realm.a.x.get();
        io.realm.internal.p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalFile) cachedRealmObject;
        }
        u2_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.a1(LocalFile.class);
            // -1 means no row has this realmId, so the object is copied as a new row.
            long objKey = table.h(columnInfo.realmIdIndex, object.getRealmId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally so that a failing constructor cannot leave
                    // this row behind for the next proxy built from the context.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new u2_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate ends up true only when update is set and a matching row exists.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all eight fields, primary key included, through one builder, then wraps the resulting
     * row in a proxy. The proxy is cached against newObject so that later references to the same
     * input reuse it.
     */
    public static LocalFile copy(n0_2 realm, a columnInfo, LocalFile newObject, boolean update,
        Map<a1_2, io.realm.internal.p_2> cache, Set<v_2> flags) {
        io.realm.internal.p_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalFile) cachedRealmObject;
        }
        Table table = realm.a1(LocalFile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.sourceUrlIndex, newObject.getSourceUrl());
        builder.W0(columnInfo.localFilenameIndex, newObject.getLocalFilename());
        builder.W0(columnInfo.contentTypeIndex, newObject.getContentType());
        builder.R0(columnInfo.remoteVersionIndex, newObject.getRemoteVersion());
        builder.R0(columnInfo.localVersionIndex, newObject.getLocalVersion());

        u2_2 managedCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes straight to the native table without creating a proxy and returns the object key. An
     * object already managed by a Realm with the same path is returned by its key and nothing is
     * written.
     */
    public static long insert(n0_2 realm, LocalFile object, Map<a1_2, Long> cache) {
        if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
            io.realm.internal.p_2 proxy = (io.realm.internal.p_2) object;
            if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                return proxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long objKey;
        // A null realmId skips the lookup, so a row is created with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When the key already exists, it is passed to Table.P and no row is created. The
            // field writes below only happen if that call returns.
            Table.P(primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);
        String sourceUrl = object.getSourceUrl();
        // Null strings are skipped, so the column keeps whatever value the new row was created
        // with. insertOrUpdate writes null here instead, so old values are overwritten.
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
     * Follows the same rules as insert for each object. The table pointer and column keys are
     * looked up once for the whole batch.
     */
    public static void insertAll(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        Table table = realm.a1(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            LocalFile object = (LocalFile) objects.next();
            // An object already in cache, for example one that appears twice in the iterator, is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
                io.realm.internal.p_2 proxy = (io.realm.internal.p_2) object;
                if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.B5().f().getObjectKey());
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
                Table.P(primaryKeyValue);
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
     * Unlike insert, an existing row with the same realmId is reused, and every column is
     * overwritten, nulls included.
     */
    public static long insertOrUpdate(n0_2 realm, LocalFile object, Map<a1_2, Long> cache) {
        if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
            io.realm.internal.p_2 proxy = (io.realm.internal.p_2) object;
            if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                return proxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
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
        return objKey;
    }

    /**
     * Follows the same rules as insertOrUpdate for each object. The table pointer and column keys
     * are looked up once for the batch, and objects already in cache are skipped.
     */
    public static void insertOrUpdateAll(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        Table table = realm.a1(LocalFile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(LocalFile.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            LocalFile object = (LocalFile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
                io.realm.internal.p_2 proxy = (io.realm.internal.p_2) object;
                if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.B5().f().getObjectKey());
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
     * Builds an unmanaged LocalFile holding the current values. It returns null for null input or
     * when currentDepth is past maxDepth. For example, with maxDepth 0, depth 0 is copied and
     * depth 1 gives null. Each cache entry records the shallowest depth at which its object was
     * copied.
     */
    public static LocalFile createDetachedCopy(LocalFile realmObject, int currentDepth, int maxDepth,
        Map<a1_2, io.realm.internal.p_2.a<a1_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.p_2.a<a1_2> cached = cache.get(realmObject);
        LocalFile unmanagedObject;
        if (cached == null) {
            unmanagedObject = new LocalFile();
            cache.put(realmObject, new io.realm.internal.p_2.a<>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused as it is. One made
            // deeper is refilled below and its recorded depth lowered.
            if (currentDepth >= cached.a) {
                return (LocalFile) cached.b;
            }
            unmanagedObject = (LocalFile) cached.b;
            cached.a = currentDepth;
        }
        // The fields are filled from the managed getters, so this copy holds the values the row
        // has at this moment.
        n0_2 realm = (n0_2) ((io.realm.internal.p_2) realmObject)
            .B5().e();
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
     * Overwrites every column of the existing row with newObject's values, primary key included.
     * It returns the realmObject passed in, not a new proxy.
     */
    static LocalFile update(n0_2 realm, a columnInfo, LocalFile realmObject, LocalFile newObject, Map<a1_2, io.realm.internal.p_2> cache, Set<v_2> flags) {
        final Table table = realm.a1(LocalFile.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.sourceUrlIndex, newObject.getSourceUrl());
        builder.W0(columnInfo.localFilenameIndex, newObject.getLocalFilename());
        builder.W0(columnInfo.contentTypeIndex, newObject.getContentType());
        builder.R0(columnInfo.remoteVersionIndex, newObject.getRemoteVersion());
        builder.R0(columnInfo.localVersionIndex, newObject.getLocalVersion());

        builder.Z0();
        return realmObject;
    }

    /**
     * Two proxies are equal when they share path, u0(), version ID, table name and object key.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        u2_2 aLocalFile = (u2_2)o;

        io.realm.a realm = this.proxyState.e();
        io.realm.a otherRealm = aLocalFile.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u0() != otherRealm.u0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aLocalFile.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().getObjectKey() != aLocalFile.proxyState.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes path, table name and key, a subset of what equals checks, so proxies that are equal
     * always get the same hash.
     */
    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String realmName = proxyState.f().getTable().r();
        long objKey = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 0x100000002 gives 0x100000003,
        // which the cast cuts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }


    @Override
    public String toString() {
        // Checked before any getter reads the row. When the check fails, no field is read.
        if (!d1_2.lb(this)) {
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
