/*
 * Maps one CategoryBinding object onto a row of the CategoryBinding table and moves data between
 * plain Java objects and that table. A CategoryBindingRealmProxy instance reads and writes its row
 * through proxyState, using the column keys in a CategoryBindingColumnInfo. The keys are resolved
 * by name from the schema. The static methods copy objects into the realm (copyOrUpdate, copy,
 * update, insert, insertOrUpdate) or out of it (createDetachedCopy). Each keeps an identity cache
 * so that a Category reached more than once maps to a single row. A proxy can be built only after
 * BaseRealm.objectContext has been filled for the current thread, because the instance reads its
 * realm, row and column info from that context.
 */
package io.realm;

import app.catalog.Category;
import app.catalog.CategoryBinding;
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
 * Every accessor works on the row in proxyState rather than on inherited fields. Setters take one
 * of two paths: while the object is under construction they write default values through the
 * Table, and afterwards they check the realm and write to the Row directly.
 */
public class CategoryBindingRealmProxy extends CategoryBinding implements RealmObjectProxy {

    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<CategoryBinding> proxyState;
    /**
     * Column keys for this object's table. They are taken from the thread's object context
     * together with proxyState.
     */
    private CategoryBindingColumnInfo columnInfo;

    /**
     * Resolves the seven CategoryBinding fields to column keys in the schema at hand. Every
     * accessor depends on these keys, so they must match the table the row belongs to.
     */
    static final class CategoryBindingColumnInfo extends ColumnInfo {

        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;
        long categoryColKey;
        long entityRealmIdColKey;
        long topOfTheListRankColKey;
        long directColKey;

        /**
         * super(7) reserves room for the seven columns added below. Each addColumnDetails call
         * looks its name up in the "CategoryBinding" object schema and returns that column's key.
         */
        CategoryBindingColumnInfo(OsSchemaInfo info) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo;
            objectSchemaInfo = info.getObjectSchemaInfo("CategoryBinding");
            realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            entityRealmIdColKey = addColumnDetails("entityRealmId", "entityRealmId", objectSchemaInfo);
            topOfTheListRankColKey = addColumnDetails("topOfTheListRank", "topOfTheListRank", objectSchemaInfo);
            directColKey = addColumnDetails("direct", "direct", objectSchemaInfo);
        }

        /**
         * Copies every key from one column info into another of the same type, so existing holders
         * see the refreshed keys. Both arguments must be CategoryBindingColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CategoryBindingRealmProxy.CategoryBindingColumnInfo src1 = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) src;
            final CategoryBindingRealmProxy.CategoryBindingColumnInfo dst1 = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) dst;
            dst1.realmIdColKey = src1.realmIdColKey;
            dst1.dataSourcesColKey = src1.dataSourcesColKey;
            dst1.confirmedColKey = src1.confirmedColKey;
            dst1.categoryColKey = src1.categoryColKey;
            dst1.entityRealmIdColKey = src1.entityRealmIdColKey;
            dst1.topOfTheListRankColKey = src1.topOfTheListRankColKey;
            dst1.directColKey = src1.directColKey;
        }
    }

    /**
     * proxyState must already be set when this line runs, by realm$injectObjectContext reading the
     * context that newProxyInstance or copyOrUpdate filled in. Once construction is marked
     * finished, later setter calls take their checked, non-default branch.
     */
    CategoryBindingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo once from the thread-local object context. The early return
     * stops a second call from replacing the row the proxy is already bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The caller must have set this context just before constructing the proxy and clears it
        // afterwards, so it is read here and nowhere else.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Points the category link at the given Category, or clears it when the value is null. During
     * construction the write is skipped if default values are not accepted or "category" is in the
     * excluded fields.
     */
    @Override
    public void setCategory(app.catalog.Category value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // A Category that is not yet managed is first stored through copyToRealmOrUpdate,
            // because a link can only refer to a row that exists in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColKey);
            } else {
                // Rejects a Category that is unmanaged or belongs to another realm before its
                // object key is used.
                proxyState.checkValidObject(value);
                final Table table = row.getTable();
                // The final true marks this as a default value written during object creation. The
                // target is the linked row's object key, read through the value's own proxy state.
                table.setLink(columnInfo.categoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Checks the realm before the row is touched, the same guard every accessor here runs
            // first.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it returns a managed Category for the linked
     * object key, built with no excluded fields and without accepting defaults.
     */
    @Override
    @SuppressWarnings("cast")
    public app.catalog.Category getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.catalog.Category.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores the value in the "direct" column, which isEnabled reads back. During construction the
     * value is written as a default, and only if default values are accepted.
     */
    @Override
    public void setEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            final Table table = row.getTable();
            table.setBoolean(columnInfo.directColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.directColKey, value);
        }
    }

