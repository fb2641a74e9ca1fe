/*
 * Maps the RootItemGroup model onto a Realm table with six columns: a nullable string primary key
 * realmId, integers dataSources and itemGroup, a boolean confirmed, a link parentRootElement to
 * RootElementConfig, and a list items of RootItem. A proxy is bound to a realm, row and column
 * info through the thread-local BaseRealm.objectContext, which callers fill just before
 * construction and realm$injectObjectContext reads; after that, getters and setters go straight to
 * that row. The static copyOrUpdate, copy and update methods turn unmanaged objects into managed
 * rows through OsObjectBuilder. insert and insertOrUpdate write through native table calls without
 * making proxies, and createDetachedCopy builds unmanaged graphs up to a depth limit. Each of
 * these paths passes an identity cache into the nested RootElementConfig and RootItem calls, so an
 * object reached twice resolves to one row or one copy.
 */
package io.realm;

import app.store.RootElementConfig;
import app.store.RootItem;
import app.store.RootItemGroup;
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
 * Managed proxy for RootItemGroup, stored in the "RootItemGroup" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from RootItemGroup.
 */
@SuppressWarnings("all")
public class RootItemGroupRealmProxy extends RootItemGroup
    implements RealmObjectProxy {

    /**
     * Holds the keys of the six RootItemGroup columns, resolved by name against the live schema,
     * so that the accessors address row cells by key rather than by name.
     */
    static final class RootItemGroupColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;
        long parentRootElementColKey;
        long itemGroupColKey;
        long itemsColKey;

        /**
         * super(6) sizes the base info for six columns; each addColumnDetails call looks a column
         * up by its Java name and its internal name, which are the same here, and returns that
         * column's key.
         */
        RootItemGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RootItemGroup");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.parentRootElementColKey = addColumnDetails("parentRootElement", "parentRootElement", objectSchemaInfo);
            this.itemGroupColKey = addColumnDetails("itemGroup", "itemGroup", objectSchemaInfo);
            this.itemsColKey = addColumnDetails("items", "items", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies every key from one info into another; the casts throw ClassCastException if
            // either argument is a different ColumnInfo subclass.
            final RootItemGroupColumnInfo src = (RootItemGroupColumnInfo) rawSrc;
            final RootItemGroupColumnInfo dst = (RootItemGroupColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.dataSourcesColKey = src.dataSourcesColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.parentRootElementColKey = src.parentRootElementColKey;
            dst.itemGroupColKey = src.itemGroupColKey;
            dst.itemsColKey = src.itemsColKey;
        }
    }

    /**
     * The schema this proxy expects, built once when the class loads; getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs.
     */
    private RootItemGroupColumnInfo columnInfo;
    private ProxyState<RootItemGroup> proxyState;
    /**
     * Cached wrapper for the items list, created by the first getItems call and handed back by
     * later calls on the same proxy.
     */
    private RealmList<RootItem> itemsRealmList;

    /**
     * Marks construction finished so setters stop taking their under-construction branch.
     * proxyState has to exist already at this point, which the callers in this class arrange by
     * filling BaseRealm.objectContext before calling new.
     */
    RootItemGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a proxy that already has state keeps it, so a later call
        // does not rebind it to whatever context the thread holds then.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance and copyOrUpdate fill right before
        // constructing a proxy and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RootItemGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RootItemGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Each getter first calls checkIfValid on the owning realm, so a read from a closed realm
        // or from the wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public String getHashId() {
        // Reads the same realmId column as getId, so both methods return the primary key value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setHashId(String value) {
        // While the proxy is being built the call is ignored, because the key is written when the
        // row is created. Once construction is finished, any value, even the current one, raises
        // RealmException.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getDataSourceBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and the cast keeps only its low 32 bits; for example a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    @Override
    public void setDataSourceBitmask(int value) {
        // During construction the value is written with true as the last argument, marking it a
        // default. This happens only when the context accepts default values; otherwise the call
        // does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value is written straight to the row, once the realm passes
        // checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Follows the same two-phase pattern as setDataSourceBitmask: a default write to the table
        // while under construction, an ordinary row write afterwards.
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
    public RootElementConfig getParent() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise a RootElementConfig is fetched from the realm for the
        // linked object key on every call, with no excluded fields; the result is not cached on
        // this proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentRootElementColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.store.RootElementConfig.class, proxyState.getRow$realm().getLink(columnInfo.parentRootElementColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setConfig(RootElementConfig value) {
        // Writes the same parentRootElement column that getParent reads, despite the different
        // name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the link is skipped when the exclude list of the context names
            // parentRootElement.
            if (proxyState.getExcludeFields$realm().contains("parentRootElement")) {
                return;
            }
            // An unmanaged value is first copied into this realm with copyToRealmOrUpdate, so the
            // link can point at a real row. The cast assumes the owning realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.parentRootElementColKey, row.getObjectKey());
                return;
            }
            // checkValidObject verifies the value before its object key is taken as the link
            // target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.parentRootElementColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null clears the link. Unlike the construction branch, a non-null
        // value is not copied here, so it has to be a managed object that passes checkValidObject.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentRootElementColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentRootElementColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int getSortIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The sort index lives in the itemGroup column, read as a long and narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemGroupColKey);
    }

    @Override
    public void setSortIndex(int value) {
        // Writes the itemGroup column with the same construction-time default handling as the
        // other scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemGroupColKey, value);
    }

    @Override
    public RealmList<RootItem> getItems() {
        proxyState.getRealm$realm().checkIfValid();
        // Once built, the same RealmList is returned on each call. It is a managed list over the
        // row's items column, so changes made through it write to the realm.
        if (itemsRealmList != null) {
            return itemsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsColKey);
        itemsRealmList = new RealmList<app.store.RootItem>(app.store.RootItem.class, osList, proxyState.getRealm$realm());
        return itemsRealmList;
    }

    /**
     * Declares six persisted properties and no computed ones, for a table that is not embedded.
     * The flags on realmId make it the primary key, indexed and nullable, which is why the lookups
     * elsewhere handle a null key. The other scalars are marked required. The two links point at
     * RootElementConfig as a single object and at RootItem as a list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RootItemGroup", false, 6, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "parentRootElement", RealmFieldType.OBJECT, "RootElementConfig");
        builder.addPersistedProperty("", "itemGroup", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "RootItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema that is actually open; instances of the result
     * are what the columnInfo parameters and fields elsewhere in this class receive.
     */
    public static RootItemGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RootItemGroupColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RootItemGroup";
    }

    /**
     * Binds a new proxy to an existing row: the thread context is filled with the realm, row and
     * column info, without accepting default values. realm$injectObjectContext then reads it
     * during construction, and the context is cleared so a later construction does not pick up
     * stale values.
     */
    static RootItemGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RootItemGroup.class), false, Collections.<String>emptyList());
        RootItemGroupRealmProxy obj = new RootItemGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RootItemGroup copyOrUpdate(Realm realm, RootItemGroupColumnInfo columnInfo, RootItemGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a realm on the same thread with the same path is returned as
        // is. Frozen objects and objects from another realm file fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects are confined to the thread of their realm, so one from another thread is
            // rejected even if the paths match.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies already made in this operation, so an
        // object reached twice in one graph yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RootItemGroup) cachedRealmObject;
        }

        RootItemGroup realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RootItemGroup.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getId();
            // With update set, an existing row is looked up by primary key; because realmId is
            // nullable, a null key matches the row whose key is null. If nothing matches, the call
            // becomes a plain copy.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The found row is wrapped in a proxy and cached before update runs, so nested
                // references back to this object reuse it; the finally block clears the context
                // even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new RootItemGroupRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and the key found, update overwrites that row; with update
        // false, or with no match, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RootItemGroup copy(Realm realm, RootItemGroupColumnInfo columnInfo, RootItemGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is also called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RootItemGroup) cachedRealmObject;
        }

        RootItemGroup unmanagedSource = newObject;
        Table table = realm.getTable(RootItemGroup.class);
        // The builder collects the scalar values, primary key included, and creates the row from
        // them when createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getId());
        builder.addInteger(columnInfo.dataSourcesColKey, unmanagedSource.getDataSourceBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addInteger(columnInfo.itemGroupColKey, unmanagedSource.getSortIndex());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        RootItemGroupRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.store.RootElementConfig parentRootElementObj = unmanagedSource.getParent();
        // Links are set through the managed proxy's setConfig after construction has finished, so
        // the ordinary row-write branch is taken. A parent already in the cache is linked
        // directly; otherwise RootElementConfigRealmProxy.copyOrUpdate copies it, passing the same
        // update flag and cache.
        if (parentRootElementObj == null) {
            managedCopy.setConfig(null);
        } else {
            app.store.RootElementConfig cacheparentRootElement = (app.store.RootElementConfig) cache.get(parentRootElementObj);
            if (cacheparentRootElement != null) {
                managedCopy.setConfig(cacheparentRootElement);
            } else {
                managedCopy.setConfig(RootElementConfigRealmProxy.copyOrUpdate(realm, (RootElementConfigRealmProxy.RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(app.store.RootElementConfig.class), parentRootElementObj, update, cache, flags));
            }
        }

        RealmList<app.store.RootItem> itemsUnmanagedList = unmanagedSource.getItems();
        // A null source list leaves the new row's list as it is. Otherwise the managed list is
        // cleared and refilled in source order, each element taken from the cache or copied with
        // RootItemRealmProxy.copyOrUpdate. A duplicate in the source stays a duplicate, both
        // entries pointing at one row.
        if (itemsUnmanagedList != null) {
            RealmList<app.store.RootItem> itemsManagedList = managedCopy.getItems();
            itemsManagedList.clear();
            for (int i = 0; i < itemsUnmanagedList.size(); i++) {
                app.store.RootItem itemsUnmanagedItem = itemsUnmanagedList.get(i);
                app.store.RootItem cacheitems = (app.store.RootItem) cache.get(itemsUnmanagedItem);
                if (cacheitems != null) {
                    itemsManagedList.add(cacheitems);
                } else {
                    itemsManagedList.add(RootItemRealmProxy.copyOrUpdate(realm, (RootItemRealmProxy.RootItemColumnInfo) realm.getSchema().getColumnInfo(app.store.RootItem.class), itemsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, RootItemGroup object, Map<RealmModel, Long> cache) {
        // insert writes rows without creating proxies and returns the object key; an object
        // already live in this same realm file just returns its existing key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RootItemGroup.class);
        long tableNativePtr = table.getNativePtr();
        RootItemGroupColumnInfo columnInfo = (RootItemGroupColumnInfo) realm.getSchema().getColumnInfo(RootItemGroup.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getId();
        // When the key is already present, the else branch calls throwDuplicatePrimaryKeyException
        // instead of reusing the row; with a null key, an existing row whose key is null counts as
        // the duplicate.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getId());
        }
        // The key is cached before links are followed, so a RootItem or RootElementConfig whose
        // links lead back to this group finds the key instead of inserting the group again.
        cache.put(object, objKey);
        // The scalar writes pass false as the last argument, so they are stored as ordinary values
        // rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        app.store.RootElementConfig parentRootElementObj = object.getParent();
        // A null parent leaves the link column of the new row unset, whereas insertOrUpdate nulls
        // it explicitly.
        if (parentRootElementObj != null) {
            Long cacheparentRootElement = cache.get(parentRootElementObj);
            if (cacheparentRootElement == null) {
                cacheparentRootElement = RootElementConfigRealmProxy.insert(realm, parentRootElementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentRootElementColKey, objKey, cacheparentRootElement, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemGroupColKey, objKey, object.getSortIndex(), false);
        // The list of a freshly created row starts empty, so items are only appended, each
        // resolved from the cache or inserted recursively with RootItemRealmProxy.insert.
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
        RealmList<app.store.RootItem> itemsList = object.getItems();
        if (itemsList != null) {
            for (app.store.RootItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = RootItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are looked up once
     * for the whole iterator, and each object then goes through the same steps as the
     * single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RootItemGroup.class);
        long tableNativePtr = table.getNativePtr();
        RootItemGroupColumnInfo columnInfo = (RootItemGroupColumnInfo) realm.getSchema().getColumnInfo(RootItemGroup.class);
        RootItemGroup object = null;
        while (objects.hasNext()) {
            object = (RootItemGroup) objects.next();
            // Skips objects handled earlier in this batch or already reached through another
            // object's links, so each source object gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object of this realm file only has its existing key recorded, so later
                // links to it in the batch resolve without a write.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            app.store.RootElementConfig parentRootElementObj = object.getParent();
            if (parentRootElementObj != null) {
                Long cacheparentRootElement = cache.get(parentRootElementObj);
                if (cacheparentRootElement == null) {
                    cacheparentRootElement = RootElementConfigRealmProxy.insert(realm, parentRootElementObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentRootElementColKey, objKey, cacheparentRootElement, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemGroupColKey, objKey, object.getSortIndex(), false);
            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
            RealmList<app.store.RootItem> itemsList = object.getItems();
            if (itemsList != null) {
                for (app.store.RootItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = RootItemRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }
    }

    /**
     * Upserts by primary key: a missing key creates a row, and an existing one is reused with
     * every column overwritten from the source object; no duplicate-key error is raised.
     */
    public static long insertOrUpdate(Realm realm, RootItemGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RootItemGroup.class);
        long tableNativePtr = table.getNativePtr();
        RootItemGroupColumnInfo columnInfo = (RootItemGroupColumnInfo) realm.getSchema().getColumnInfo(RootItemGroup.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        app.store.RootElementConfig parentRootElementObj = object.getParent();
        if (parentRootElementObj != null) {
            Long cacheparentRootElement = cache.get(parentRootElementObj);
            if (cacheparentRootElement == null) {
                // Nested parents are upserted too, so a RootElementConfig with an existing key is
                // updated in place instead of failing.
                cacheparentRootElement = RootElementConfigRealmProxy.insertOrUpdate(realm, parentRootElementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentRootElementColKey, objKey, cacheparentRootElement, false);
        } else {
            // Unlike insert, a null parent clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentRootElementColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemGroupColKey, objKey, object.getSortIndex(), false);
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
        // The existing list is emptied first so the stored list matches the source exactly; for
        // example, a row holding items A, B and C, updated from a source list holding only B, ends
        // with just B. A null source list leaves it empty.
        itemsOsList.removeAll();
        RealmList<app.store.RootItem> itemsList = object.getItems();
        if (itemsList != null) {
            for (app.store.RootItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = RootItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and live-object shortcut as the
     * batch insert; each remaining object is upserted as in the single-object method, including
     * clearing the link and the list before writing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RootItemGroup.class);
        long tableNativePtr = table.getNativePtr();
        RootItemGroupColumnInfo columnInfo = (RootItemGroupColumnInfo) realm.getSchema().getColumnInfo(RootItemGroup.class);
        RootItemGroup object = null;
        while (objects.hasNext()) {
            object = (RootItemGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSourceBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            app.store.RootElementConfig parentRootElementObj = object.getParent();
            if (parentRootElementObj != null) {
                Long cacheparentRootElement = cache.get(parentRootElementObj);
                if (cacheparentRootElement == null) {
                    cacheparentRootElement = RootElementConfigRealmProxy.insertOrUpdate(realm, parentRootElementObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentRootElementColKey, objKey, cacheparentRootElement, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentRootElementColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemGroupColKey, objKey, object.getSortIndex(), false);
            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
            itemsOsList.removeAll();
            RealmList<app.store.RootItem> itemsList = object.getItems();
            if (itemsList != null) {
                for (app.store.RootItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = RootItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }
    }

    public static RootItemGroup createDetachedCopy(RootItemGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object, which leaves the caller's link null in
        // the copy. Example: with maxDepth 0 this group's scalars are copied, its parent is
        // requested at depth 1 and comes back null, and the items loop is skipped.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RootItemGroup unmanagedObject;
        // Each cache entry records the shallowest depth at which its object was seen. Met again at
        // the same or a deeper depth, the copy is returned as is; met at a shallower depth, the
        // same instance is refilled with minDepth lowered, so links that were cut off before can
        // now be followed.
        if (cachedObject == null) {
            unmanagedObject = new RootItemGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RootItemGroup) cachedObject.object;
            }
            unmanagedObject = (RootItemGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RootItemGroup unmanagedCopy = unmanagedObject;
        RootItemGroup realmSource = realmObject;
        // unmanagedCopy is a plain RootItemGroup, not a proxy, so these calls use the model's own
        // accessors and the proxy's primary-key rule does not apply.
        unmanagedCopy.setHashId(realmSource.getId());
        unmanagedCopy.setDataSourceBitmask(realmSource.getDataSourceBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());

        // Deep copy of parentRootElement
        unmanagedCopy.setConfig(RootElementConfigRealmProxy.createDetachedCopy(realmSource.getParent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setSortIndex(realmSource.getSortIndex());

        // Deep copy of items
        if (currentDepth < maxDepth && unmanagedCopy.getItems() != null) {
            RealmList<app.store.RootItem> manageditemsList = realmSource.getItems();
            RealmList<app.store.RootItem> unmanageditemsList = unmanagedCopy.getItems();
            unmanageditemsList.clear();
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached one level deeper and shares the cache, so an item linked
                // from several places becomes one unmanaged instance.
                app.store.RootItem item = RootItemRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject in one builder pass. Links are copied with
     * update forced to true, a null parent becomes a null link, and a null items list becomes an
     * empty list. updateExistingTopLevelObject then applies the collected values.
     */
    static RootItemGroup update(Realm realm, RootItemGroupColumnInfo columnInfo, RootItemGroup realmObject, RootItemGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RootItemGroup realmObjectTarget = realmObject;
        RootItemGroup realmObjectSource = newObject;
        Table table = realm.getTable(RootItemGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getId());
        builder.addInteger(columnInfo.dataSourcesColKey, realmObjectSource.getDataSourceBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        app.store.RootElementConfig parentRootElementObj = realmObjectSource.getParent();
        if (parentRootElementObj == null) {
            builder.addNull(columnInfo.parentRootElementColKey);
        } else {
            app.store.RootElementConfig cacheparentRootElement = (app.store.RootElementConfig) cache.get(parentRootElementObj);
            if (cacheparentRootElement != null) {
                builder.addObject(columnInfo.parentRootElementColKey, cacheparentRootElement);
            } else {
                builder.addObject(columnInfo.parentRootElementColKey, RootElementConfigRealmProxy.copyOrUpdate(realm, (RootElementConfigRealmProxy.RootElementConfigColumnInfo) realm.getSchema().getColumnInfo(app.store.RootElementConfig.class), parentRootElementObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.itemGroupColKey, realmObjectSource.getSortIndex());
        RealmList<app.store.RootItem> itemsUnmanagedList = realmObjectSource.getItems();
        if (itemsUnmanagedList != null) {
            // Managed items are first gathered into a standalone RealmList, so the builder
            // receives the complete new list in one call.
            RealmList<app.store.RootItem> itemsManagedCopy = new RealmList<app.store.RootItem>();
            for (int i = 0; i < itemsUnmanagedList.size(); i++) {
                app.store.RootItem itemsItem = itemsUnmanagedList.get(i);
                app.store.RootItem cacheitems = (app.store.RootItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    itemsManagedCopy.add(RootItemRealmProxy.copyOrUpdate(realm, (RootItemRealmProxy.RootItemColumnInfo) realm.getSchema().getColumnInfo(app.store.RootItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemsColKey, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemsColKey, new RealmList<app.store.RootItem>());
        }

        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which copyOrUpdate had already bound to the updated row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one that was deleted or whose realm is closed, prints a fixed
        // marker instead of reading the row. The link prints only its target class or null, and
        // the list prints only its size, so the output stays one level deep.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RootItemGroup = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSourceBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentRootElement:");
        stringBuilder.append(getParent() != null ? "RootElementConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemGroup:");
        stringBuilder.append(getSortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // getItems builds the list wrapper if needed, so calling toString may fill itemsRealmList
        // as a side effect.
        stringBuilder.append("RealmList<RootItem>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that the copy, insert and equality code reads to reach this proxy's
        // realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the object key, which are three of the values
        // equals compares, so equal proxies hash alike. The key is folded as objKey ^ (objKey >>>
        // 32); for example objKey 5 contributes 5.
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
        // Two proxies of this exact class are equal when they point at the same object key in the
        // same table of the same realm file and are both frozen or both live. Field values are not
        // compared, so two proxies over one row are equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RootItemGroupRealmProxy other = (RootItemGroupRealmProxy) o;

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
