/*
 * Maps GeoFenceEvent objects onto rows of the GeoFenceEvent table in a Realm database, keyed by
 * the string primary key realmId, with one link column pointing at a row of the LocalGeoFence
 * table. Managed instances are built by placing a realm, row and column info in the thread's
 * BaseRealm.objectContext, constructing the proxy, which picks them up in
 * realm$injectObjectContext, and then clearing the context. Static helpers move data both ways:
 * copyOrUpdate, copy and update go through OsObjectBuilder and return managed proxies, insert and
 * insertOrUpdate write straight to the native table and return object keys, and createDetachedCopy
 * builds unmanaged copies up to a depth limit. Every one of these helpers shares a cache map keyed
 * by source object, so an object met twice, including through a link cycle, is handled once.
 */
package io.realm;

import app.geofence3.GeoFenceEvent;
import app.geofence3.GeoFenceStatus;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for GeoFenceEvent, stored in the "GeoFenceEvent" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from GeoFenceEvent.
 */
@SuppressWarnings("all")
public class GeoFenceEventRealmProxy extends GeoFenceEvent
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the five GeoFenceEvent columns as read from a live schema, so
     * accessors and static helpers address columns by key rather than by name.
     */
    static final class GeoFenceEventColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long geoFenceColKey;
        long transitionNameColKey;
        long labelColKey;
        long dateTimeColKey;

        /**
         * super(5) matches the five addColumnDetails calls below; each call looks up a property of
         * the GeoFenceEvent object schema under its stored name and returns the key kept in the
         * matching field.
         */
        GeoFenceEventColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeoFenceEvent");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.geoFenceColKey = addColumnDetails("geoFence", "geoFence", objectSchemaInfo);
            this.transitionNameColKey = addColumnDetails("transitionName", "transitionName", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.dateTimeColKey = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of dst with those of src, so one column info instance can be
         * refreshed in place from another; both arguments must be GeoFenceEventColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GeoFenceEventColumnInfo src = (GeoFenceEventColumnInfo) rawSrc;
            final GeoFenceEventColumnInfo dst = (GeoFenceEventColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.geoFenceColKey = src.geoFenceColKey;
            dst.transitionNameColKey = src.transitionNameColKey;
            dst.labelColKey = src.labelColKey;
            dst.dateTimeColKey = src.dateTimeColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy's row lives in, taken from the object context together
     * with proxyState.
     */
    private GeoFenceEventColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the getters and setters all dereference it, so
     * using a proxy before injection throws NullPointerException.
     */
    private ProxyState<GeoFenceEvent> proxyState;

    /**
     * proxyState must already be non-null here, and in this file it is assigned only in
     * realm$injectObjectContext. Marking construction finished switches the setters from their
     * creation-time branch to the branch that checks the realm and writes the row directly, and
     * makes setRealmId throw.
     */
    GeoFenceEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column info, default-value flag and excluded field names from the
     * thread's object context; newProxyInstance and copyOrUpdate fill that context just before
     * constructing a proxy and clear it afterwards. The early return keeps a second call from
     * replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GeoFenceEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GeoFenceEvent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRealmId() {
        // checkIfValid runs before the row is read so an invalid realm fails first; a null primary
        // key comes back as null, which the schema allows for realmId.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setRealmId(String value) {
        // While under construction the call does nothing, since the key was already written when
        // the row was created; once construction is finished every call throws RealmException,
        // after checkIfValid has had its chance to fail.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public GeoFenceStatus getGeoFence() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null; otherwise the linked object key is resolved to a managed
        // GeoFenceStatus through the same realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.geoFenceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.geofence3.GeoFenceStatus.class, proxyState.getRow$realm().getLink(columnInfo.geoFenceColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setGeoFence(GeoFenceStatus value) {
        // Under construction the value is dropped unless default values are accepted and geoFence
        // is not excluded, and any write uses the table-level call with the default flag set to
        // true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // geoFence is the only field checked against the exclusion list; the scalar setters
            // consult only the default-value flag.
            if (proxyState.getExcludeFields$realm().contains("geoFence")) {
                return;
            }
            // An unmanaged value is stored first so the link can point at a real row;
            // copyToRealmOrUpdate is a Realm method, hence the cast of the BaseRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The link is cleared at table level by object key, the same way the other
                // construction-time writes address the row.
                row.getTable().nullifyLink(columnInfo.geoFenceColKey, row.getObjectKey());
                return;
            }
            // The value must pass checkValidObject before its row's object key is read and used as
            // the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.geoFenceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction the realm is checked and the link is set or cleared on the row
        // itself; unlike the construction branch, an unmanaged value is not copied in first, and
        // the cast to RealmObjectProxy follows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.geoFenceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.geoFenceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String getTransitionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transitionNameColKey);
    }

    @Override
    public void setTransitionName(String value) {
        // While under construction the value is written only if default values are accepted,
        // through the table with the default flag set; afterwards the realm is checked and the row
        // is written directly. Null is stored as an explicit null, which the schema permits for
        // this column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transitionNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transitionNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transitionNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transitionNameColKey, value);
    }

    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    @Override
    public void setLabel(String value) {
        // Follows the same construction and post-construction branches as setTransitionName, for
        // the label column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    @Override
    public Date getDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for null before reading because the dateTime column is nullable, so an unset date
        // returns null rather than a value.
        if (proxyState.getRow$realm().isNull(columnInfo.dateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateTimeColKey);
    }

    @Override
    public void setDateTime(Date value) {
        // Same branching as the string setters; a non-null Date is stored with setDate, on the
        // table with the default flag during construction or on the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateTimeColKey, value);
    }

    /**
     * Describes the table this class expects: internal name GeoFenceEvent, five persisted and no
     * computed properties. realmId is a nullable string that is both primary key and indexed,
     * geoFence is an object link whose target table is LocalGeoFence, and the other three columns
     * are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeoFenceEvent", false, 5, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("", "geoFence", RealmFieldType.OBJECT, "LocalGeoFence");
        builder.addPersistedProperty("", "transitionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info whose keys are read from the GeoFenceEvent class of the given schema.
     */
    public static GeoFenceEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GeoFenceEventColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name also used by the column info and the expected schema.
     */
    public static String getSimpleClassName() {
        return "GeoFenceEvent";
    }

    /**
     * Wraps an existing row without copying any data. The context carries false for
     * acceptDefaultValue, so setter calls made while the proxy is under construction write
     * nothing, and it is cleared right after construction so a later proxy on this thread does not
     * pick it up.
     */
    static GeoFenceEventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GeoFenceEvent.class), false, Collections.<String>emptyList());
        GeoFenceEventRealmProxy obj = new GeoFenceEventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed GeoFenceEvent for object. An object already managed by a realm with the
     * same path is returned unchanged, one managed on another thread is rejected, and one already
     * handled in this pass comes from the cache. With update set and a row whose realmId matches,
     * the existing row is overwritten through update; in every other case copy creates a new row.
     */
    public static GeoFenceEvent copyOrUpdate(Realm realm, GeoFenceEventColumnInfo columnInfo, GeoFenceEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so a frozen object from the same file is copied or
        // updated like an unmanaged one instead of being returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file held
            // by another thread's instance is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GeoFenceEvent) cachedRealmObject;
        }

        GeoFenceEvent realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GeoFenceEvent.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getRealmId();
            // A null key is matched with findFirstNull. Example: realmId "a" is looked up with
            // findFirstString; if no row holds "a" the result is Table.NO_MATCH, canUpdate drops
            // to false and the object goes to copy instead.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the found row is cached before update runs, so a link cycle
                    // leading back to this object resolves to it instead of recursing; the finally
                    // clears the thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new GeoFenceEventRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object not yet in the cache. Scalars, including the primary key, go
     * into an OsObjectBuilder and the row is created in one step. The link is set afterwards
     * through the new proxy's setter, which runs its post-construction branch because
     * newProxyInstance has already finished construction.
     */
    public static GeoFenceEvent copy(Realm realm, GeoFenceEventColumnInfo columnInfo, GeoFenceEvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeoFenceEvent) cachedRealmObject;
        }

        GeoFenceEvent unmanagedSource = newObject;
        Table table = realm.getTable(GeoFenceEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getRealmId());
        builder.addString(columnInfo.transitionNameColKey, unmanagedSource.getTransitionName());
        builder.addString(columnInfo.labelColKey, unmanagedSource.getLabel());
        builder.addDate(columnInfo.dateTimeColKey, unmanagedSource.getDateTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        GeoFenceEventRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.geofence3.GeoFenceStatus geoFenceObj = unmanagedSource.getGeoFence();
        if (geoFenceObj == null) {
            // With a null source link the setter clears the link column of the new row.
            managedCopy.setGeoFence(null);
        } else {
            app.geofence3.GeoFenceStatus cachegeoFence = (app.geofence3.GeoFenceStatus) cache.get(geoFenceObj);
            if (cachegeoFence != null) {
                managedCopy.setGeoFence(cachegeoFence);
            } else {
                // The nested copy is passed the same update flag and must return a managed object,
                // since the post-construction setter branch reads the value's row object key.
                managedCopy.setGeoFence(LocalGeoFenceRealmProxy.copyOrUpdate(realm, (LocalGeoFenceRealmProxy.LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(app.geofence3.GeoFenceStatus.class), geoFenceObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. A row already
     * holding the same realmId sends control to Table.throwDuplicatePrimaryKeyException instead of
     * reusing that row; on a new row only non-null link and scalar values are written.
     */
    public static long insert(Realm realm, GeoFenceEvent object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeoFenceEvent.class);
        long tableNativePtr = table.getNativePtr();
        GeoFenceEventColumnInfo columnInfo = (GeoFenceEventColumnInfo) realm.getSchema().getColumnInfo(GeoFenceEvent.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            // createRowWithPrimaryKey receives the realmId itself, so a null key creates the row
            // whose primary key is null, which findFirstNull has just shown to be absent.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getRealmId());
        }
        // Caching the key before following the link lets a cycle back to this object reuse objKey
        // instead of inserting it a second time.
        cache.put(object, objKey);
        app.geofence3.GeoFenceStatus geoFenceObj = object.getGeoFence();
        if (geoFenceObj != null) {
            Long cachegeoFence = cache.get(geoFenceObj);
            if (cachegeoFence == null) {
                cachegeoFence = LocalGeoFenceRealmProxy.insert(realm, geoFenceObj, cache);
            }
            // The link target is inserted first or taken from the cache, so its object key exists
            // by the time the link is set; the trailing false sits where the setters pass true as
            // the default flag during construction.
            Table.nativeSetLink(tableNativePtr, columnInfo.geoFenceColKey, objKey, cachegeoFence, false);
        }
        String transitionNameValue = object.getTransitionName();
        if (transitionNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transitionNameColKey, objKey, transitionNameValue, false);
        }
        String labelValue = object.getLabel();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        }
        java.util.Date dateTimeValue = object.getDateTime();
        if (dateTimeValue != null) {
            // Dates are stored as their getTime() value, milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, objKey, dateTimeValue.getTime(), false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator, then each element goes through the same primary-key search, duplicate
     * handling, caching and field writes. Elements are cast to GeoFenceEvent, so the iterator must
     * yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeoFenceEvent.class);
        long tableNativePtr = table.getNativePtr();
        GeoFenceEventColumnInfo columnInfo = (GeoFenceEventColumnInfo) realm.getSchema().getColumnInfo(GeoFenceEvent.class);
        GeoFenceEvent object = null;
        while (objects.hasNext()) {
            object = (GeoFenceEvent) objects.next();
            // An element already in the cache, whether written earlier in this pass or reached
            // through another object's link, is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from the same path only records its existing key in the cache,
                // so later links to it resolve without a write.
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
            app.geofence3.GeoFenceStatus geoFenceObj = object.getGeoFence();
            if (geoFenceObj != null) {
                Long cachegeoFence = cache.get(geoFenceObj);
                if (cachegeoFence == null) {
                    cachegeoFence = LocalGeoFenceRealmProxy.insert(realm, geoFenceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.geoFenceColKey, objKey, cachegeoFence, false);
            }
            String transitionNameValue = object.getTransitionName();
            if (transitionNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transitionNameColKey, objKey, transitionNameValue, false);
            }
            String labelValue = object.getLabel();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            }
            java.util.Date dateTimeValue = object.getDateTime();
            if (dateTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, objKey, dateTimeValue.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same realmId is reused, and every column is written: null
     * source values clear the link or set the column to null, so the stored row ends up matching
     * the object. Example: an existing row with a label and a source object whose label is null
     * leaves the label null afterwards.
     */
    public static long insertOrUpdate(Realm realm, GeoFenceEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeoFenceEvent.class);
        long tableNativePtr = table.getNativePtr();
        GeoFenceEventColumnInfo columnInfo = (GeoFenceEventColumnInfo) realm.getSchema().getColumnInfo(GeoFenceEvent.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a missing row is created; a found objKey is written over in place.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        }
        cache.put(object, objKey);
        app.geofence3.GeoFenceStatus geoFenceObj = object.getGeoFence();
        if (geoFenceObj != null) {
            Long cachegeoFence = cache.get(geoFenceObj);
            if (cachegeoFence == null) {
                // Nested link targets also go through insertOrUpdate rather than insert.
                cachegeoFence = LocalGeoFenceRealmProxy.insertOrUpdate(realm, geoFenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.geoFenceColKey, objKey, cachegeoFence, false);
        } else {
            // Clearing the link matters because a reused row may still hold a link from an earlier
            // write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.geoFenceColKey, objKey);
        }
        String transitionNameValue = object.getTransitionName();
        if (transitionNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transitionNameColKey, objKey, transitionNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transitionNameColKey, objKey, false);
        }
        String labelValue = object.getLabel();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
        }
        java.util.Date dateTimeValue = object.getDateTime();
        if (dateTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, objKey, dateTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same one-time lookups, skip rules and cache handling
     * as the bulk insert and the overwrite-every-column behaviour of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeoFenceEvent.class);
        long tableNativePtr = table.getNativePtr();
        GeoFenceEventColumnInfo columnInfo = (GeoFenceEventColumnInfo) realm.getSchema().getColumnInfo(GeoFenceEvent.class);
        GeoFenceEvent object = null;
        while (objects.hasNext()) {
            object = (GeoFenceEvent) objects.next();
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
            app.geofence3.GeoFenceStatus geoFenceObj = object.getGeoFence();
            if (geoFenceObj != null) {
                Long cachegeoFence = cache.get(geoFenceObj);
                if (cachegeoFence == null) {
                    cachegeoFence = LocalGeoFenceRealmProxy.insertOrUpdate(realm, geoFenceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.geoFenceColKey, objKey, cachegeoFence, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.geoFenceColKey, objKey);
            }
            String transitionNameValue = object.getTransitionName();
            if (transitionNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transitionNameColKey, objKey, transitionNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transitionNameColKey, objKey, false);
            }
            String labelValue = object.getLabel();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
            }
            java.util.Date dateTimeValue = object.getDateTime();
            if (dateTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, objKey, dateTimeValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged GeoFenceEvent, following the link until maxDepth; the top object is at
     * currentDepth and its geoFence at currentDepth + 1. Null input or a depth past the limit
     * returns null. Example with currentDepth 0 and maxDepth 0: the event is copied, but the
     * nested call gets depth 1 > 0 and returns null, so the copy's geoFence is set to null.
     */
    public static GeoFenceEvent createDetachedCopy(GeoFenceEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeoFenceEvent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeoFenceEvent();
            // The cache records the shallowest depth at which each source was copied, so a later
            // visit can tell whether that copy went deep enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GeoFenceEvent) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled and its
            // minDepth lowered so its link is copied further, and every earlier reference to that
            // instance sees the deeper copy.
            unmanagedObject = (GeoFenceEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GeoFenceEvent unmanagedCopy = unmanagedObject;
        GeoFenceEvent realmSource = realmObject;
        // unmanagedCopy is a plain GeoFenceEvent, not this proxy, so assigning the primary key
        // here does not hit the throwing override of setRealmId.
        unmanagedCopy.setRealmId(realmSource.getRealmId());

        // Deep copy of geoFence
        unmanagedCopy.setGeoFence(LocalGeoFenceRealmProxy.createDetachedCopy(realmSource.getGeoFence(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setTransitionName(realmSource.getTransitionName());
        unmanagedCopy.setLabel(realmSource.getLabel());
        unmanagedCopy.setDateTime(realmSource.getDateTime());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed realmObject with newObject's values, nulls included,
     * in one updateExistingTopLevelObject call, and returns realmObject itself. realmId is added
     * too; from copyOrUpdate it equals the key the row was found by. A link target missing from
     * the cache is copied or updated with update forced to true, whatever the caller passed.
     */
    static GeoFenceEvent update(Realm realm, GeoFenceEventColumnInfo columnInfo, GeoFenceEvent realmObject, GeoFenceEvent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        GeoFenceEvent realmObjectTarget = realmObject;
        GeoFenceEvent realmObjectSource = newObject;
        Table table = realm.getTable(GeoFenceEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getRealmId());
        app.geofence3.GeoFenceStatus geoFenceObj = realmObjectSource.getGeoFence();
        if (geoFenceObj == null) {
            builder.addNull(columnInfo.geoFenceColKey);
        } else {
            app.geofence3.GeoFenceStatus cachegeoFence = (app.geofence3.GeoFenceStatus) cache.get(geoFenceObj);
            if (cachegeoFence != null) {
                builder.addObject(columnInfo.geoFenceColKey, cachegeoFence);
            } else {
                builder.addObject(columnInfo.geoFenceColKey, LocalGeoFenceRealmProxy.copyOrUpdate(realm, (LocalGeoFenceRealmProxy.LocalGeoFenceColumnInfo) realm.getSchema().getColumnInfo(app.geofence3.GeoFenceStatus.class), geoFenceObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.transitionNameColKey, realmObjectSource.getTransitionName());
        builder.addString(columnInfo.labelColKey, realmObjectSource.getLabel());
        builder.addDate(columnInfo.dateTimeColKey, realmObjectSource.getDateTime());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for an invalid object before any getter runs. The link is shown
        // only as LocalGeoFence or null, not by its content, and dateTime uses Date's own
        // toString, giving output such as GeoFenceEvent = proxy[{realmId:a},{geoFence:null},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GeoFenceEvent = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoFence:");
        stringBuilder.append(getGeoFence() != null ? "LocalGeoFence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transitionName:");
        stringBuilder.append(getTransitionName() != null ? getTransitionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(getDateTime() != null ? getDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17 and 31 scheme; the key's two
     * 32-bit halves are XORed before the int cast. Example: objKey 0x100000002 gives 0x100000003,
     * which casts to 3. Frozen state is left out, so proxies that equals treats as equal still
     * hash alike.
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

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are the same class and point at the same object key of
        // the same table in a realm with the same path and the same frozen state; field values are
        // not compared, and a frozen and a live proxy for one row are not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeoFenceEventRealmProxy other = (GeoFenceEventRealmProxy) o;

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
