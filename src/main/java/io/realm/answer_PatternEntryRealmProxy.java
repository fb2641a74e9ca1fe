/*
 * Maps PatternEntry onto the "UserAnswerOption" table of a Realm database and back. A column-info
 * class resolves the seven column keys, and a proxy instance reads and writes one row through
 * those keys. Static helpers move data in and out: copyOrUpdate, copy and update bring objects in
 * through proxies; insert and insertOrUpdate write straight to the native table, one object or a
 * batch at a time; createDetachedCopy copies a managed object out into a plain one. A proxy is
 * built only after a thread-local object context has been set, and realm$injectObjectContext reads
 * that context. The Java accessors and the columns pair up as getState with dataSources,
 * getFlagged with confirmed, getPosition with orderNumber, isActive with userDefined, and getGroup
 * with userQuestion, a link to the "UserQuestion" table held as PatternGroup. Caches keyed by the
 * source object pass through nested calls, so a linked object reached twice maps to one row.
 */
package io.realm;

import answer.PatternEntry;
import answer.PatternGroup;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A managed PatternEntry: none of the accessor overrides below call the superclass accessors, so
 * while the object is managed its values live in the row held by proxyState rather than in
 * inherited fields.
 */
public class answer_PatternEntryRealmProxy extends PatternEntry
    implements RealmObjectProxy {

    /**
     * Holds the column keys that every row accessor and native write below passes in, looked up by
     * property name in the "UserAnswerOption" object schema of the opened realm.
     */
    static final class PatternEntryColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long valueIndex;
        long orderNumberIndex;
        long userDefinedIndex;
        long userQuestionIndex;

        PatternEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed matches the seven addColumnDetails calls that follow; adding a
            // property means changing both, plus copy and buildSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAnswerOption");
            // For every column here the Java-side name and the stored column name are the same
            // string.
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.orderNumberIndex = addColumnDetails("orderNumber", "orderNumber", objectSchemaInfo);
            this.userDefinedIndex = addColumnDetails("userDefined", "userDefined", objectSchemaInfo);
            this.userQuestionIndex = addColumnDetails("userQuestion", "userQuestion", objectSchemaInfo);
        }

        /**
         * Copies the keys field by field from another instance of this class; the casts throw
         * ClassCastException for any other ColumnInfo subclass, and a key left out here would keep
         * its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PatternEntryColumnInfo src2 = (PatternEntryColumnInfo) src;
            final PatternEntryColumnInfo dst2 = (PatternEntryColumnInfo) dst;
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
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out the same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    /**
     * Set from the thread-local context in realm$injectObjectContext, not from the schema, so the
     * accessors use whatever keys the creator of this proxy supplied.
     */
    private PatternEntryColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy; all
     * accessors go through it.
     */
    private ProxyState<PatternEntry> proxyState;

    answer_PatternEntryRealmProxy() {
        // proxyState is still null here unless a subclass or field initializer sets it first.
        // Proxies are meant to be made inside the object context that newProxyInstance and copyOrUpdate set up, and D8
        // then fills it in.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the realm and row from the first injection are kept for
        // the life of the proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance or copyOrUpdate filled just before the constructor ran.
        // That is why context.clear() must come only after the proxy is built.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (PatternEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PatternEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both callers shown, copyOrUpdate and newProxyInstance, pass false for this flag, so a
        // setter that runs while the object is under construction returns without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getRealmId() {
        // Each getter first checks the realm through checkIfValid and only then reads the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * Under construction the call does nothing, since the key is already set when the row is made
     * (builder.addString or createRowWithPrimaryKey); after construction it always throws.
     */
    @Override
    public void setRealmId(String value) {
        // Primary key field 'realmId' cannot be changed after object was created.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the dataSources column. Integers are stored as longs and cast to int here, so a stored
     * 4294967301 (2^32 + 5) would come back as 5.
     */
    @Override
    public int getState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setState(int value) {
        // The isUnderConstruction() path is taken while the object is being built. When getAcceptDefaultValue$realm() is false the value is
        // dropped. Otherwise it goes to the table with the trailing true instead of through the
        // row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true passes the value as a default rather than a plain write; every
            // construction-path setter in this class uses this flag, while the native writes in
            // insert pass false.
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    /**
     * Reads the boolean confirmed column.
     */
    @Override
    public boolean getFlagged() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * The same two-path pattern as setState, applied to the confirmed column.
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
     * The value column is built as not required, so this can return null.
     */
    @Override
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    /**
     * value is the only nullable non-link column in the schema, so it is the only scalar setter
     * here with a separate setNull branch.
     */
    @Override
    public void setValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
            }
        }
    }

    /**
     * Reads orderNumber with the same long-to-int cast as getState.
     */
    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderNumberIndex);
    }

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
     * Reads the userDefined column.
     */
    @Override
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.userDefinedIndex);
    }

    @Override
    public void setActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userDefinedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.userDefinedIndex, value);
        }
    }

    /**
     * Follows the userQuestion link. A null link gives null; otherwise a PatternGroup proxy is
     * fetched from the same realm by the linked object key, with no excluded fields.
     */
    @Override
    public PatternGroup getGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userQuestionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PatternGroup.class, proxyState.getRow$realm().getLink(columnInfo.userQuestionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setGroup(PatternGroup value) {
        // Cast to Realm because the construction path may need copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in getExcludeFields$realm() are excluded while the object is built, so the link is left
            // untouched.
            if (proxyState.getExcludeFields$realm().contains("userQuestion")) {
                return;
            }
            // A value that isManaged does not accept is first copied into this realm through copyToRealmOrUpdate, because
            // only a row in the same realm can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userQuestionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userQuestionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction no copy is made: value goes to checkValidObject as given, and
            // its own row key becomes the link target.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userQuestionIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userQuestionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares "UserAnswerOption" as not embedded, with 7 persisted and 0 computed properties. The
     * three booleans per property are primary key, indexed and required: realmId is the only
     * primary key, value is the only optional scalar, and the link points to the "UserQuestion"
     * class.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserAnswerOption", false, 7, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userDefined", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "userQuestion", RealmFieldType.OBJECT, "UserQuestion");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column keys from the schema passed in; nothing is cached here.
     */
    public static PatternEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatternEntryColumnInfo(schemaInfo);
    }

    /**
     * Turns object into a managed PatternEntry of realm. A live object that already belongs to a
     * realm at the same path comes back unchanged. Otherwise, with update set and realmId "a"
     * already stored, the existing row is wrapped and overwritten through update; with no row for
     * "a", copy inserts a new one.
     */
    public static PatternEntry copyOrUpdate(Realm realm, PatternEntryColumnInfo columnInfo, PatternEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different realm file on the same thread is copied, not
                // returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache holds objects already brought in during this call tree, so a PatternEntry
        // reached through two links is turned into one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatternEntry) cachedRealmObject;
        }

        PatternEntry realmObject = null;
        // With update set, a row with a matching primary key is reused and overwritten through update.
        // When there is no match, this falls back to inserting through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PatternEntry.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            String value = object.getRealmId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new answer_PatternEntryRealmProxy();
                    // The object is cached before update follows links, so a cycle back to this object
                    // finds the cached proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block clears the thread-local context even if building the proxy
                    // throws, so a later proxy on this thread does not pick up this row.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the original update flag, so the linked group is still upserted when
            // this entry itself is new.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all six scalar columns through an OsObjectBuilder, creates the row, wraps it in a
     * proxy and caches it, and only then sets the link. The proxy has finished construction by
     * then, so setGroup takes its non-construction path, and the group it receives is already
     * managed, taken either from the cache or from PatternGroup's copyOrUpdate.
     */
    public static PatternEntry copy(Realm realm, PatternEntryColumnInfo columnInfo, PatternEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PatternEntry) cachedRealmObject;
        }

        Table table = realm.getTable(PatternEntry.class);
        // The import flags go to the builder and are also passed on to the linked copy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getState());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getFlagged());
        builder.addString(columnInfo.valueIndex, newObject.getValue());
        builder.addInteger(columnInfo.orderNumberIndex, newObject.getPosition());
        builder.addBoolean(columnInfo.userDefinedIndex, newObject.isActive());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        answer_PatternEntryRealmProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PatternGroup userQuestionObj = newObject.getGroup();
        if (userQuestionObj == null) {
            // A null group is written as a null link.
            realmObject.setGroup(null);
        } else {
            // A group already brought in during this call tree reuses its managed copy.
            PatternGroup cacheuserQuestion = (PatternGroup) cache.get(userQuestionObj);
            if (cacheuserQuestion != null) {
                realmObject.setGroup(cacheuserQuestion);
            } else {
                realmObject.setGroup(answer_PatternGroupRealmProxy.copyOrUpdate(realm, (answer_PatternGroupRealmProxy.UserQuestionColumnInfo) realm.getSchema().getColumnInfo(PatternGroup.class), userQuestionObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Copies a managed entry out into a plain PatternEntry, following links down to maxDepth. It
     * returns null past that depth or for a null object. With maxDepth 0 the entry is copied and
     * its group, asked for at depth 1, comes back null; with maxDepth 1 the group is copied too.
     */
    public static PatternEntry createDetachedCopy(PatternEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatternEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatternEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (PatternEntry) cachedObject.object;
            }
            unmanagedObject = (PatternEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain PatternEntry, so these calls go to PatternEntry's own setters
        // and not to the row-backed overrides above.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setState(realmObject.getState());
        unmanagedObject.setFlagged(realmObject.getFlagged());
        unmanagedObject.setValue(realmObject.getValue());
        unmanagedObject.setPosition(realmObject.getPosition());
        unmanagedObject.setActive(realmObject.isActive());
        // The group is copied one level deeper with the same cache, so an object shared between
        // entries maps to one copy.
        unmanagedObject.setGroup(answer_PatternGroupRealmProxy.createDetachedCopy(realmObject.getGroup(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes one object straight to the native table and returns its row key. A live object
     * already managed by this realm path is not written; its existing key is returned.
     */
    public static long insert(Realm realm, PatternEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        PatternEntryColumnInfo columnInfo = (PatternEntryColumnInfo) realm.getSchema().getColumnInfo(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        // A null realmId skips the lookup and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a row that already has this realmId raises a duplicate
            // primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the group is inserted, so a link cycle back to this object
        // resolves to this row.
        cache.put(object, rowIndex);
        // The trailing false makes these plain writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
        String realmGet$value = object.getValue();
        // A null value is left unwritten, so the new row keeps the column's initial content.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isActive(), false);

        PatternGroup userQuestionObj = object.getGroup();
        // With no group the link is left unset. A group already in the cache reuses its row key;
        // otherwise it is inserted first.
        if (userQuestionObj != null) {
            Long cacheuserQuestion = cache.get(userQuestionObj);
            if (cacheuserQuestion == null) {
                cacheuserQuestion = answer_PatternGroupRealmProxy.insert(realm, userQuestionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insert. Objects already in the cache are skipped, so duplicates in the
     * iterator are written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are resolved once, before the loop, and shared
        // by all objects.
        Table table = realm.getTable(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        PatternEntryColumnInfo columnInfo = (PatternEntryColumnInfo) realm.getSchema().getColumnInfo(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        PatternEntry object = null;
        while (objects.hasNext()) {
            object = (PatternEntry) objects.next();
            // Objects already in the cache are skipped, whether they came earlier in this iterator
            // or from an earlier call that shared the map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this realm path is only recorded with its existing key and
                    // is not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, a stored realmId throws instead of updating.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
                String realmGet$value = object.getValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isActive(), false);

                PatternGroup userQuestionObj = object.getGroup();
                if (userQuestionObj != null) {
                    Long cacheuserQuestion = cache.get(userQuestionObj);
                    if (cacheuserQuestion == null) {
                        cacheuserQuestion = answer_PatternGroupRealmProxy.insert(realm, userQuestionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
                }
            }
        }
    }

    /**
     * The insert-or-update form. An existing row with the same key is overwritten. Unlike insert, a
     * null value or userQuestion is written as null here.
     */
    public static long insertOrUpdate(Realm realm, PatternEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        PatternEntryColumnInfo columnInfo = (PatternEntryColumnInfo) realm.getSchema().getColumnInfo(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a matching row is reused, and all its columns are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            // A null value clears a previously stored string.
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isActive(), false);

        PatternGroup userQuestionObj = object.getGroup();
        if (userQuestionObj != null) {
            Long cacheuserQuestion = cache.get(userQuestionObj);
            if (cacheuserQuestion == null) {
                // The linked group goes through insertOrUpdate as well, so its existing row is
                // overwritten too.
                cacheuserQuestion = answer_PatternGroupRealmProxy.insertOrUpdate(realm, userQuestionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
        } else {
            // A null group removes any existing link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same skip rule for objects already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The same loop as the batch insert; a matching realmId reuses the row instead of
        // throwing.
        Table table = realm.getTable(PatternEntry.class);
        long tableNativePtr = table.getNativePtr();
        PatternEntryColumnInfo columnInfo = (PatternEntryColumnInfo) realm.getSchema().getColumnInfo(PatternEntry.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        PatternEntry object = null;
        while (objects.hasNext()) {
            object = (PatternEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getState(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getFlagged(), false);
                String realmGet$value = object.getValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    // As in the single form, a null value clears the column of a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, object.getPosition(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userDefinedIndex, rowIndex, object.isActive(), false);

                PatternGroup userQuestionObj = object.getGroup();
                if (userQuestionObj != null) {
                    Long cacheuserQuestion = cache.get(userQuestionObj);
                    if (cacheuserQuestion == null) {
                        cacheuserQuestion = answer_PatternGroupRealmProxy.insertOrUpdate(realm, userQuestionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex, cacheuserQuestion, false);
                } else {
                    // As in the single form, a missing group removes any existing link on a reused
                    // row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userQuestionIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Sets the thread-local context with this realm's own column info, no excluded fields and the
     * default-value flag off, then builds the proxy. The context is cleared only after the
     * constructor has run, because realm$injectObjectContext reads it during construction.
     */
    static answer_PatternEntryRealmProxy newProxyInstance(io.realm.BaseRealm baseRealm, Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        final List<String> excludeFields = Collections.emptyList();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PatternEntry.class), false, excludeFields);
        answer_PatternEntryRealmProxy obj = new answer_PatternEntryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all seven columns of an existing row from newObject and returns the realmObject
     * proxy it was given, not newObject.
     */
    static PatternEntry update(Realm realm, PatternEntryColumnInfo columnInfo, PatternEntry realmObject, PatternEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PatternEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getState());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getFlagged());
        builder.addString(columnInfo.valueIndex, newObject.getValue());
        builder.addInteger(columnInfo.orderNumberIndex, newObject.getPosition());
        builder.addBoolean(columnInfo.userDefinedIndex, newObject.isActive());

        // Add all fields that reference other Realm Objects
        PatternGroup userQuestionObj = newObject.getGroup();
        if (userQuestionObj == null) {
            // A null group clears the link of the existing row.
            builder.addNull(columnInfo.userQuestionIndex);
        } else {
            PatternGroup cacheuserQuestion = (PatternGroup) cache.get(userQuestionObj);
            if (cacheuserQuestion != null) {
                builder.addObject(columnInfo.userQuestionIndex, cacheuserQuestion);
            } else {
                // Passes true for update whatever the caller asked, so a linked group with a
                // stored key is overwritten as well.
                builder.addObject(columnInfo.userQuestionIndex, answer_PatternGroupRealmProxy.copyOrUpdate(realm, (answer_PatternGroupRealmProxy.UserQuestionColumnInfo) realm.getSchema().getColumnInfo(PatternGroup.class), userQuestionObj, true, cache, flags));
            }
        }

        // The values only collect in the builder until this call, which applies them together to
        // the existing object with the primary key added first.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Uses the stored column names, not the Java accessor names. The link is printed only as
     * "UserQuestion" or "null", so the group is never walked; the output begins like
     * "UserAnswerOption = proxy[{realmId:a},{dataSources:3},".
     */
    @Override
    public String toString() {
        // An invalid object is printed without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAnswerOption = proxy[");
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
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDefined:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userQuestion:");
        stringBuilder.append(getGroup() != null ? "UserQuestion" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built only from realm path, table name and object key, not from column values, so two
     * proxies of one row hash alike, and editing a row leaves its hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 4294967296 (2^32) gives 4294967296 ^ 1 =
        // 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, the same
     * frozen state, the same realm version, the same table and the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain PatternEntry never equals a proxy, even one
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        answer_PatternEntryRealmProxy aUserAnswerOption = (answer_PatternEntryRealmProxy)o;

        io.realm.BaseRealm realm = this.proxyState.getRealm$realm();
        io.realm.BaseRealm otherRealm = aUserAnswerOption.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Proxies of one row read at different realm versions compare unequal, though their hash
        // codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserAnswerOption.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserAnswerOption.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