    /**
     * Reads the "entityRealmId" string column.
     */
    @Override
    public String getEntityId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityRealmIdColKey);
    }

    @Override
    public boolean isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.directColKey);
    }

    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    /**
     * The dataSources column holds a long. Every value written by this class comes from an int, so
     * the narrowing cast returns it unchanged.
     */
    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    /**
     * Writes the int into the long "dataSources" column, with the same construction and default
     * rules as the other setters.
     */
    @Override
    public void setBitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            final Table table = row.getTable();
            table.setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
        }
    }

    /**
     * Stores into "confirmed", writing a default during construction only when defaults are
     * accepted.
     */
    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            final Table table = row.getTable();
            table.setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
        }
    }

    /**
     * The primary key cannot be changed. After construction this method always throws once the
     * realm check passes, and during construction it does nothing.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written while the object is being created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * "entityRealmId" is a required string, so null is refused with IllegalArgumentException on
     * both paths. During construction that check runs only after the accept-default test.
     */
    @Override
    public void setEntityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entityRealmId' to null.");
            }
            final Table table = row.getTable();
            table.setString(columnInfo.entityRealmIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entityRealmId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.entityRealmIdColKey, value);
        }
    }

    /**
     * "topOfTheListRank" is the only nullable number column here. A null Integer stores a null
     * cell, and any other value is widened from intValue to a long.
     */
    @Override
    public void setRank(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            final Table table = row.getTable();
            if (value == null) {
                table.setNull(columnInfo.topOfTheListRankColKey, row.getObjectKey(), true);
            } else {
                table.setLong(columnInfo.topOfTheListRankColKey, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.topOfTheListRankColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.topOfTheListRankColKey, value.intValue());
            }
        }
    }

    /**
     * The null check comes first so that a null cell becomes a null Integer instead of being read
     * as a number.
     */
    @Override
    public Integer getRank() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topOfTheListRankColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.topOfTheListRankColKey);
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema. The schema must contain a
     * "CategoryBinding" object.
     */
    public static CategoryBindingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryBindingColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged CategoryBinding that copies the managed object's fields. It follows the
     * category link one level deeper per step, down to maxDepth. The cache maps each managed
     * object to its copy and to the shallowest depth at which it was reached.
     */
    public static app.catalog.CategoryBinding createDetachedCopy(app.catalog.CategoryBinding realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        app.catalog.CategoryBinding unmanagedObject;
        // Example with maxDepth 0: the root is copied at depth 0, and the Category call receives
        // depth 1, which is more than 0. That call returns null, so the copy's category is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and records its depth before the fields are filled. A
        // cycle that leads back here then finds the entry instead of recursing forever.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new app.catalog.CategoryBinding();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at the same depth or a shallower one, that copy is
            // complete enough to reuse as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.catalog.CategoryBinding) cachedObject.object;
            }
            // Reached now at a shallower depth, say 1 after an earlier 2: the existing copy is
            // filled again with more room left, so links that were cut off before get copied this
            // time.
            unmanagedObject = (CategoryBinding) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setRealmId(((CategoryBinding) realmObject).getRealmId());
        unmanagedObject.setBitmask(((CategoryBinding) realmObject).getBitmask());
        unmanagedObject.setConfirmed(((CategoryBinding) realmObject).isConfirmed());
        // The Category is copied one level deeper and shares the same cache, so the depth limit
        // and the cycle handling apply to it too.
        unmanagedObject.setCategory(io.realm.app_catalog_CategoryRealmProxy.createDetachedCopy(((CategoryBinding) realmObject).getCategory(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setEntityId(((CategoryBinding) realmObject).getEntityId());
        unmanagedObject.setRank(((CategoryBinding) realmObject).getRank());
        unmanagedObject.setEnabled(((CategoryBinding) realmObject).isEnabled());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject over the existing row whose primary key matches, then
     * returns the proxy already bound to that row. Before this is called, copyOrUpdate has
     * confirmed that the row exists and has placed realmObject in the cache.
     */
    @SuppressWarnings("cast")
    static app.catalog.CategoryBinding update(Realm realm, CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo, app.catalog.CategoryBinding realmObject, app.catalog.CategoryBinding newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){
        final Table table = realm.getTable(CategoryBinding.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written again with its current value. updateExistingTopLevelObject
        // relies on it to find the row to overwrite.
        builder.addString(columnInfo.realmIdColKey, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColKey, newObject.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, newObject.isConfirmed());

        // Create category or update linked object.
        app.catalog.Category categoryObj = newObject.getCategory();
        if (categoryObj == null) {
            builder.addNull(columnInfo.categoryColKey);
        } else {
            // A Category already handled in this operation reuses its managed copy. Otherwise it
            // is copied or updated with update forced to true, so nested objects are updated as
            // well.
            final app.catalog.Category cachedCategory = (app.catalog.Category) cache.get(categoryObj);
            if (cachedCategory != null) {
                builder.addObject(columnInfo.categoryColKey, cachedCategory);
            } else {
                builder.addObject(columnInfo.categoryColKey, io.realm.app_catalog_CategoryRealmProxy.copyOrUpdate(realm, (io.realm.app_catalog_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(app.catalog.Category.class), categoryObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.entityRealmIdColKey, newObject.getEntityId());
        builder.addInteger(columnInfo.topOfTheListRankColKey, newObject.getRank());
        builder.addBoolean(columnInfo.directColKey, newObject.isEnabled());

        // Applies all the collected values in one step to the existing row, instead of field by
        // field through the proxy.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Gives an invalid object a fixed text instead of reading a row that may be gone. The category
     * appears only as "Category" or "null", so printing never walks the link.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryBinding = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("realmId");
        stringBuilder.append(":");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dataSources");
        stringBuilder.append(":");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("confirmed");
        stringBuilder.append(":");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("category");
        stringBuilder.append(":");
        stringBuilder.append(getCategory() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("entityRealmId");
        stringBuilder.append(":");
        stringBuilder.append(getEntityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("topOfTheListRank");
        stringBuilder.append(":");
        stringBuilder.append(getRank() != null ? getRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("direct");
        stringBuilder.append(":");
        stringBuilder.append(isEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key, so managed proxies of the same
     * row hash equally. Example: with key 5, rowIndex ^ (rowIndex >>> 32) is 5 ^ 0 = 5, which
     * folds the high half of the long into an int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the same realm path, the same frozen state, the
     * same realm version, the same table name and the same object key. The field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryBindingRealmProxy aCategoryBinding = (CategoryBindingRealmProxy)o;

        BaseRealm otherRealm = aCategoryBinding.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row count as different objects, as do two snapshots
        // at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen())  return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategoryBinding.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCategoryBinding.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Declares the layout this class expects for the "CategoryBinding" table, sized for seven
     * persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CategoryBinding", false, 7, 0);
        // realmId is the primary key and is required, which matches setRealmId refusing changes
        // and the lookups by this string in copyOrUpdate and insert.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "Category");
        builder.addPersistedProperty("", "entityRealmId", RealmFieldType.STRING, false, false, true);
        // The final false leaves topOfTheListRank nullable. It is the only scalar column declared
        // this way, matching the null handling in setRank and getRank.
        builder.addPersistedProperty("", "topOfTheListRank", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "direct", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Creates a new row from newObject and returns its managed proxy. If this object was already
     * copied in the same operation, the cached proxy is returned and no second row is made.
     */
    public static app.catalog.CategoryBinding copy(Realm realm, CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo, app.catalog.CategoryBinding newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.catalog.CategoryBinding) cachedRealmObject;
        }

        // The builder gathers the scalar values first. The category link is left out because its
        // target may not exist yet.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(app.catalog.CategoryBinding.class), flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, ((CategoryBinding) newObject).getRealmId());
        builder.addInteger(columnInfo.dataSourcesColKey, ((CategoryBinding) newObject).getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, ((CategoryBinding) newObject).isConfirmed());
        builder.addString(columnInfo.entityRealmIdColKey, ((CategoryBinding) newObject).getEntityId());
        builder.addInteger(columnInfo.topOfTheListRankColKey, ((CategoryBinding) newObject).getRank());
        builder.addBoolean(columnInfo.directColKey, ((CategoryBinding) newObject).isEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.CategoryBindingRealmProxy unmanagedCopy = newProxyInstance(realm, row);
        // Putting the proxy in the cache before links are resolved means a Category that leads
        // back to this object finds the new proxy instead of creating it again.
        cache.put(newObject, unmanagedCopy);

        // Finally handle relationships
        app.catalog.Category categoryObj = ((CategoryBinding) newObject).getCategory();
        // setCategory runs after construction has finished, so it takes the checked, non-default
        // path and writes the link directly.
        if (categoryObj == null) {
            unmanagedCopy.setCategory(null);
        } else {
            app.catalog.Category cachedCategory = (app.catalog.Category) cache.get(categoryObj);
            if (cachedCategory != null) {
                unmanagedCopy.setCategory(cachedCategory);
            } else {
                // The caller's update flag is passed on, so the Category is either copied or
                // matched by its own key in the same mode.
                unmanagedCopy.setCategory(io.realm.app_catalog_CategoryRealmProxy.copyOrUpdate(realm, (io.realm.app_catalog_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(app.catalog.Category.class), categoryObj, update, cache, flags));
            }
        }
        return unmanagedCopy;
    }

    /**
     * Returns a managed CategoryBinding for object. A live object already in this realm is
     * returned unchanged. With update set, an existing row that has the same realmId is
     * overwritten, and in every other case a new row is created through copy.
     */
    public static app.catalog.CategoryBinding copyOrUpdate(Realm realm, CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo, app.catalog.CategoryBinding object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated, since they cannot be
        // returned as live objects of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm open on another thread are refused before any copy
                // starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so
                // nothing needs copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this operation returns its cached proxy, which
        // keeps shared references pointing at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.catalog.CategoryBinding) cachedRealmObject;
        }

        io.realm.CategoryBindingRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(app.catalog.CategoryBinding.class);
            // Finds the row to update by primary key. NO_MATCH means no such row, and the code
            // falls back to copy.
            long rowIndex = table.findFirstString(columnInfo.realmIdColKey, ((CategoryBinding) object).getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only long enough to build a proxy for the matching
                    // row. The finally block clears it even if construction throws, so stale row
                    // data cannot reach a later proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new io.realm.CategoryBindingRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a matching row was found. In that
        // case realmObjectCopy is the proxy for that row.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds object as a new row and returns that row's key, without building any proxies. If a row
     * with the same realmId already exists, this throws instead of overwriting it.
     */
    public static long insert(Realm realm, app.catalog.CategoryBinding object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not inserted again, and its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(app.catalog.CategoryBinding.class);
        long tableNativePtr = table.getNativePtr();
        CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(app.catalog.CategoryBinding.class);
        long primaryKeyColumnKey = columnInfo.realmIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((CategoryBinding) object).getRealmId();
        // When realmId is null the lookup is skipped, so a new row is created with a null primary
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            // Reached when the key already exists, because plain insert never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the link is followed, so a Category that points back here gets
        // this key instead of inserting a second row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, ((CategoryBinding)object).getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, ((CategoryBinding)object).isConfirmed(), false);

        app.catalog.Category categoryObj = ((CategoryBinding)object).getCategory();
        // Null links and a null entityId or rank are simply not written, so those cells keep
        // whatever the fresh row was created with.
        if (categoryObj != null) {
            Long cacheCategory = cache.get(categoryObj);
            if (cacheCategory == null) {
                cacheCategory = io.realm.app_catalog_CategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
        }
        String realmStringField = ((CategoryBinding)object).getEntityId();
        if (realmStringField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityRealmIdColKey, rowIndex, realmStringField, false);
        }
        Number realmNumberField = ((CategoryBinding)object).getRank();
        if (realmNumberField != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankColKey, rowIndex, realmNumberField.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.directColKey, rowIndex, ((CategoryBinding)object).isEnabled(), false);
        return rowIndex;
    }

    /**
     * Inserts each CategoryBinding from the iterator the same way the single-object insert does.
     * Objects already in the cache are skipped, which also skips duplicates within one batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(app.catalog.CategoryBinding.class);
        long tableNativePtr = table.getNativePtr();
        CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(app.catalog.CategoryBinding.class);
        long primaryKeyColumnKey = columnInfo.realmIdColKey;
        app.catalog.CategoryBinding object = null;
        while (objects.hasNext()) {
            object = (CategoryBinding) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            // Objects managed by this realm only record their existing key in the cache, so later
            // links to them resolve without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((CategoryBinding) object).getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, ((CategoryBinding)object).getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, ((CategoryBinding)object).isConfirmed(), false);

            app.catalog.Category categoryObj = ((CategoryBinding) object).getCategory();
            if (categoryObj != null) {
                Long cacheCategory = cache.get(categoryObj);
                if (cacheCategory == null) {
                    cacheCategory = io.realm.app_catalog_CategoryRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
            }
            String realmStringField = ((CategoryBinding)object).getEntityId();
            if (realmStringField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityRealmIdColKey, rowIndex, realmStringField, false);
            }
            Number realmNumberField = ((CategoryBinding)object).getRank();
            if (realmNumberField != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankColKey, rowIndex, realmNumberField.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.directColKey, rowIndex, ((CategoryBinding)object).isEnabled(), false);
        }
    }

    /**
     * Like insert, but a row found by realmId is overwritten rather than treated as a duplicate.
     * Every column is written, with nulls written explicitly, so stale values in an existing row
     * are cleared.
     */
    public static long insertOrUpdate(Realm realm, app.catalog.CategoryBinding object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(app.catalog.CategoryBinding.class);
        long tableNativePtr = table.getNativePtr();
        CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(app.catalog.CategoryBinding.class);
        long primaryKeyColumnKey = columnInfo.realmIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((CategoryBinding) object).getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, (String)primaryKeyValue);
        }
        // With no match a row is created. Otherwise the matching row is reused and overwritten
        // field by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, ((CategoryBinding)object).getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, ((CategoryBinding)object).isConfirmed(), false);

        app.catalog.Category categoryObj = ((CategoryBinding)object).getCategory();
        if (categoryObj != null) {
            Long cacheCategory = cache.get(categoryObj);
            if (cacheCategory == null) {
                cacheCategory = io.realm.app_catalog_CategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
        } else {
            // An existing row may still hold an old link, so a null category clears it instead of
            // leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
        }

        String realmStringField = ((CategoryBinding)object).getEntityId();
        if (realmStringField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityRealmIdColKey, rowIndex, realmStringField, false);
        } else {
            // A null entityId is written as an explicit null here, while setEntityId refuses null
            // for the same required column.
            Table.nativeSetNull(tableNativePtr, columnInfo.entityRealmIdColKey, rowIndex, false);
        }

        Number realmNumberField = ((CategoryBinding)object).getRank();
        if (realmNumberField != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankColKey, rowIndex, realmNumberField.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.directColKey, rowIndex, ((CategoryBinding)object).isEnabled(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not already cached is matched by realmId and then
     * created or overwritten, with explicit nulls and nested Category objects inserted or updated
     * through the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(app.catalog.CategoryBinding.class);
        long tableNativePtr = table.getNativePtr();
        CategoryBindingRealmProxy.CategoryBindingColumnInfo columnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(app.catalog.CategoryBinding.class);
        long primaryKeyColumnKey = columnInfo.realmIdColKey;
        app.catalog.CategoryBinding object = null;
        while (objects.hasNext()) {
            object = (CategoryBinding) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((CategoryBinding) object).getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, ((CategoryBinding)object).getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, ((CategoryBinding)object).isConfirmed(), false);

            app.catalog.Category categoryObj = ((CategoryBinding) object).getCategory();
            if (categoryObj != null) {
                Long cacheCategory = cache.get(categoryObj);
                if (cacheCategory == null) {
                    cacheCategory = io.realm.app_catalog_CategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
            }
            String realmStringField = ((CategoryBinding)object).getEntityId();
            if (realmStringField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entityRealmIdColKey, rowIndex, realmStringField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entityRealmIdColKey, rowIndex, false);
            }
            Number realmNumberField = ((CategoryBinding)object).getRank();
            if (realmNumberField != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankColKey, rowIndex, realmNumberField.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.directColKey, rowIndex, ((CategoryBinding)object).isEnabled(), false);
        }
    }

    /**
     * Builds a proxy for an existing row by filling the thread's object context, which the new
     * proxy reads in realm$injectObjectContext, and clearing it right after. No field values are
     * copied here.
     */
    static io.realm.CategoryBindingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(app.catalog.CategoryBinding.class), false, Collections.<String>emptyList());
        io.realm.CategoryBindingRealmProxy obj = new io.realm.CategoryBindingRealmProxy();
        // Clearing the context right after construction keeps a later proxy built on this thread
        // from picking up this row.
        context.clear();
        return obj;
    }

}
