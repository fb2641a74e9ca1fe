/*
 * Maps the Category model onto one row of the native Category table and turns each getter and
 * setter into a read or write of that row's columns. CategoryColumnInfo resolves every column key
 * by name from the opened schema, and proxyState holds the Realm, the bound row and the
 * construction flags that every accessor consults. A proxy is built by setting the thread-local
 * object context (newProxyInstance or copyOrUpdate), running the constructor, which picks that
 * context up through realm$injectObjectContext, and then clearing the context. The static helpers
 * move data in and out: copyOrUpdate chooses between copy and update, insert and insertOrUpdate
 * write unmanaged objects through native table calls, and createDetachedCopy builds unmanaged
 * copies. Every path that follows links shares one identity cache, so cycles and shared objects
 * resolve to a single row or copy.
 */
package io.realm;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.ContentItem;
import files.LocalFile;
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
 * Each Category accessor shown here is overridden to go to the bound row, so a managed instance
 * never reads or writes the superclass's own state through these methods.
 */
public class app_catalog_CategoryRealmProxy extends Category implements RealmObjectProxy {

    /**
     * Holds the column key for each Category property, looked up by name in the live schema, so
     * the accessors never rely on column order.
     */
    static final class CategoryColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for that column name in the live schema.
         * The column names follow the schema, and several differ from the accessor names that use
         * them.
         */
        long realmIdColKey;
        /**
         * Read and written by getBitmask and setBitmask.
         */
        long dataSourcesColKey;
        long confirmedColKey;
        /**
         * Read and written by getExternalId and setExternalId.
         */
        long categoryIdColKey;
        /**
         * Read and written by getEntityType and setEntityType.
         */
        long categoryTypeNameColKey;
        long nameColKey;
        /**
         * Read and written by getKey and setKey. This is not the primary key column; realmIdColKey
         * is.
         */
        long orderKeyColKey;
        long codeColKey;
        long aliasColKey;
        /**
         * Link column read by getParent and written by setParent.
         */
        long parentCategoryColKey;
        long syntheticColKey;
        /**
         * Link column read by getAttachment and written by setAttachment.
         */
        long iconImageColKey;
        long badgeColKey;
        /**
         * Read and written by getKeywords and setKeywords.
         */
        long lowerCaseSearchStringColKey;

        /**
         * Must be built after the schema is open, because every key comes from looking up a name
         * in it. The order of the columns in the file does not matter.
         */
        CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 is the number of persisted columns registered below. The two backlinks are added
            // separately.
            super(14);
            // The table is looked up by the name "Category", the same name used in
            // createExpectedObjectSchemaInfo and in both backlink declarations.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Category");
            // Both name arguments are the same string for every column here, so the field and
            // column names match one to one.
            this.realmIdColKey = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = this.addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = this.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.categoryIdColKey = this.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.categoryTypeNameColKey = this.addColumnDetails("categoryTypeName", "categoryTypeName", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.orderKeyColKey = this.addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.codeColKey = this.addColumnDetails("code", "code", objectSchemaInfo);
            this.aliasColKey = this.addColumnDetails("alias", "alias", objectSchemaInfo);
            this.parentCategoryColKey = this.addColumnDetails("parentCategory", "parentCategory", objectSchemaInfo);
            this.syntheticColKey = this.addColumnDetails("synthetic", "synthetic", objectSchemaInfo);
            this.iconImageColKey = this.addColumnDetails("iconImage", "iconImage", objectSchemaInfo);
            this.badgeColKey = this.addColumnDetails("badge", "badge", objectSchemaInfo);
            this.lowerCaseSearchStringColKey = this.addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            // Backlinks are computed from links in other rows and have no stored column of their
            // own.
            this.addBacklinkDetails(schemaInfo, "children", "Category", "parentCategory");
            // This backlink is what getCategoryBindings queries: the "category" link of
            // CategoryBinding rows that point at this row.
            this.addBacklinkDetails(schemaInfo, "categoryBindings", "CategoryBinding", "category");
        }

