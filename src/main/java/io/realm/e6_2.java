package io.realm;

import answer.PatternEntry;
import answer.PatternGroup;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.p_2;
import io.realm.internal.r_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for PatternEntry, stored in the "UserAnswerOption" table. Getters and setters go to
 * the bound row instead of the Java fields, so every access needs proxyState to be set up by D8
 * first.
 */
public class e6_2 extends PatternEntry
    implements p_2 {

    /**
     * Column keys for the seven "UserAnswerOption" fields. They are looked up by name once per
     * schema, so a renamed field must be renamed in both the constructor and buildSchemaInfo.
     */
    static final class a extends c_2 {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long valueIndex;
        long orderNumberIndex;
        long userDefinedIndex;
        long userQuestionIndex;

        a(OsSchemaInfo schemaInfo) {
            // The 7 must match the number of b(...) lookups below and the field count passed to
            // the schema builder.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserAnswerOption");
            this.realmIdIndex = b("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = b("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = b("confirmed", "confirmed", objectSchemaInfo);
            this.valueIndex = b("value", "value", objectSchemaInfo);
            this.orderNumberIndex = b("orderNumber", "orderNumber", objectSchemaInfo);
            this.userDefinedIndex = b("userDefined", "userDefined", objectSchemaInfo);
            this.userQuestionIndex = b("userQuestion", "userQuestion", objectSchemaInfo);
        }

        @Override
        protected final void c(c_2 src, c_2 dst) {
            final a src2 = (a) src;
            final a dst2 = (a) dst;
            dst2.realmIdIndex = src2.realmIdIndex;
            dst2.dataSourcesIndex = src2.dataSourcesIndex;
            dst2.confirmedIndex = src2.confirmedIndex;
            dst2.valueIndex = src2.valueIndex;
            dst2.orderNumberIndex = src2.orderNumberIndex;
            dst2.userDefinedIndex = src2.userDefinedIndex;
            dst2.userQuestionIndex = src2.userQuestionIndex;
        }
    }

    /**
     * Built once when the class loads, and vb hands out the same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    private a columnInfo;
    private k0_2<PatternEntry> proxyState;

    e6_2() {
        // proxyState is still null here unless a subclass or field initializer sets it first.
        // Proxies are meant to be made inside the object context that Ab and rb set up, and D8
        // then fills it in.
        proxyState.k();
    }

    @Override
    public void D8() {
        // Runs only once per proxy. A second call keeps the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that Ab or rb filled just before the constructor ran.
        // That is why context.a() must come only after the proxy is built.
        final io.realm.a.d_2 context = io.realm.a.x.get();
        this.columnInfo = (a) context.c();
        this.proxyState = new k0_2<PatternEntry>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public k0_2<?> B5() {
        return proxyState;
    }

    @Override
    public String getRealmId() {
        // Checks that the realm is usable on this thread before the row is read.
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId3(String value) {
        // Primary key field 'realmId' cannot be changed after object was created.
        if (!proxyState.g()) {
            proxyState.e().s();
            throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public int getDataSources() {
        proxyState.e().s();
        // The column is INTEGER and may hold a long. The cast to int silently truncates values
        // outside the int range.
        return (int) proxyState.f().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        // The g() path is taken while the object is being built. When c() is false the value is
        // dropped. Otherwise it goes to the table with the trailing true instead of through the
        // row accessor.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            r_2 row = proxyState.f();
            row.getTable().L(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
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
            r_2 row = proxyState.f();
            row.getTable().H(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @Override
    public String getValue() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.valueIndex);
    }

    @Override
    public void setValue2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            r_2 row = proxyState.f();
            // value is nullable in the schema, so null clears the cell instead of storing a
            // string.
            if (value == null) {
                row.getTable().M(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.valueIndex);
            } else {
                proxyState.f().setString(columnInfo.valueIndex, value);
            }
        }
    }

    @Override
    public int getOrderNumber() {
        proxyState.e().s();
        // The same int truncation applies as for dataSources.
        return (int) proxyState.f().getLong(columnInfo.orderNumberIndex);
    }

    @Override
    public void setOrderNumber(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            r_2 row = proxyState.f();
            row.getTable().L(columnInfo.orderNumberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.orderNumberIndex, value);
        }
    }

    @Override
    public boolean isUserDefined() {
        proxyState.e().s();
        return proxyState.f().getBoolean(columnInfo.userDefinedIndex);
    }

    @Override
    public void setUserDefined(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            r_2 row = proxyState.f();
            row.getTable().H(columnInfo.userDefinedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.userDefinedIndex, value);
        }
    }

    @Override
    public PatternGroup getUserQuestion() {
        proxyState.e().s();
        // A null link returns null instead of a proxy. Otherwise each call builds a new proxy for
        // the linked row.
        if (proxyState.f().isNullLink(columnInfo.userQuestionIndex)) {
            return null;
        }
        return proxyState.e().W(PatternGroup.class, proxyState.f().getLink(columnInfo.userQuestionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setUserQuestion(PatternGroup value) {
        n0_2 realm = (n0_2) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Fields listed in d() are excluded while the object is built, so the link is left
            // untouched.
            if (proxyState.d().contains("userQuestion")) {
                return;
            }
            // A value that jb does not accept is first copied into this realm through O0, because
            // only a row in the same realm can be linked.
            if (value != null && !d1_2.jb(value)) {
                value = realm.O0(value);
            }
            r_2 row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.userQuestionIndex);
            } else {
                // b(value) is called before the link is written. A value it rejects throws before
                // the row changes.
                proxyState.b(value);
                row.getTable().K(columnInfo.userQuestionIndex, row.getObjectKey(), ((p_2) value).B5().f().getObjectKey(), true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().nullifyLink(columnInfo.userQuestionIndex);
            } else {
                proxyState.b(value);
                proxyState.f().setLink(columnInfo.userQuestionIndex, ((p_2) value).B5().f().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The arguments 7 and 0 give 7 persisted fields and no computed ones, and this must match
        // a's super(7). The first c(...) flag marks realmId as the primary key. The last flag is
        // false only for value, so value is the only nullable field. userQuestion links to the
        // "UserQuestion" table.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UserAnswerOption", false, 7, 0);
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "value", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "userDefined", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "userQuestion", RealmFieldType.OBJECT, "UserQuestion");
        return builder.e();
    }

    public static OsObjectSchemaInfo vb() {
        return expectedObjectSchemaInfo;
    }

    public static a sb(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Copies object into realm, or updates it there. A managed object from another thread throws.
     * One already in a realm at the same path is returned as it is. The cache maps source objects
     * to results so that shared or cyclic references are copied only once.
     */
    public static PatternEntry rb(n0_2 realm, a columnInfo, PatternEntry object, boolean update, Map<a1_2, p_2> cache, Set<v_2> flags) {
        if (object instanceof p_2 && !d1_2.hb(object)) {
            p_2 objectProxy = (p_2) object;
            if (objectProxy.B5().e() != null) {
                final io.realm.a otherRealm = objectProxy.B5().e();
                // Thread confinement: another thread's realm cannot hand its objects to this
                // realm.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a.d_2 objectContext = io.realm.a.x.get();
        p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatternEntry) cachedRealmObject;
        }

        PatternEntry realmObject = null;
        // With update set, a row with a matching primary key is reused and overwritten through Bb.
        // When there is no match, this falls back to inserting through qb.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a1(PatternEntry.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            String value = object.getRealmId();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be released in finally. If it is not, the next proxy built
                    // on this thread picks up a stale row.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new e6_2();
                    // The object is cached before Bb follows links, so a cycle back to this object
                    // finds the cached proxy.
                    cache.put(object, (p_2) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return Bb(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return qb(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PatternEntry qb(n0_2 realm, a columnInfo, PatternEntry newObject, boolean update, Map<a1_2, p_2> cache, Set<v_2> flags) {
        p_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatternEntry) cachedRealmObject;
        }

        Table table = realm.a1(PatternEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.valueIndex, newObject.getValue());
        builder.Q0(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.M0(columnInfo.userDefinedIndex, newObject.isUserDefined());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        r_2 row = builder.Y0();
        e6_2 realmObject = Ab(realm, row);
        // The row is cached before userQuestion is resolved, so a cycle through the linked group
        // returns this proxy instead of recursing forever.
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PatternGroup userQuestionObj = newObject.getUserQuestion();
        if (userQuestionObj == null) {
            realmObject.setUserQuestion(null);
        } else {
            PatternGroup cacheuserQuestion = (PatternGroup) cache.get(userQuestionObj);
            if (cacheuserQuestion != null) {
                realmObject.setUserQuestion(cacheuserQuestion);
            } else {
                // An uncached linked group is copied or updated recursively with the same update
                // flag and cache.
                realmObject.setUserQuestion(g6_2.tb(realm, (g6_2.a) realm.g0().i(PatternGroup.class), userQuestionObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. For example, with maxDepth 0
     * userQuestion becomes null, because the nested call gets depth 1. The cache entry records the
     * shallowest depth seen. A copy first made deeper is filled again when it is met at a
     * shallower depth, so more of its links are included.
     */
    public static PatternEntry tb(PatternEntry realmObject, int currentDepth, int maxDepth, Map<a1_2, p_2.a<a1_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        p_2.a<a1_2> cachedObject = cache.get(realmObject);
        PatternEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatternEntry();
            cache.put(realmObject, new p_2.a<>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (PatternEntry) cachedObject.b;
            }
            unmanagedObject = (PatternEntry) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        n0_2 objectRealm = (n0_2) ((p_2) realmObject).B5().e();
        unmanagedObject.setRealmId3(realmObject.getRealmId());
        unmanagedObject.setDataSources(realmObject.getDataSources());
        unmanagedObject.setConfirmed(realmObject.isConfirmed());
        unmanagedObject.setValue2(realmObject.getValue());
        unmanagedObject.setOrderNumber(realmObject.getOrderNumber());
        unmanagedObject.setUserDefined(realmObject.isUserDefined());
        unmanagedObject.setUserQuestion(g6_2.vb(realmObject.getUserQuestion(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Inserts or overwrites one object by its primary key and returns its row key. An object
     * already managed in this realm only returns its key. A null realmId takes the not-found path
     * and creates a row with a null key.
     */
    public static long wb(n0_2 realm, PatternEntry object, Map<a1_2, Long> cache) {
        if (object instanceof p_2
                && !d1_2.hb(object)
                && ((p_2) object).B5().e() != null
                && ((p_2) object).B5().e().getPath().equals(realm.getPath())) {
            return ((p_2) object).B5().f().getObjectKey();
        }
        Table table = realm.a1(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached when a row with this primary key already exists. It is given the key value
            // and is expected to throw, not to overwrite the row.
            Table.P(primaryKeyValue);
        }
        // The object is cached before links are followed, so a cyclic userQuestion reuses this
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        String realmGet$value = object.getValue();
        // Only non-null values are written, so a null value leaves the cell as it is and does not
        // clear it. The same holds for a null userQuestion.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isUserDefined(), false);

        PatternGroup userQuestionObj = object.getUserQuestion();
        if (userQuestionObj != null) {
            Long cacheuserQuestion = cache.get(userQuestionObj);
            if (cacheuserQuestion == null) {
                cacheuserQuestion = g6_2.yb(realm, userQuestionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of wb. Objects already in the cache are skipped, so duplicates in the
     * iterator are written only once.
     */
    public static void xb(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        Table table = realm.a1(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        PatternEntry object = null;
        while (objects.hasNext()) {
            object = (PatternEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof p_2
                        && !d1_2.hb(object)
                        && ((p_2) object).B5().e() != null
                        && ((p_2) object).B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, ((p_2) object).B5().f().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.P(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
                String realmGet$value = object.getValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isUserDefined(), false);

                PatternGroup userQuestionObj = object.getUserQuestion();
                if (userQuestionObj != null) {
                    Long cacheuserQuestion = cache.get(userQuestionObj);
                    if (cacheuserQuestion == null) {
                        cacheuserQuestion = g6_2.yb(realm, userQuestionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
                }
            }
        }
    }

    /**
     * The insert-or-update form. An existing row with the same key is overwritten. Unlike wb, a
     * null value or userQuestion is written as null here.
     */
    public static long yb(n0_2 realm, PatternEntry object, Map<a1_2, Long> cache) {
        if (object instanceof p_2
                && !d1_2.hb(object)
                && ((p_2) object).B5().e() != null
                && ((p_2) object).B5().e().getPath().equals(realm.getPath())) {
            return ((p_2) object).B5().f().getObjectKey();
        }
        Table table = realm.a1(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isUserDefined(), false);

        PatternGroup userQuestionObj = object.getUserQuestion();
        if (userQuestionObj != null) {
            Long cacheuserQuestion = cache.get(userQuestionObj);
            if (cacheuserQuestion == null) {
                cacheuserQuestion = g6_2.Ab(realm, userQuestionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of yb, with the same skip rule for objects already cached.
     */
    public static void zb(n0_2 realm, Iterator<? extends a1_2> objects, Map<a1_2, Long> cache) {
        Table table = realm.a1(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.g0().i(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        PatternEntry object = null;
        while (objects.hasNext()) {
            object = (PatternEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof p_2
                        && !d1_2.hb(object)
                        && ((p_2) object).B5().e() != null
                        && ((p_2) object).B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, ((p_2) object).B5().f().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
                String realmGet$value = object.getValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isUserDefined(), false);

                PatternGroup userQuestionObj = object.getUserQuestion();
                if (userQuestionObj != null) {
                    Long cacheuserQuestion = cache.get(userQuestionObj);
                    if (cacheuserQuestion == null) {
                        cacheuserQuestion = g6_2.Ab(realm, userQuestionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Binds the thread context to row, builds the proxy, whose D8 reads that context, and then
     * clears the context.
     */
    static e6_2 Ab(io.realm.a baseRealm, r_2 row) {
        final io.realm.a.d_2 objectContext = io.realm.a.x.get();
        final List<String> excludeFields = Collections.emptyList();
        objectContext.g(baseRealm, row, baseRealm.g0().i(PatternEntry.class), false, excludeFields);
        e6_2 obj = new e6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of realmObject's row with newObject's values in a single builder
     * commit. A null userQuestion clears the link. Returns the same proxy it was given.
     */
    static PatternEntry Bb(n0_2 realm, a columnInfo, PatternEntry realmObject, PatternEntry newObject, Map<a1_2, p_2> cache, Set<v_2> flags) {
        Table table = realm.a1(PatternEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.valueIndex, newObject.getValue());
        builder.Q0(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.M0(columnInfo.userDefinedIndex, newObject.isUserDefined());

        // Add all fields that reference other Realm Objects
        PatternGroup userQuestionObj = newObject.getUserQuestion();
        if (userQuestionObj == null) {
            builder.T0(columnInfo.userQuestionIndex);
        } else {
            PatternGroup cacheuserQuestion = (PatternGroup) cache.get(userQuestionObj);
            if (cacheuserQuestion != null) {
                builder.U0(columnInfo.userQuestionIndex, cacheuserQuestion);
            } else {
                builder.U0(columnInfo.userQuestionIndex, g6_2.tb(realm, (g6_2.a) realm.g0().i(PatternGroup.class), userQuestionObj, true, cache, flags));
            }
        }

        // Only this call writes to the table. Everything before it only stages values.
        builder.Z0();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading a row it no longer
        // has.
        if (!d1_2.lb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAnswerOption = proxy[");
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
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(getOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDefined:");
        stringBuilder.append(isUserDefined());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userQuestion:");
        stringBuilder.append(getUserQuestion() != null ? "UserQuestion" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, the table name and the row key, so it agrees with
        // equals. For a rowIndex of 5 the last term adds 5.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e6_2 aUserAnswerOption = (e6_2)o;

        io.realm.a realm = this.proxyState.e();
        io.realm.a otherRealm = aUserAnswerOption.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Proxies are equal only when they share the path, frozen state, realm version, table and
        // row key. The same row seen at two different versions is not equal.
        if (realm.u0() != otherRealm.u0())
            return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aUserAnswerOption.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().getObjectKey() != aUserAnswerOption.proxyState.f().getObjectKey()) return false;

        return true;
    }
}
