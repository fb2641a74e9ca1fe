/*
 * Maps NotificationTemplate objects onto rows of the "NotificationTemplate" table in a Realm
 * database: a string primary key, an integer, a boolean, four nullable strings and a list of
 * strings. A managed proxy reads and writes its row through the column keys held in
 * NotificationTemplateColumnInfo, and checks before each access that its Realm is still valid.
 * Static helpers move data between plain objects and the table: copy, copyOrUpdate and update go
 * through OsObjectBuilder, the insert and insertOrUpdate methods write native cells directly, and
 * createDetachedCopy copies a managed object back out into a plain one. A proxy is built by
 * filling the shared object context, calling the constructor so that realm$injectObjectContext can
 * read realm, row and column info from that context, and then clearing it. Each helper takes a
 * cache from the caller that maps source objects to results, so a source reached more than once is
 * written or copied only once per operation.
 */
package io.realm;

import app.localnotification.NotificationTemplate;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Subclass of the model class whose overridden accessors redirect every field to the backing row,
 * so callers can use a managed object through the plain NotificationTemplate type. The accessor
 * names do not match the column names; for example getDisplayOrder reads "dataSources" and getTags
 * reads "relatedIds".
 */
public class app_localnotification_NotificationTemplateRealmProxy extends NotificationTemplate
    implements RealmObjectProxy {

    // Column keys of the "NotificationTemplate" table
    static final class NotificationTemplateColumnInfo extends ColumnInfo {
        /**
         * One key per persisted column, filled by name lookup when the schema is opened. Every
         * accessor and static helper in this class addresses cells only through these fields, so
         * they must cover all eight columns declared in createExpectedObjectSchemaInfo.
         */
        long realmIdColIndex;
        long dataSourcesColIndex;
        long confirmedColIndex;
        long selectorColIndex;
        long entityIdColIndex;
        long relatedIdsColIndex;
        long entityTypeNameColIndex;
        long textColIndex;

        NotificationTemplateColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the eight column entries registered below; the count must match
            // the number of addColumnDetails calls.
            super(8);
            // Every key below is resolved against the live schema of the "NotificationTemplate"
            // class. A key therefore reflects the opened file, not a position fixed at build time.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationTemplate");
            // The same string is passed as both the Java-side name and the internal column name,
            // so a field and its column share one name in this mapping.
            this.realmIdColIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.selectorColIndex = addColumnDetails("selector", "selector", objectSchemaInfo);
            this.entityIdColIndex = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.relatedIdsColIndex = addColumnDetails("relatedIds", "relatedIds", objectSchemaInfo);
            this.entityTypeNameColIndex = addColumnDetails("entityTypeName", "entityTypeName", objectSchemaInfo);
            this.textColIndex = addColumnDetails("text", "text", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from one instance to another, for example to refresh a held column
         * info after the schema changes. Both arguments are cast, so passing another ColumnInfo
         * subclass raises ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final NotificationTemplateColumnInfo srcInfo = (NotificationTemplateColumnInfo) src;
            final NotificationTemplateColumnInfo dstInfo = (NotificationTemplateColumnInfo) dst;
            dstInfo.realmIdColIndex = srcInfo.realmIdColIndex;
            dstInfo.dataSourcesColIndex = srcInfo.dataSourcesColIndex;
            dstInfo.confirmedColIndex = srcInfo.confirmedColIndex;
            dstInfo.selectorColIndex = srcInfo.selectorColIndex;
            dstInfo.entityIdColIndex = srcInfo.entityIdColIndex;
            dstInfo.relatedIdsColIndex = srcInfo.relatedIdsColIndex;
            dstInfo.entityTypeNameColIndex = srcInfo.entityTypeNameColIndex;
            dstInfo.textColIndex = srcInfo.textColIndex;
        }
    }

    /**
     * Built once when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo for schema validation.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null on an instance that was never given a
     * context, and any accessor would then fail.
     */
    private NotificationTemplateColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded-field set for this proxy, and tells
     * setters whether the object is still under construction.
     */
    private ProxyState<NotificationTemplate> proxyState;
    /**
     * Lazily created wrapper around the native "relatedIds" list, reused by every later getTags
     * call on this proxy.
     */
    private RealmList<String> relatedIdsList;

    app_localnotification_NotificationTemplateRealmProxy() {
        // Expects proxyState to be set already, through realm$injectObjectContext, before this
        // line runs; from here on setters take their normal, non-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call cannot replace the state or column info of a proxy that
        // already has them.
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by newProxyInstance or copyOrUpdate just before they call the
        // constructor, and cleared right after, so it is only meaningful during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NotificationTemplateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NotificationTemplate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        // Each getter first calls checkIfValid on the owning Realm, so a read through a closed or
        // otherwise invalid Realm fails here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdColIndex);
    }

    /**
     * The primary key is fixed once the row exists. Any assignment outside the branch where
     * proxyState.isUnderConstruction() is true throws after the thread check.
     */
    @Override
    public void setRealmId(String value) {
        // When proxyState.isUnderConstruction() is true the call is silently ignored, which lets the builder-driven
        // creation path pass over it.
        if (!proxyState.isUnderConstruction()) {
            // Primary Key
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getDisplayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long that is narrowed to int, so only values within int range
        // round-trip; a stored 4294967297 (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColIndex);
    }

    @Override
    public void setDisplayOrder(int value) {
        // When proxyState.isUnderConstruction() is true, a write is made only if proxyState.getAcceptDefaultValue$realm() allows it. The value
        // then goes through the table with the final flag set to true, not through the row setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true is the same flag every construction-time table write in this class
            // passes, whereas the insert helpers pass false.
            row.getTable().setLong(this.columnInfo.dataSourcesColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the write goes through the row after the validity check, the
            // same order the getters use.
            proxyState.getRow$realm().setLong(this.columnInfo.dataSourcesColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "confirmed" column; the schema declares it required, so there is no null case
        // to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedColIndex);
    }

    @Override
    public void setActive(boolean value) {
        // Same two-branch pattern as setDisplayOrder: during construction, writes only when
        // default values are accepted and goes through the table with the flag set to true;
        // otherwise it checks validity and writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "selector" column, which the schema leaves optional, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectorColIndex);
    }

    @Override
    public void setTitle(String value) {
        // Follows the construction rule of the other setters, and sends a null value to setNull
        // because the "selector" column is declared optional.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectorColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.selectorColIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null title clears the cell instead of storing a string, in both branches.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.selectorColIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.selectorColIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads "entityId", an optional string column, so null is a possible result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityIdColIndex);
    }

    @Override
    public void setSubtitle(String value) {
        // Identical in structure to setTitle, but targets the "entityId" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityIdColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entityIdColIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entityIdColIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.entityIdColIndex, value);
            }
        }
    }

    @Override
    public RealmList<String> getTags() {
        // The validity check runs before the cache lookup, so even a cached list is not handed out
        // through an invalid Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedIdsList != null) {
            return relatedIdsList;
        } else {
            // Fetches the native string list for "relatedIds"; the wrapper built next is stored so
            // that later calls share one instance, and it sees changes to the row's list.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.relatedIdsColIndex, RealmFieldType.STRING_LIST);
            relatedIdsList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return relatedIdsList;
        }
    }

    @Override
    public void setTags(RealmList<String> value) {
        // During construction the default-value gate applies first, then the exclusion check
        // below; outside construction neither applies and the list is always replaced.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In the branch where proxyState.isUnderConstruction() is true, the write is skipped if the field is
            // named in proxyState.getExcludeFields$realm().
            if (proxyState.getExcludeFields$realm().contains("relatedIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored list is always emptied first, so the call replaces rather than appends;
        // setTags(null) leaves an empty list, and setTags of a list ["a", null] leaves exactly two
        // entries, "a" and a null.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.relatedIdsColIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                // Null elements are kept as null entries rather than skipped, so element positions
                // are preserved.
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBody() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "entityTypeName" column, which may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityTypeNameColIndex);
    }

    @Override
    public void setBody(String value) {
        // Same construction and null handling as setTitle, for the "entityTypeName" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityTypeNameColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entityTypeNameColIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entityTypeNameColIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.entityTypeNameColIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getFooter() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "text" column, the last of the optional string columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColIndex);
    }

    @Override
    public void setFooter(String value) {
        // Same construction and null handling as setTitle, for the "text" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textColIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textColIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded class with room for eight persisted properties and no computed
        // ones; the count must match the property calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationTemplate", false, 8, 0);
        // The three flags after the type mark primary key, indexed and required; realmId is the
        // only primary key, and it is required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        // The integer and boolean columns are required, which is why their accessors use primitive
        // types with no null branch.
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        // The four string columns are not required, so every setter and insert helper for them has
        // a null branch.
        builder.addPersistedProperty("", "selector", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "entityId", RealmFieldType.STRING, false, false, false);
        // The string list is declared with non-required elements, which lets setTags and the
        // insert helpers store null entries.
        builder.addPersistedValueListProperty("", "relatedIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "entityTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one instance built at class initialisation; callers get the same object every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NotificationTemplateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationTemplateColumnInfo(schemaInfo);
    }

    public static NotificationTemplate copy(Realm realm, NotificationTemplateColumnInfo columnInfo,
            NotificationTemplate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this source was already copied in the current operation, the proxy made then is
        // returned, so no second row is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationTemplate) cachedRealmObject;
        }

        // Values are collected in the builder first and written as one new object by
        // createNewObject, with the caller's import flags applied.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NotificationTemplate.class), flags);

        // Add all primitive/monomorphic fields
        builder.addString(columnInfo.realmIdColIndex, object.getRealmId());
        // The getters are called on the source object, which may be a plain instance or a proxy
        // from another Realm; each value is read once here.
        builder.addInteger(columnInfo.dataSourcesColIndex, object.getDisplayOrder());
        builder.addBoolean(columnInfo.confirmedColIndex, object.isActive());
        builder.addString(columnInfo.selectorColIndex, object.getTitle());
        builder.addString(columnInfo.entityIdColIndex, object.getSubtitle());
        // The whole tag list is handed to the builder; a null list is passed through as is.
        builder.addStringList(columnInfo.relatedIdsColIndex, object.getTags());
        builder.addString(columnInfo.entityTypeNameColIndex, object.getBody());
        builder.addString(columnInfo.textColIndex, object.getFooter());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy; the cache entry that follows lets later references to the
        // same source resolve to this proxy.
        app_localnotification_NotificationTemplateRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(object, proxy);
        return proxy;
    }

    public static NotificationTemplate copyOrUpdate(Realm realm, NotificationTemplateColumnInfo columnInfo,
            NotificationTemplate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed, non-frozen object is checked here; a frozen or plain object always goes
        // on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Copying across threads is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // An object that already lives in this same Realm file is returned unchanged, without
            // touching the cache.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationTemplate) cachedRealmObject;
        }

        NotificationTemplate realmObject = null;
        // canUpdate starts as the caller's update flag and is cleared when no row has the primary
        // key, so the choice at the end is update only if the flag was set and a match was found.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NotificationTemplate.class);
            long pkColumnIndex = columnInfo.realmIdColIndex;
            String value = object.getRealmId();
            // Looks up the row by realmId; for example, with update true and an existing row whose
            // realmId is "n1", the update path is taken; if no row has "n1", copy inserts a new
            // one.
            long objKey = table.findFirstString(pkColumnIndex, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled so the constructor can attach the new proxy to the
                    // matched row; the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new app_localnotification_NotificationTemplateRealmProxy();
                    // The cache entry is added before update runs, so a repeat reference to the
                    // same source during the same operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update overwrites every field of the matched row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NotificationTemplate createDetachedCopy(NotificationTemplate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Objects deeper than maxDepth, and null inputs, become null in the detached graph.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationTemplate unmanagedObject;
        // The first time a source is seen, an empty plain object is recorded with the current
        // depth, before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new NotificationTemplate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NotificationTemplate)cachedObject.object;
            }
            unmanagedObject = (NotificationTemplate)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        NotificationTemplate unmanagedCopy = unmanagedObject;
        NotificationTemplate realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied one by one from the managed source through its accessors into the
        // plain object's setters.
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        unmanagedCopy.setDisplayOrder(realmSource.getDisplayOrder());
        unmanagedCopy.setActive(realmSource.isActive());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());

        // Deep copy of tags
        unmanagedCopy.setTags(new RealmList<String>());
        unmanagedCopy.getTags().addAll(realmSource.getTags());

        unmanagedCopy.setBody(realmSource.getBody());
        unmanagedCopy.setFooter(realmSource.getFooter());

        // unmanagedCopy and unmanagedObject refer to the same instance; the filled object is
        // returned.
        return unmanagedObject;
    }

    public static long insert(Realm realm, NotificationTemplate object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy already stored in the same Realm file is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NotificationTemplate.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema here, not from a passed-in column info.
        NotificationTemplateColumnInfo columnInfo = (NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(NotificationTemplate.class);
        long pkColumnIndex = columnInfo.realmIdColIndex;
        String primaryKeyValue = object.getRealmId();
        long objKey;
        // A null primary key skips the lookup and goes straight to creating a row keyed by null.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            objKey = Table.NO_MATCH;
        }
        // Insertion never overwrites: a row already holding this realmId makes
        // throwDuplicatePrimaryKeyException raise an error, and the fields below are not written.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written.
        cache.put(object, objKey);
        // Native setters take the raw table pointer and the object key directly, and pass false
        // for the flag that construction-time setters pass as true.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColIndex, objKey, object.getDisplayOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColIndex, objKey, object.isActive(), false);
        String selector = object.getTitle();
        // A null string is skipped, so the freshly created row keeps whatever its column starts
        // with.
        if (selector != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectorColIndex, objKey, selector, false);
        }
        String entityId = object.getSubtitle();
        if (entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColIndex, objKey, entityId, false);
        }
        RealmList<String> relatedIds = object.getTags();
        // A null list leaves the new row's list empty; null elements are stored as null entries.
        if (relatedIds != null) {
            OsList relatedIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedIdsColIndex);
            for (String relatedId : relatedIds) {
                if (relatedId == null) {
                    relatedIdsOsList.addNull();
                } else {
                    relatedIdsOsList.addString(relatedId);
                }
            }
        }
        String entityTypeName = object.getBody();
        if (entityTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityTypeNameColIndex, objKey, entityTypeName, false);
        }
        String text = object.getFooter();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColIndex, objKey, text, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are resolved once and reused for every object in the
        // iterator.
        Table table = realm.getTable(NotificationTemplate.class);
        long tableNativePtr = table.getNativePtr();
        NotificationTemplateColumnInfo columnInfo = (NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(NotificationTemplate.class);
        long pkColumnIndex = columnInfo.realmIdColIndex;
        while (objects.hasNext()) {
            NotificationTemplate object = (NotificationTemplate) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each is inserted at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from the same Realm file is only recorded with its existing
                // key; no row is written for it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in the single-object insert, a duplicate realmId raises an error; objects
                // handled before it have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            // From here the steps match the single-object insert: the key is cached, then the
            // fields are written with null strings and a null list left unset.
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColIndex, objKey, object.getDisplayOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColIndex, objKey, object.isActive(), false);
            String selector = object.getTitle();
            if (selector != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectorColIndex, objKey, selector, false);
            }
            String entityId = object.getSubtitle();
            if (entityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityIdColIndex, objKey, entityId, false);
            }
            RealmList<String> relatedIds = object.getTags();
            if (relatedIds != null) {
                OsList relatedIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedIdsColIndex);
                for (String relatedId : relatedIds) {
                    if (relatedId == null) {
                        relatedIdsOsList.addNull();
                    } else {
                        relatedIdsOsList.addString(relatedId);
                    }
                }
            }
            String entityTypeName = object.getBody();
            if (entityTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityTypeNameColIndex, objKey, entityTypeName, false);
            }
            String text = object.getFooter();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColIndex, objKey, text, false);
            }
        }
    }

    /**
     * Like insert, except that a row whose realmId already exists is reused and overwritten
     * instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, NotificationTemplate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NotificationTemplate.class);
        long tableNativePtr = table.getNativePtr();
        NotificationTemplateColumnInfo columnInfo = (NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(NotificationTemplate.class);
        long pkColumnIndex = columnInfo.realmIdColIndex;
        String primaryKeyValue = object.getRealmId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            objKey = Table.NO_MATCH;
        }
        // Only a missing key creates a row; an existing key falls through and every field of that
        // row is rewritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Every field is written even when the row already existed, so the stored row ends up
        // matching the source object.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColIndex, objKey, object.getDisplayOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColIndex, objKey, object.isActive(), false);
        String selector = object.getTitle();
        if (selector != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectorColIndex, objKey, selector, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectorColIndex, objKey, false);
        }
        String entityId = object.getSubtitle();
        if (entityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColIndex, objKey, entityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColIndex, objKey, false);
        }
        OsList relatedIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedIdsColIndex);
        // The existing list is emptied before refilling; a source with a null list leaves the
        // row's list empty rather than unchanged.
        relatedIdsOsList.removeAll();
        RealmList<String> relatedIds = object.getTags();
        if (relatedIds != null) {
            for (String relatedId : relatedIds) {
                if (relatedId == null) {
                    relatedIdsOsList.addNull();
                } else {
                    relatedIdsOsList.addString(relatedId);
                }
            }
        }
        String entityTypeName = object.getBody();
        // The last two string columns follow the same rule: a value is written, or an explicit
        // null clears the cell.
        if (entityTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityTypeNameColIndex, objKey, entityTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeNameColIndex, objKey, false);
        }
        String text = object.getFooter();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColIndex, objKey, text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the same cache and same-Realm skips as the batch insert, with
     * the overwrite behaviour of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationTemplate.class);
        long tableNativePtr = table.getNativePtr();
        NotificationTemplateColumnInfo columnInfo = (NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(NotificationTemplate.class);
        long pkColumnIndex = columnInfo.realmIdColIndex;
        while (objects.hasNext()) {
            NotificationTemplate object = (NotificationTemplate) objects.next();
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
            String primaryKeyValue = object.getRealmId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                objKey = Table.NO_MATCH;
            }
            // A matching realmId is reused, so repeated primary keys in the batch update one row
            // instead of raising an error.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            // Fields are written in the same order and with the same null clearing as the
            // single-object version.
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColIndex, objKey, object.getDisplayOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColIndex, objKey, object.isActive(), false);
            String selector = object.getTitle();
            if (selector != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectorColIndex, objKey, selector, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectorColIndex, objKey, false);
            }
            String entityId = object.getSubtitle();
            if (entityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityIdColIndex, objKey, entityId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColIndex, objKey, false);
            }
            // The list is rebuilt from scratch for every object, so it always ends up equal to the
            // source's list.
            OsList relatedIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedIdsColIndex);
            relatedIdsOsList.removeAll();
            RealmList<String> relatedIds = object.getTags();
            if (relatedIds != null) {
                for (String relatedId : relatedIds) {
                    if (relatedId == null) {
                        relatedIdsOsList.addNull();
                    } else {
                        relatedIdsOsList.addString(relatedId);
                    }
                }
            }
            String entityTypeName = object.getBody();
            if (entityTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityTypeNameColIndex, objKey, entityTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeNameColIndex, objKey, false);
            }
            String text = object.getFooter();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColIndex, objKey, text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColIndex, objKey, false);
            }
        }
    }

    static app_localnotification_NotificationTemplateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the shared context with this realm, the given row, column info looked up from the
        // schema, defaults not accepted and no excluded fields; the constructor reads it through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationTemplate.class), false, Collections.<String> emptyList());
        app_localnotification_NotificationTemplateRealmProxy proxy = new app_localnotification_NotificationTemplateRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // built on this thread.
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes every field of newObject onto the row behind realmObject. copyOrUpdate calls it only
     * after finding a row with the same realmId.
     */
    static NotificationTemplate update(Realm realm, NotificationTemplateColumnInfo columnInfo, NotificationTemplate realmObject, NotificationTemplate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NotificationTemplate.class), flags);

        // Add all primitive/monomorphic fields
        builder.addString(columnInfo.realmIdColIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColIndex, newObject.getDisplayOrder());
        builder.addBoolean(columnInfo.confirmedColIndex, newObject.isActive());
        builder.addString(columnInfo.selectorColIndex, newObject.getTitle());
        builder.addString(columnInfo.entityIdColIndex, newObject.getSubtitle());
        // The tag list is handed over in full, replacing the stored list as a whole.
        builder.addStringList(columnInfo.relatedIdsColIndex, newObject.getTags());
        builder.addString(columnInfo.entityTypeNameColIndex, newObject.getBody());
        builder.addString(columnInfo.textColIndex, newObject.getFooter());

        // Applies the collected values to the existing object instead of creating a new one; the
        // proxy passed in is then returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's state to the static helpers, which use it to compare Realm paths
        // and read object keys.
        return proxyState;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use column names rather than accessor names; for example a template with realmId
        // "n1" and three tags prints as "NotificationTemplate =
        // proxy[{realmId:n1},{dataSources:...},...,{relatedIds:RealmList<String>[3]},...]".
        StringBuilder stringBuilder = new StringBuilder("NotificationTemplate = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDisplayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selector:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedIds:");
        // The tag list is summarised by its size only; the elements are not printed.
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityTypeName:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        // A null string column prints as the literal text null.
        stringBuilder.append(getFooter() != null ? getFooter() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