        /**
         * Copies every column key from one info object to another. A new column must be added here
         * as well as in the constructor, or the copied info keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be CategoryColumnInfo instances. With any other ColumnInfo
            // subclass, either cast throws ClassCastException before anything is copied.
            CategoryColumnInfo srcInfo = (CategoryColumnInfo)src;
            CategoryColumnInfo dstInfo = (CategoryColumnInfo)dst;
            dstInfo.realmIdColKey = srcInfo.realmIdColKey;
            dstInfo.dataSourcesColKey = srcInfo.dataSourcesColKey;
            dstInfo.confirmedColKey = srcInfo.confirmedColKey;
            dstInfo.categoryIdColKey = srcInfo.categoryIdColKey;
            dstInfo.categoryTypeNameColKey = srcInfo.categoryTypeNameColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.orderKeyColKey = srcInfo.orderKeyColKey;
            dstInfo.codeColKey = srcInfo.codeColKey;
            dstInfo.aliasColKey = srcInfo.aliasColKey;
            dstInfo.parentCategoryColKey = srcInfo.parentCategoryColKey;
            dstInfo.syntheticColKey = srcInfo.syntheticColKey;
            dstInfo.iconImageColKey = srcInfo.iconImageColKey;
            dstInfo.badgeColKey = srcInfo.badgeColKey;
            dstInfo.lowerCaseSearchStringColKey = srcInfo.lowerCaseSearchStringColKey;
        }
    }

    /**
     * Set once by realm$injectObjectContext and read by every accessor. All column keys used on
     * the bound row come from here.
     */
    private CategoryColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, the default-value flag and the excluded field names. It
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<Category> proxyState;
    /**
     * Cached backlink results for getChildren. Null until the first call, then reused for the life
     * of this proxy.
     */
    private RealmResults<Category> children;
    /**
     * Cached backlink results for getCategoryBindings, filled on the first call in the same way.
     */
    private RealmResults<CategoryBinding> categoryBindings;
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = app_catalog_CategoryRealmProxy.createExpectedObjectSchemaInfo();

    /**
     * Construction must go through the thread-local object context that newProxyInstance or
     * copyOrUpdate sets up. Setters called before this line only store defaults.
     */
    app_catalog_CategoryRealmProxy() {
        // This line needs proxyState to be non-null already; otherwise it throws
        // NullPointerException. After it runs, isUnderConstruction is false, and every setter
        // takes its checked write path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context once. The null check makes a
     * second call do nothing, so the row binding set at construction is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones set on this thread
        // just before the constructor ran, such as those set by newProxyInstance or copyOrUpdate.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info. newProxyInstance passes
        // getColumnInfo(Category.class), and copyOrUpdate passes its CategoryColumnInfo argument.
        this.columnInfo = (CategoryColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything. Both
        // construction paths in this class pass false, so any such setter returns without touching
        // the row.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only the three link setters consult this list. Both construction paths here pass an
        // empty list, so no link is excluded by them.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int getBitmask() {
        // Each getter starts with checkIfValid, so use of a closed Realm or use from another
        // thread fails here rather than when the row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        // setBitmask widens an int to long before storing it, so this narrowing cast returns the
        // same value. For example, -5 is stored as -5L and read back as -5.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.dataSourcesColKey);
    }

    @Override
    public void setBitmask(int value) {
        // While the proxy is being built, the value is stored only when defaults are accepted. It
        // is written as a default to the raw table, bypassing the validity check used for normal
        // writes.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.dataSourcesColKey, row.getObjectKey(), (long)value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the write goes through the bound row after the validity check and,
        // like any Realm write, needs an open write transaction.
        this.proxyState.getRow$realm().setLong(this.columnInfo.dataSourcesColKey, (long)value);
    }

    @Override
    public boolean isConfirmed() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Same split as setBitmask. A boolean has no null case, so neither path needs a null
        // check.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.confirmedColKey, value);
    }

