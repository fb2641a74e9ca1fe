/*
 * Maps PatternGroup objects onto rows of the Realm table named UserQuestion. That table has eight
 * stored columns keyed by the string primary key realmId, plus a computed backlink from
 * UserAnswerOption.userQuestion. Static methods move data in: insert and insertOrUpdate write an
 * object's fields straight into the table through native setters and record object-to-key pairs in
 * a map the caller supplies, while copyOrUpdate chooses between updateExisting and copyNew and
 * returns a managed proxy. Instances are managed proxies whose getters and setters read and write
 * their bound row through proxyState and the column keys held in UserQuestionColumnInfo. A
 * thread-local object context carries the realm, row and column keys into each new proxy;
 * createProxy and copyOrUpdate fill it before new and clear it afterwards, while
 * createDetachedCopy goes the other way and copies a row into a plain PatternGroup.
 */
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
 * Accessors and columns pair up as getRealmId/realmId, getState/dataSources, getFlagged/confirmed,
 * getPosition/orderNumber, getText/text, isEnabled/allowUserDefinedAnswerOption,
 * getMinCount/minAnswerCount and getMaxCount/maxAnswerCount, and getEntries reads the answers
 * backlink. When a field is added or renamed, keep these pairs in step across insert, the
 * builders, createDetachedCopy, toString and the column info.
 */
