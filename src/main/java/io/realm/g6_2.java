package io.realm;

import answer.PatternEntry;
import answer.PatternGroup;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for the "UserQuestion" schema object backing PatternGroup. It reads and writes
 * through the row held in proxyState, so field values live in the Realm file and not in the
 * inherited Java fields.
 */
public class g6_2 extends PatternGroup
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. The column count of 8 and the single computed property
     * declared here must stay in step with UserQuestionColumnInfo, which also maps 8 columns and
     * the same "answers" link.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ProxyState<PatternGroup> proxyState;
    /**
     * Cached on the first call to getEntries and reused afterwards, so every call on this proxy
     * returns the same live results object.
     */
    private RealmResults<PatternEntry> answers;
    private UserQuestionColumnInfo columnInfo;

    /**
     * Only createProxy and copyOrUpdate create instances, and both fill the thread's object
     * context first so that D8 can pull the realm, row and column info from it.
     */
    g6_2() {
        proxyState.k();
    }

    /**
     * Writes one object straight to the table and returns its object key. If the object is already
     * a proxy managed by a Realm at this path, nothing is written and its existing key is
     * returned. A null realmId skips the lookup and goes directly to row creation with a null key.
     */
    public static long insert(Realm realm, PatternGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The check compares file paths only, so a managed object from another Realm instance
            // with the same path counts as already stored.
            if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                return proxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.g0().i(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String realmId = object.getRealmId();
        long rowIndex = -1;
        if (realmId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
        }
        // Only a missing key creates a row. A row found for an existing realmId is overwritten in
        // place by the setters below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
        }
        // The key is cached before the columns are set, so a repeated encounter of the same object
        // resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
        String realmGet$text = object.getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isAllowUserDefinedAnswerOption(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinAnswerCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxAnswerCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so duplicates in the iterator
     * are written once. Managed objects from the same path only have their key recorded. The table
     * and column info are resolved a single time for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.g0().i(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        // Declared outside the loop, but each pass assigns it a fresh value before use.
        PatternGroup object = null;
        while (objects.hasNext()) {
            object = (PatternGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.B5().f().getObjectKey());
                    continue;
                }
            }
            String realmId = object.getRealmId();
            long rowIndex = -1;
            if (realmId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
            String realmGet$text = object.getText();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isAllowUserDefinedAnswerOption(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinAnswerCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxAnswerCount(), false);
        }
    }

    /**
     * The object context must be set before the constructor runs, because D8 reads the realm, row
     * and column info from it. It is cleared right after so that later proxies on this thread do
     * not pick up stale values.
     */
    static g6_2 createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.g0().i(PatternGroup.class),
                false, Collections.emptyList());
        g6_2 obj = new g6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every plain column of the existing row with newObject's values, and returns the
     * proxy that copyOrUpdate already bound to that row. The realmId is written as well, which
     * matches the value used to find the row.
     */
    static PatternGroup updateExisting(Realm realm, UserQuestionColumnInfo columnInfo, PatternGroup realmObject, PatternGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.a1(PatternGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.Q0(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.W0(columnInfo.textIndex, newObject.getText());
        builder.M0(columnInfo.allowUserDefinedAnswerOptionIndex, newObject.isAllowUserDefinedAnswerOption());
        builder.Q0(columnInfo.minAnswerCountIndex, newObject.getMinAnswerCount());
        builder.Q0(columnInfo.maxAnswerCountIndex, newObject.getMaxAnswerCount());

        // Applies the collected values to the existing row. Copying stops before this call does
        // nothing to the row.
        builder.Z0();
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static PatternGroup copyNew(Realm realm, UserQuestionColumnInfo columnInfo, PatternGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatternGroup) cachedRealmObject;
        }

        Table table = realm.a1(PatternGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.Q0(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.W0(columnInfo.textIndex, newObject.getText());
        builder.M0(columnInfo.allowUserDefinedAnswerOptionIndex, newObject.isAllowUserDefinedAnswerOption());
        builder.Q0(columnInfo.minAnswerCountIndex, newObject.getMinAnswerCount());
        builder.Q0(columnInfo.maxAnswerCountIndex, newObject.getMaxAnswerCount());

        // Y0 creates the row from the values collected above. The proxy is cached only after the
        // row exists.
        g6_2 realmObjectCopy = createProxy(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A managed object from a different thread is rejected. One already in a Realm at the same
     * path is returned unchanged. Otherwise, when update is true, a row with the same realmId is
     * updated, and if none exists a new row is created.
     */
    public static PatternGroup copyOrUpdate(Realm realm, UserQuestionColumnInfo columnInfo, PatternGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B5().e() != null) {
                final BaseRealm otherRealm = proxy.B5().e();
                // The field b is compared by reference between the two Realm instances. A mismatch
                // is taken to mean another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatternGroup) cachedRealmObject;
        }

        PatternGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a1(PatternGroup.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            String value = object.getRealmId();
            // The lookup passes the realmId as is, even when it is null. A result of -1 means no
            // row exists, so the call falls back to a fresh copy.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new g6_2();
                    // The proxy is cached before its fields are updated, so the same source object
                    // reached again during this pass resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The object context is cleared even if creating the proxy throws, so later
                    // proxies on this thread do not pick up stale values.
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copyNew(realm, columnInfo, object, update, cache, flags);
    }

    public static UserQuestionColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserQuestionColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged PatternGroup holding the current field values. It returns null when the
     * depth limit is passed or the input is null. Only plain fields are copied, so the answers
     * backlink does not appear on the copy.
     */
    public static PatternGroup createDetachedCopy(PatternGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatternGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatternGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PatternGroup) cachedObject.object;
            }
            unmanagedObject = (PatternGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The returned value is not used anywhere below.
        Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).B5().e();
        unmanagedObject.setRealmId4(realmObject.getRealmId());
        unmanagedObject.setDataSources(realmObject.getDataSources());
        unmanagedObject.setConfirmed(realmObject.isConfirmed());
        unmanagedObject.setOrderNumber(realmObject.getOrderNumber());
        unmanagedObject.setText2(realmObject.getText());
        unmanagedObject.setAllowUserDefinedAnswerOption(realmObject.isAllowUserDefinedAnswerOption());
        unmanagedObject.setMinAnswerCount(realmObject.getMinAnswerCount());
        unmanagedObject.setMaxAnswerCount(realmObject.getMaxAnswerCount());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 8 persisted properties and 1 computed property. The first flag on realmId marks it as
        // the primary key. The last flag marks a column as required, and text is the only optional
        // column.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserQuestion", false, 8, 1);
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "orderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "text", RealmFieldType.STRING, false, false, false);
        builder.c("", "allowUserDefinedAnswerOption", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "minAnswerCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "maxAnswerCount", RealmFieldType.INTEGER, false, false, true);

        // A computed backlink: "answers" collects the UserAnswerOption objects whose userQuestion
        // field points at this object.
        builder.a("answers", "UserAnswerOption", "userQuestion");

        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Like insert, except that when a row with the same realmId already exists, Table.P is called
     * with that realmId before the columns are set.
     */
    public static long insertOrUpdate(Realm realm, PatternGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                return proxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.g0().i(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String realmId = object.getRealmId();
        long rowIndex = -1;
        if (realmId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
        } else {
            Table.P(realmId);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
        // A null text is skipped, so the value already stored in an existing row stays as it was
        // instead of being cleared.
        String realmGet$text = object.getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isAllowUserDefinedAnswerOption(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinAnswerCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxAnswerCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules for cached objects and for managed
     * objects from the same path as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.g0().i(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        PatternGroup object = null;
        while (objects.hasNext()) {
            object = (PatternGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.B5().f().getObjectKey());
                    continue;
                }
            }
            String realmId = object.getRealmId();
            long rowIndex = -1;
            if (realmId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
            } else {
                Table.P(realmId);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getOrderNumber(), false);
            String realmGet$text = object.getText();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isAllowUserDefinedAnswerOption(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinAnswerCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxAnswerCount(), false);
        }
    }

    @Override
    public ProxyState<?> B5() {
        return proxyState;
    }

    @Override
    public int getMaxAnswerCount() {
        // Every getter calls s() on the realm before reading the row.
        proxyState.e().s();
        return (int) proxyState.f().getLong(columnInfo.maxAnswerCountIndex);
    }

    @Override
    public void setMinAnswerCount(int value) {
        // When proxyState.g() is true, the value goes straight to the table by object key. If
        // proxyState.c() is false, the write is silently dropped.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.minAnswerCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.minAnswerCountIndex, value);
        }
    }

    @Override
    public boolean isAllowUserDefinedAnswerOption() {
        proxyState.e().s();
        return proxyState.f().getBoolean(columnInfo.allowUserDefinedAnswerOptionIndex);
    }

    /**
     * Sets up proxy state from the object context that the caller prepared. It runs only once,
     * because later calls return early once proxyState exists.
     */
    @Override
    public void D8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserQuestionColumnInfo) context.c();
        this.proxyState = new ProxyState<PatternGroup>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public void setMaxAnswerCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.maxAnswerCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.maxAnswerCountIndex, value);
        }
    }

    @Override
    public String getText() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.textIndex);
    }

    @Override
    public void setText2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null text is stored as a null column value. This column is the only one created as
            // optional in the schema.
            if (value == null) {
                row.getTable().M(columnInfo.textIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.textIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.textIndex);
            } else {
                proxyState.f().setString(columnInfo.textIndex, value);
            }
        }
    }

    @Override
    public void setOrderNumber(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.orderNumberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.orderNumberIndex, value);
        }
    }

    @Override
    public String getRealmId() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.realmIdIndex);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.e().s();
        return proxyState.f().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setAllowUserDefinedAnswerOption(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().H(columnInfo.allowUserDefinedAnswerOptionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.allowUserDefinedAnswerOptionIndex, value);
        }
    }

    @Override
    public int getDataSources() {
        proxyState.e().s();
        return (int) proxyState.f().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().H(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    /**
     * Two proxies are equal only when they share the Realm path, the value of u0(), the snapshot
     * version, the table name and the object key. The same row read at different versions
     * therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g6_2 aUserQuestion = (g6_2) o;

        String path = this.proxyState.e().getPath();
        String otherPath = aUserQuestion.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (this.proxyState.e().u0() != aUserQuestion.proxyState.e().u0())
            return false;
        if (!this.proxyState.e().r.getVersionID().equals(aUserQuestion.proxyState.e().r.getVersionID()))
            return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aUserQuestion.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().getObjectKey() != aUserQuestion.proxyState.f().getObjectKey()) return false;
        return true;
    }

    @Override
    public void setRealmId4(String value) {
        // When proxyState.g() is true the call is ignored. Otherwise s() is called and the method
        // always throws, because the primary key cannot change.
        if (proxyState.g()) {
            // Primary key fields are not allowed to be changed after they have been set.
            return;
        }
        proxyState.e().s();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Built from the path, the table name and the object key, matching what equals compares apart
     * from version and u0(). The 64-bit key is folded to 32 bits by XOR-ing its high half into its
     * low half.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long objKey = proxyState.f().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public int getOrderNumber() {
        proxyState.e().s();
        return (int) proxyState.f().getLong(columnInfo.orderNumberIndex);
    }

    @Override
    public RealmResults<PatternEntry> getEntries() {
        BaseRealm realm = proxyState.e();
        realm.s();
        // Fails if the row is no longer attached, so a deleted object never gets a results query
        // built for it.
        proxyState.f().checkIfAttached();
        if (answers == null) {
            answers = RealmResults.q(realm, proxyState.f(), PatternEntry.class, "userQuestion");
        }
        return answers;
    }

    @Override
    public int getMinAnswerCount() {
        proxyState.e().s();
        return (int) proxyState.f().getLong(columnInfo.minAnswerCountIndex);
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid object prints a fixed marker, because reading its fields
        // would fail.
        if (!RealmObject.lb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserQuestion = proxy[");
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
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(getOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUserDefinedAnswerOption:");
        stringBuilder.append(isAllowUserDefinedAnswerOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minAnswerCount:");
        stringBuilder.append(getMinAnswerCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxAnswerCount:");
        stringBuilder.append(getMaxAnswerCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the "UserQuestion" table, looked up by property name from the schema when
     * this object is created.
     */
    static final class UserQuestionColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long orderNumberIndex;
        long textIndex;
        long allowUserDefinedAnswerOptionIndex;
        long minAnswerCountIndex;
        long maxAnswerCountIndex;

        UserQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserQuestion");
            this.realmIdIndex = b("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = b("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = b("confirmed", "confirmed", objectSchemaInfo);
            this.orderNumberIndex = b("orderNumber", "orderNumber", objectSchemaInfo);
            this.textIndex = b("text", "text", objectSchemaInfo);
            this.allowUserDefinedAnswerOptionIndex = b("allowUserDefinedAnswerOption", "allowUserDefinedAnswerOption", objectSchemaInfo);
            this.minAnswerCountIndex = b("minAnswerCount", "minAnswerCount", objectSchemaInfo);
            this.maxAnswerCountIndex = b("maxAnswerCount", "maxAnswerCount", objectSchemaInfo);
            // Registers the "answers" backlink from UserAnswerOption.userQuestion. It has no
            // column key of its own.
            a(schemaInfo, "answers", "UserAnswerOption", "userQuestion");
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserQuestionColumnInfo src
                    = (UserQuestionColumnInfo) rawSrc;
            final UserQuestionColumnInfo dst
                    = (UserQuestionColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.orderNumberIndex = src.orderNumberIndex;
            dst.textIndex = src.textIndex;
            dst.allowUserDefinedAnswerOptionIndex = src.allowUserDefinedAnswerOptionIndex;
            dst.minAnswerCountIndex = src.minAnswerCountIndex;
            dst.maxAnswerCountIndex = src.maxAnswerCountIndex;
        }
    }
}
