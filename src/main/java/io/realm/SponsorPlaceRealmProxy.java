/*
 * Provides the database-backed form of SponsorPlace: one instance wraps a stored row, and its
 * accessors read and write that row through column keys held in SponsorPlaceColumnInfo.
 * Construction depends on a thread-local object context. newProxyInstance and copyOrUpdate fill it
 * with realm, row and column info, build the proxy, then clear it, and realm$injectObjectContext
 * copies those values into proxyState. The static helpers move plain objects into the database in
 * two ways. copyOrUpdate, copy and update go through OsObjectBuilder and return proxies, while
 * insert and insertOrUpdate write through native table calls and return object keys.
 * createDetachedCopy goes the other way and builds plain objects up to a depth limit. Every write
 * path keys rows by the realmId primary key and uses an identity cache so shared or circular
 * settings links resolve to one row.
 */
package io.realm;

import app.entity.EntityProperty;
import app.sponsor.SponsorPlace;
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
 * Managed proxy for SponsorPlace, stored in the "SponsorPlace" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from SponsorPlace.
 */
@SuppressWarnings("all")
public class SponsorPlaceRealmProxy extends SponsorPlace
    implements RealmObjectProxy {

    /**
     * Maps each of the six SponsorPlace properties to a column key taken from the stored
     * "SponsorPlace" object schema, so accessors and writers never look columns up by name.
     */
    static final class SponsorPlaceColumnInfo extends ColumnInfo {
        /**
         * Column key of the realmId primary key; the update and insert paths search this column to
         * find an existing row.
         */
        long realmIdColKey;
        long nameColKey;
        long descriptionColKey;
        long settingsColKey;
        long confirmedColKey;
        long bitmaskColKey;

        SponsorPlaceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns registered just below and must stay in step with them
            // and with the property count given to the schema builder.
            super(6);
            // Looked up by the same table name that getSimpleClassName returns and that
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorPlace");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.settingsColKey = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
        }

        /**
         * Overwrites all six of dst's keys with src's. Both arguments are cast, so passing column
         * info for another class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SponsorPlaceColumnInfo src = (SponsorPlaceColumnInfo) rawSrc;
            final SponsorPlaceColumnInfo dst = (SponsorPlaceColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.settingsColKey = src.settingsColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
        }
    }

    /**
     * Built once when the class loads; every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info held in the thread-local
     * context.
     */
    private SponsorPlaceColumnInfo columnInfo;
    /**
     * Must already be non-null when the constructor body runs, because setConstructionFinished is
     * called on it there. Until that call, isUnderConstruction is true and the setters take their
     * default-value branch.
     */
    private ProxyState<SponsorPlace> proxyState;
    /**
     * Wrapper around the stored settings list, created on the first realmGet$settings call and
     * returned on every later call.
     */
    private RealmList<EntityProperty> settingsRealmList;

    /**
     * Marking construction finished ends the window in which setters write defaults; afterwards
     * they write straight to the row, and realmSet$realmId throws.
     */
    SponsorPlaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call cannot swap the row or realm
     * of a live proxy. Otherwise it reads the realm, row, column info, default-value flag and
     * excluded field names from the context that the caller set just before constructing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorPlaceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SponsorPlace>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$realmId() {
        // Validates the realm before each row read; every accessor starts with this check outside
        // the construction branch.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * While under construction the call is a no-op, because the primary key is already fixed when
     * the row is created. After construction it always throws, but only after the validity check,
     * so a closed realm reports that error first.
     */
    @Override
    public void realmSet$realmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * During construction the value is written only when the context accepts default values;
     * newProxyInstance sets that flag to false, so proxies built there skip it. The table-level
     * setters pass true as their last argument to mark the write as a default. After construction,
     * null clears the column and any other value replaces it.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$name, applied to the description
     * column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Caches the wrapper, so repeated calls return the same RealmList, backed by one OsList on
     * this row.
     */
    @Override
    public RealmList<EntityProperty> realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        // After the first call this returns early, so any later change to the row's list is seen
        // through the cached wrapper rather than by building a new one.
        if (settingsRealmList != null) {
            return settingsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.settingsColKey);
        settingsRealmList = new RealmList<app.entity.EntityProperty>(app.entity.EntityProperty.class, osList, proxyState.getRealm$realm());
        return settingsRealmList;
    }

    /**
     * Replaces the whole stored list. Under construction the call is skipped when defaults are not
     * accepted or when "settings" is among the excluded fields. Otherwise an unmanaged list is
     * rebuilt there, keeping null and managed items and replacing each unmanaged item with the
     * result of copyToRealmOrUpdate. That branch does not return; it falls through to the same
     * write used after construction.
     */
    @Override
    public void realmSet$settings(RealmList rawValue) {
        RealmList<app.entity.EntityProperty> value = (RealmList<app.entity.EntityProperty>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("settings")) {
                return;
            }
            // Only the construction branch copies unmanaged items into the realm; after
            // construction they reach checkValidObject as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.entity.EntityProperty> original = value;
                value = new RealmList<app.entity.EntityProperty>();
                for (app.entity.EntityProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.settingsColKey);
        // A managed argument is first copied into a plain list. Without this, passing this proxy's
        // own settings list back in would let removeAll empty the source before it is read.
        if (value != null && value.isManaged()) {
            value = new RealmList<app.entity.EntityProperty>(value.toArray(new app.entity.EntityProperty[value.size()]));
        }
        // The old links are removed before anything is added, so a null value leaves the list
        // empty. For example, setting [a, b] over [c] gives [a, b], not [c, a, b].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a managed object valid for this proxy's realm; its row's object
            // key is what gets linked.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    /**
     * The value is primitive, so there is no null branch; otherwise it follows the same
     * construction rules as the string setters.
     */
    @Override
    public void realmSet$confirmed(boolean value) {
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
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer; the cast keeps its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void realmSet$bitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    /**
     * Describes the table layout this class expects, where the 6 counts the properties added
     * below. realmId is the primary key and is indexed, and its third flag is false, matching the
     * null-key lookups the writers do. name and description are optional strings, settings links
     * to EntityProperty rows, and confirmed and bitmask are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SponsorPlace", false, 6, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "settings", RealmFieldType.LIST, "EntityProperty");
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SponsorPlaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorPlaceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SponsorPlace";
    }

    /**
     * Sets the context with default values refused and no excluded fields, so setters that run
     * during construction write nothing. The context is then cleared so the next construction on
     * this thread cannot pick up this realm and row.
     */
    static SponsorPlaceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorPlace.class), false, Collections.<String>emptyList());
        SponsorPlaceRealmProxy obj = new SponsorPlaceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides between reusing, updating and copying. A non-frozen managed object on the same path
     * is returned unchanged. One held by a realm on another thread makes the method throw, while
     * frozen and unmanaged objects go on. An object already in the cache returns its earlier copy.
     * With update set, realmId is looked up: a match is wrapped in a proxy and overwritten by
     * update, and a miss falls back to copy. For example, update true with realmId "a" absent
     * gives NO_MATCH, so copy runs and still passes update on to the settings items.
     */
    public static SponsorPlace copyOrUpdate(Realm realm, SponsorPlaceColumnInfo columnInfo, SponsorPlace object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorPlace) cachedRealmObject;
        }

        SponsorPlace realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SponsorPlace.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.realmGet$realmId();
            // A null primary key is searched with findFirstNull, so at most one row with a null
            // realmId is matched and updated.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even when building the proxy
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new SponsorPlaceRealmProxy();
                    // The proxy is cached before update runs, so a settings item that links back
                    // to this object resolves to this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached copy if newObject was already copied in this operation. Otherwise it
     * writes every scalar column, creates the row, wraps and caches it, and only then fills
     * settings.
     */
    public static SponsorPlace copy(Realm realm, SponsorPlaceColumnInfo columnInfo, SponsorPlace newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorPlace) cachedRealmObject;
        }

        SponsorPlace unmanagedSource = newObject;
        Table table = realm.getTable(SponsorPlace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.realmGet$realmId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Caching right after the row exists lets circular references through settings find this
        // copy.
        SponsorPlaceRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        RealmList<app.entity.EntityProperty> settingsUnmanagedList = unmanagedSource.realmGet$settings();
        if (settingsUnmanagedList != null) {
            RealmList<app.entity.EntityProperty> settingsManagedList = managedCopy.realmGet$settings();
            settingsManagedList.clear();
            for (int i = 0; i < settingsUnmanagedList.size(); i++) {
                app.entity.EntityProperty settingsUnmanagedItem = settingsUnmanagedList.get(i);
                // Items already copied in this operation are linked again rather than copied
                // twice, so an item listed twice ends up as two links to one row.
                app.entity.EntityProperty cachesettings = (app.entity.EntityProperty) cache.get(settingsUnmanagedItem);
                if (cachesettings != null) {
                    settingsManagedList.add(cachesettings);
                } else {
                    // Each uncached item is copied or updated according to the same update flag
                    // this call received.
                    settingsManagedList.add(app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(app.entity.EntityProperty.class), settingsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes a plain object as a new row and returns its object key. A non-frozen managed object
     * on the same path just returns its own key. If realmId already exists,
     * throwDuplicatePrimaryKeyException throws, so insert never overwrites a row.
     */
    public static long insert(Realm realm, SponsorPlace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SponsorPlace.class);
        long tableNativePtr = table.getNativePtr();
        SponsorPlaceColumnInfo columnInfo = (SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(SponsorPlace.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // A miss creates the row with its primary key already set, and the remaining columns are
        // written onto it.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
        }
        // The key is cached before the settings items are inserted, so an item that refers back to
        // this object reuses this row.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        // Null strings are skipped instead of written because the row was created just above.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        // An item already in the cache links its stored key; otherwise it is inserted recursively,
        // which also caches it, and the returned key is linked.
        OsList settingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.settingsColKey);
        RealmList<app.entity.EntityProperty> settingsList = object.realmGet$settings();
        if (settingsList != null) {
            for (app.entity.EntityProperty settingsItem : settingsList) {
                Long cacheItemIndexsettings = cache.get(settingsItem);
                if (cacheItemIndexsettings == null) {
                    cacheItemIndexsettings = app_entity_EntityPropertyRealmProxy.insert(realm, settingsItem, cache);
                }
                settingsOsList.addRow(cacheItemIndexsettings);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        return objKey;
    }

    /**
     * Batch form of insert that looks up the table and column info once. Objects already in the
     * cache are skipped, so duplicates in one batch are written once. Non-frozen managed objects
     * on the same path are only recorded with their existing key. As in single insert, an existing
     * realmId throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorPlace.class);
        long tableNativePtr = table.getNativePtr();
        SponsorPlaceColumnInfo columnInfo = (SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(SponsorPlace.class);
        SponsorPlace object = null;
        while (objects.hasNext()) {
            object = (SponsorPlace) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            OsList settingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.settingsColKey);
            RealmList<app.entity.EntityProperty> settingsList = object.realmGet$settings();
            if (settingsList != null) {
                for (app.entity.EntityProperty settingsItem : settingsList) {
                    Long cacheItemIndexsettings = cache.get(settingsItem);
                    if (cacheItemIndexsettings == null) {
                        cacheItemIndexsettings = app_entity_EntityPropertyRealmProxy.insert(realm, settingsItem, cache);
                    }
                    settingsOsList.addRow(cacheItemIndexsettings);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        }
    }

    /**
     * Same flow as single insert, except an existing realmId row is reused and overwritten. Null
     * strings are written as null so old values are cleared, and settings items go through
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, SponsorPlace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SponsorPlace.class);
        long tableNativePtr = table.getNativePtr();
        SponsorPlaceColumnInfo columnInfo = (SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(SponsorPlace.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        OsList settingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.settingsColKey);
        // The existing links are removed before adding, so the stored list ends up equal to the
        // object's list. A null list leaves it empty.
        settingsOsList.removeAll();
        RealmList<app.entity.EntityProperty> settingsList = object.realmGet$settings();
        if (settingsList != null) {
            for (app.entity.EntityProperty settingsItem : settingsList) {
                Long cacheItemIndexsettings = cache.get(settingsItem);
                if (cacheItemIndexsettings == null) {
                    cacheItemIndexsettings = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, settingsItem, cache);
                }
                settingsOsList.addRow(cacheItemIndexsettings);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; as in the batch insert, cache hits are skipped and same-realm
     * managed objects are recorded without writing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorPlace.class);
        long tableNativePtr = table.getNativePtr();
        SponsorPlaceColumnInfo columnInfo = (SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(SponsorPlace.class);
        SponsorPlace object = null;
        while (objects.hasNext()) {
            object = (SponsorPlace) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            OsList settingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.settingsColKey);
            settingsOsList.removeAll();
            RealmList<app.entity.EntityProperty> settingsList = object.realmGet$settings();
            if (settingsList != null) {
                for (app.entity.EntityProperty settingsItem : settingsList) {
                    Long cacheItemIndexsettings = cache.get(settingsItem);
                    if (cacheItemIndexsettings == null) {
                        cacheItemIndexsettings = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, settingsItem, cache);
                    }
                    settingsOsList.addRow(cacheItemIndexsettings);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        }
    }

    /**
     * Builds a plain copy of a managed object, following settings links down to maxDepth. At
     * currentDepth equal to maxDepth the scalars are copied and settings is set to null. For
     * example, with maxDepth 1 the top object gets its items, and each item is copied at depth 1
     * with its own links cut. The cache stores the shallowest depth at which each object was
     * filled. A depth beyond maxDepth, or a null input, returns null.
     */
    public static SponsorPlace createDetachedCopy(SponsorPlace realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorPlace unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorPlace();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SponsorPlace) cachedObject.object;
            }
            // The same plain instance is kept and filled again at the shallower depth, so links
            // that were cut before are now followed. For example, an object first reached at depth
            // 2 and then at depth 1 is refilled, and minDepth becomes 1.
            unmanagedObject = (SponsorPlace) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SponsorPlace unmanagedCopy = unmanagedObject;
        SponsorPlace realmSource = realmObject;
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of settings
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$settings(null);
        } else {
            RealmList<app.entity.EntityProperty> managedsettingsList = realmSource.realmGet$settings();
            RealmList<app.entity.EntityProperty> unmanagedsettingsList = new RealmList<app.entity.EntityProperty>();
            // The list is attached before it is filled; it is the same reference, so the copy sees
            // the items added in the loop.
            unmanagedCopy.realmSet$settings(unmanagedsettingsList);
            int nextDepth = currentDepth + 1;
            int size = managedsettingsList.size();
            for (int i = 0; i < size; i++) {
                app.entity.EntityProperty item = app_entity_EntityPropertyRealmProxy.createDetachedCopy(managedsettingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsettingsList.add(item);
            }
        }
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every field of newObject. The settings
     * list is replaced as a whole: a null source list stores an empty list, and each item is
     * either reused from the cache or copied with update forced on. Returns realmObject, which
     * already points at the row.
     */
    static SponsorPlace update(Realm realm, SponsorPlaceColumnInfo columnInfo, SponsorPlace realmObject, SponsorPlace newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SponsorPlace realmObjectTarget = realmObject;
        SponsorPlace realmObjectSource = newObject;
        Table table = realm.getTable(SponsorPlace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        RealmList<app.entity.EntityProperty> settingsUnmanagedList = realmObjectSource.realmGet$settings();
        if (settingsUnmanagedList != null) {
            RealmList<app.entity.EntityProperty> settingsManagedCopy = new RealmList<app.entity.EntityProperty>();
            for (int i = 0; i < settingsUnmanagedList.size(); i++) {
                app.entity.EntityProperty settingsItem = settingsUnmanagedList.get(i);
                app.entity.EntityProperty cachesettings = (app.entity.EntityProperty) cache.get(settingsItem);
                if (cachesettings != null) {
                    settingsManagedCopy.add(cachesettings);
                } else {
                    settingsManagedCopy.add(app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(app.entity.EntityProperty.class), settingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.settingsColKey, settingsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.settingsColKey, new RealmList<app.entity.EntityProperty>());
        }
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());

        // Applies all the collected values to the stored object in one call, rather than one
        // column at a time.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the object is no longer valid. Otherwise it shows the settings
     * list by size only, for example SponsorPlace =
     * proxy[{realmId:a},{name:null},{description:null},{settings:RealmList<EntityProperty>[2]},{confirmed:false},{bitmask:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SponsorPlace = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settings:");
        stringBuilder.append("RealmList<EntityProperty>[").append(realmGet$settings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key in the usual 17/31 pattern, and
     * folds the 64-bit key by XOR of its high and low halves. These are the fields equals
     * compares, so equal proxies share a hash.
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
     * Two proxies are equal when they are the same class, their realms have the same path and
     * frozen state, and they point at the same table and object key. Two wrappers of one row are
     * therefore equal, but a frozen and a live view of that row are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SponsorPlaceRealmProxy other = (SponsorPlaceRealmProxy) o;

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
