/*
 * Maps StandBinding model objects onto rows of a Realm table, and copies them in and out of a
 * Realm. A managed instance is bound to one row through its ProxyState: getters read that row, and
 * setters write to it once construction has finished. During construction, setters write only when
 * default values are accepted. The static methods move unmanaged objects into the Realm.
 * copyOrUpdate chooses between copy and update, insert and insertOrUpdate write through the native
 * table directly, and createDetachedCopy builds unmanaged copies down to a depth limit. Every path
 * keeps an identity cache filled before links are followed, so shared or cyclic references resolve
 * to one row.
 */
package io.realm;

import app.catalog.CategoryBinding;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.model.MatchEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass that replaces each accessor of StandBinding with reads and writes on the bound
 * row. The Java accessors do not all share names with their columns: getSourceMask and
 * setSourceMask use the dataSources column, and getContacts and setContacts use the
 * categoryBindings column.
 */
public class StandBindingRealmProxy extends StandBinding implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven StandBinding properties, resolved from the schema
     * so that accessors can address columns without looking them up by name.
     */
    static final class StandBindingColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long exhibitorIndex;
        long standIndex;
        long typeNameIndex;
        long categoryBindingsIndex;

        /**
         * Passes 7 to the superclass to size it for seven columns, then resolves each key from the
         * StandBinding object schema using the same name for the Java field and the stored column.
         */
        StandBindingColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandBinding");
            this.realmIdIndex = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = this.addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = this.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.exhibitorIndex = this.addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
            this.standIndex = this.addColumnDetails("stand", "stand", objectSchemaInfo);
            this.typeNameIndex = this.addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.categoryBindingsIndex = this.addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
        }

        /**
         * Copies every column key from one info object to another of the same type; both casts
         * fail with ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StandBindingColumnInfo srcInfo = (StandBindingColumnInfo) src;
            final StandBindingColumnInfo dstInfo = (StandBindingColumnInfo) dst;
            dstInfo.realmIdIndex = srcInfo.realmIdIndex;
            dstInfo.dataSourcesIndex = srcInfo.dataSourcesIndex;
            dstInfo.confirmedIndex = srcInfo.confirmedIndex;
            dstInfo.exhibitorIndex = srcInfo.exhibitorIndex;
            dstInfo.standIndex = srcInfo.standIndex;
            dstInfo.typeNameIndex = srcInfo.typeNameIndex;
            dstInfo.categoryBindingsIndex = srcInfo.categoryBindingsIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo for comparison
     * with the schema on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    private StandBindingColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and records construction-time flags; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<StandBinding> proxyState;
    /**
     * Lazily created wrapper for the categoryBindings list, kept so that repeated getContacts
     * calls return the same RealmList.
     */
    private RealmList<CategoryBinding> contactsRealmList;

    /**
     * Requires proxyState to be set already, since it is dereferenced here; newProxyInstance and
     * copyOrUpdate fill the thread's object context before constructing, so injection can read it.
     * After this call, setters take their managed path.
     */
    StandBindingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early if already injected, so a second call cannot rebind the proxy. Otherwise it
     * copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context, which the caller must have set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandBindingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandBinding>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column; the schema marks it required, so a bound row holds a
        // string here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created, so nothing is done here.
            return;
        }
        // The primary key of a managed object cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Shared setter pattern: under construction, the value is written through the table with the
     * trailing flag true, and only if default values are accepted. Otherwise the Realm is
     * validated and the row is written directly.
     */
    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getSourceMask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits, so a stored 6 reads back as
        // 6 but 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * Writes the int widened to a long into the dataSources column, following the same
     * construction and managed split as setConfirmed.
     */
    @Override
    public void setSourceMask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise it builds a MatchEntity for the linked object key,
     * with default values off and no excluded fields.
     */
    @Override
    public MatchEntity getExhibitor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MatchEntity.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Handles both a null value and a value to link. During construction it respects the
     * default-value flag and the exclusion list, and copies an unmanaged value into the Realm
     * first so that it has an object key to link to. In the managed path, the value must already
     * be managed and valid.
     */
    @Override
    public void setExhibitor(MatchEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched.
            if (proxyState.getExcludeFields$realm().contains("exhibitor")) {
                return;
            }
            // copyToRealm gives back a managed counterpart, and its object key is what setLink
            // stores; an unmanaged object has no row to point at.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
               row.nullifyLink(columnInfo.exhibitorIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy valueRow = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.exhibitorIndex, row.getObjectKey(), valueRow.realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, no unmanaged value is copied here, so checkValidObject must accept
        // the value before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.exhibitorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link-reading steps as getExhibitor, applied to the stand column.
     */
    @Override
    public Stand getStand() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Stand.class, proxyState.getRow$realm().getLink(columnInfo.standIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as setExhibitor: during construction an unmanaged Stand is copied in first and
     * excluded fields are skipped; afterwards the value is linked by object key or the link is
     * cleared.
     */
    @Override
    public void setStand(Stand value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched.
            if (proxyState.getExcludeFields$realm().contains("stand")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
               row.nullifyLink(columnInfo.standIndex);
            } else {
                proxyState.checkValidObject(value);
                RealmObjectProxy valueRow = (RealmObjectProxy) value;
                row.getTable().setLink(columnInfo.standIndex, row.getObjectKey(), valueRow.realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.standIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        // typeName is a required string column, so a bound row returns a non-null value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    @Override
    public void setTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Both paths reject null before any write, because the schema declares typeName
            // required; this throws even while construction is under way.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            }
            row.getTable().setString(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
    }

    /**
     * The RealmList wraps the row's native list, so it stays live and reflects later changes to
     * the column; it is created on the first call and reused after that.
     */
    @Override
    public RealmList<CategoryBinding> getContacts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contactsRealmList != null) {
            return contactsRealmList;
        } else {
            contactsRealmList = new RealmList<CategoryBinding>(CategoryBinding.class, proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex), proxyState.getRealm$realm());
            return contactsRealmList;
        }
    }

    /**
     * Replaces the whole categoryBindings list. During construction, an unmanaged input list is
     * rebuilt with managed elements, unless defaults are refused or the field is excluded. Unlike
     * the other setters, this branch does not return, so execution then falls through to the same
     * write logic as the managed path.
     */
    @Override
    public void setContacts(RealmList<CategoryBinding> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched.
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    // Null entries and already managed entries are kept as they are; only
                    // unmanaged items are copied, and the new list keeps the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Every element reaching here must be managed and valid, because each one's object key is
        // read after checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, for example a stored list of 3 and an input of 2, clear the list
            // and append the 2 keys in order. A null input leaves the list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17 and 31 multipliers. Objects
     * that are equal share all three, so their hashes match even though equals also checks version
     * and frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; key 5 gives 5, and key
        // 4294967299 (high word 1, low word 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a Realm path, frozen state, Realm version, table
     * and object key. Objects of any other class, including an unmanaged StandBinding, compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StandBindingRealmProxy aStandBinding = (StandBindingRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStandBinding.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen snapshots taken at different versions are kept apart even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandBinding.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStandBinding.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    /**
     * Entry point used to build the column key holder for a given schema.
     */
    public static StandBindingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandBindingColumnInfo(schemaInfo);
    }

    /**
     * Declares class StandBinding with 7 persisted and 0 computed properties: realmId is the
     * required string primary key, dataSources, confirmed and typeName are required, and three
     * link properties follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StandBinding", false, 7, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The link columns name their target classes by schema class name, and the Java type on
        // the other side of each accessor must map to that class.
        builder.addPersistedLinkProperty("", "exhibitor", RealmFieldType.OBJECT, "Exhibitor");
        builder.addPersistedLinkProperty("", "stand", RealmFieldType.OBJECT, "Stand");
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new row for an object that has no managed counterpart yet. Primitive and string
     * fields go into the builder before the row exists, links are resolved afterwards, and each
     * linked object comes from the cache or a recursive copyOrUpdate. Returns the cached proxy if
     * this object was already copied during the same operation.
     */
    public static StandBinding copy(Realm realm, StandBindingColumnInfo columnInfo, StandBinding newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandBinding) cachedRealmObject;
        }

        Table table = realm.getTable(StandBinding.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSourceMask());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.typeNameIndex, newObject.getTypeName());

        StandBindingRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before links are followed means a link cycle that leads back to
        // newObject finds managedCopy in the cache instead of copying again.
        cache.put(newObject, managedCopy);

        // Links are copied after the object itself is registered in the cache.
        MatchEntity exhibitorObj = newObject.getExhibitor();
        if (exhibitorObj == null) {
            managedCopy.setExhibitor(null);
        } else {
            MatchEntity cachedexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cachedexhibitor != null) {
                managedCopy.setExhibitor(cachedexhibitor);
            } else {
                managedCopy.setExhibitor(app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), exhibitorObj, update, cache, flags));
            }
        }

        Stand standObj = newObject.getStand();
        if (standObj == null) {
            managedCopy.setStand(null);
        } else {
            Stand cachedstand = (Stand) cache.get(standObj);
            if (cachedstand != null) {
                managedCopy.setStand(cachedstand);
            } else {
                managedCopy.setStand(app_exhibition_StandRealmProxy.copyOrUpdate(realm, (app_exhibition_StandRealmProxy.StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class), standObj, update, cache, flags));
            }
        }

        // A null list on the source leaves the new row's list as created; otherwise it is cleared
        // and refilled in source order, reusing cached copies so that a shared item becomes one
        // row.
        RealmList<CategoryBinding> categoryBindingsList = newObject.getContacts();
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsRealmList = managedCopy.getContacts();
            categoryBindingsRealmList.clear();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsRealmList.add(cachecategoryBindings);
                } else {
                    categoryBindingsRealmList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Returns the object unchanged if it is already managed by a live Realm at the same path. It
     * throws if that Realm belongs to another thread. Otherwise, with update set, it looks for an
     * existing row with the same realmId and overwrites it through update; with no match, or
     * without update, it creates a new row through copy.
     */
    public static StandBinding copyOrUpdate(Realm realm, StandBindingColumnInfo columnInfo, StandBinding object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandBinding) cachedRealmObject;
        }

        StandBindingRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StandBinding.class);
            // Looks up the row by the source's primary key; Table.NO_MATCH turns the request into
            // a plain copy, but the update flag is still passed on to copy so that linked objects
            // can be updated.
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.getRealmId());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set while the proxy is constructed, since injection
                    // reads it. The finally block clears it even if construction throws, so a
                    // stale context is not left on the thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new StandBindingRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // realmObjectCopy is non-null exactly when canUpdate is still true, because both are
        // decided in the lookup above.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged StandBinding with links followed to at most maxDepth levels. The cache
     * maps each managed object to its copy and the shallowest depth it was filled at. With
     * maxDepth 1, a call at depth 0 copies links at depth 1, and their own links, at depth 2, come
     * back null.
     */
    @SuppressWarnings("cast")
    public static StandBinding createDetachedCopy(StandBinding realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null link yields null, and the caller stores that as the
        // field value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandBinding unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandBinding();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the existing copy already holds
                // at least as many levels and is reused.
                return (StandBinding)cachedObject.object;
            }
            unmanagedObject = (StandBinding) cachedObject.object;
            // Seen before only deeper, for example at depth 2 and now at depth 1; the same copy is
            // refilled and minDepth lowered so that its links get one more level.
            cachedObject.minDepth = currentDepth;
        }
            StandBinding standBinding = (StandBinding) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Deep copy of realmId
            unmanagedObject.setRealmId((java.lang.String) standBinding.getRealmId());
            // Deep copy of dataSources
            unmanagedObject.setSourceMask(standBinding.getSourceMask());
            // Deep copy of confirmed
            unmanagedObject.setConfirmed(standBinding.isConfirmed());
            // Deep copy of exhibitor
            unmanagedObject.setExhibitor(app_data_model_MatchEntityRealmProxy.createDetachedCopy((MatchEntity) standBinding.getExhibitor(), currentDepth + 1, maxDepth, cache));
            // Deep copy of stand
            unmanagedObject.setStand(app_exhibition_StandRealmProxy.createDetachedCopy((Stand) standBinding.getStand(), currentDepth + 1, maxDepth, cache));
            // Deep copy of typeName
            unmanagedObject.setTypeName((java.lang.String) standBinding.getTypeName());
            // Deep copy of categoryBindings
            if (currentDepth == maxDepth) {
                // At the depth limit the list itself is left null rather than empty, so that
                // callers can tell that its contents were not loaded.
                unmanagedObject.setContacts(null);
            } else {
                RealmList<CategoryBinding> managedcategoryBindingsList = standBinding.getContacts();
                RealmList<CategoryBinding> categoryBindingsUnmanagedList = new RealmList<CategoryBinding>();
                // The list is attached to the copy before it is filled, so it is already in place
                // while items are copied recursively.
                unmanagedObject.setContacts(categoryBindingsUnmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedcategoryBindingsList.size();
                for (int i = 0; i < size; i++) {
                    CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
                    categoryBindingsUnmanagedList.add(item);
                }
            }
        return unmanagedObject;
    }

    /**
     * Writes an object directly into the native table and returns its object key; a managed object
     * from the same Realm path returns its existing key. Fails on a realmId that is already
     * present. Linked objects not yet in the cache are inserted recursively, and their keys are
     * stored as links.
     */
    public static long insert(Realm realm, StandBinding object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StandBinding.class);
        long tableNativePtr = table.getNativePtr();
        StandBindingColumnInfo columnInfo = (StandBindingColumnInfo) realm.getSchema().getColumnInfo(StandBinding.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long objKey;
        // A null primary key is not searched for and goes straight to row creation with a null
        // key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = Table.NO_MATCH;
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites; a realmId already in the table raises a duplicate primary
            // key exception and no fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a cycle that returns to this object
        // reuses objKey instead of inserting a second row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getSourceMask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);

        MatchEntity exhibitorObj = object.getExhibitor();
        if (exhibitorObj != null) {
            Long cacheexhibitor = cache.get(exhibitorObj);
            if (cacheexhibitor == null) {
                cacheexhibitor = app_data_model_MatchEntityRealmProxy.insert(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, objKey, cacheexhibitor, false);
        }

        Stand standObj = object.getStand();
        if (standObj != null) {
            Long cachestand = cache.get(standObj);
            if (cachestand == null) {
                cachestand = app_exhibition_StandRealmProxy.insert(realm, standObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standIndex, objKey, cachestand, false);
        }
        // Written only when non-null; a null typeName leaves the column as the new row was
        // created.
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, typeNameValue, false);
        }

        RealmList<CategoryBinding> categoryBindingsList = object.getContacts();
        if (categoryBindingsList != null) {
            // The new row's list starts empty, so items are only appended, each as the key of a
            // cached or freshly inserted CategoryBinding.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert that shares one table, pointer and column info across all objects and
     * returns no keys; keys are left in the cache for the caller.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandBinding.class);
        long tableNativePtr = table.getNativePtr();
        StandBindingColumnInfo columnInfo = (StandBindingColumnInfo) realm.getSchema().getColumnInfo(StandBinding.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            StandBinding object = (StandBinding) objects.next();
            // Objects already handled, whether earlier in this batch or as links of other objects,
            // are skipped so that no duplicate exception is raised for them.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same Realm path are not written again; only their
                    // existing key is recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getSourceMask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);

            MatchEntity exhibitorObj = object.getExhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = app_data_model_MatchEntityRealmProxy.insert(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, objKey, cacheexhibitor, false);
            }

            Stand standObj = object.getStand();
            if (standObj != null) {
                Long cachestand = cache.get(standObj);
                if (cachestand == null) {
                    cachestand = app_exhibition_StandRealmProxy.insert(realm, standObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.standIndex, objKey, cachestand, false);
            }
            String typeNameValue = object.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, typeNameValue, false);
            }

            RealmList<CategoryBinding> categoryBindingsList = object.getContacts();
            if (categoryBindingsList != null) {
                OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is overwritten instead of causing an
     * error. Every column is written, including clearing links and nulling typeName when the
     * source holds null, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, StandBinding object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StandBinding.class);
        long tableNativePtr = table.getNativePtr();
        StandBindingColumnInfo columnInfo = (StandBindingColumnInfo) realm.getSchema().getColumnInfo(StandBinding.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = Table.NO_MATCH;
        }
        // With no match a row is created; with a match objKey already names the row to overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getSourceMask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);

        MatchEntity exhibitorObj = object.getExhibitor();
        if (exhibitorObj != null) {
            Long cacheexhibitor = cache.get(exhibitorObj);
            if (cacheexhibitor == null) {
                cacheexhibitor = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, objKey, cacheexhibitor, false);
        } else {
            // A null link on the source clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, objKey);
        }

        Stand standObj = object.getStand();
        if (standObj != null) {
            Long cachestand = cache.get(standObj);
            if (cachestand == null) {
                cachestand = app_exhibition_StandRealmProxy.insertOrUpdate(realm, standObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standIndex, objKey, cachestand, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.standIndex, objKey);
        }
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, typeNameValue, false);
        } else {
            // A null typeName is written as null rather than skipped, so an old value does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, objKey, false);
        }

        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> categoryBindingsList = object.getContacts();
        // Same-size input, say 3 items over a stored 3, overwrites positions 0 to 2. Any other
        // size, or a null list, clears the stored list first, and a null input leaves it empty.
        if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
            // Same size: overwrite each element in place.
            int objects = categoryBindingsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
            }
        } else {
            categoryBindingsOsList.removeAll();
            if (categoryBindingsList != null) {
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that reuses one table and column info for the whole iterator
     * and leaves every written key in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandBinding.class);
        long tableNativePtr = table.getNativePtr();
        StandBindingColumnInfo columnInfo = (StandBindingColumnInfo) realm.getSchema().getColumnInfo(StandBinding.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            StandBinding object = (StandBinding) objects.next();
            // Skipping cached objects also avoids writing the same object twice when it appears
            // both in the iterator and as a link.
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
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.getSourceMask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.isConfirmed(), false);

            MatchEntity exhibitorObj = object.getExhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, objKey, cacheexhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, objKey);
            }

            Stand standObj = object.getStand();
            if (standObj != null) {
                Long cachestand = cache.get(standObj);
                if (cachestand == null) {
                    cachestand = app_exhibition_StandRealmProxy.insertOrUpdate(realm, standObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.standIndex, objKey, cachestand, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.standIndex, objKey);
            }
            String typeNameValue = object.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, typeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, objKey, false);
            }

            // The list column is opened on the row just found or created, and replaced with the
            // same-size or clear-and-append rule used by the single-object form.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> categoryBindingsList = object.getContacts();
            if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
                // Same size: overwrite each element in place.
                int objectCount = categoryBindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
                }
            } else {
                categoryBindingsOsList.removeAll();
                if (categoryBindingsList != null) {
                    for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexcategoryBindings == null) {
                            cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                        }
                        categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
                    }
                }
            }
        }
    }

    /**
     * Creates a proxy bound to the given row by placing Realm, row and column info in the
     * thread-local context for the constructor's injection to read. The context is cleared
     * afterwards so that the next construction starts clean.
     */
    static StandBindingRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(StandBinding.class), false, Collections.<String>emptyList());
        StandBindingRealmProxy obj = new StandBindingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with every value from newObject and returns realmObject, the
     * proxy already bound to that row. Links and list items are resolved to managed objects from
     * the cache or through copyOrUpdate with update forced on, so linked objects are updated as
     * well.
     */
    static StandBinding update(Realm realm, StandBindingColumnInfo columnInfo, StandBinding realmObject, StandBinding newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(StandBinding.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSourceMask());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());

        StandBinding realmObjectCopy = realmObject;

        MatchEntity exhibitorObj = newObject.getExhibitor();
        if (exhibitorObj == null) {
            // A null link is written as an explicit null, so the row's previous link is removed.
            builder.addNull(columnInfo.exhibitorIndex);
        } else {
            MatchEntity cachedexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cachedexhibitor != null) {
                builder.addObject(columnInfo.exhibitorIndex, cachedexhibitor);
            } else {
                builder.addObject(columnInfo.exhibitorIndex, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), exhibitorObj, true, cache, flags));
            }
        }

        Stand standObj = newObject.getStand();
        if (standObj == null) {
            builder.addNull(columnInfo.standIndex);
        } else {
            Stand cachedstand = (Stand) cache.get(standObj);
            if (cachedstand != null) {
                builder.addObject(columnInfo.standIndex, cachedstand);
            } else {
                builder.addObject(columnInfo.standIndex, app_exhibition_StandRealmProxy.copyOrUpdate(realm, (app_exhibition_StandRealmProxy.StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class), standObj, true, cache, flags));
            }
        }
        // The string is added as given, with no null check here, unlike the setter.
        builder.addString(columnInfo.typeNameIndex, newObject.getTypeName());

        RealmList<CategoryBinding> categoryBindingsList = newObject.getContacts();
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsRealmList = new RealmList<CategoryBinding>();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsRealmList.add(cachecategoryBindings);
                } else {
                    categoryBindingsRealmList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, categoryBindingsRealmList);
        } else {
            // A null list on the source is stored as an empty list, which clears the existing
            // items.
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }

        // Nothing reaches the row until this call; every value gathered above is applied to the
        // existing top-level object in one step.
        builder.updateExistingTopLevelObject();
        return realmObjectCopy;
    }
}
