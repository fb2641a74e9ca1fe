/*
 * Maps NewsSource's five fields onto the "NewsSource" table, with a nullable string itemId as
 * primary key and nullable title and type columns. NewsSourceColumnInfo resolves the column keys
 * from the schema, and each proxy binds itself to one row by reading the thread-local object
 * context that newProxyInstance and copyOrUpdate fill just before calling the constructor and
 * clear right after. The static helpers move data in and out: copyOrUpdate, copy and update go
 * through OsObjectBuilder, insert and insertOrUpdate write native table cells directly, and
 * createDetachedCopy copies a row back into a plain NewsSource. Equality and hashing depend on
 * realm path, table name and object key, not on field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import news.NewsSource;

/**
 * Managed proxy for NewsSource, stored in the "NewsSource" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from NewsSource.
 */
@SuppressWarnings("all")
public class news_NewsSourceRealmProxy extends NewsSource
    implements RealmObjectProxy {

    /**
     * Holds the column key of each NewsSource property so accessors can reach a cell without
     * looking the column up by name on every call.
     */
    static final class NewsSourceColumnInfo extends ColumnInfo {
        long itemIdColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long titleColKey;
        long typeColKey;

        NewsSourceColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the number of addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsSource");
            // Each call registers the property under the same Java and stored name and returns the
            // key stored in the matching field.
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copies every key field; both arguments must be NewsSourceColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewsSourceColumnInfo src = (NewsSourceColumnInfo) rawSrc;
            final NewsSourceColumnInfo dst = (NewsSourceColumnInfo) rawDst;
            dst.itemIdColKey = src.itemIdColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.titleColKey = src.titleColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors use it for column keys.
     */
    private NewsSourceColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes; null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<NewsSource> proxyState;

    news_NewsSourceRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to run before
        // this body; otherwise this line throws NullPointerException. Marking construction
        // finished switches the setters from their construction branch to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so a proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and must have been filled by the caller on this thread;
        // newProxyInstance and copyOrUpdate do this.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsSourceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NewsSource>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getItemId() {
        // Checking validity first makes a read on a closed realm throw instead of touching the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemIdColKey);
    }

    @Override
    public void setItemId(String value) {
        // During construction the call is ignored; after that every call throws, so a stored
        // itemId never changes through this proxy.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'itemId' cannot be changed after object was created.");
    }

    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long; the cast keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void setBitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            // While constructing, a value is written only when the context asked for default
            // values to be accepted; newProxyInstance and copyOrUpdate both pass false, so with
            // those paths such writes are dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key rather than through the row accessor used
            // after construction.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Title is declared not required, so the column accepts null and null is stored as a
            // null cell instead of being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null handling as title: type is also a nullable column.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must equal the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsSource", false, 5, 0);
        // Flags after the type are primary key, indexed and required: itemId is a primary key,
        // indexed and nullable, while bitmask and confirmed are required and title and type are
        // optional.
        builder.addPersistedProperty("", "itemId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NewsSourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsSourceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NewsSource";
    }

    static news_NewsSourceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the row with default values refused and no excluded fields; the constructor reads
        // this through realm$injectObjectContext, and the context is cleared right after so a
        // later construction on this thread does not reuse it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsSource.class), false, Collections.<String>emptyList());
        news_NewsSourceRealmProxy obj = new news_NewsSourceRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static NewsSource copyOrUpdate(Realm realm, NewsSourceColumnInfo columnInfo, NewsSource object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object is checked first: from a realm on another thread it is
        // rejected, and from the same realm file it is returned unchanged with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so the same object met twice in
        // one operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsSource) cachedRealmObject;
        }

        NewsSource realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NewsSource.class);
            long pkColumnKey = columnInfo.itemIdColKey;
            String pkValue = object.getItemId();
            // A null key is looked up as a null cell, since itemId is nullable; e.g. update=true
            // and itemId "a" already stored binds a proxy to that row and update overwrites its
            // fields, while no match turns canUpdate off and copy inserts a new row.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The try/finally clears the thread-local context even if the constructor
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new news_NewsSourceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NewsSource copy(Realm realm, NewsSourceColumnInfo columnInfo, NewsSource newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reached directly or from copyOrUpdate; a cached copy is returned without creating
        // another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsSource) cachedRealmObject;
        }

        NewsSource unmanagedSource = newObject;
        Table table = realm.getTable(NewsSource.class);
        // The builder collects every column value first and creates the row in one step; flags are
        // passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.itemIdColKey, unmanagedSource.getItemId());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getTitle());
        builder.addString(columnInfo.typeColKey, unmanagedSource.getType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The schema has no object or list properties, so after caching the copy nothing further
        // is linked.
        news_NewsSourceRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, NewsSource object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this realm file is not inserted again; its
        // existing key is returned. Frozen objects fall through to the primary-key path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NewsSource.class);
        long tableNativePtr = table.getNativePtr();
        NewsSourceColumnInfo columnInfo = (NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        String primaryKeyValue = object.getItemId();
        // A key already present makes throwDuplicatePrimaryKeyException throw, so insert never
        // overwrites an existing row.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getItemId());
        }
        // Recorded before the field writes, keyed by the source object.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String titleValue = object.getTitle();
        // A null title is skipped, leaving the cell of the newly created row as it is.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert sharing one table pointer and column info for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewsSource.class);
        long tableNativePtr = table.getNativePtr();
        NewsSourceColumnInfo columnInfo = (NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class);
        NewsSource object = null;
        while (objects.hasNext()) {
            object = (NewsSource) objects.next();
            // Objects already in the cache are skipped, so the same object appearing twice in the
            // iterator is written once instead of raising a duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm are only recorded with their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.itemIdColKey;
            String primaryKeyValue = object.getItemId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            // As in the single insert, a different object whose itemId already exists makes this
            // throw partway through the batch, after earlier objects were written.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getItemId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same itemId is reused instead of rejected, and all
     * fields are overwritten.
     */
    public static long insertOrUpdate(Realm realm, NewsSource object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NewsSource.class);
        long tableNativePtr = table.getNativePtr();
        NewsSourceColumnInfo columnInfo = (NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        String primaryKeyValue = object.getItemId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; a match keeps objKey and the writes below replace that
        // row's values.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String titleValue = object.getTitle();
        // Null is written explicitly here, unlike insert, so a stored title "x" becomes null when
        // the source's title is null.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; cache and managed-object skipping work as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewsSource.class);
        long tableNativePtr = table.getNativePtr();
        NewsSourceColumnInfo columnInfo = (NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class);
        NewsSource object = null;
        while (objects.hasNext()) {
            object = (NewsSource) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.itemIdColKey;
            String primaryKeyValue = object.getItemId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            // A match updates that row in place, so two objects with the same itemId leave the
            // second one's values.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
        }
    }

    /**
     * Depth counts link levels from the root; a call with currentDepth above maxDepth, or a null
     * object, yields null.
     */
    public static NewsSource createDetachedCopy(NewsSource realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each managed object was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsSource unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsSource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsSource) cachedObject.object;
            }
            unmanagedObject = (NewsSource) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        NewsSource unmanagedCopy = unmanagedObject;
        NewsSource realmSource = realmObject;
        // Only scalar fields exist in this schema, so refilling just copies the five values again.
        unmanagedCopy.setItemId(realmSource.getItemId());
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setType(realmSource.getType());

        return unmanagedObject;
    }

    /**
     * Finds no row itself: copyOrUpdate has already bound realmObject to the row matching the
     * primary key.
     */
    static NewsSource update(Realm realm, NewsSourceColumnInfo columnInfo, NewsSource realmObject, NewsSource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        NewsSource realmObjectTarget = realmObject;
        NewsSource realmObjectSource = newObject;
        Table table = realm.getTable(NewsSource.class);
        // Every column, itemId included, is written from newObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.itemIdColKey, realmObjectSource.getItemId());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.titleColKey, realmObjectSource.getTitle());
        builder.addString(columnInfo.typeColKey, realmObjectSource.getType());

        // Writes the collected values onto the existing row that has the same primary key.
        builder.updateExistingTopLevelObject();
        // Returns the managed proxy passed in, now showing the new values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example a deleted row, prints a fixed marker and its fields are
        // not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output takes the form NewsSource =
        // proxy[{itemId:a},{bitmask:3},{confirmed:true},{title:null},{type:x}], with null strings
        // printed as null.
        StringBuilder stringBuilder = new StringBuilder("NewsSource = proxy[");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId() != null ? getItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so equal proxies share a hash; the frozen
        // state that equals also checks is left out, which only allows more collisions.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the whole 64-bit key into the int result before the
        // cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain NewsSource with the same itemId
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        news_NewsSourceRealmProxy other = (news_NewsSourceRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm file, same table and same object key means the same stored row, whatever the
        // field values.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