    @Override
    public String getExternalId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.categoryIdColKey);
    }

    @Override
    public void setExternalId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The schema marks categoryId as required. Null is rejected in both the construction
            // path and the normal path, and nothing is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            }
            row.getTable().setString(this.columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The null check comes after checkIfValid, so on a closed Realm the caller sees the
        // validity error rather than the null error.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.categoryIdColKey, value);
    }

    @Override
    public String getEntityType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.categoryTypeNameColKey);
    }

    @Override
    public void setEntityType(String value) {
        // Same rules as setExternalId, applied to the required categoryTypeName column. Null
        // throws in both paths, and nothing is written.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryTypeName' to null.");
            }
            row.getTable().setString(this.columnInfo.categoryTypeNameColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryTypeName' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.categoryTypeNameColKey, value);
    }

    @Override
    public String getName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    @Override
    public void setName(String value) {
        // Same rules as the other required strings, for the name column. An empty string is
        // accepted; only null is refused.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
    }

    @Override
    public String getRealmId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.realmIdColKey);
    }

    /**
     * realmId is the primary key. It can only be set while the row is first built; after that
     * every call throws, even one with the same value.
     */
    @Override
    public void setRealmId(String value) {
        // During construction the call returns without writing, because the row was already
        // created with its primary key, either by createRowWithPrimaryKey or by the builder in
        // copy.
        if (this.proxyState.isUnderConstruction()) return;
        // The validity check runs before the throw, so a closed Realm reports that first, and the
        // primary key message is seen only on a live object.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getKey() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.orderKeyColKey);
    }

    @Override
    public void setKey(String value) {
        // Same rules as setExternalId, but for the orderKey column. Null is rejected whether or
        // not the proxy is still under construction.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().setString(this.columnInfo.orderKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.orderKeyColKey, value);
    }

    @Override
    public String getCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        // code is optional in the schema, so this may return null for a valid row.
        return this.proxyState.getRow$realm().getString(this.columnInfo.codeColKey);
    }

    @Override
    public void setCode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // code is optional in the schema, so null clears the column instead of throwing.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.codeColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.codeColKey, value);
    }

    @Override
    public String getAlias() {
        // alias is optional, so null is a normal result here.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.aliasColKey);
    }

    @Override
    public void setAlias(String value) {
        // Nullable like code. Null clears the column in both paths, and a non-null string is
        // stored as given.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.aliasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.aliasColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.aliasColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.aliasColKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise it returns a fresh proxy for the linked row on
     * each call.
     */
    @Override
    public Category getParent() {
        // The validity check runs before the link test, so a closed Realm fails here even when the
        // link is empty.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.parentCategoryColKey)) {
            return null;
        }
        // The false flag and empty list are passed through in the same way newProxyInstance passes
        // them. Because each call makes a new proxy, compare two results with equals, not ==.
        return this.proxyState.getRealm$realm().get(Category.class, this.proxyState.getRow$realm().getLink(this.columnInfo.parentCategoryColKey), false, Collections.emptyList());
    }

    /**
     * Links an unmanaged Category by first copying it into this Realm. A managed value must pass
     * checkValidObject before its object key is stored.
     */
    @Override
    public void setParent(Category value) {
        // The cast to Realm is needed only for copyToRealm in the construction branch. The normal
        // branch does not use this local.
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded keeps its current link and is left untouched during
            // construction.
            if (this.proxyState.getExcludeFields$realm().contains("parentCategory")) {
                return;
            }
            // Only the construction path copies an unmanaged value in. On a finished proxy, an
            // unmanaged value goes straight to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.parentCategoryColKey);
                return;
            }
            // At this point value is a managed object, either passed in or produced by copyToRealm
            // just above, and it is checked before its object key is read.
            this.proxyState.checkValidObject(value);
            // The link stores only the target row's object key, read from the target's own proxy
            // state. The final true marks a default write, as in the other construction branches.
            row.getTable().setLink(this.columnInfo.parentCategoryColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.parentCategoryColKey);
            return;
        }
        // In the normal path an unmanaged value is not copied first. Only after this check passes
        // is the target's object key stored in the link column.
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.parentCategoryColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean isSynthetic() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.syntheticColKey);
    }

    @Override
    public void setSynthetic(boolean value) {
        // Same construction and normal split as setConfirmed, for the synthetic column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.syntheticColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.syntheticColKey, value);
    }

    /**
     * Reads the iconImage link. Like getParent, it returns null for an empty link and otherwise
     * builds a new LocalFile proxy for the linked row.
     */
    @Override
    public LocalFile getAttachment() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.iconImageColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(LocalFile.class, this.proxyState.getRow$realm().getLink(this.columnInfo.iconImageColKey), false, Collections.emptyList());
    }

    /**
     * Same steps as setParent for the iconImage link: the exclusion test uses the name
     * "iconImage", an unmanaged value is copied in only during construction, and then the target's
     * object key is stored.
     */
    @Override
    public void setAttachment(LocalFile value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("iconImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.iconImageColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.iconImageColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.iconImageColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.iconImageColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the badge link and builds the proxy with ContentItem.class as the model class.
     */
    @Override
    public ContentItem getBadge() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.badgeColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(ContentItem.class, this.proxyState.getRow$realm().getLink(this.columnInfo.badgeColKey), false, Collections.emptyList());
    }

    /**
     * Same steps as setParent for the badge link, with "badge" as the name tested against the
     * exclude list.
     */
    @Override
    public void setBadge(ContentItem value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("badge")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.badgeColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.badgeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.badgeColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.badgeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * lowerCaseSearchString is nullable in the schema, so null can be returned.
     */
    @Override
    public String getKeywords() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lowerCaseSearchStringColKey);
    }

    /**
     * Nullable like code. Null clears the column in both paths instead of throwing.
     */
    @Override
    public void setKeywords(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lowerCaseSearchStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lowerCaseSearchStringColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.lowerCaseSearchStringColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.lowerCaseSearchStringColKey, value);
    }

    /**
     * Backlink results are created lazily, once per proxy, and reused after that. They list every
     * Category whose parentCategory points at this row.
     */
    @Override
    public RealmResults<Category> getChildren() {
        // The Realm is read once and used both for the validity check and as the owner of the
        // backlink results.
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        // A deleted or detached row has no backlinks to query, so the call fails here before any
        // results are created.
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.children == null) {
            // RealmResults are live, so the cached instance keeps showing the current set of
            // children after later writes change parentCategory links.
            this.children = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), Category.class, "parentCategory");
        }
        return this.children;
    }

    /**
     * Lists every CategoryBinding whose category link points at this row. It is built on first use
     * and kept for later calls.
     */
    @Override
    public RealmResults<CategoryBinding> getCategoryBindings() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        realm.checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.categoryBindings == null) {
            // Same lazy pattern as getChildren, built on the category link of CategoryBinding
            // rows.
            this.categoryBindings = RealmResults.createBacklinkResults(realm, this.proxyState.getRow$realm(), CategoryBinding.class, "category");
        }
        return this.categoryBindings;
    }

    /**
     * Describes the schema this proxy expects: 14 persisted and 2 computed properties. realmId is
     * the indexed primary key, and code, alias and lowerCaseSearchString are the only nullable
     * strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts must stay in step with the add calls below whenever a property is added
        // or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Category", false, 14, 2);
        // The three booleans are primary key, indexed and required, in that order. realmId is the
        // only property with the first flag set.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "categoryTypeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, false, false, false);
        // A to-one link names its target table instead of taking flags. Such a link may be empty,
        // which the getters test with isNullLink.
        builder.addPersistedLinkProperty("", "parentCategory", RealmFieldType.OBJECT, "Category");
        builder.addPersistedProperty("", "synthetic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "iconImage", RealmFieldType.OBJECT, "LocalFile");
        // The badge link targets the table named "Badge", while the accessors in this class type
        // it as ContentItem.
        builder.addPersistedLinkProperty("", "badge", RealmFieldType.OBJECT, "Badge");
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        // Computed link properties take no storage. Each names the class that holds the link and
        // the link field whose references point here.
        builder.addComputedLinkProperty("children", "Category", "parentCategory");
        builder.addComputedLinkProperty("categoryBindings", "CategoryBinding", "category");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new info from the given schema on each call. Nothing here stores or shares the
     * result.
     */
    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth. Links deeper than that come back
     * null. For example, with maxDepth 0 the parent, iconImage and badge of the copy are null.
     */
    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The recursion ends on a null source or a depth past the limit. For example, with
        // maxDepth 1, a category's parent is copied at depth 1, but the grandparent call runs at
        // depth 2 and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object. With a hash-based map, lookup uses the
        // equals and hashCode of this class, so two proxies for the same row share one entry.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            // The cache entry is stored before the fields are filled, so a parent cycle returns
            // this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is. Its links
            // were followed at least as far then as they would be now.
            if (currentDepth >= cachedObject.minDepth) {
                return (Category)cachedObject.object;
            }
            unmanagedObject = (Category)cachedObject.object;
            // When the object is reached at a shallower depth than before, the cached copy is
            // filled in again so its links go deeper. minDepth records the new depth.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied in schema order. Each getter on the managed source runs its validity
        // check, so a closed source fails on the first read.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setBitmask(realmObject.getBitmask());
        unmanagedObject.setConfirmed(realmObject.isConfirmed());
        unmanagedObject.setExternalId(realmObject.getExternalId());
        unmanagedObject.setEntityType(realmObject.getEntityType());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setKey(realmObject.getKey());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setAlias(realmObject.getAlias());
        // Each link is copied one level deeper. For example, at currentDepth 2 with maxDepth 2,
        // all three link copies run at depth 3 and come back null.
        unmanagedObject.setParent(app_catalog_CategoryRealmProxy.createDetachedCopy(realmObject.getParent(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setSynthetic(realmObject.isSynthetic());
        // The iconImage and badge links use their own proxy classes' detached copy, with the same
        // cache and the same depth limit.
        unmanagedObject.setAttachment(files_LocalFileRealmProxy.createDetachedCopy(realmObject.getAttachment(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setBadge(BadgeRealmProxy.createDetachedCopy(realmObject.getBadge(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setKeywords(realmObject.getKeywords());
        return unmanagedObject;
    }

    /**
     * The context is set only around the constructor call. It is cleared right after so other
     * proxies built later on this thread do not inherit this row.
     */
    static app_catalog_CategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The false flag and empty list mean that setters run during construction write nothing
        // and no link is excluded. The column info comes from the Realm's schema for Category.
        context.set(realm, row, realm.getSchema().getColumnInfo(Category.class), false, Collections.emptyList());
        app_catalog_CategoryRealmProxy obj = new app_catalog_CategoryRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Writes one unmanaged object straight into the native table and returns its object key. An
     * object already managed by this same Realm file is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, Category object, Map<RealmModel, Long> cache) {
        // A frozen proxy does not count as already present; it falls through and is written as if
        // it were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Managed objects are matched by file path. A proxy from a different file is read
            // through its getters and written as a new row here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched once per call and reused by every native
        // write below.
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo)realm.getSchema().getColumnInfo(Category.class);
        // realmIdColKey serves both for the primary key lookup and for creating the row with its
        // key.
        long primaryKeyColumnIndex = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            rowIndex = Table.NO_MATCH;
        }
        // A null primary key is never searched for and always gets a new row. A realmId that
        // already exists throws, so plain insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a parent chain pointing back at this
        // object links to this row instead of inserting it twice.
        cache.put(object, rowIndex);
        // The final false on each native write marks a normal write, not a default one. Scalars
        // are written in schema order once the row exists and its key is cached.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, (long)object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);
        String realmGet$categoryId = object.getExternalId();
        // A null value is skipped and not written. The new row then keeps the column's default for
        // that field.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$categoryTypeName = object.getEntityType();
        if (realmGet$categoryTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeNameColKey, rowIndex, realmGet$categoryTypeName, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$orderKey = object.getKey();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$orderKey, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$alias = object.getAlias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
        }
        Category realmGet$parent = object.getParent();
        if (realmGet$parent != null) {
            Long cacheIndex = cache.get(realmGet$parent);
            if (cacheIndex == null) {
                // A parent not yet written is inserted recursively, and its key is taken from the
                // cache or from that call.
                cacheIndex = app_catalog_CategoryRealmProxy.insert(realm, realmGet$parent, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentCategoryColKey, rowIndex, cacheIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syntheticColKey, rowIndex, object.isSynthetic(), false);
        LocalFile realmGet$iconImage = object.getAttachment();
        if (realmGet$iconImage != null) {
            Long cacheIndex = cache.get(realmGet$iconImage);
            if (cacheIndex == null) {
                // LocalFile and badge targets go through their own insert with the same cache, so
                // an object linked from several categories is written once and linked each time.
                cacheIndex = files_LocalFileRealmProxy.insert(realm, realmGet$iconImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconImageColKey, rowIndex, cacheIndex, false);
        }
        ContentItem realmGet$badge = object.getBadge();
        if (realmGet$badge != null) {
            Long cacheIndex = cache.get(realmGet$badge);
            if (cacheIndex == null) {
                cacheIndex = BadgeRealmProxy.insert(realm, realmGet$badge, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.badgeColKey, rowIndex, cacheIndex, false);
        }
        String realmGet$lowerCaseSearchString = object.getKeywords();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$lowerCaseSearchString, false);
        }
        // Returns the object key of the new row, the same value that was stored in cache for
        // object.
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object rules. Objects already in the cache are
     * skipped, so duplicates in the iterator are written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are read once before the loop and shared by all elements.
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo)realm.getSchema().getColumnInfo(Category.class);
        long primaryKeyColumnIndex = columnInfo.realmIdColKey;
        while (objects.hasNext()) {
            // The cast assumes every element is a Category; any other model type throws
            // ClassCastException here.
            Category object = (Category)objects.next();
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm file only has its existing key recorded. None
                    // of its fields are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A repeated realmId throws and stops the loop. Rows written for earlier objects
                // in the iterator are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // From here each element is written exactly as the single insert writes it. Recursive
            // inserts for links share the cache, so a parent that appears later in the iterator is
            // skipped by the containsKey check.
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, (long)object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);
            String realmGet$categoryId = object.getExternalId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
            }
            String realmGet$categoryTypeName = object.getEntityType();
            if (realmGet$categoryTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeNameColKey, rowIndex, realmGet$categoryTypeName, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$orderKey = object.getKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$orderKey, false);
            }
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            }
            String realmGet$alias = object.getAlias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
            }
            Category realmGet$parent = object.getParent();
            if (realmGet$parent != null) {
                Long cacheIndex = cache.get(realmGet$parent);
                if (cacheIndex == null) {
                    cacheIndex = app_catalog_CategoryRealmProxy.insert(realm, realmGet$parent, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentCategoryColKey, rowIndex, cacheIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syntheticColKey, rowIndex, object.isSynthetic(), false);
            LocalFile realmGet$iconImage = object.getAttachment();
            if (realmGet$iconImage != null) {
                Long cacheIndex = cache.get(realmGet$iconImage);
                if (cacheIndex == null) {
                    cacheIndex = files_LocalFileRealmProxy.insert(realm, realmGet$iconImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconImageColKey, rowIndex, cacheIndex, false);
            }
            ContentItem realmGet$badge = object.getBadge();
            if (realmGet$badge != null) {
                Long cacheIndex = cache.get(realmGet$badge);
                if (cacheIndex == null) {
                    cacheIndex = BadgeRealmProxy.insert(realm, realmGet$badge, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.badgeColKey, rowIndex, cacheIndex, false);
            }
            String realmGet$lowerCaseSearchString = object.getKeywords();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$lowerCaseSearchString, false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching realmId is overwritten in place instead of raising a
     * duplicate error.
     */
    public static long insertOrUpdate(Realm realm, Category object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert: a live proxy of this file returns its existing key and writes
        // nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo)realm.getSchema().getColumnInfo(Category.class);
        long primaryKeyColumnIndex = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        // Starting at NO_MATCH means a null realmId skips the lookup and always gets a new row.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // There is no duplicate branch here. A match simply becomes the row that every write below
        // targets.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before any link is followed, as in insert, so a link that leads back to object
        // reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, (long)object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);
        String realmGet$categoryId = object.getExternalId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        } else {
            // Unlike insert, a null here is written as null, so an update clears any value stored
            // earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
        }
        String realmGet$categoryTypeName = object.getEntityType();
        if (realmGet$categoryTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeNameColKey, rowIndex, realmGet$categoryTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeNameColKey, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$orderKey = object.getKey();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$orderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$alias = object.getAlias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasColKey, rowIndex, false);
        }
        Category realmGet$parent = object.getParent();
        if (realmGet$parent != null) {
            Long cacheIndex = cache.get(realmGet$parent);
            if (cacheIndex == null) {
                // Linked objects are merged with insertOrUpdate too, so an update reaches the
                // whole reachable graph, not just this row.
                cacheIndex = app_catalog_CategoryRealmProxy.insertOrUpdate(realm, realmGet$parent, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentCategoryColKey, rowIndex, cacheIndex, false);
        } else {
            // A null link is cleared explicitly, so an updated row does not keep a parent left
            // over from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentCategoryColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syntheticColKey, rowIndex, object.isSynthetic(), false);
        LocalFile realmGet$iconImage = object.getAttachment();
        if (realmGet$iconImage != null) {
            Long cacheIndex = cache.get(realmGet$iconImage);
            if (cacheIndex == null) {
                cacheIndex = files_LocalFileRealmProxy.insertOrUpdate(realm, realmGet$iconImage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconImageColKey, rowIndex, cacheIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconImageColKey, rowIndex);
        }
        ContentItem realmGet$badge = object.getBadge();
        if (realmGet$badge != null) {
            Long cacheIndex = cache.get(realmGet$badge);
            if (cacheIndex == null) {
                cacheIndex = BadgeRealmProxy.insertOrUpdate(realm, realmGet$badge, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.badgeColKey, rowIndex, cacheIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.badgeColKey, rowIndex);
        }
        String realmGet$lowerCaseSearchString = object.getKeywords();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Cached objects are skipped, and each remaining object either
     * overwrites the row with its realmId or creates a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo)realm.getSchema().getColumnInfo(Category.class);
        long primaryKeyColumnIndex = columnInfo.realmIdColKey;
        while (objects.hasNext()) {
            Category object = (Category)objects.next();
            // An element already cached, for example a parent written by an earlier element's
            // recursion, is not written again.
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Each remaining element follows the steps of the single insertOrUpdate: null strings
            // are written as null, and null links are nullified.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, (long)object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);
            String realmGet$categoryId = object.getExternalId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
            }
            String realmGet$categoryTypeName = object.getEntityType();
            if (realmGet$categoryTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeNameColKey, rowIndex, realmGet$categoryTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeNameColKey, rowIndex, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$orderKey = object.getKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$orderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, false);
            }
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
            }
            String realmGet$alias = object.getAlias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasColKey, rowIndex, false);
            }
            Category realmGet$parent = object.getParent();
            if (realmGet$parent != null) {
                Long cacheIndex = cache.get(realmGet$parent);
                if (cacheIndex == null) {
                    cacheIndex = app_catalog_CategoryRealmProxy.insertOrUpdate(realm, realmGet$parent, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentCategoryColKey, rowIndex, cacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentCategoryColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syntheticColKey, rowIndex, object.isSynthetic(), false);
            LocalFile realmGet$iconImage = object.getAttachment();
            if (realmGet$iconImage != null) {
                Long cacheIndex = cache.get(realmGet$iconImage);
                if (cacheIndex == null) {
                    cacheIndex = files_LocalFileRealmProxy.insertOrUpdate(realm, realmGet$iconImage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconImageColKey, rowIndex, cacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconImageColKey, rowIndex);
            }
            ContentItem realmGet$badge = object.getBadge();
            if (realmGet$badge != null) {
                Long cacheIndex = cache.get(realmGet$badge);
                if (cacheIndex == null) {
                    cacheIndex = BadgeRealmProxy.insertOrUpdate(realm, realmGet$badge, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.badgeColKey, rowIndex, cacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.badgeColKey, rowIndex);
            }
            String realmGet$lowerCaseSearchString = object.getKeywords();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$lowerCaseSearchString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, false);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged object and returns its managed proxy. Scalar columns go
     * in one builder call, and links are filled afterwards through the proxy setters.
     */
    public static Category copy(Realm realm, CategoryColumnInfo columnInfo, Category object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call graph returns its managed copy, so shared and
        // cyclic references end at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Category)cachedRealmObject;
        }
        Table table = realm.getTable(Category.class);
        // The builder collects all scalar values and writes them when the row is created, instead
        // of through one setter call per column.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // realmId is staged with the other scalars, so the new row already carries its primary key
        // when it is created.
        builder.addString(columnInfo.realmIdColKey, object.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColKey, object.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, object.isConfirmed());
        builder.addString(columnInfo.categoryIdColKey, object.getExternalId());
        builder.addString(columnInfo.categoryTypeNameColKey, object.getEntityType());
        builder.addString(columnInfo.nameColKey, object.getName());
        builder.addString(columnInfo.orderKeyColKey, object.getKey());
        builder.addString(columnInfo.codeColKey, object.getCode());
        builder.addString(columnInfo.aliasColKey, object.getAlias());
        builder.addBoolean(columnInfo.syntheticColKey, object.isSynthetic());
        builder.addString(columnInfo.lowerCaseSearchStringColKey, object.getKeywords());
        // createNewObject writes the row. newProxyInstance then wraps it with default writes
        // turned off, so construction cannot overwrite the staged values.
        app_catalog_CategoryRealmProxy managedCopy = app_catalog_CategoryRealmProxy.newProxyInstance(realm, builder.createNewObject());
        // The cache entry is stored before the links are followed. A parent chain that loops back
        // to object then finds managedCopy instead of copying it again.
        cache.put(object, managedCopy);
        // Links are set after the row exists so that cyclic references resolve through the cache.
        Category parent = object.getParent();
        if (parent == null) {
            // managedCopy has finished construction, so these link setters take the checked path:
            // null clears the link, and a managed value is checked before being stored.
            managedCopy.setParent(null);
        } else {
            // A parent already in the cache returns its managed copy. For a category that is its
            // own parent, this is managedCopy itself.
            Category cachedobject = (Category)cache.get(parent);
            if (cachedobject != null) {
                managedCopy.setParent(cachedobject);
            } else {
                // The update flag is passed through, so a missing parent is merged by primary key
                // or newly created under the same rules as the top object.
                managedCopy.setParent(app_catalog_CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo)realm.getSchema().getColumnInfo(Category.class), parent, update, cache, flags));
            }
        }
        LocalFile iconImage = object.getAttachment();
        if (iconImage == null) {
            managedCopy.setAttachment(null);
        } else {
            LocalFile cachedobject = (LocalFile)cache.get(iconImage);
            if (cachedobject != null) {
                managedCopy.setAttachment(cachedobject);
            } else {
                // iconImage and badge resolve the same way through their own copyOrUpdate, with
                // the caller's update flag passed on.
                managedCopy.setAttachment(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo)realm.getSchema().getColumnInfo(LocalFile.class), iconImage, update, cache, flags));
            }
        }
        ContentItem badge = object.getBadge();
        if (badge == null) {
            managedCopy.setBadge(null);
        } else {
            ContentItem cachedobject = (ContentItem)cache.get(badge);
            if (cachedobject != null) {
                managedCopy.setBadge(cachedobject);
            } else {
                // The badge target's column info is fetched with ContentItem.class and cast to
                // BadgeRealmProxy's info type.
                managedCopy.setBadge(BadgeRealmProxy.copyOrUpdate(realm, (BadgeRealmProxy.BadgeColumnInfo)realm.getSchema().getColumnInfo(ContentItem.class), badge, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Returns newObject as is when it is already a live object of this same Realm file, and
     * rejects live objects owned by a Realm on another thread. Otherwise it looks up the primary
     * key and chooses between update and copy.
     */
    public static Category copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole block and are copied as if they were unmanaged.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy)newObject;
            // A proxy with no Realm set is treated as unmanaged and falls through to the cache and
            // copy steps.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Row handles are bound to their owning thread, so reading across threads is
                // refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // The context is fetched here but only used in the update branch below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets an object met twice in one graph, for example a category reached as its
        // own ancestor, resolve to one managed copy instead of being copied again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category)cachedRealmObject;
        }
        app_catalog_CategoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Category.class);
            // Looks up the primary key column. For example, if a row with realmId "a" exists,
            // newObject with realmId "a" gets that row's key and is updated.
            long rowIndex = table.findFirstString(columnInfo.realmIdColKey, newObject.getRealmId());
            // No row has this realmId, so update mode falls back to creating a new row through
            // copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy reads its row and column info from the thread-local context during
                    // construction. The finally block clears it so a later construction on this
                    // thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    // With the default-value flag false, any setter run during construction leaves
                    // the found row untouched.
                    realmObject = new app_catalog_CategoryRealmProxy();
                    // Caching before update runs means a link cycle that reaches newObject again
                    // resolves to this proxy instead of recursing forever.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // update rewrites the found row in place and returns this proxy.
            return app_catalog_CategoryRealmProxy.update(realm, columnInfo, realmObject, newObject, cache, flags);
        }
        // copy receives the caller's update flag, so objects it reaches through links follow the
        // same mode as the top object.
        return app_catalog_CategoryRealmProxy.copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Rewrites every column of an existing row from newObject in one builder pass, including
     * links, so a field left null on newObject clears the stored value rather than keeping it.
     */
    static Category update(Realm realm, CategoryColumnInfo columnInfo, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // realmId is staged as well. When reached from copyOrUpdate, it equals the found row's key
        // because the row was matched on it.
        builder.addString(columnInfo.realmIdColKey, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColKey, newObject.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, newObject.isConfirmed());
        builder.addString(columnInfo.categoryIdColKey, newObject.getExternalId());
        builder.addString(columnInfo.categoryTypeNameColKey, newObject.getEntityType());
        builder.addString(columnInfo.nameColKey, newObject.getName());
        builder.addString(columnInfo.orderKeyColKey, newObject.getKey());
        builder.addString(columnInfo.codeColKey, newObject.getCode());
        builder.addString(columnInfo.aliasColKey, newObject.getAlias());
        Category parent = newObject.getParent();
        if (parent == null) {
            // addNull on the link column clears the parent when newObject has none.
            builder.addNull(columnInfo.parentCategoryColKey);
        } else {
            // A parent already cached, including this row itself for a self-link, is linked
            // through its existing managed copy.
            Category cachedobject = (Category)cache.get(parent);
            if (cachedobject != null) {
                builder.addObject(columnInfo.parentCategoryColKey, cachedobject);
            } else {
                // A parent not yet in the cache is copied or updated first with update forced to
                // true, so the whole linked graph is merged, not just the top object.
                builder.addObject(columnInfo.parentCategoryColKey, app_catalog_CategoryRealmProxy.copyOrUpdate(realm, (CategoryColumnInfo)realm.getSchema().getColumnInfo(Category.class), parent, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.syntheticColKey, newObject.isSynthetic());
        LocalFile iconImage = newObject.getAttachment();
        if (iconImage == null) {
            builder.addNull(columnInfo.iconImageColKey);
        } else {
            LocalFile cachedobject = (LocalFile)cache.get(iconImage);
            if (cachedobject != null) {
                builder.addObject(columnInfo.iconImageColKey, cachedobject);
            } else {
                builder.addObject(columnInfo.iconImageColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo)realm.getSchema().getColumnInfo(LocalFile.class), iconImage, true, cache, flags));
            }
        }
        ContentItem badge = newObject.getBadge();
        if (badge == null) {
            builder.addNull(columnInfo.badgeColKey);
        } else {
            ContentItem cachedobject = (ContentItem)cache.get(badge);
            if (cachedobject != null) {
                builder.addObject(columnInfo.badgeColKey, cachedobject);
            } else {
                builder.addObject(columnInfo.badgeColKey, BadgeRealmProxy.copyOrUpdate(realm, (BadgeRealmProxy.BadgeColumnInfo)realm.getSchema().getColumnInfo(ContentItem.class), badge, true, cache, flags));
            }
        }
        builder.addString(columnInfo.lowerCaseSearchStringColKey, newObject.getKeywords());
        // The builder writes all staged columns onto the row found by the primary key. realmObject
        // is returned unchanged because it already points at that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The setters and insert paths here read a linked object's row key and Realm through this
        // accessor.
        return this.proxyState;
    }

    /**
     * Linked objects are printed only as their type name or "null", which keeps the output short
     * and avoids walking a parent chain.
     */
    @Override
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed marker is printed instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is printed in schema order as {column:value}, using column names rather
        // than accessor names, for example {dataSources:3}.
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(this.getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(this.getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(this.isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(this.getExternalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryTypeName:");
        stringBuilder.append(this.getEntityType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(this.getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(this.getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(this.getCode() != null ? this.getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(this.getAlias() != null ? this.getAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCategory:");
        // Calling getParent builds a proxy only to test whether the link is set; nothing of the
        // parent is printed.
        stringBuilder.append(this.getParent() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synthetic:");
        stringBuilder.append(this.isSynthetic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconImage:");
        stringBuilder.append(this.getAttachment() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge:");
        // The badge link is printed with the name Badge, the table it targets in the schema.
        stringBuilder.append(this.getBadge() != null ? "Badge" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(this.getKeywords() != null ? this.getKeywords() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built only from the Realm path, table name and object key, so two proxies for the same row
     * hash alike. The key's upper and lower 32 bits are folded together.
     */
    @Override
    public int hashCode() {
        // Uses the path but not the version or frozen state, so proxies that equals tells apart
        // can still share a hash; equal proxies always hash alike.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        // 17 and 31 are the usual seed and multiplier for combining several hashed fields.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // For example, key 5 gives 5 ^ 0 = 5. Key 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // whose int cast is 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same Realm file, with the
     * same frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Because classes are compared exactly, a plain Category or another subclass is never
        // equal to this proxy, even with the same data.
        if (this.getClass() != o.getClass()) {
            return false;
        }
        app_catalog_CategoryRealmProxy aCategory = (app_catalog_CategoryRealmProxy)o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aCategory.proxyState.getRealm$realm();
        String realmPath = realm.getPath();
        String otherRealmPath = otherRealm.getPath();
        // Paths are compared with null treated as a value, so two null paths count as equal.
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) {
            return false;
        }
        // A frozen snapshot and a live object of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies for one row read at different versions may see different data, so they are
        // treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared with the same null handling as the paths.
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Object keys are compared last. Two proxies reaching this point are in the same file,
        // frozen state and version, so the key alone identifies the row.
        if (this.proxyState.getRow$realm().getObjectKey() != aCategory.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
