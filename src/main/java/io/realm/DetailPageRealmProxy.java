/*
 * Maps DetailPage objects onto rows of the DetailPage table in a Realm file and moves data between
 * those rows and plain objects. A proxy is built only while BaseRealm.objectContext holds a realm,
 * row and column info, which realm$injectObjectContext moves into proxyState; each accessor then
 * reads or writes that row through column keys cached in DetailPageColumnInfo. The static helpers
 * work in the other direction: copyOrUpdate either updates a row found by the string primary key
 * id or copies the object into a new row, insert and insertOrUpdate write through native table
 * calls and return object keys, and createDetachedCopy builds plain DetailPage objects down to a
 * depth limit. Each of these paths takes an identity cache, so an object reached several times
 * through links is written or copied once.
 */
package io.realm;

import app.data2.DetailPage;
import app.data2.DetailSection;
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
 * Managed proxy for DetailPage, stored in the "DetailPage" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from DetailPage.
 */
@SuppressWarnings("all")
public class DetailPageRealmProxy extends DetailPage
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight persisted fields, looked up by name in the
     * DetailPage object schema of the open file; accessors and static helpers address row columns
     * by these keys rather than by name.
     */
    static final class DetailPageColumnInfo extends ColumnInfo {
        long titleColKey;
        long descriptionColKey;
        long entityIdColKey;
        long linksColKey;
        long idColKey;
        long typeColKey;
        long bitmaskColKey;
        long confirmedColKey;

        DetailPageColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight addColumnDetails calls that follow.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DetailPage");
            // Each call maps a Java field name to its column name (the same string here) and
            // returns that column's key from the schema passed in.
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DetailPageColumnInfo src = (DetailPageColumnInfo) rawSrc;
            final DetailPageColumnInfo dst = (DetailPageColumnInfo) rawDst;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.entityIdColKey = src.entityIdColKey;
            dst.linksColKey = src.linksColKey;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local object context; accessors use it for
     * every column lookup.
     */
    private DetailPageColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags; every accessor dereferences it, so it
     * must be set before any accessor runs.
     */
    private ProxyState<DetailPage> proxyState;
    /**
     * Wrapper around the links column created on first read; realmGet$links returns this same
     * instance on later calls.
     */
    private RealmList<DetailSection> linksRealmList;

    /**
     * Reads proxyState, so it must already be set from BaseRealm.objectContext when this runs;
     * newProxyInstance and copyOrUpdate fill that context right before calling new and clear it
     * afterwards. Once construction is marked finished, setters stop taking their
     * isUnderConstruction branch and write to the row as normal checked writes.
     */
    DetailPageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to whatever row
        // the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Copies all four values from the context the factory methods set just before
        // construction; acceptDefaultValue and excludeFields only matter to setters called while
        // construction is still open.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DetailPageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DetailPage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$title() {
        // checkIfValid throws if the realm can no longer be used, before the row is touched; a
        // null column reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // While under construction a value is written only when default values are accepted, and
        // it goes through the table with a final true flag marking it as a default; a null value
        // sets the column to null instead. After construction the realm is checked and the row
        // written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Follows the same construction and null rules as realmSet$title, for the description
        // column.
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

    @Override
    public String realmGet$entityId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityIdColKey);
    }

    @Override
    public void realmSet$entityId(String value) {
        // Follows the same construction and null rules as realmSet$title, for the entityId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityIdColKey, value);
    }

    @Override
    public RealmList<DetailSection> realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        // Reuses the cached wrapper; the native list belongs to this row, so one wrapper serves
        // every later call.
        if (linksRealmList != null) {
            return linksRealmList;
        }
        // getModelList returns the native list stored in this row's links column; the RealmList is
        // bound to it and to this realm.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksColKey);
        linksRealmList = new RealmList<app.data2.DetailSection>(app.data2.DetailSection.class, osList, proxyState.getRealm$realm());
        return linksRealmList;
    }

    @Override
    public void realmSet$links(RealmList rawValue) {
        RealmList<app.data2.DetailSection> value = (RealmList<app.data2.DetailSection>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.data2.DetailSection> original = value;
                value = new RealmList<app.data2.DetailSection>();
                for (app.data2.DetailSection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach here, so the list replacement below
        // is shared.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksColKey);
        // A managed list is first copied into a plain list, since value could be this row's own
        // links list, which removeAll below would empty before its items were read.
        if (value != null && value.isManaged()) {
            value = new RealmList<app.data2.DetailSection>(value.toArray(new app.data2.DetailSection[0]));
        }
        // Existing links are dropped first, so passing null leaves the list empty rather than
        // unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each item is vetted before its object key is taken and must be a RealmObjectProxy
            // for the cast; since the list was cleared first, an exception midway leaves only the
            // items added before it.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and is narrowed by a cast, so a larger stored value
        // wraps; for example 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void realmSet$bitmask(int value) {
        // A primitive has no null branch; the int widens to long for the integer column, and the
        // construction rules otherwise match realmSet$title.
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

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        // Same construction rules as realmSet$bitmask, writing a boolean column.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and zero computed ones, matching the eight add calls
        // below and the size passed in DetailPageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DetailPage", false, 8, 0);
        // The three trailing flags are primary key, indexed and required; the plain string fields
        // are nullable and unindexed.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "entityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Section");
        // id is the primary key and indexed but not required, so null is a valid key; lookups on
        // it use findFirstNull for a null id.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // bitmask and confirmed are required because their Java fields are primitives that cannot
        // hold null.
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call builds a new DetailPageColumnInfo.
     */
    public static DetailPageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DetailPageColumnInfo(schemaInfo);
    }

    /**
     * The model name used in the schema, matching the name passed to getObjectSchemaInfo in
     * DetailPageColumnInfo.
     */
    public static String getSimpleClassName() {
        return "DetailPage";
    }

    /**
     * Wraps an existing row: fills the thread-local context the constructor reads, with defaults
     * refused and no excluded fields, then clears it so a later construction on this thread cannot
     * pick up this row. Column info comes from the realm's schema rather than from a parameter.
     */
    static DetailPageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DetailPage.class), false, Collections.<String>emptyList());
        DetailPageRealmProxy obj = new DetailPageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DetailPage for object in realm. A live proxy from another thread throws;
     * one from the same file is returned unchanged; an object already in cache returns its earlier
     * result. With update true and a row whose id matches, that row is overwritten by update;
     * otherwise copy inserts a new row.
     */
    public static DetailPage copyOrUpdate(Realm realm, DetailPageColumnInfo columnInfo, DetailPage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so an object of the same file on another thread
            // is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to their managed results for the whole operation, so an object
        // reached twice through links is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DetailPage) cachedRealmObject;
        }

        DetailPage realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DetailPage.class);
            long pkColumnKey = columnInfo.idColKey;
            String pkValue = object.realmGet$id();
            // A null id is looked up with findFirstNull, since id is a nullable primary key.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No match turns the call into a plain copy, which still passes the caller's update
            // flag on to linked sections.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults refused and cached before
                    // update runs, so links that lead back to object resolve to it; the finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new DetailPageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields in one builder call, then fills its links.
     * newObject is read only through its accessors, so it can be an unmanaged object or a proxy of
     * another file.
     */
    public static DetailPage copy(Realm realm, DetailPageColumnInfo columnInfo, DetailPage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DetailPage) cachedRealmObject;
        }

        DetailPage unmanagedSource = newObject;
        Table table = realm.getTable(DetailPage.class);
        // flags are passed to the builder and on to every nested section copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.entityIdColKey, unmanagedSource.realmGet$entityId());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the row just created; it is cached right after, before any section is
        // visited.
        DetailPageRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's links empty; otherwise each item resolves to its
        // cached managed copy or goes through DetailSectionRealmProxy.copyOrUpdate with the same
        // update flag, keeping order and repeats.
        RealmList<app.data2.DetailSection> linksUnmanagedList = unmanagedSource.realmGet$links();
        if (linksUnmanagedList != null) {
            RealmList<app.data2.DetailSection> linksManagedList = managedCopy.realmGet$links();
            linksManagedList.clear();
            for (int i = 0; i < linksUnmanagedList.size(); i++) {
                app.data2.DetailSection linksUnmanagedItem = linksUnmanagedList.get(i);
                app.data2.DetailSection cachelinks = (app.data2.DetailSection) cache.get(linksUnmanagedItem);
                if (cachelinks != null) {
                    linksManagedList.add(cachelinks);
                } else {
                    linksManagedList.add(DetailSectionRealmProxy.copyOrUpdate(realm, (DetailSectionRealmProxy.DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class), linksUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. An object
     * already managed by the same file returns its existing key untouched. A row already holding
     * the same id goes to throwDuplicatePrimaryKeyException. Null strings are skipped, leaving
     * those columns as the new row has them, whereas insertOrUpdate writes nulls explicitly.
     */
    public static long insert(Realm realm, DetailPage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DetailPage.class);
        // Raw table pointer used by the static native setters below, each passed false as its
        // final default-value flag.
        long tableNativePtr = table.getNativePtr();
        DetailPageColumnInfo columnInfo = (DetailPageColumnInfo) realm.getSchema().getColumnInfo(DetailPage.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        // A null id is looked up with findFirstNull, the same rule copyOrUpdate uses.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        // The key is cached before links are written, so a later occurrence of the same object, in
        // these links or in the iterator overload, reuses it.
        cache.put(object, objKey);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String entityIdValue = object.realmGet$entityId();
        if (entityIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityIdValue, false);
        }
        // Appends to the new row's links; each item reuses a cached key or is written by
        // DetailSectionRealmProxy.insert, which receives the same cache.
        OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColKey);
        RealmList<app.data2.DetailSection> linksList = object.realmGet$links();
        if (linksList != null) {
            for (app.data2.DetailSection linksItem : linksList) {
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = DetailSectionRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheItemIndexlinks);
            }
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        // Primitive fields have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Runs the same per-object steps as the single-object insert, sharing one table and column
     * info lookup across the iterator. Objects already in cache are skipped and live objects of
     * this file are only recorded with their existing key; each element must be a DetailPage or
     * the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DetailPage.class);
        long tableNativePtr = table.getNativePtr();
        DetailPageColumnInfo columnInfo = (DetailPageColumnInfo) realm.getSchema().getColumnInfo(DetailPage.class);
        DetailPage object = null;
        while (objects.hasNext()) {
            object = (DetailPage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.realmGet$id();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
            }
            cache.put(object, objKey);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            String entityIdValue = object.realmGet$entityId();
            if (entityIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityIdValue, false);
            }
            OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColKey);
            RealmList<app.data2.DetailSection> linksList = object.realmGet$links();
            if (linksList != null) {
                for (app.data2.DetailSection linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = DetailSectionRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexlinks);
                }
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of rejected: null strings are
     * written as nulls and the links list is cleared before refilling, so the row ends up matching
     * object field by field. Linked sections go through DetailSectionRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DetailPage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DetailPage.class);
        long tableNativePtr = table.getNativePtr();
        DetailPageColumnInfo columnInfo = (DetailPageColumnInfo) realm.getSchema().getColumnInfo(DetailPage.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before links are written so repeated references to this object reuse the key.
        cache.put(object, objKey);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String entityIdValue = object.realmGet$entityId();
        if (entityIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, objKey, false);
        }
        OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColKey);
        // Without this the row would keep its previous links and append the new ones after them.
        linksOsList.removeAll();
        RealmList<app.data2.DetailSection> linksList = object.realmGet$links();
        if (linksList != null) {
            for (app.data2.DetailSection linksItem : linksList) {
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = DetailSectionRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheItemIndexlinks);
            }
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Runs the same per-object steps as the single-object insertOrUpdate, with the skip rules of
     * the iterator overload of insert: cached objects are passed over and live objects of this
     * file only get their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DetailPage.class);
        long tableNativePtr = table.getNativePtr();
        DetailPageColumnInfo columnInfo = (DetailPageColumnInfo) realm.getSchema().getColumnInfo(DetailPage.class);
        DetailPage object = null;
        while (objects.hasNext()) {
            object = (DetailPage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.realmGet$id();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String entityIdValue = object.realmGet$entityId();
            if (entityIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, objKey, false);
            }
            OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColKey);
            // Clears the old links of a reused row before appending, as in the single-object
            // version.
            linksOsList.removeAll();
            RealmList<app.data2.DetailSection> linksList = object.realmGet$links();
            if (linksList != null) {
                for (app.data2.DetailSection linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = DetailSectionRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexlinks);
                }
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Builds an unmanaged DetailPage from realmObject, following links down to maxDepth, and
     * returns null past maxDepth or for null input. cache keys each source to its copy and the
     * shallowest depth it was copied at. A source seen again at the same or a greater depth
     * returns its copy as is; one reached at a shallower depth is refilled so its links go deeper.
     * For example, with maxDepth 2 a page first met at depth 2 gets null links; met again at depth
     * 1 it is refilled with sections copied at depth 2.
     */
    public static DetailPage createDetachedCopy(DetailPage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DetailPage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DetailPage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DetailPage) cachedObject.object;
            }
            unmanagedObject = (DetailPage) cachedObject.object;
            // Records the shallower depth before refilling, so a later visit at this depth returns
            // the copy without another pass.
            cachedObject.minDepth = currentDepth;
        }
        DetailPage unmanagedCopy = unmanagedObject;
        DetailPage realmSource = realmObject;
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());

        // Deep copy of links
        if (currentDepth == maxDepth) {
            // At the limit links is set to null rather than an empty list.
            unmanagedCopy.realmSet$links(null);
        } else {
            RealmList<app.data2.DetailSection> managedlinksList = realmSource.realmGet$links();
            RealmList<app.data2.DetailSection> unmanagedlinksList = new RealmList<app.data2.DetailSection>();
            unmanagedCopy.realmSet$links(unmanagedlinksList);
            // nextDepth never exceeds maxDepth here, since this branch runs only when currentDepth
            // is below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                // Sections go through DetailSectionRealmProxy.createDetachedCopy with the same
                // cache, so a section shared by several pages becomes one copy.
                app.data2.DetailSection item = DetailSectionRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }
        // unmanagedCopy is a plain DetailPage, not a proxy, so the override that throws for id
        // does not run here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, id included,
     * in one builder call, and returns realmObject. Links are resolved first: cached copies are
     * reused and the rest go through DetailSectionRealmProxy.copyOrUpdate with update forced to
     * true. A null source list writes an empty list, clearing the row's links.
     */
    static DetailPage update(Realm realm, DetailPageColumnInfo columnInfo, DetailPage realmObject, DetailPage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        DetailPage realmObjectTarget = realmObject;
        DetailPage realmObjectSource = newObject;
        Table table = realm.getTable(DetailPage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        RealmList<app.data2.DetailSection> linksUnmanagedList = realmObjectSource.realmGet$links();
        if (linksUnmanagedList != null) {
            RealmList<app.data2.DetailSection> linksManagedCopy = new RealmList<app.data2.DetailSection>();
            for (int i = 0; i < linksUnmanagedList.size(); i++) {
                app.data2.DetailSection linksItem = linksUnmanagedList.get(i);
                app.data2.DetailSection cachelinks = (app.data2.DetailSection) cache.get(linksItem);
                if (cachelinks != null) {
                    linksManagedCopy.add(cachelinks);
                } else {
                    linksManagedCopy.add(DetailSectionRealmProxy.copyOrUpdate(realm, (DetailSectionRealmProxy.DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class), linksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.linksColKey, linksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.linksColKey, new RealmList<app.data2.DetailSection>());
        }
        // copyOrUpdate found this row by the same id, so rewriting it leaves the key unchanged.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());

        // Applies all the collected values to the existing row, which must be a top-level object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed string instead of reaching accessors that call
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetailPage = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId() != null ? realmGet$entityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        // Only the list size is printed, not the sections themselves.
        stringBuilder.append("RealmList<DetailSection>[").append(realmGet$links().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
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
        // Combines file path, table name and object key with the usual 31 multiplier, so proxies
        // of the same row hash alike, as equals requires. The key is folded to 32 bits by XOR of
        // its halves; for a key of 5 the high half is 0, so 5 is added.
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
        if (this == o) return true;
        // Requires the exact same class, so a plain DetailPage never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        DetailPageRealmProxy other = (DetailPageRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal, though they share a hash
        // code.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table of one file, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
