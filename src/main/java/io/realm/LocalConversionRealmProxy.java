/*
 * Maps the LocalConversion model onto a Realm table. The proxy subclass overrides each accessor so
 * that reads and writes go straight to a native row instead of Java fields, and static helpers
 * copy, update, insert and detach objects. Column keys come from LocalConversionColumnInfo, which
 * resolves six property names against the live schema. Instances take their realm, row and column
 * info from the thread-local BaseRealm.objectContext, which callers set before construction and
 * clear afterwards. The copy and insert helpers share an identity cache keyed by source object, so
 * a LocalNotification reached twice maps to one row and circular links terminate.
 */
package io.realm;

import conversion.LocalConversion;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.localnotification.LocalNotification;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LocalConversionRealmProxy extends LocalConversion
    implements RealmObjectProxy {

    /**
     * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo, so all
     * callers compare against the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext; all
     * accessors index the row through these fields.
     */
    private LocalConversionColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names that
     * every accessor consults.
     */
    private ProxyState<LocalConversion> proxyState;

    /**
     * Ends the construction phase: from here on, setters skip the default-value branch and take
     * the checked write path.
     */
    LocalConversionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists the binding is fixed, so a repeated call cannot rebind this proxy
        // to another row or realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller placed in the thread-local context just before construction,
        // for example newProxyInstance or copyOrUpdate; the values must be set before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalConversionColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<LocalConversion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Setters called during construction write only when this flag is true; newProxyInstance
        // and copyOrUpdate pass false, so construction-time setters are ignored there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the realmId column through its resolved column key on the current row.
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(String value) {
        // realmId is the primary key. The setter returns silently while proxyState.isUnderConstruction() is true and
        // otherwise always throws, so the key of a stored row cannot change through the proxy.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getSortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // sortOrder is stored in the "dataSources" INTEGER column as a long and narrowed to int,
        // so a stored 4294967301 (2^32 + 5) would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setSortOrder(int value) {
        // During construction the value is written only when default values are accepted, and it
        // goes through the table with a final true flag marking it as a default. Afterwards it is
        // a normal checked row write.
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

    @Override
    public boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // enabled is backed by the "confirmed" BOOLEAN column.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setEnabled(boolean value) {
        // Same two-phase write as setSortOrder, here on the "confirmed" column.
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

    @Override
    public String getData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataIndex);
    }

    @Override
    public void setData(String value) {
        // Both branches reject null because "data" is declared required in the schema. The check
        // runs before any write, so a failed call leaves the row as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            row.getTable().setString(columnInfo.dataIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.dataIndex, value);
        }
    }

    @Override
    public boolean getSelected() {
        proxyState.getRealm$realm().checkIfValid();
        // selected is backed by the "isPremium" BOOLEAN column.
        return proxyState.getRow$realm().getBoolean(columnInfo.isPremiumIndex);
    }

    @Override
    public void setSelected(boolean value) {
        // Same two-phase write as setEnabled, targeting the "isPremium" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPremiumIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPremiumIndex, value);
        }
    }

    @Override
    public LocalNotification getOwner() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.notificationIndex)) {
            return null;
        }
        // Turns the stored object key into a LocalNotification proxy of the same realm, with
        // default values off and no excluded fields.
        return proxyState.getRealm$realm().get(LocalNotification.class, proxyState.getRow$realm().getLink(columnInfo.notificationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setOwner(LocalNotification value) {
        // The cast is needed because copyToRealmOrUpdate is called on Realm in the construction
        // branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in proxyState.getExcludeFields$realm() are left untouched by this setter.
            if (proxyState.getExcludeFields$realm().contains("notification")) {
                return;
            }
            // An unmanaged value has no object key of its own. It is replaced by the result of
            // realm.copyToRealmOrUpdate before the link is written.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.notificationIndex);
            } else {
                // checkValidObject runs before the object key is read, so the value must be a
                // valid managed object at this point.
                proxyState.checkValidObject(value);
                // Links by the target row's object key. The final true marks this as a
                // default-value write, matching the other construction-time setters.
                row.getTable().setLink(columnInfo.notificationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.notificationIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links to the target's object key; only managed, validated values reach this
                // line.
                proxyState.getRow$realm().setLink(columnInfo.notificationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "LocalConversion" class with six persisted properties and zero computed
        // ones, matching the six addPersisted calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalConversion", false, 6, 0);
        // The three booleans are primary key, indexed and required. realmId is the required
        // primary key, and the other scalars are required but not keys.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "data", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isPremium", RealmFieldType.BOOLEAN, false, false, true);
        // The only link property, a nullable OBJECT reference to the "LocalNotification" class.
        builder.addPersistedLinkProperty("", "notification", RealmFieldType.OBJECT, "LocalNotification");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the opened schema; column keys depend on the actual file, so they are resolved
     * here rather than at class load.
     */
    public static LocalConversionColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new LocalConversionColumnInfo(osSchemaInfo);
    }

    /**
     * Sets the thread-local context, constructs the proxy so that injection picks up realm, row
     * and column info, then clears the context so that later constructions on this thread do not
     * inherit it.
     */
    static LocalConversionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalConversion.class), false, Collections.<String>emptyList());
        LocalConversionRealmProxy obj = new LocalConversionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a LocalConversion managed by realm. Same-realm objects are returned unchanged,
     * cached sources return their earlier copy, and with update true an existing realmId row is
     * overwritten. Every other case creates a new row through copy.
     */
    public static LocalConversion copyOrUpdate(Realm realm, LocalConversionColumnInfo columnInfo, LocalConversion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never treated as live, so a frozen one is always copied, even when it
        // comes from the same file.
        boolean isMutableRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (isMutableRealm) {
            final RealmObjectProxy objectProxy0 = (RealmObjectProxy) object;
            if (objectProxy0.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy0.realmGet$proxyState().getRealm$realm();
                // Managed objects may only be copied on the thread of the target realm; otherwise
                // the call fails before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation; a
        // hit means this object was already handled, which breaks cycles.
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return (LocalConversion) realmModel;
        } else {
            LocalConversion realmObject = null;
            boolean canUpdate = update;
            // With update requested, the primary key is looked up. For example, if realmId "a"
            // exists, a proxy is bound to that row, cached, and passed to update(); if it is
            // absent, canUpdate turns false and copy() creates the row.
            if (canUpdate) {
                Table table = realm.getTable(LocalConversion.class);
                long pkColumnIndex = columnInfo.realmIdIndex;
                String value = object.getRealmId();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Default values are off, so the proxy wraps the existing row without
                        // changing it; the finally block clears the context even if construction
                        // throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.LocalConversionRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Builds a new row from newObject's values and then resolves the owner link. The cache check
     * makes a repeated source return the same managed object.
     */
    public static LocalConversion copy(Realm realm, LocalConversionColumnInfo columnInfo, LocalConversion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (LocalConversion) realmObjectProxy;
        } else {
            LocalConversion realmObject = null;
            Table table = realm.getTable(LocalConversion.class);
            // Collects column values so that the row is created in one step with all scalars set,
            // including the primary key.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // All properties
            builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
            // sortOrder, enabled and selected go into the "dataSources", "confirmed" and
            // "isPremium" columns, mirroring the accessors.
            builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSortOrder());
            builder.addBoolean(columnInfo.confirmedIndex, newObject.getEnabled());
            builder.addString(columnInfo.dataIndex, newObject.getData());
            builder.addBoolean(columnInfo.isPremiumIndex, newObject.getSelected());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            RealmObjectProxy objectProxy = newProxyInstance(realm, builder.createNewObject());
            realmObject = (LocalConversion) objectProxy;
            cache.put(newObject, objectProxy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            LocalNotification notificationObj = newObject.getOwner();
            if (notificationObj == null) {
                realmObject.setOwner(null);
            } else {
                // Reuses an owner that was already copied in this operation, so one
                // LocalNotification shared by several objects becomes one row.
                LocalNotification cachenotification = (LocalNotification) cache.get(notificationObj);
                if (cachenotification != null) {
                    realmObject.setOwner(cachenotification);
                } else {
                    // Otherwise the owner is copied or updated recursively with the same update
                    // flag and cache, and the result is linked through setOwner.
                    realmObject.setOwner(LocalNotificationProxy.copyOrUpdate(realm, (LocalNotificationProxy.LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class), notificationObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * owner link, in one builder write.
     */
    static LocalConversion update(Realm realm, LocalConversionColumnInfo columnInfo, LocalConversion realmObject, LocalConversion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LocalConversion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSortOrder());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getEnabled());
        builder.addString(columnInfo.dataIndex, newObject.getData());
        builder.addBoolean(columnInfo.isPremiumIndex, newObject.getSelected());

        LocalNotification notificationObj = newObject.getOwner();
        if (notificationObj == null) {
            // A null owner is written explicitly, so an existing link on the row is cleared.
            builder.addNull(columnInfo.notificationIndex);
        } else {
            LocalNotification cachenotification = (LocalNotification) cache.get(notificationObj);
            if (cachenotification != null) {
                builder.addObject(columnInfo.notificationIndex, cachenotification);
            } else {
                // The nested call always passes true, so a linked notification whose key already
                // exists is updated rather than duplicated.
                builder.addObject(columnInfo.notificationIndex, LocalNotificationProxy.copyOrUpdate(realm, (LocalNotificationProxy.LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class), notificationObj, true, cache, flags));
            }
        }

        // Write the collected values onto the existing row
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in; it now reads the updated row.
        return realmObject;
    }

    /**
     * Writes object into realm without building proxies and returns the row key; the cache maps
     * each written source to its key.
     */
    public static long insert(Realm realm, LocalConversion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again; its existing key is
            // returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalConversion.class);
        long tableNativePtr = table.getNativePtr();
        LocalConversionColumnInfo columnInfo = (LocalConversionColumnInfo) realm.getSchema().getColumnInfo(LocalConversion.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        // A null realmId skips the lookup, so createRowWithPrimaryKey is asked to create a row
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Insert never overwrites: an existing realmId makes throwDuplicatePrimaryKeyException
            // raise the error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a cycle back to this object resolves
        // to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
        String realmGet$data = object.getData();
        // A null data value is skipped here, leaving the column at its new-row value.
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumIndex, rowIndex, object.getSelected(), false);

        LocalNotification notificationObj = object.getOwner();
        if (notificationObj != null) {
            // The linked notification is inserted only when it is not already in the cache, then
            // linked by key.
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = LocalNotificationProxy.insert(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert steps to each object in order and shares one cache. Table, column info
     * and key column are looked up once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalConversion.class);
        long tableNativePtr = table.getNativePtr();
        LocalConversionColumnInfo columnInfo = (LocalConversionColumnInfo) realm.getSchema().getColumnInfo(LocalConversion.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        LocalConversion object = null;
        while (objects.hasNext()) {
            object = (LocalConversion) objects.next();
            // Objects already in the cache are skipped, so a repeated source in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-realm managed objects are only recorded with their existing key and
                        // are not rewritten.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in insert, a realmId that already exists stops the batch with a
                    // duplicate-key error; rows written before it are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
                String realmGet$data = object.getData();
                if (realmGet$data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumIndex, rowIndex, object.getSelected(), false);

                LocalNotification notificationObj = object.getOwner();
                if (notificationObj != null) {
                    Long cachenotification = cache.get(notificationObj);
                    if (cachenotification == null) {
                        cachenotification = LocalNotificationProxy.insert(realm, notificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing realmId row is reused and overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, LocalConversion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalConversion.class);
        long tableNativePtr = table.getNativePtr();
        LocalConversionColumnInfo columnInfo = (LocalConversionColumnInfo) realm.getSchema().getColumnInfo(LocalConversion.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row, so repeated calls with the same realmId keep hitting
        // one row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
        String realmGet$data = object.getData();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        } else {
            // Unlike insert, a null data value is written as null, so the previous value of a
            // reused row does not remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumIndex, rowIndex, object.getSelected(), false);

        LocalNotification notificationObj = object.getOwner();
        if (notificationObj != null) {
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                // The nested call is insertOrUpdate, so an existing notification row is refreshed
                // too.
                cachenotification = LocalNotificationProxy.insertOrUpdate(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
        } else {
            // A null owner clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one shared cache; cached and same-realm objects are
     * skipped as in insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalConversion.class);
        long tableNativePtr = table.getNativePtr();
        LocalConversionColumnInfo columnInfo = (LocalConversionColumnInfo) realm.getSchema().getColumnInfo(LocalConversion.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        LocalConversion object = null;
        while (objects.hasNext()) {
            object = (LocalConversion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing realmId row is reused, so duplicates across the batch merge into one
                // row instead of failing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
                String realmGet$data = object.getData();
                if (realmGet$data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPremiumIndex, rowIndex, object.getSelected(), false);

                LocalNotification notificationObj = object.getOwner();
                if (notificationObj != null) {
                    Long cachenotification = cache.get(notificationObj);
                    if (cachenotification == null) {
                        cachenotification = LocalNotificationProxy.insertOrUpdate(realm, notificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.notificationIndex, rowIndex, cachenotification, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain LocalConversion, following links up to maxDepth. With
     * maxDepth 1, depth 0 copies this object, its owner is copied at depth 1, and links reached at
     * depth 2 return null.
     */
    public static LocalConversion createDetachedCopy(LocalConversion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy and the smallest depth it was reached at, so shared or
        // cyclic links reuse one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalConversion standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LocalConversion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy first made at the same or a shallower depth already holds at least as much of
            // the graph, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalConversion)cachedObject.object;
            }
            // Reached again at a shallower depth: the existing copy is refilled and its minDepth
            // lowered, so links that were cut off before are now followed further.
            standaloneObject = (LocalConversion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source is expected to be a managed proxy
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The owner link is copied one level deeper, which is how maxDepth bounds the recursion.
        int nextDepth = currentDepth + 1;
        standaloneObject.setRealmId(realmObject.getRealmId());
        standaloneObject.setSortOrder(realmObject.getSortOrder());
        standaloneObject.setEnabled(realmObject.getEnabled());
        standaloneObject.setData(realmObject.getData());
        standaloneObject.setSelected(realmObject.getSelected());

        // Deep copy of notification
        standaloneObject.setOwner(LocalNotificationProxy.createDetachedCopy(realmObject.getOwner(), nextDepth, maxDepth, cache));

        return standaloneObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object returns a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the column names, so sortOrder, enabled and selected appear as dataSources,
        // confirmed and isPremium.
        StringBuilder stringBuilder = new StringBuilder("LocalConversion = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(getEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(getData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPremium:");
        stringBuilder.append(getSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notification:");
        // The link is shown only as its type name or null, without recursing into the
        // notification.
        stringBuilder.append(getOwner() != null ? "LocalNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the resolved column keys of the "LocalConversion" table; the accessors and static
     * helpers use it for every row access.
     */
    static final class LocalConversionColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long dataIndex;
        long isPremiumIndex;
        long notificationIndex;

        LocalConversionColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The capacity 6 matches the six columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalConversion");
            // Each call looks up the property's column in objectSchemaInfo and returns its key.
            this.realmIdIndex = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = this.addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = this.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.dataIndex = this.addColumnDetails("data", "data", objectSchemaInfo);
            this.isPremiumIndex = this.addColumnDetails("isPremium", "isPremium", objectSchemaInfo);
            this.notificationIndex = this.addColumnDetails("notification", "notification", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalConversionColumnInfo src = (LocalConversionColumnInfo) rawSrc;
            final LocalConversionColumnInfo dst = (LocalConversionColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.dataIndex = src.dataIndex;
            dst.isPremiumIndex = src.isPremiumIndex;
            dst.notificationIndex = src.notificationIndex;
        }
    }
}