public class answer_PatternGroupRealmProxy extends PatternGroup
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext fills it from the thread-local context; every accessor
     * dereferences it.
     */
    private ProxyState<PatternGroup> proxyState;
    /**
     * Backlink results built on the first getEntries call and reused for the life of this proxy.
     */
    private RealmResults<PatternEntry> answers;
    /**
     * Column keys taken from the context in realm$injectObjectContext; every accessor indexes the
     * row with these.
     */
    private UserQuestionColumnInfo columnInfo;

    /**
     * The body dereferences proxyState, which realm$injectObjectContext sets from the thread-local
     * context, so createProxy and copyOrUpdate fill that context before calling new. Marking
     * construction finished moves every setter from the default-value table write to the checked
     * row write.
     */
    answer_PatternGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes the object's fields into the row whose realmId matches, creating the row when none
     * exists, and returns that row's object key. A non-frozen proxy already in a Realm with the
     * same path is not written; its own key comes back. A frozen proxy falls through and is copied
     * like an unmanaged object.
     */
    public static long insert(Realm realm, PatternGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.getSchema().getColumnInfo(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String realmId = object.getRealmId();
        long rowIndex = -1;
        // With a null realmId the lookup is skipped and rowIndex keeps -1, the value of
        // Table.NO_MATCH, so the next step creates a row keyed by null.
        if (realmId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
        }
        // A row that already has this realmId is reused, so insert then overwrites each listed
        // column of that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
        }
        // The cache maps the source object to its row key; insertList shares this map to skip
        // objects that already have rows.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
        String realmGet$text = object.getText();
        // text is the only nullable column, so it alone needs an explicit null branch; the other
        // values are primitives.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column keys are resolved once before the loop,
     * then each element is handled as insert does. Every element must be a PatternGroup, or the
     * cast throws ClassCastException. Objects already in cache are skipped, so an object that
     * appears twice, or one written by an earlier call sharing the map, is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.getSchema().getColumnInfo(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        PatternGroup object = null;
        while (objects.hasNext()) {
            object = (PatternGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed proxy only records its existing key; its row is left
                    // untouched.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String realmId = object.getRealmId();
            long rowIndex = -1;
            if (realmId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
            String realmGet$text = object.getText();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxCount(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the realm, row and
     * column keys to realm$injectObjectContext. Because acceptDefaultValue is false here, any
     * setter called while the proxy is under construction returns without writing. The context is
     * cleared right after, so the next construction on this thread does not pick up this row.
     */
    static answer_PatternGroupRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(PatternGroup.class),
                false, Collections.emptyList());
        answer_PatternGroupRealmProxy obj = new answer_PatternGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row that copyOrUpdate already bound to realmObject with every field of
     * newObject, then returns realmObject, the managed proxy. The builder stages all eight values,
     * primary key included, and the flags are passed through to it.
     */
    static PatternGroup updateExisting(Realm realm, UserQuestionColumnInfo columnInfo, PatternGroup realmObject, PatternGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PatternGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getState());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getFlagged());
        builder.addInteger(columnInfo.orderNumberIndex, newObject.getPosition());
        builder.addString(columnInfo.textIndex, newObject.getText());
        builder.addBoolean(columnInfo.allowUserDefinedAnswerOptionIndex, newObject.isEnabled());
        builder.addInteger(columnInfo.minAnswerCountIndex, newObject.getMinCount());
        builder.addInteger(columnInfo.maxAnswerCountIndex, newObject.getMaxCount());

        // Nothing is written before this call; the add calls above only stage values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from the fields of newObject and returns a proxy bound to it. A cache hit
     * returns the proxy made earlier for the same source object, so a source reached twice yields
     * one row.
     */
    @SuppressWarnings("cast")
    public static PatternGroup copyNew(Realm realm, UserQuestionColumnInfo columnInfo, PatternGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatternGroup) cachedRealmObject;
        }

        Table table = realm.getTable(PatternGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getState());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getFlagged());
        builder.addInteger(columnInfo.orderNumberIndex, newObject.getPosition());
        builder.addString(columnInfo.textIndex, newObject.getText());
        builder.addBoolean(columnInfo.allowUserDefinedAnswerOptionIndex, newObject.isEnabled());
        builder.addInteger(columnInfo.minAnswerCountIndex, newObject.getMinCount());
        builder.addInteger(columnInfo.maxAnswerCountIndex, newObject.getMaxCount());

        // createNewObject inserts the staged row, and createProxy binds a fresh proxy to it
        // through the thread-local context.
        answer_PatternGroupRealmProxy realmObjectCopy = createProxy(realm, builder.createNewObject());
        // Keyed by source object, so later lookups in copyNew and copyOrUpdate return this same
        // copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies object into realm and returns the managed result. A non-frozen proxy from another
     * thread throws IllegalArgumentException, and a non-frozen proxy already in a Realm with this
     * path is returned as it is. Otherwise, with update true and a row found by realmId, that row
     * is bound to a fresh proxy and overwritten by updateExisting. With update false or no
     * matching row, copyNew creates a new row.
     */
    public static PatternGroup copyOrUpdate(Realm realm, UserQuestionColumnInfo columnInfo, PatternGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so a proxy from another thread is refused
                // even when its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets one unmanaged object reached along several references map to a single
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatternGroup) cachedRealmObject;
        }

        PatternGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PatternGroup.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            String value = object.getRealmId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // A miss turns the call into a plain copy: canUpdate becomes false and copyNew runs
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block clears the thread-local context even when proxy construction
                // throws, so a stale row is not handed to a later proxy on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new answer_PatternGroupRealmProxy();
                    // Cached before updateExisting runs, so the same source object met again
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copyNew(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the column keys of the UserQuestion object schema out of osSchemaInfo.
     */
    public static UserQuestionColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserQuestionColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed row into a new unmanaged PatternGroup, returning null past maxDepth or for
     * a null input. Only the eight stored fields are copied. For example, with maxDepth 2 a call
     * at depth 3 returns null. An object first copied at depth 2 and met again at depth 2 or 3
     * returns its cached copy. Met again at depth 1, its copy is refilled and minDepth drops to 1.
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
            // Recording currentDepth as minDepth lets a later, shallower visit find that this copy
            // should be refilled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PatternGroup) cachedObject.object;
            }
            unmanagedObject = (PatternGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setState(realmObject.getState());
        unmanagedObject.setFlagged(realmObject.getFlagged());
        unmanagedObject.setPosition(realmObject.getPosition());
        unmanagedObject.setText(realmObject.getText());
        unmanagedObject.setEnabled(realmObject.isEnabled());
        unmanagedObject.setMinCount(realmObject.getMinCount());
        unmanagedObject.setMaxCount(realmObject.getMaxCount());
        return unmanagedObject;
    }

    /**
     * Describes the expected UserQuestion layout: eight persisted properties and one computed
     * backlink, matching the 8 and 1 passed to the builder. The flags mark realmId as the primary
     * key and text as the only property that is not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserQuestion", false, 8, 1);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "orderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowUserDefinedAnswerOption", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "minAnswerCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxAnswerCount", RealmFieldType.INTEGER, false, false, true);

        // answers is computed from the userQuestion field of UserAnswerOption rows rather than
        // stored in this table; getEntries queries it.
        builder.addComputedLinkProperty("answers", "UserAnswerOption", "userQuestion");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Like insert; a row with the same realmId that already exists is updated.
     */
    public static long insertOrUpdate(Realm realm, PatternGroup object, Map<RealmModel, Long> cache) {
        // As in insert, a non-frozen proxy in a Realm with the same path only returns its key and
        // writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.getSchema().getColumnInfo(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String realmId = object.getRealmId();
        long rowIndex = -1;
        if (realmId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
        String realmGet$text = object.getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same steps for each object. The table pointer and
     * column keys are resolved once, and objects already in cache are skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PatternGroup.class);
        long tableNativePtr = table.getNativePtr();
        UserQuestionColumnInfo columnInfo = (UserQuestionColumnInfo) realm.getSchema().getColumnInfo(PatternGroup.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        PatternGroup object = null;
        while (objects.hasNext()) {
            object = (PatternGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String realmId = object.getRealmId();
            long rowIndex = -1;
            if (realmId != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmId);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
            String realmGet$text = object.getText();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserDefinedAnswerOptionIndex, rowIndex, object.isEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minAnswerCountIndex, rowIndex, object.getMinCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAnswerCountIndex, rowIndex, object.getMaxCount(), false);
        }
    }

    /**
     * Exposes the realm, row and construction state that the static insert and copy methods
     * inspect on other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int getMaxCount() {
        // Every getter calls checkIfValid() on the realm before reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast narrows the stored 64-bit value, so a stored 4294967297 reads back as 1;
        // getState, getPosition and getMinCount narrow the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxAnswerCountIndex);
    }

    @Override
    public void setMinCount(int value) {
        // When proxyState.isUnderConstruction() is true, the value goes straight to the table by object key. If
        // proxyState.getAcceptDefaultValue$realm() is false, the write is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write made during construction.
            row.getTable().setLong(columnInfo.minAnswerCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.minAnswerCountIndex, value);
        }
    }

    /**
     * Reads the allowUserDefinedAnswerOption column.
     */
    @Override
    public boolean isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowUserDefinedAnswerOptionIndex);
    }

    /**
     * Builds proxyState from the thread-local context that createProxy or copyOrUpdate filled in.
     * A non-null proxyState returns early, so a context set later on the same thread does not
     * rebind a proxy that is already set up.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry UserQuestionColumnInfo; any other ColumnInfo
        // throws ClassCastException.
        this.columnInfo = (UserQuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PatternGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Same two paths as setMinCount, targeting the maxAnswerCount column.
     */
    @Override
    public void setMaxCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAnswerCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAnswerCountIndex, value);
        }
    }

    /**
     * Returns null when the nullable text column holds null.
     */
    @Override
    public String getText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * A null value goes through setNull on both paths because text is nullable; the other setters
     * take primitives.
     */
    @Override
    public void setText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textIndex, value);
            }
        }
    }

    /**
     * Writes the orderNumber column, widening the int to long for storage.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderNumberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderNumberIndex, value);
        }
    }

    /**
     * Reads the primary-key column, which setRealmId refuses to change once construction has
     * finished.
     */
    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * Reads the confirmed column.
     */
    @Override
    public boolean getFlagged() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Writes the allowUserDefinedAnswerOption column through the same construction and checked-row
     * paths as the other setters.
     */
    @Override
    public void setEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowUserDefinedAnswerOptionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.allowUserDefinedAnswerOptionIndex, value);
        }
    }

    /**
     * Reads the dataSources column.
     */
    @Override
    public int getState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * Writes the dataSources column.
     */
    @Override
    public void setState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    /**
     * Writes the confirmed column.
     */
    @Override
    public void setFlagged(boolean value) {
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

    /**
     * Two proxies are equal only when they share the Realm path, the value of isFrozen(), the snapshot
     * version, the table name and the object key. The same row read at different versions
     * therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a proxy never equals an unmanaged PatternGroup, even one
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        answer_PatternGroupRealmProxy aUserQuestion = (answer_PatternGroupRealmProxy) o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aUserQuestion.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (this.proxyState.getRealm$realm().isFrozen() != aUserQuestion.proxyState.getRealm$realm().isFrozen())
            return false;
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aUserQuestion.proxyState.getRealm$realm().sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aUserQuestion.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    @Override
    public void setRealmId(String value) {
        // When proxyState.isUnderConstruction() is true the call is ignored. Otherwise checkIfValid() is called and the method
        // always throws, because the primary key cannot change.
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed after they have been set.
            return;
        }
        // checkIfValid runs first, so on an invalid realm its own exception surfaces instead of
        // the RealmException below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Built from the path, the table name and the object key, matching what equals compares apart
     * from version and isFrozen(). The 64-bit key is folded to 32 bits by XOR-ing its high half into its
     * low half.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: objKey 0x0000000100000002 shifted right by 32 gives 1, the XOR gives
        // 0x0000000100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Reads the orderNumber column.
     */
    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderNumberIndex);
    }

    /**
     * Builds live results of PatternEntry rows whose userQuestion field points at this row, once
     * per proxy. The validity and attachment checks run on every call, even when the cached
     * results are returned.
     */
    @Override
    public RealmResults<PatternEntry> getEntries() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (answers == null) {
            answers = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), PatternEntry.class, "userQuestion");
        }
        return answers;
    }

    /**
     * Reads the minAnswerCount column.
     */
    @Override
    public int getMinCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minAnswerCountIndex);
    }

    /**
     * An invalid object prints only "Invalid object", so no getter runs on it. Otherwise each
     * field is listed under its column name, not its accessor name, and a null text is shown as
     * null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserQuestion = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(getFlagged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowUserDefinedAnswerOption:");
        stringBuilder.append(isEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minAnswerCount:");
        stringBuilder.append(getMinCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxAnswerCount:");
        stringBuilder.append(getMaxCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key of each stored field of the UserQuestion table; accessors and static
     * writers index rows with these keys.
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

        /**
         * super(8) sizes the column map for eight columns. Each key is looked up by name in the
         * UserQuestion object schema, and the answers backlink is registered against
         * UserAnswerOption.userQuestion.
         */
        UserQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserQuestion");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.orderNumberIndex = addColumnDetails("orderNumber", "orderNumber", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.allowUserDefinedAnswerOptionIndex = addColumnDetails("allowUserDefinedAnswerOption", "allowUserDefinedAnswerOption", objectSchemaInfo);
            this.minAnswerCountIndex = addColumnDetails("minAnswerCount", "minAnswerCount", objectSchemaInfo);
            this.maxAnswerCountIndex = addColumnDetails("maxAnswerCount", "maxAnswerCount", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "answers", "UserAnswerOption", "userQuestion");
        }

        /**
         * Copies every key from src to dst; both must be UserQuestionColumnInfo, or the cast
         * throws ClassCastException. A new column needs a line here as well as in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
