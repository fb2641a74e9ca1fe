/*
 * Maps GeoFenceStatus objects onto rows of the "LocalGeoFence" table, which has six columns: a
 * nullable string primary key realmId, the nullable strings message and stateName, a link list
 * entries of MapPoint, an integer dataSources exposed as sortOrder, and a boolean confirmed
 * exposed as enabled. Each instance reads and writes one row through the Realm and row that the
 * caller puts in the thread-local BaseRealm.objectContext before constructing the proxy and clears
 * afterwards. The static helpers move data in: copyOrUpdate uses a primary-key lookup to choose
 * between update and copy, and insert and insertOrUpdate write through native setters and return
 * object keys. createDetachedCopy moves data out into unmanaged objects down to a depth limit.
 * Each helper takes a cache keyed by source object, so an object reached twice is written once and
 * cycles through entries end.
 */
package io.realm;

import app.geo.MapPoint;
import app.geofence3.GeoFenceStatus;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Managed proxy for GeoFenceStatus, stored in the "LocalGeoFence" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from GeoFenceStatus.
 */
@SuppressWarnings("all")
public class LocalGeoFenceRealmProxy extends GeoFenceStatus
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted LocalGeoFence property, looked up by name in the
     * opened schema; every accessor and static helper reaches row data only through these keys.
     */
    static final class LocalGeoFenceColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long messageColKey;
        long entriesColKey;
        long stateNameColKey;
        long dataSourcesColKey;
        long confirmedColKey;

        LocalGeoFenceColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the column count, matching the six addColumnDetails calls below and the
            // persisted-property capacity given to the schema builder.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalGeoFence");
            // Each call pairs the Java-side name with the stored column name (identical here) and
            // returns the key used by later getString/setString style calls.
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.entriesColKey = addColumnDetails("entries", "entries", objectSchemaInfo);
            this.stateNameColKey = addColumnDetails("stateName", "stateName", objectSchemaInfo);
            this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, so an existing info object can take
         * over another's keys in place; both arguments must really be LocalGeoFenceColumnInfo or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalGeoFenceColumnInfo src = (LocalGeoFenceColumnInfo) rawSrc;
            final LocalGeoFenceColumnInfo dst = (LocalGeoFenceColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.messageColKey = src.messageColKey;
            dst.entriesColKey = src.entriesColKey;
            dst.stateNameColKey = src.stateNameColKey;
            dst.dataSourcesColKey = src.dataSourcesColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance
     * rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and the
     * constructor dereferences proxyState, so injection must happen before the constructor body or
     * it throws NullPointerException.
     */
    private LocalGeoFenceColumnInfo columnInfo;
    private ProxyState<GeoFenceStatus> proxyState;
    /**
     * Lazily created by getEntries and reused on later calls; it wraps the live list column, so it
     * never needs refreshing.
     */
    private RealmList<MapPoint> entriesRealmList;

    /**
     * Once construction is marked finished, setters stop taking the default-value path and instead
     * require a usable Realm and write straight to the row.
     */
    LocalGeoFenceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info and default-value settings from the thread-local context,
     * so the caller must call objectContext.set(...) before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state that is already injected is never replaced by
        // whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalGeoFenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GeoFenceStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid fails when the Realm is closed or used from the wrong thread, so a stale proxy
     * errors here instead of reading a dead row.
     */
    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * The primary key is written when the row is created, by createRowWithPrimaryKey or
     * OsObjectBuilder, so the call made during construction is ignored and any later call is
     * refused.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        // Validity is checked before the throw, so on a closed Realm that error is reported
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * During construction a value is written only when the context accepts defaults, and the
     * table-level setters get true as the default-value flag; after construction a null goes
     * through setNull because message is declared nullable in the schema.
     */
    @Override
    public void setMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    /**
     * Repeated calls return the same RealmList instance, and because it wraps the row's OsList it
     * reflects later changes to the stored list.
     */
    @Override
    public RealmList<MapPoint> getEntries() {
        proxyState.getRealm$realm().checkIfValid();
        if (entriesRealmList != null) {
            return entriesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.entriesColKey);
        entriesRealmList = new RealmList<app.geo.MapPoint>(app.geo.MapPoint.class, osList, proxyState.getRealm$realm());
        return entriesRealmList;
    }

    /**
     * During construction, if defaults are accepted and "entries" is not excluded, an unmanaged
     * list is rebuilt: each unmanaged item is replaced by its copyToRealmOrUpdate result, while
     * managed items and nulls are kept as they are. Execution then falls through to the common
     * write path.
     */
    @Override
    public void setEntries(RealmList<app.geo.MapPoint> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("entries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.geo.MapPoint> original = value;
                value = new RealmList<app.geo.MapPoint>();
                for (app.geo.MapPoint item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.entriesColKey);
        // The items are snapshotted before removeAll because value may be this row's own managed
        // list; without the copy, clearing the OsList would empty the source before its items were
        // re-added.
        final java.util.List<app.geo.MapPoint> items = (value == null) ? null : new java.util.ArrayList<app.geo.MapPoint>(value);
        osList.removeAll();
        // A null value leaves the stored list empty instead of failing.
        if (value == null) {
            return;
        }
        // checkValidObject rejects items that do not belong to this Realm, and only row keys are
        // added, so [a, b, a] stores three links, two of them pointing to the same row.
        for (RealmModel linkedObject : items) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String getStateName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateNameColKey);
    }

    @Override
    public void setStateName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateNameColKey, value);
    }

    /**
     * sortOrder lives in the integer column "dataSources"; the (int) cast keeps only the low 32
     * bits of the stored long.
     */
    @Override
    public int getSortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    /**
     * Writes to the "dataSources" column; during construction it takes the same accept-default
     * gate and default flag as the other setters.
     */
    @Override
    public void setSortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
    }

    /**
     * enabled is stored in the boolean column "confirmed".
     */
    @Override
    public boolean isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setEnabled(boolean value) {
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

    /**
     * Declares six persisted properties and no computed ones. realmId is the primary key, indexed
     * and nullable; message and stateName are nullable; dataSources and confirmed are required,
     * matching int and boolean; entries is a list linking to the class named "GeoCoordinate".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalGeoFence", false, 6, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "entries", RealmFieldType.LIST, "GeoCoordinate");
        builder.addPersistedProperty("", "stateName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, which the Realm compares with the stored schema for
     * this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given opened schema; the result is valid only for that
     * schema.
     */
    public static LocalGeoFenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalGeoFenceColumnInfo(schemaInfo);
    }

    /**
     * The name registered for this model in the Realm schema, which differs from the Java class
     * name GeoFenceStatus.
     */
    public static String getSimpleClassName() {
        return "LocalGeoFence";
    }

    /**
     * Passing false for acceptDefaultValue makes every setter called during construction a no-op,
     * so the freshly created row keeps the values already written. The context is cleared
     * afterwards so a later construction on this thread cannot pick up this row.
     */
    static LocalGeoFenceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GeoFenceStatus.class), false, Collections.<String>emptyList());
        LocalGeoFenceRealmProxy obj = new LocalGeoFenceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Order of checks: a live object already managed on this thread by a Realm at the same path is
     * returned unchanged; an object from another thread throws; an object from a Realm at a
     * different path, or a frozen object, falls through and is copied like an unmanaged one.
     */
    public static GeoFenceStatus copyOrUpdate(Realm realm, LocalGeoFenceColumnInfo columnInfo, GeoFenceStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the proxy already produced in this operation, so several references
        // to one source object end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GeoFenceStatus) cachedRealmObject;
        }

        GeoFenceStatus realmObjectCopy = null;
        // canUpdate is cleared when no row has this key; for example, update=true with realmId "a"
        // absent gives NO_MATCH, and the object goes to copy() as a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GeoFenceStatus.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getRealmId();
            // realmId is nullable, so a null key is looked up with findFirstNull and can match a
            // stored row whose key is null.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally so an exception in the constructor cannot
                    // leave this row on the thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new LocalGeoFenceRealmProxy();
                    // The proxy is cached before update() copies entries, so any reference back to
                    // the same source object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's field values and then links entries, reusing proxies
     * already in the cache.
     */
    public static GeoFenceStatus copy(Realm realm, LocalGeoFenceColumnInfo columnInfo, GeoFenceStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeoFenceStatus) cachedRealmObject;
        }

        GeoFenceStatus unmanagedSource = newObject;
        Table table = realm.getTable(GeoFenceStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getRealmId());
        builder.addString(columnInfo.messageColKey, unmanagedSource.getMessage());
        builder.addString(columnInfo.stateNameColKey, unmanagedSource.getStateName());
        builder.addInteger(columnInfo.dataSourcesColKey, unmanagedSource.getSortOrder());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row and proxy are created and cached before entries are processed, so a reference
        // cycle back to newObject finds managedCopy in the cache.
        LocalGeoFenceRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list empty.
        RealmList<app.geo.MapPoint> entriesUnmanagedList = unmanagedSource.getEntries();
        if (entriesUnmanagedList != null) {
            RealmList<app.geo.MapPoint> entriesManagedList = managedCopy.getEntries();
            entriesManagedList.clear();
            for (int i = 0; i < entriesUnmanagedList.size(); i++) {
                app.geo.MapPoint entriesUnmanagedItem = entriesUnmanagedList.get(i);
                // Items already handled in this operation are reused from the cache; the others go
                // through MapPoint's copyOrUpdate with the same update flag, and list order is
                // kept.
                app.geo.MapPoint cacheentries = (app.geo.MapPoint) cache.get(entriesUnmanagedItem);
                if (cacheentries != null) {
                    entriesManagedList.add(cacheentries);
                } else {
                    entriesManagedList.add(app_geo_MapPointRealmProxy.copyOrUpdate(realm, (app_geo_MapPointRealmProxy.MapPointColumnInfo) realm.getSchema().getColumnInfo(app.geo.MapPoint.class), entriesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object with native setters and creates no result proxy, returning only the row
     * key. An object already managed in a Realm at the same path returns its key with nothing
     * written.
     */
    public static long insert(Realm realm, GeoFenceStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeoFenceStatus.class);
        long tableNativePtr = table.getNativePtr();
        LocalGeoFenceColumnInfo columnInfo = (LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(GeoFenceStatus.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        // A null key is looked up with findFirstNull, so two inserts with a null realmId collide
        // just as two equal strings do.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        } else {
            // Unlike insertOrUpdate, an existing row with this key makes insert throw instead of
            // overwriting it.
            Table.throwDuplicatePrimaryKeyException(object.getRealmId());
        }
        // The key is cached before entries are written, so later references to this same source
        // object in the operation reuse the row.
        cache.put(object, objKey);
        String messageValue = object.getMessage();
        // A null message is skipped because insert only ever creates a new row and never needs to
        // clear an older value.
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, messageValue, false);
        }
        OsList entriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.entriesColKey);
        RealmList<app.geo.MapPoint> entriesList = object.getEntries();
        if (entriesList != null) {
            for (app.geo.MapPoint entriesItem : entriesList) {
                // Items are inserted through MapPoint's insert unless the cache already has their
                // key, so a point that appears twice in the list is stored once and linked twice.
                Long cacheItemIndexentries = cache.get(entriesItem);
                if (cacheItemIndexentries == null) {
                    cacheItemIndexentries = app_geo_MapPointRealmProxy.insert(realm, entriesItem, cache);
                }
                entriesOsList.addRow(cacheItemIndexentries);
            }
        }
        String stateNameValue = object.getStateName();
        if (stateNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, objKey, stateNameValue, false);
        }
        // sortOrder and enabled are written unconditionally because their columns are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isEnabled(), false);
        return objKey;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole iterator, then applies
     * the same steps as the single-object insert to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeoFenceStatus.class);
        long tableNativePtr = table.getNativePtr();
        LocalGeoFenceColumnInfo columnInfo = (LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(GeoFenceStatus.class);
        GeoFenceStatus object = null;
        while (objects.hasNext()) {
            object = (GeoFenceStatus) objects.next();
            // Objects already in the cache, from earlier in this batch or a nested insert, are
            // skipped, so repeats in the iterator do not hit the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed in this Realm only has its key recorded, so later
                // items that link to it find it in the cache.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getRealmId());
            }
            cache.put(object, objKey);
            String messageValue = object.getMessage();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, messageValue, false);
            }
            OsList entriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.entriesColKey);
            RealmList<app.geo.MapPoint> entriesList = object.getEntries();
            if (entriesList != null) {
                for (app.geo.MapPoint entriesItem : entriesList) {
                    Long cacheItemIndexentries = cache.get(entriesItem);
                    if (cacheItemIndexentries == null) {
                        cacheItemIndexentries = app_geo_MapPointRealmProxy.insert(realm, entriesItem, cache);
                    }
                    entriesOsList.addRow(cacheItemIndexentries);
                }
            }
            String stateNameValue = object.getStateName();
            if (stateNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, objKey, stateNameValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getSortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isEnabled(), false);
        }
    }

    /**
     * Writes like insert, except that a row with the same key is reused and overwritten instead of
     * causing an exception.
     */
    public static long insertOrUpdate(Realm realm, GeoFenceStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeoFenceStatus.class);
        long tableNativePtr = table.getNativePtr();
        LocalGeoFenceColumnInfo columnInfo = (LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(GeoFenceStatus.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        }
        cache.put(object, objKey);
        String messageValue = object.getMessage();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, messageValue, false);
        } else {
            // Nulls are written explicitly here because the row may be an existing one holding an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        OsList entriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.entriesColKey);
        // The list is cleared before refilling, so the stored list ends up equal to the source:
        // for example, stored [p1, p2] and source [p3] give [p3], and a null source gives an empty
        // list.
        entriesOsList.removeAll();
        RealmList<app.geo.MapPoint> entriesList = object.getEntries();
        if (entriesList != null) {
            for (app.geo.MapPoint entriesItem : entriesList) {
                Long cacheItemIndexentries = cache.get(entriesItem);
                if (cacheItemIndexentries == null) {
                    // Items go through MapPoint's insertOrUpdate, so existing points with matching
                    // keys are overwritten and not rejected.
                    cacheItemIndexentries = app_geo_MapPointRealmProxy.insertOrUpdate(realm, entriesItem, cache);
                }
                entriesOsList.addRow(cacheItemIndexentries);
            }
        }
        String stateNameValue = object.getStateName();
        if (stateNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, objKey, stateNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isEnabled(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeoFenceStatus.class);
        long tableNativePtr = table.getNativePtr();
        LocalGeoFenceColumnInfo columnInfo = (LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(GeoFenceStatus.class);
        GeoFenceStatus object = null;
        while (objects.hasNext()) {
            object = (GeoFenceStatus) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            }
            cache.put(object, objKey);
            String messageValue = object.getMessage();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, messageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
            }
            OsList entriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.entriesColKey);
            entriesOsList.removeAll();
            RealmList<app.geo.MapPoint> entriesList = object.getEntries();
            if (entriesList != null) {
                for (app.geo.MapPoint entriesItem : entriesList) {
                    Long cacheItemIndexentries = cache.get(entriesItem);
                    if (cacheItemIndexentries == null) {
                        cacheItemIndexentries = app_geo_MapPointRealmProxy.insertOrUpdate(realm, entriesItem, cache);
                    }
                    entriesOsList.addRow(cacheItemIndexentries);
                }
            }
            String stateNameValue = object.getStateName();
            if (stateNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, objKey, stateNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getSortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isEnabled(), false);
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache records the shallowest depth at
     * which each managed object was copied: a later visit at the same or greater depth reuses the
     * copy, while a shallower visit refills the same unmanaged instance so more levels get copied.
     * For example, with maxDepth 1, an object first reached at depth 1 gets no entries; reached
     * again at depth 0, its minDepth becomes 0 and its entries are filled.
     */
    public static GeoFenceStatus createDetachedCopy(GeoFenceStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeoFenceStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeoFenceStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GeoFenceStatus) cachedObject.object;
            }
            unmanagedObject = (GeoFenceStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GeoFenceStatus unmanagedCopy = unmanagedObject;
        GeoFenceStatus realmSource = realmObject;
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        unmanagedCopy.setMessage(realmSource.getMessage());

        // Deep copy of entries
        if (currentDepth == maxDepth) {
            // entries is non-null in the Kotlin model: the copy keeps its new, empty list
        } else {
            // In this branch currentDepth is below maxDepth, so nextDepth never exceeds maxDepth,
            // and each item gets a copy unless the managed item itself is null.
            RealmList<app.geo.MapPoint> managedentriesList = realmSource.getEntries();
            RealmList<app.geo.MapPoint> unmanagedentriesList = new RealmList<app.geo.MapPoint>();
            // The new list is attached before it is filled, so the copy holds the list even while
            // recursion into items is under way.
            unmanagedCopy.setEntries(unmanagedentriesList);
            int nextDepth = currentDepth + 1;
            int size = managedentriesList.size();
            for (int i = 0; i < size; i++) {
                app.geo.MapPoint item = app_geo_MapPointRealmProxy.createDetachedCopy(managedentriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedentriesList.add(item);
            }
        }
        unmanagedCopy.setStateName(realmSource.getStateName());
        unmanagedCopy.setSortOrder(realmSource.getSortOrder());
        unmanagedCopy.setEnabled(realmSource.isEnabled());

        return unmanagedObject;
    }

    /**
     * Collects every field of newObject into a builder and overwrites the existing row in one
     * step, then returns the proxy that was passed in, now reading the new values.
     */
    static GeoFenceStatus update(Realm realm, LocalGeoFenceColumnInfo columnInfo, GeoFenceStatus realmObject, GeoFenceStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        GeoFenceStatus realmObjectTarget = realmObject;
        GeoFenceStatus realmObjectSource = newObject;
        Table table = realm.getTable(GeoFenceStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written again unchanged; copyOrUpdate found this row by the same key,
        // so it matches.
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getRealmId());
        builder.addString(columnInfo.messageColKey, realmObjectSource.getMessage());
        RealmList<app.geo.MapPoint> entriesUnmanagedList = realmObjectSource.getEntries();
        if (entriesUnmanagedList != null) {
            RealmList<app.geo.MapPoint> entriesManagedCopy = new RealmList<app.geo.MapPoint>();
            for (int i = 0; i < entriesUnmanagedList.size(); i++) {
                app.geo.MapPoint entriesItem = entriesUnmanagedList.get(i);
                app.geo.MapPoint cacheentries = (app.geo.MapPoint) cache.get(entriesItem);
                if (cacheentries != null) {
                    entriesManagedCopy.add(cacheentries);
                } else {
                    // Items are copied with update=true whatever flag the caller used, so existing
                    // points with the same key are overwritten.
                    entriesManagedCopy.add(app_geo_MapPointRealmProxy.copyOrUpdate(realm, (app_geo_MapPointRealmProxy.MapPointColumnInfo) realm.getSchema().getColumnInfo(app.geo.MapPoint.class), entriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.entriesColKey, entriesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored entries are cleared.
            builder.addObjectList(columnInfo.entriesColKey, new RealmList<app.geo.MapPoint>());
        }
        builder.addString(columnInfo.stateNameColKey, realmObjectSource.getStateName());
        builder.addInteger(columnInfo.dataSourcesColKey, realmObjectSource.getSortOrder());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isEnabled());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object returns fixed text without touching its row. sortOrder and enabled are not
     * printed, and entries appear only as a count, as in "RealmList<MapPoint>[3]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GeoFenceStatus = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(getMessage() != null ? getMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entries:");
        stringBuilder.append("RealmList<MapPoint>[").append(getEntries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateName:");
        stringBuilder.append(getStateName() != null ? getStateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies' static helpers use this to reach this object's Realm and row, for example to
     * get its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares: Realm path, table name and object key, with
     * the key's high and low halves combined by xor. Frozen state is left out, which is allowed
     * because unequal objects may share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equality means the same stored row seen the same way: same Realm path, same frozen state,
     * same table and same object key. Field values are never compared, so a live proxy and a
     * frozen proxy of one row are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalGeoFenceRealmProxy other = (LocalGeoFenceRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
