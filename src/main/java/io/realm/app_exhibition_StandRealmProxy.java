/*
 * Maps the Stand model onto one row of the "Stand" table. StandColumnInfo looks up the column keys
 * once from the schema, and each proxy holds a ProxyState whose row every getter and setter reads
 * or writes. A proxy is only built while this thread's object context is filled: newProxyInstance
 * or copyOrUpdate fill it, construct the proxy, and clear it, and realm$injectObjectContext pulls
 * it into the new instance. The static copy, copyOrUpdate, update, insert and insertOrUpdate
 * methods write unmanaged Stand objects into the table, recursing into HallRealmProxy for the hall
 * link. They share an identity cache so an object reached twice is written once.
 * createDetachedCopy goes the other way and builds plain Stand objects up to a depth limit.
 */
package io.realm;

import app.exhibition.Hall;
import app.exhibition.Stand;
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

/**
 * Managed proxy for Stand, stored in the "Stand" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Stand.
 */
@SuppressWarnings("all")
public class app_exhibition_StandRealmProxy extends Stand
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each persisted Stand field plus the backlink details. Proxies
     * get it either from the thread's object context or from realm.getSchema().getColumnInfo, then
     * read their keys from it in every accessor.
     */
    static final class StandColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for one column in the constructor;
         * copy() overwrites them all together.
         */
        long realmIdColKey;
        long titleColKey;
        long codeColKey;
        long nameColKey;
        long numberColKey;
        long descriptionColKey;
        long locationColKey;
        long areaMaxColKey;
        long areaMinColKey;
        long hallColKey;
        long sourceMaskColKey;
        long confirmedColKey;

        StandColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 is the number of column entries and matches the twelve addColumnDetails calls
            // below, so a new persisted field has to raise it.
            super(12);
            // The lookup is by the table name "Stand", which must agree with the name given in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Stand");
            // Each call pairs the Java field name with the stored column name and returns that
            // column's key; for most fields the two names are the same.
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            // The code field is stored in a column named "displayName", so the file and any query
            // on it see that name while Java code uses code.
            this.codeColKey = addColumnDetails("code", "displayName", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            // Likewise location is stored in the column "orderKey"; both renames must match the
            // property names in createExpectedObjectSchemaInfo or the key lookup would target the
            // wrong column.
            this.locationColKey = addColumnDetails("location", "orderKey", objectSchemaInfo);
            this.areaMaxColKey = addColumnDetails("areaMax", "areaMax", objectSchemaInfo);
            this.areaMinColKey = addColumnDetails("areaMin", "areaMin", objectSchemaInfo);
            this.hallColKey = addColumnDetails("hall", "hall", objectSchemaInfo);
            this.sourceMaskColKey = addColumnDetails("sourceMask", "sourceMask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            // Registers two computed inverse relations with no column of their own: standBindings
            // collects StandBinding rows whose stand link points here, and products collects
            // Product rows whose stands field holds this row.
            addBacklinkDetails(schemaInfo, "standBindings", "StandBinding", "stand");
            addBacklinkDetails(schemaInfo, "products", "Product", "stands");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandColumnInfo src = (StandColumnInfo) rawSrc;
            final StandColumnInfo dst = (StandColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.codeColKey = src.codeColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.locationColKey = src.locationColKey;
            dst.areaMaxColKey = src.areaMaxColKey;
            dst.areaMinColKey = src.areaMinColKey;
            dst.hallColKey = src.hallColKey;
            dst.sourceMaskColKey = src.sourceMaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the object context filled by whoever
     * constructs the proxy.
     */
    private StandColumnInfo columnInfo;
    /**
     * Binds this instance to a realm and a row. It stays null until realm$injectObjectContext
     * runs, and that method returns early once it is set, so the binding is fixed for the life of
     * the proxy.
     */
    private ProxyState<Stand> proxyState;
    /**
     * Created on the first getBindings call and reused afterwards, so repeated calls return the
     * same results object; productsBacklinks works the same way for getExhibits.
     */
    private RealmResults<app.exhibition.StandBinding> standBindingsBacklinks;
    private RealmResults<app.product.Product> productsBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes. Marking construction finished is what moves every setter off its
     * default-value path and onto the live write path.
     */
    app_exhibition_StandRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread, so it must have been filled on this same thread just
        // before the proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Stand>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write their value
        // or drop it. excludeFields lists link fields that setHall leaves untouched in that phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // A proxy made by newProxyInstance passes false here, so setters run from field
            // initialisers during construction leave the row exactly as stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Both the Table call and its null variant address the row by object key, because
                // the construction phase reaches the table through the row rather than through Row
                // setters.
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // The live path: checkIfValid guards the write, then null and non-null values take
        // separate Row calls, since the string setter is not used to clear the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String getCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void setCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void setName(String value) {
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
    public String getNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    @Override
    public void setNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void setDescription(String value) {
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
    public String getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    @Override
    public void setLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
    }

    @Override
    public Double getAreaMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.areaMaxColKey)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.areaMaxColKey);
    }

    @Override
    public void setAreaMax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaMaxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.areaMaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaMaxColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.areaMaxColKey, value);
    }

    @Override
    public Double getAreaMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.areaMinColKey)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.areaMinColKey);
    }

    @Override
    public void setAreaMin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaMinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.areaMinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaMinColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.areaMinColKey, value);
    }

    @Override
    public Hall getHall() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hallColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.exhibition.Hall.class, proxyState.getRow$realm().getLink(columnInfo.hallColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setHall(Hall value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a link named in excludeFields keeps whatever the row already
            // holds.
            if (proxyState.getExcludeFields$realm().contains("hall")) {
                return;
            }
            // During construction an unmanaged Hall is first copied into the realm with
            // copyToRealmOrUpdate, so there is a row to link to. This cast to Realm expects the
            // proxy's realm to be a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.hallColKey, row.getObjectKey());
                return;
            }
            // checkValidObject runs before the cast to RealmObjectProxy on the next line reads the
            // Hall's row key.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.hallColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // On the live path no copy is made, and the value is cast to RealmObjectProxy to reach its
        // row key. The value therefore has to be a managed Hall; an unmanaged one is never copied
        // in here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.hallColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.hallColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmResults<app.exhibition.StandBinding> getBindings() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (standBindingsBacklinks == null) {
            standBindingsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), app.exhibition.StandBinding.class, "stand");
        }
        return standBindingsBacklinks;
    }

    @Override
    public RealmResults<app.product.Product> getExhibits() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (productsBacklinks == null) {
            productsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), app.product.Product.class, "stands");
        }
        return productsBacklinks;
    }

    @Override
    public int getSourceMask() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sourceMaskColKey);
    }

    @Override
    public void setSourceMask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sourceMaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sourceMaskColKey, value);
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

    /**
     * Describes the table layout this proxy expects. Property names here are the stored names, so
     * code and location appear as "displayName" and "orderKey", matching the second arguments in
     * StandColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 and 2 are the counts of persisted and computed properties added below; each must
        // change when a property of that kind is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Stand", false, 12, 2);
        // The three flags mark realmId as primary key and indexed but not required, which is why a
        // null realmId is a possible key and is searched with findFirstNull elsewhere.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "areaMax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "areaMin", RealmFieldType.DOUBLE, false, false, false);
        // hall is a single-object link into the "Hall" table rather than a value column.
        builder.addPersistedLinkProperty("", "hall", RealmFieldType.OBJECT, "Hall");
        // sourceMask and confirmed are the only properties marked required, matching their
        // primitive int and boolean types, which cannot hold null.
        builder.addPersistedProperty("", "sourceMask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        // Computed links are derived from the named field in the other table and match the
        // backlink details registered in StandColumnInfo.
        builder.addComputedLinkProperty("standBindings", "StandBinding", "stand");
        builder.addComputedLinkProperty("products", "Product", "stands");
        return builder.build();
    }

    /**
     * Returns the one instance built at class load, so callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh StandColumnInfo that resolves its keys from schemaInfo.
     */
    public static StandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandColumnInfo(schemaInfo);
    }

    /**
     * The table name used throughout this proxy.
     */
    public static String getSimpleClassName() {
        return "Stand";
    }

    /**
     * Wraps an existing row. It fills this thread's object context with the realm, row and Stand
     * column info, passing false and no excluded fields. It constructs the proxy while the context
     * is set, then clears it so a later construction on this thread cannot pick up this row.
     */
    static app_exhibition_StandRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Stand.class), false, Collections.<String>emptyList());
        app_exhibition_StandRealmProxy obj = new app_exhibition_StandRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Stand copyOrUpdate(Realm realm, StandColumnInfo columnInfo, Stand object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Copies or merges a Stand into realm, returning a managed Stand. An object that is
        // already a live proxy is checked first, because it may need no copy at all.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy from another thread's realm is rejected outright rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already in a realm with the same file path is returned as is, so no copy or
            // update happens; proxies from a different path fall through and are copied like
            // unmanaged objects.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object already handled in this copy operation returns its earlier managed result,
        // which keeps shared references pointing at one row and stops cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Stand) cachedRealmObject;
        }

        Stand realmObjectCopy = null;
        boolean canUpdate = update;
        // With update requested, an existing row with the same primary key is looked up; if one is
        // found its proxy is updated in place instead of creating a new row.
        if (canUpdate) {
            Table table = realm.getTable(Stand.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getRealmId();
            // A null realmId is a legal key and is matched with findFirstNull, so at most one row
            // can use it.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row with that key exists, so the method falls back to copy and creates one, still
            // passing the caller's update flag on.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Builds a proxy over the found row and caches it before update runs, so links
                    // back to this object during the update resolve to the cached proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_exhibition_StandRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // The context is cleared in finally so that a failure during construction
                    // cannot leave this row in the thread's context.
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found; every
        // other case goes through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Stand. Scalar fields go into an OsObjectBuilder that
     * creates the row in one step, and the hall link is set afterwards through the proxy.
     */
    public static Stand copy(Realm realm, StandColumnInfo columnInfo, Stand newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Stand) cachedRealmObject;
        }

        Stand unmanagedSource = newObject;
        Table table = realm.getTable(Stand.class);
        // flags are passed to the builder unchanged and affect how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getRealmId());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getTitle());
        builder.addString(columnInfo.codeColKey, unmanagedSource.getCode());
        builder.addString(columnInfo.nameColKey, unmanagedSource.getName());
        builder.addString(columnInfo.numberColKey, unmanagedSource.getNumber());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.getDescription());
        builder.addString(columnInfo.locationColKey, unmanagedSource.getLocation());
        // The boxed Double values go to the builder as is, so a null areaMax or areaMin reaches it
        // as null rather than being unboxed.
        builder.addDouble(columnInfo.areaMaxColKey, unmanagedSource.getAreaMax());
        builder.addDouble(columnInfo.areaMinColKey, unmanagedSource.getAreaMin());
        // sourceMask and confirmed are primitives, so these two always carry a value, where the
        // fields above may be null.
        builder.addInteger(columnInfo.sourceMaskColKey, unmanagedSource.getSourceMask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with acceptDefaultValue false, so construction leaves
        // the freshly built row untouched.
        app_exhibition_StandRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.exhibition.Hall hallObj = unmanagedSource.getHall();
        // A null hall calls setHall with null, which clears the link on the new row.
        if (hallObj == null) {
            managedCopy.setHall(null);
        } else {
            // A Hall already copied in this operation reuses its managed instance, so two stands
            // sharing an unmanaged Hall end up linked to one row.
            app.exhibition.Hall cachehall = (app.exhibition.Hall) cache.get(hallObj);
            if (cachehall != null) {
                managedCopy.setHall(cachehall);
            } else {
                // An unseen Hall is copied through HallRealmProxy with the same update flag and
                // cache, then linked by the live path of setHall.
                managedCopy.setHall(HallRealmProxy.copyOrUpdate(realm, (HallRealmProxy.HallColumnInfo) realm.getSchema().getColumnInfo(app.exhibition.Hall.class), hallObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one Stand straight to the table through native calls without building a proxy and
     * returns the row's object key. It refuses to overwrite an existing row with the same primary
     * key.
     */
    public static long insert(Realm realm, Stand object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm at the same path already has a row, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Stand.class);
        long tableNativePtr = table.getNativePtr();
        StandColumnInfo columnInfo = (StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        // Like copyOrUpdate, a null key is looked up with findFirstNull.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            // A new row is created with the key already set, so the primary key is never written
            // as a separate step.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        } else {
            // An existing row with this key is reported through throwDuplicatePrimaryKeyException,
            // the point where plain insert differs from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(object.getRealmId());
        }
        // The key is cached before the hall is followed, so a Hall that leads back to this Stand
        // finds its key instead of inserting it again.
        cache.put(object, objKey);
        String titleValue = object.getTitle();
        // Null fields are skipped because the row was just created and keeps its column defaults;
        // the same holds for each null check below.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String numberValue = object.getNumber();
        if (numberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, objKey, numberValue, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String locationValue = object.getLocation();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
        }
        Double areaMaxValue = object.getAreaMax();
        if (areaMaxValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxColKey, objKey, areaMaxValue.doubleValue(), false);
        }
        Double areaMinValue = object.getAreaMin();
        if (areaMinValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinColKey, objKey, areaMinValue.doubleValue(), false);
        }
        app.exhibition.Hall hallObj = object.getHall();
        if (hallObj != null) {
            // A Hall inserted earlier in the same call reuses its key; otherwise
            // HallRealmProxy.insert writes it and returns the new key.
            Long cachehall = cache.get(hallObj);
            if (cachehall == null) {
                cachehall = HallRealmProxy.insert(realm, hallObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hallColKey, objKey, cachehall, false);
        }
        // The primitive columns are written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceMaskColKey, objKey, object.getSourceMask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once before
     * the loop, and each element goes through the same per-row steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Stand.class);
        long tableNativePtr = table.getNativePtr();
        StandColumnInfo columnInfo = (StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class);
        Stand object = null;
        while (objects.hasNext()) {
            object = (Stand) objects.next();
            // Objects already in cache, whether from this batch or from links followed earlier,
            // are skipped so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from a realm at the same path only has its key recorded, so later links
            // to it resolve without a write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            } else {
                // A key clash throws here, so rows written for earlier elements in the batch stay
                // written and later elements are not reached.
                Table.throwDuplicatePrimaryKeyException(object.getRealmId());
            }
            cache.put(object, objKey);
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String codeValue = object.getCode();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            }
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String numberValue = object.getNumber();
            if (numberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, objKey, numberValue, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            String locationValue = object.getLocation();
            if (locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
            }
            Double areaMaxValue = object.getAreaMax();
            if (areaMaxValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxColKey, objKey, areaMaxValue.doubleValue(), false);
            }
            Double areaMinValue = object.getAreaMin();
            if (areaMinValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinColKey, objKey, areaMinValue.doubleValue(), false);
            }
            app.exhibition.Hall hallObj = object.getHall();
            if (hallObj != null) {
                Long cachehall = cache.get(hallObj);
                if (cachehall == null) {
                    cachehall = HallRealmProxy.insert(realm, hallObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.hallColKey, objKey, cachehall, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceMaskColKey, objKey, object.getSourceMask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten rather
     * than treated as an error.
     */
    public static long insertOrUpdate(Realm realm, Stand object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Stand.class);
        long tableNativePtr = table.getNativePtr();
        StandColumnInfo columnInfo = (StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only when no row matches is one created; otherwise objKey already points at the row to
        // overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        }
        cache.put(object, objKey);
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String numberValue = object.getNumber();
        if (numberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, objKey, numberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, objKey, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String locationValue = object.getLocation();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
        }
        Double areaMaxValue = object.getAreaMax();
        if (areaMaxValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxColKey, objKey, areaMaxValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaMaxColKey, objKey, false);
        }
        Double areaMinValue = object.getAreaMin();
        if (areaMinValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinColKey, objKey, areaMinValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaMinColKey, objKey, false);
        }
        app.exhibition.Hall hallObj = object.getHall();
        if (hallObj != null) {
            Long cachehall = cache.get(hallObj);
            if (cachehall == null) {
                // The Hall goes through insertOrUpdate too, so an existing Hall row with the same
                // key is overwritten rather than rejected.
                cachehall = HallRealmProxy.insertOrUpdate(realm, hallObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hallColKey, objKey, cachehall, false);
        } else {
            // A null hall clears any link the reused row had, for the same reason null scalars are
            // written explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hallColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceMaskColKey, objKey, object.getSourceMask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Setup happens once and each element follows the single-object
     * steps: cached objects are skipped, same-realm proxies record their key, and every other
     * object is upserted.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Stand.class);
        long tableNativePtr = table.getNativePtr();
        StandColumnInfo columnInfo = (StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class);
        Stand object = null;
        while (objects.hasNext()) {
            object = (Stand) objects.next();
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
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String codeValue = object.getCode();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String numberValue = object.getNumber();
            if (numberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, objKey, numberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, objKey, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String locationValue = object.getLocation();
            if (locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
            }
            Double areaMaxValue = object.getAreaMax();
            if (areaMaxValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxColKey, objKey, areaMaxValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaMaxColKey, objKey, false);
            }
            Double areaMinValue = object.getAreaMin();
            if (areaMinValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinColKey, objKey, areaMinValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaMinColKey, objKey, false);
            }
            app.exhibition.Hall hallObj = object.getHall();
            if (hallObj != null) {
                Long cachehall = cache.get(hallObj);
                if (cachehall == null) {
                    cachehall = HallRealmProxy.insertOrUpdate(realm, hallObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.hallColKey, objKey, cachehall, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.hallColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceMaskColKey, objKey, object.getSourceMask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    /**
     * Builds an unmanaged Stand from a managed one, following links up to maxDepth. With maxDepth
     * 1, the Stand at depth 0 and its Hall at depth 1 are copied, and anything the Hall links to,
     * requested at depth 2, comes back as null.
     */
    public static Stand createDetachedCopy(Stand realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the caller gets null; this is how a linked
        // field ends up null in a shallow copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Stand unmanagedObject;
        // The first visit creates a plain Stand and records the depth it was reached at, keyed by
        // the managed source.
        if (cachedObject == null) {
            unmanagedObject = new Stand();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A revisit at the same or greater depth returns the earlier copy unchanged; if it
                // was first reached at depth 2 and is met again at depth 2 or 3, nothing is
                // redone.
                return (Stand) cachedObject.object;
            }
            unmanagedObject = (Stand) cachedObject.object;
            // The object is kept but its minDepth is lowered and its fields are refilled below, so
            // links cut off at the earlier, deeper visit can now be followed further.
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied through the plain Stand setters, so the copy has no tie to the realm;
        // the hall is copied recursively at currentDepth + 1 under the same cache.
        Stand unmanagedCopy = unmanagedObject;
        Stand realmSource = realmObject;
        // Setting realmId on the plain object is allowed, unlike on a proxy, because the setter
        // here is the one Stand itself defines.
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setCode(realmSource.getCode());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setNumber(realmSource.getNumber());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setLocation(realmSource.getLocation());
        unmanagedCopy.setAreaMax(realmSource.getAreaMax());
        unmanagedCopy.setAreaMin(realmSource.getAreaMin());

        // Deep copy of hall
        unmanagedCopy.setHall(HallRealmProxy.createDetachedCopy(realmSource.getHall(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setSourceMask(realmSource.getSourceMask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, hall included,
     * and returns realmObject itself.
     */
    static Stand update(Realm realm, StandColumnInfo columnInfo, Stand realmObject, Stand newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Stand realmObjectTarget = realmObject;
        Stand realmObjectSource = newObject;
        Table table = realm.getTable(Stand.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written again with its matching value; the row was found by this same
        // key in copyOrUpdate.
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getRealmId());
        builder.addString(columnInfo.titleColKey, realmObjectSource.getTitle());
        builder.addString(columnInfo.codeColKey, realmObjectSource.getCode());
        builder.addString(columnInfo.nameColKey, realmObjectSource.getName());
        builder.addString(columnInfo.numberColKey, realmObjectSource.getNumber());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.getDescription());
        builder.addString(columnInfo.locationColKey, realmObjectSource.getLocation());
        builder.addDouble(columnInfo.areaMaxColKey, realmObjectSource.getAreaMax());
        builder.addDouble(columnInfo.areaMinColKey, realmObjectSource.getAreaMin());
        // A null hall adds a null link, so the update clears a hall the row had before.
        app.exhibition.Hall hallObj = realmObjectSource.getHall();
        if (hallObj == null) {
            builder.addNull(columnInfo.hallColKey);
        } else {
            app.exhibition.Hall cachehall = (app.exhibition.Hall) cache.get(hallObj);
            if (cachehall != null) {
                builder.addObject(columnInfo.hallColKey, cachehall);
            } else {
                // The Hall is copied with update fixed to true, so a Hall already stored under its
                // key is merged rather than duplicated.
                builder.addObject(columnInfo.hallColKey, HallRealmProxy.copyOrUpdate(realm, (HallRealmProxy.HallColumnInfo) realm.getSchema().getColumnInfo(app.exhibition.Hall.class), hallObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.sourceMaskColKey, realmObjectSource.getSourceMask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());

        // Writes all the collected values into the row matched by the primary key in a single
        // step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, prints a fixed text instead of
        // reading columns that are no longer there.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Stand = proxy[");
        stringBuilder.append("{realmId:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // field is read again from the row.
        stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(getNumber() != null ? getNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaMax:");
        stringBuilder.append(getAreaMax() != null ? getAreaMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaMin:");
        stringBuilder.append(getAreaMin() != null ? getAreaMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hall:");
        // The hall is printed only as the word "Hall" or "null", which keeps the output short and
        // avoids walking into the linked object.
        stringBuilder.append(getHall() != null ? "Hall" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceMask:");
        // Primitive fields print their value directly; they have no null case.
        stringBuilder.append(getSourceMask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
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
        // The hash is built from realm path, table name and object key only, so it stays the same
        // while field values change, and two proxies over the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves: objKey 0x100000002 gives 0x100000002 ^
        // 0x1 = 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        app_exhibition_StandRealmProxy other = (app_exhibition_StandRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy over the same row are not equal, even with matching path
        // and key; hashCode ignores this difference, which equal objects do not need.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test, and once the realm and table match it is what tells
        // rows apart.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
