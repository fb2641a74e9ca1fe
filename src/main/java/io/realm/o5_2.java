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
public class o5_2 extends Tag
        implements io.realm.internal.p_2 {
    /**
     * Column keys for Tag: e is realmId, f is dataSources and g is confirmed. super(3) matches
     * these three columns.
     */
    @SuppressWarnings("all")
    static final class a extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;

        a(OsSchemaInfo schemaInfo) {
            super(3);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Tag");
            this.e = this.b("realmId", "realmId", objectSchemaInfo);
            this.f = this.b("dataSources", "dataSources", objectSchemaInfo);
            this.g = this.b("confirmed", "confirmed", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {

            // Both src and dst must be this type, or the casts throw ClassCastException.
            final a other = (a) src;
            final a realDst = (a) dst;
            realDst.e = other.e;
            realDst.f = other.f;
            realDst.g = other.g;

        }
    }

    /**
     * Schema info is built once, when the class loads, and rb always returns this same instance.
     */
    private static final OsObjectSchemaInfo f = qb();

    private a d;
    private k0_2<Tag> e;


    o5_2() {
        e.k();
    }

    @Override
    public k0_2<?> B5() {
        return e;
    }

    /**
     * Binds the proxy to the realm, row and column info held in the per-thread context. It only
     * works while that context is populated, as wb and nb arrange. A second call keeps the first
     * binding.
     */
    @Override
    public void D8() {
        if (this.e != null) {
            return;
        }
        final io.realm.a.d_2 context = io.realm.a.x.get();
        this.d = (a) context.c();
        this.e = new k0_2<Tag>(this);
        e.m(context.e());
        e.n(context.f());
        e.j(context.b());
        e.l(context.d());
    }


    @Override
    @SuppressWarnings("cast")
    public String a() {
        e.e().s();
        return (String) e.f().getString(d.e);
    }

    /**
     * realmId is the primary key. When e.g() holds the call is ignored; otherwise it always
     * throws, after the thread check.
     */
    @Override
    public void f(String value) {
        if (e.g()) {
            return;
        }
        e.e().s();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int c() {
        e.e().s();
        return (int) e.f().getLong(d.f);
    }

    @Override
    public void d(int value) {
        // When e.g() holds the value is written straight to the table only if e.c() is true, and
        // dropped otherwise.
        if (e.g()) {
            if (!e.c()) {
                return;
            }
            final io.realm.internal.r_2 row = e.f();
            row.getTable().L(d.f, row.getObjectKey(), (long) value, true);
            return;
        }
        e.e().s();
        e.f().setLong(d.f, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean b() {
        e.e().s();
        return (boolean) e.f().getBoolean(d.g);
    }

    @Override
    public void e(boolean value) {
        if (e.g()) {
            if (!e.c()) {
                return;
            }
            final io.realm.internal.r_2 row = e.f();
            row.getTable().H(d.g, row.getObjectKey(), value, true);
            return;
        }
        e.e().s();
        e.f().setBoolean(d.g, value);
    }

    /**
     * Inserts one Tag. A proxy already bound to a realm with the same path is not written again;
     * its existing key is returned.
     */
    public static long sb(n0_2 realm, Tag object, Map<a1_2, Long> cache) {
        if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
            final io.realm.internal.p_2 objectProxy = (io.realm.internal.p_2) object;
            if (objectProxy.B5().e() != null && objectProxy.B5().e().getPath().equals(realm.getPath())) {
                return objectProxy.B5().f().getObjectKey();
            }
        }
        final Table table = realm.a1(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.g0().i(Tag.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        String primaryKeyValue = object.a();
        // A null primary key skips the lookup, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key goes to Table.P, and the field writes below run only
            // if that call returns.
            Table.P(primaryKeyValue);
        }
        // The object is cached before its fields are written, so repeated lookups in the same run
        // reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
        return rowIndex;
    }

    /**
     * Batch form of sb. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written once.
     */
    public static void tb(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        final Table table = realm.a1(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.g0().i(Tag.class);
        long pkColumnIndex = columnInfo.e;
        Tag object = null;
        while (objects.hasNext()) {
            object = (Tag) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
                final io.realm.internal.p_2 objectProxy = (io.realm.internal.p_2) object;
                if (objectProxy.B5().e() != null && objectProxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.B5().f().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.a();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.P(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
        }
    }

    /**
     * Same as sb, except that an existing row with the same primary key is reused and its fields
     * are overwritten.
     */
    public static long ub(n0_2 realm, Tag object, Map<a1_2, Long> cache) {
        if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
            final io.realm.internal.p_2 objectProxy = (io.realm.internal.p_2) object;
            if (objectProxy.B5().e() != null && objectProxy.B5().e().getPath().equals(realm.getPath())) {
                return objectProxy.B5().f().getObjectKey();
            }
        }
        final Table table = realm.a1(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.g0().i(Tag.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        String primaryKeyValue = object.a();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
        return rowIndex;
    }

    /**
     * Batch form of ub. Matching rows are overwritten rather than sent to Table.P.
     */
    public static void vb(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        final Table table = realm.a1(Tag.class);
        long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.g0().i(Tag.class);
        long pkColumnIndex = columnInfo.e;
        Tag object = null;
        while (objects.hasNext()) {
            object = (Tag) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
                final io.realm.internal.p_2 objectProxy = (io.realm.internal.p_2) object;
                if (objectProxy.B5().e() != null && objectProxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.B5().f().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.a();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
        }
    }

    /**
     * Copies a Tag into the realm, or updates the existing one. A proxy from a realm whose b
     * differs is rejected. A proxy from the same path is returned as is.
     */
    public static Tag nb(n0_2 realm, a columnInfo, Tag object, boolean update, Map<a1_2, io.realm.internal.p_2> cache, Set<v_2> flags) {
        if (object instanceof io.realm.internal.p_2 && !d1_2.hb(object)) {
            final io.realm.internal.p_2 objectProxy = (io.realm.internal.p_2) object;
            if (objectProxy.B5().e() != null) {
                io.realm.a realm$realm = objectProxy.B5().e();
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a.d_2 objectContext = io.realm.a.x.get();
        io.realm.internal.p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tag) cachedRealmObject;
        } else {
            Tag realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.a1(Tag.class);
                // With update set, the row is looked up by realmId. If none is found, the code
                // falls back to creating a new one through mb.
                long rowIndex = table.h(columnInfo.e, object.a());
                if (rowIndex != -1L) {
                    // The finally clears the per-thread context even if building the proxy throws,
                    // so a stale binding is never left behind.
                    try {
                        objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new o5_2();
                        cache.put(object, (io.realm.internal.p_2) realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return xb(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return mb(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the three field values, then wraps it in a proxy. The cache maps the
     * source object to that proxy.
     */
    public static Tag mb(n0_2 realm, a columnInfo, Tag object, boolean update, Map<a1_2, io.realm.internal.p_2> cache, Set<v_2> flags) {
        io.realm.internal.p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tag) cachedRealmObject;
        }

        Table table = realm.a1(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.W0(columnInfo.e, object.a());
        builder.Q0(columnInfo.f, object.c());
        builder.M0(columnInfo.g, object.b());

        io.realm.internal.r_2 newRow = builder.Y0();
        o5_2 realmObjectCopy = wb(realm, newRow);
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Detached copy limited by depth. It returns null past maxDepth or for a null input.
     */
    public static Tag pb(Tag realmObject, int currentDepth, int maxDepth, Map<a1_2, io.realm.internal.p_2.a<a1_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.p_2.a<a1_2> cachedObject = cache.get(realmObject);
        Tag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tag();
            cache.put(realmObject, new io.realm.internal.p_2.a<a1_2>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused. A deeper one is refilled
            // and its depth lowered. For example, cached at 2 and requested at 1 means refill and
            // store depth 1.
            if (currentDepth >= cachedObject.a) {
                return (Tag) cachedObject.b;
            }
            unmanagedObject = (Tag) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        n0_2 realm = (n0_2) ((io.realm.internal.p_2) realmObject).B5().e();

        unmanagedObject.f(realmObject.a());
        unmanagedObject.d(realmObject.c());
        unmanagedObject.e(realmObject.b());
        return unmanagedObject;
    }

    /**
     * The context must be populated before the constructor runs, because D8 reads it. It is
     * cleared right after.
     */
    static o5_2 wb(io.realm.a realm, io.realm.internal.r_2 row) {
        final io.realm.a.d_2 objectContext = io.realm.a.x.get();
        objectContext.g(realm, row, realm.g0().i(Tag.class), false, Collections.<String> emptyList());
        o5_2 proxy = new o5_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Z0 writes all three values to the row matching newObject's realmId. realObject itself is
     * returned unchanged.
     */
    static Tag xb(n0_2 realm, a columnInfo, Tag realObject, Tag newObject, Map<a1_2, io.realm.internal.p_2> cache, Set<v_2> flags) {
        Table table = realm.a1(Tag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.W0(columnInfo.e, newObject.a());
        builder.Q0(columnInfo.f, newObject.c());
        builder.M0(columnInfo.g, newObject.b());
        builder.Z0();
        return realObject;
    }

    public static a ob(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    private static OsObjectSchemaInfo qb() {
        // Three properties, matching the count of 3 passed to the builder. realmId is the only one
        // with the first flag true, in line with its use as the primary-key column.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Tag", false, 3, 0);
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo rb() {
        return f;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is never read; its fields are not touched.
        if (!d1_2.lb(this)) {
            return "Invalid object";
        }
        // Example output: Tag = proxy[{realmId:x},{dataSources:2},{confirmed:true}].
        StringBuilder stringBuilder = new StringBuilder("Tag = proxy[");
        {
            stringBuilder.append("{realmId:");
            stringBuilder.append(a());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dataSources:");
            stringBuilder.append(c());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{confirmed:");
            stringBuilder.append(b());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Equal only for the same realm path, the same u0 result, the same version ID, the same table
     * and the same object key. The same row seen at two realm versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        o5_2 other = (o5_2) o;
        io.realm.a thisRealm = e.e();
        io.realm.a otherRealm = other.e.e();
        String thisPath = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.u0() != otherRealm.u0()) {
            return false;
        }
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = e.f().getTable().r();
        String otherTableName = other.e.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (e.f().getObjectKey() != other.e.f().getObjectKey()) return false;
        return true;
    }

    /**
     * Uses path, table name and object key but not the version. Objects that are equal therefore
     * always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = e.e().getPath();
        String tableName = e.f().getTable().r();
        long objectKey = e.f().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }
}
