/*
 * Backs the Product model with a row of the "Product" table: getters and setters read and write
 * that row through proxyState, addressing columns by the keys held in ProductColumnInfo. Static
 * methods move object graphs in and out of the database: copyOrUpdate sends a Product either to
 * update, which rewrites the row found by realmId, or to copy, which creates a row; insert and
 * insertOrUpdate write unmanaged objects through native table calls and return row keys;
 * createDetachedCopy builds unmanaged copies up to a depth limit. Each graph walk shares a cache
 * keyed by source object, so shared objects are handled once and cycles end.
 */
package io.realm;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.entity.EntityProperty;
import app.exhibition.Stand;
import app.data.model.MatchEntity;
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
import app.product.Product;
import app.realm.LinkRecord;
import media.RemoteFile;
import tags.Tag;
import trademark.Trademark;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class app_product_ProductRealmProxy extends Product
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo further down;
     * getExpectedObjectSchemaInfo hands out this same instance on every call instead of rebuilding
     * the description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Lazily built wrappers over this row's list columns. Each stays null until the first call to
     * its getter, which stores the wrapper here and returns it from then on. The wrapper sits on
     * the live OsList of the row, so later writes to the column show through it without a rebuild.
     * The field names follow the column names, not the getter names: propertiesList belongs to
     * getTags, linksList to getAttachments and tagsList to getEvents.
     */
    private RealmList<EntityProperty> propertiesList;
    private RealmList<LinkRecord> linksList;
    private RealmList<Tag> tagsList;
    /**
     * Backlink results, each created on the first call to its getter and reused afterwards:
     * bravanoBacklink serves getSessions and trademarksBacklink serves getBravano.
     */
    private RealmResults<MatchEntity> bravanoBacklink;
    private RealmResults<Trademark> trademarksBacklink;
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext copies them in from the
     * thread's object context. Every accessor below dereferences both, so an instance can only be
     * used once that injection has run.
     */
    private app_product_ProductRealmProxy.ProductColumnInfo columnInfo;
    private ProxyState<Product> proxyState;
    /**
     * The remaining list caches, for the categoryBindings, media and stands columns, returned by
     * getPersons, getMediaItems and getLinks.
     */
    private RealmList<CategoryBinding> categoryBindingsList;
    private RealmList<RemoteFile> mediaList;
    private RealmList<Stand> standsList;

    /**
     * Holds the column key of each stored Product field, looked up by name in the live schema, so
     * accessors address columns by key rather than by position. The 19 passed to the base
     * constructor matches the 19 key fields declared here; the two backlinks have no key field
     * because they have no stored column.
     */
    static final class ProductColumnInfo extends ColumnInfo {

        long realmIdColumnKey;
        long dataSourcesColumnKey;
        long confirmedColumnKey;
        long nameColumnKey;
        long logoUrlColumnKey;
        long backgroundPictureUrlColumnKey;
        long storedLogoHashColumnKey;
        long orderKeyColumnKey;
        long typeColumnKey;
        long descriptionTitleColumnKey;
        long descriptionColumnKey;
        long customDataColumnKey;
        long lowerCaseSearchStringColumnKey;
        long categoryBindingsColumnKey;
        long mediaColumnKey;
        long standsColumnKey;
        long propertiesColumnKey;
        long linksColumnKey;
        long tagsColumnKey;

        ProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The lookup uses the table name "Product"; each addColumnDetails call resolves one
            // property of that table and returns its key, with the Java-side name and the schema
            // name identical for every field here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product");
            realmIdColumnKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            dataSourcesColumnKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            confirmedColumnKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            nameColumnKey = addColumnDetails("name", "name", objectSchemaInfo);
            logoUrlColumnKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            backgroundPictureUrlColumnKey = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
            storedLogoHashColumnKey = addColumnDetails("storedLogoHash", "storedLogoHash", objectSchemaInfo);
            orderKeyColumnKey = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            typeColumnKey = addColumnDetails("type", "type", objectSchemaInfo);
            descriptionTitleColumnKey = addColumnDetails("descriptionTitle", "descriptionTitle", objectSchemaInfo);
            descriptionColumnKey = addColumnDetails("description", "description", objectSchemaInfo);
            customDataColumnKey = addColumnDetails("customData", "customData", objectSchemaInfo);
            lowerCaseSearchStringColumnKey = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            categoryBindingsColumnKey = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            mediaColumnKey = addColumnDetails("media", "media", objectSchemaInfo);
            standsColumnKey = addColumnDetails("stands", "stands", objectSchemaInfo);
            propertiesColumnKey = addColumnDetails("properties", "properties", objectSchemaInfo);
            linksColumnKey = addColumnDetails("links", "links", objectSchemaInfo);
            tagsColumnKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            // Registers the two computed backlink properties: the rows of "Exhibitor" and of
            // "Trademark" whose "products" field points at this row. They are named bravano and
            // trademarks on this side.
            addBacklinkDetails(schemaInfo, "bravano", "Exhibitor", "products");
            addBacklinkDetails(schemaInfo, "trademarks", "Trademark", "products");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final app_product_ProductRealmProxy.ProductColumnInfo src = (app_product_ProductRealmProxy.ProductColumnInfo) rawSrc;
            final app_product_ProductRealmProxy.ProductColumnInfo dst = (app_product_ProductRealmProxy.ProductColumnInfo) rawDst;
            dst.realmIdColumnKey = src.realmIdColumnKey;
            dst.dataSourcesColumnKey = src.dataSourcesColumnKey;
            dst.confirmedColumnKey = src.confirmedColumnKey;
            dst.nameColumnKey = src.nameColumnKey;
            dst.logoUrlColumnKey = src.logoUrlColumnKey;
            dst.backgroundPictureUrlColumnKey = src.backgroundPictureUrlColumnKey;
            dst.storedLogoHashColumnKey = src.storedLogoHashColumnKey;
            dst.orderKeyColumnKey = src.orderKeyColumnKey;
            dst.typeColumnKey = src.typeColumnKey;
            dst.descriptionTitleColumnKey = src.descriptionTitleColumnKey;
            dst.descriptionColumnKey = src.descriptionColumnKey;
            dst.customDataColumnKey = src.customDataColumnKey;
            dst.lowerCaseSearchStringColumnKey = src.lowerCaseSearchStringColumnKey;
            dst.categoryBindingsColumnKey = src.categoryBindingsColumnKey;
            dst.mediaColumnKey = src.mediaColumnKey;
            dst.standsColumnKey = src.standsColumnKey;
            dst.propertiesColumnKey = src.propertiesColumnKey;
            dst.linksColumnKey = src.linksColumnKey;
            dst.tagsColumnKey = src.tagsColumnKey;
        }
    }

    /**
     * Ends the construction phase; from now on the setters skip their under-construction branches
     * and write straight to the row. proxyState must already be set at this point, which
     * realm$injectObjectContext does from the thread's object context; newProxyInstance and
     * copyOrUpdate fill that context just before calling new and clear it right after.
     */
    app_product_ProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: once proxyState exists, later calls return at once and the
        // bound realm, row and column info stay as they were.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder filled by newProxyInstance or copyOrUpdate
        // immediately before a proxy is constructed. Besides realm, row and column info it carries
        // acceptDefaultValue and the excluded field names, which decide what the setters do while
        // construction is still in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (app_product_ProductRealmProxy.ProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Product>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getIdValue() {
        // Each accessor first asks the realm to confirm it is still usable from this thread, so a
        // read on a closed realm or from another thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdColumnKey);
    }

    @Override
    public void setId(String value) {
        // A write during construction is dropped without any effect. After construction the realm
        // is checked and then the exception is thrown unconditionally, so the realmId of a managed
        // Product cannot change through this setter; new rows get their key from the builder in
        // copy or from createRowWithPrimaryKey in insert and insertOrUpdate.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the dataSources column, which is stored as a long, and narrows it to int, so only
        // the low 32 bits of the stored value reach the caller.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColumnKey);
    }

    @Override
    public void setBitmask(int value) {
        // All scalar setters follow this pattern. During construction they write only when
        // acceptDefaultValue is set, going through the table with the trailing flag true, which
        // marks the write as a default value; otherwise they return without writing. After
        // construction they check the realm and write through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.dataSourcesColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Category getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the type link column. An unset link yields null rather than a proxy for a missing
        // row; a set link is resolved through the realm into a Category object, with default
        // values not accepted and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeColumnKey)) {
            return null;
        }
        return (Category) proxyState.getRealm$realm().get(Category.class, proxyState.getRow$realm().getLink(columnInfo.typeColumnKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to ProductColumnInfo Category, or clears the link for null.
     */
    @Override
    public void setCategory(Category value) {
        // The owning realm is cast to Realm up front because copyToRealm, used on the construction
        // path, needs that type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the link is left alone when "type" is among the excluded field
            // names, so the caller can keep a default value out of this field.
            if (proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            // An unmanaged Category given during construction is first copied into this realm so
            // the link can point at a real row; a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.typeColumnKey);
            } else {
                // checkValidObject runs before the object's row key is read, so the Category must
                // be one this proxy accepts; the link then stores that object's key in the type
                // column.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.typeColumnKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link instead of failing, which matches the
        // nullable link declared for type in the schema.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.typeColumnKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.typeColumnKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescriptionTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionTitleColumnKey);
    }

    @Override
    public void setDescriptionTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // descriptionTitle is a nullable column, so null stores a null cell on both paths
            // instead of throwing; compare setName, whose column is required.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionTitleColumnKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionTitleColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionTitleColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionTitleColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumnKey);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Same nullable handling as descriptionTitle: during construction null is written as a
            // null default, afterwards as a plain null.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColumnKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCustomData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customDataColumnKey);
    }

    @Override
    public void setCustomData(String value) {
        // customData is kept as a plain nullable string; its contents are not parsed or checked
        // here, so any text, including an empty string, is stored unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.customDataColumnKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.customDataColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customDataColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customDataColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLowerCaseSearchString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringColumnKey);
    }

    @Override
    public void setLowerCaseSearchString(String value) {
        // The value is stored exactly as given; nothing in this setter changes its case or derives
        // it from other fields, so whatever the caller passes is what queries on this column see.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lowerCaseSearchStringColumnKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.lowerCaseSearchStringColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CategoryBinding> getPersons() {
        // Builds a RealmList over the categoryBindings column on the first call and keeps it in
        // categoryBindingsList. The realm check still runs on every call, even when the cached
        // wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryBindingsList != null) {
            return categoryBindingsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsColumnKey);
            categoryBindingsList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsList;
        }
    }

    @Override
    public void setPersons(RealmList rawvalue) {
        RealmList<CategoryBinding> value = (RealmList<CategoryBinding>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // During construction an unmanaged list is replaced by a new list in which each
            // unmanaged item is copied into this realm with copyToRealm, while null items and
            // managed items pass through unchanged; the caller's own list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time writes that were not dropped above fall through to the same code as
        // ordinary writes, so both paths share the overwrite-or-rebuild logic below.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsColumnKey);
        // When the sizes match, links are overwritten slot by slot. Example: a column holding 3
        // links and a value of 3 items gets three setRow calls; a value of 2 items clears the
        // column and appends 2 rows; null clears the column and stops.
        if (value != null && value.size() == links.size()) {
            int objectsSize = value.size();
            for (int i = 0; i < objectsSize; i++) {
                CategoryBinding linkedObject = value.get(i);
                // Each item passes checkValidObject before its row key is used; if that throws at
                // slot i, the slots before i already hold their new targets.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null empties the stored list rather
            // than leaving it untouched.
            links.removeAll();
            if (value == null) {
                return;
            }

            int originalObjectsSize = value.size();
            for (int i = 0; i < originalObjectsSize; i++) {
                CategoryBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RemoteFile> getMediaItems() {
        // Same lazy wrapper as getPersons, here over the media column; mediaList keeps it for the
        // lifetime of this proxy.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaList != null) {
            return mediaList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColumnKey);
            mediaList = new RealmList<RemoteFile>(RemoteFile.class, osList, proxyState.getRealm$realm());
            return mediaList;
        }
    }

    @Override
    public void setMediaItems(RealmList rawvalue) {
        RealmList<RemoteFile> value = (RealmList<RemoteFile>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the schema field name "media", not the name of this
            // accessor, so excluded field lists must be written in column names.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RemoteFile> original = value;
                value = new RealmList<RemoteFile>();
                for (RemoteFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.mediaColumnKey);
        // Same rule as for categoryBindings: matching sizes overwrite in place, any other size, or
        // null, clears the media column first.
        if (value != null && value.size() == links.size()) {
            int objectsSize = value.size();
            for (int i = 0; i < objectsSize; i++) {
                RemoteFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            int originalObjectsSize = value.size();
            for (int i = 0; i < originalObjectsSize; i++) {
                RemoteFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Stand> getLinks() {
        // Returns the stands column as a list of Stand, kept in standsList after the first call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (standsList != null) {
            return standsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.standsColumnKey);
            standsList = new RealmList<Stand>(Stand.class, osList, proxyState.getRealm$realm());
            return standsList;
        }
    }

    @Override
    public void setLinks(RealmList rawvalue) {
        RealmList<Stand> value = (RealmList<Stand>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the column name "stands".
            if (proxyState.getExcludeFields$realm().contains("stands")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Stand> original = value;
                value = new RealmList<Stand>();
                for (Stand item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.standsColumnKey);
        // Overwrite-or-rebuild as above; note that with a null value during construction nothing
        // was dropped earlier, so the stands column ends up empty.
        if (value != null && value.size() == links.size()) {
            int objectsSize = value.size();
            for (int i = 0; i < objectsSize; i++) {
                Stand linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            int originalObjectsSize = value.size();
            for (int i = 0; i < originalObjectsSize; i++) {
                Stand linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<EntityProperty> getTags() {
        // Returns the properties column, whose items are EntityProperty objects, cached in
        // propertiesList after the first call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertiesList != null) {
            return propertiesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesColumnKey);
            propertiesList = new RealmList<EntityProperty>(EntityProperty.class, osList, proxyState.getRealm$realm());
            return propertiesList;
        }
    }

    @Override
    public void setTags(RealmList rawvalue) {
        RealmList<EntityProperty> value = (RealmList<EntityProperty>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the column name "properties".
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EntityProperty> original = value;
                value = new RealmList<EntityProperty>();
                for (EntityProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.propertiesColumnKey);
        // Overwrite in place on equal size, otherwise clear and append, as for the other list
        // columns.
        if (value != null && value.size() == links.size()) {
            int objectsSize = value.size();
            for (int i = 0; i < objectsSize; i++) {
                EntityProperty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            int originalObjectsSize = value.size();
            for (int i = 0; i < originalObjectsSize; i++) {
                EntityProperty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<LinkRecord> getAttachments() {
        // Returns the links column, whose items are LinkRecord objects, cached in linksList after
        // the first call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linksList != null) {
            return linksList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksColumnKey);
            linksList = new RealmList<LinkRecord>(LinkRecord.class, osList, proxyState.getRealm$realm());
            return linksList;
        }
    }

    @Override
    public void setAttachments(RealmList rawvalue) {
        RealmList<LinkRecord> value = (RealmList<LinkRecord>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the column name "links".
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LinkRecord> original = value;
                value = new RealmList<LinkRecord>();
                for (LinkRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.linksColumnKey);
        // Same overwrite-or-rebuild step for the links column; each LinkRecord must pass
        // checkValidObject before its key is stored.
        if (value != null && value.size() == links.size()) {
            int objectsSize = value.size();
            for (int i = 0; i < objectsSize; i++) {
                LinkRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            int originalObjectsSize = value.size();
            for (int i = 0; i < originalObjectsSize; i++) {
                LinkRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Tag> getEvents() {
        // Returns the tags column, whose items are Tag objects, cached in tagsList after the first
        // call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsList != null) {
            return tagsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColumnKey);
            tagsList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
            return tagsList;
        }
    }

    @Override
    public void setEvents(RealmList rawvalue) {
        RealmList<Tag> value = (RealmList<Tag>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the column name "tags".
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tag> original = value;
                value = new RealmList<Tag>();
                for (Tag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.tagsColumnKey);
        // Same overwrite-or-rebuild step for the tags column.
        if (value != null && value.size() == links.size()) {
            int objectsSize = value.size();
            for (int i = 0; i < objectsSize; i++) {
                Tag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }

            int originalObjectsSize = value.size();
            for (int i = 0; i < originalObjectsSize; i++) {
                Tag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the confirmed column; it is declared required, so there is no null state to
        // handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedColumnKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Primitive values need no null branch, but during construction the write is still dropped
        // unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.confirmedColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnKey);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // name is a required column, so null is refused with IllegalArgumentException before
            // anything is written, both here and after construction.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row$realm.getTable().setString(columnInfo.nameColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLogo() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the logoUrl column, which is nullable and may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlColumnKey);
    }

    @Override
    public void setLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // logoUrl is nullable, so null clears the cell here rather than throwing.
                row$realm.getTable().setNull(columnInfo.logoUrlColumnKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.logoUrlColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLogoBackground() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the backgroundPictureUrl column, which is nullable and may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlColumnKey);
    }

    @Override
    public void setLogoBackground(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.backgroundPictureUrlColumnKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.backgroundPictureUrlColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long getVersion() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the storedLogoHash column as a long; unlike getBitmask, no narrowing takes place.
        return (long) proxyState.getRow$realm().getLong(columnInfo.storedLogoHashColumnKey);
    }

    @Override
    public void setVersion(long value) {
        // Writes storedLogoHash under the same construction rules as setBitmask.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.storedLogoHashColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storedLogoHashColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderKey() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the orderKey column, which is declared required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyColumnKey);
    }

    @Override
    public void setOrderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is only refused when the write would actually happen: if default values are not
            // accepted, the method has already returned above and a null passes without error.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row$realm.getTable().setString(columnInfo.orderKeyColumnKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.orderKeyColumnKey, value);
    }

    @Override
    public RealmResults<MatchEntity> getSessions() {
        // Backlink results are computed by the database from other rows' "products" fields, not
        // stored in this row. checkIfAttached makes the call fail on a row that is no longer
        // attached before any results are built.
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (bravanoBacklink == null) {
            // Created once and then returned on every call; the same RealmResults instance is
            // handed to all callers of this proxy.
            bravanoBacklink = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), MatchEntity.class, "products");
        }
        return bravanoBacklink;
    }

    /**
     * Returns the Trademark objects whose "products" list contains this row. The results are
     * created once and reused, as for bravano.
     */
    @Override
    public RealmResults<Trademark> getBravano() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Same realm check and attached-row check as getSessions before the results are built.
        proxyState.getRow$realm().checkIfAttached();
        if (trademarksBacklink == null) {
            trademarksBacklink = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Trademark.class, "products");
        }
        return trademarksBacklink;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers and checkValidObject access to this proxy's realm and row; it
        // returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose realm was closed, prints a
        // fixed text, so toString never reads columns that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
        stringBuilder.append("{realmId:");
        // Labels use the column names while the values come from the accessors; for example the
        // storedLogoHash entry shows getVersion() and the dataSources entry shows getBitmask().
        stringBuilder.append(getIdValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(getLogo() != null ? getLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(getLogoBackground() != null ? getLogoBackground() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storedLogoHash:");
        stringBuilder.append(getVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(getOrderKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // A linked Category is shown only by its type name and each list only by its size, so
        // printing never walks into linked objects. Example: a row with two media items prints
        // {media:RealmList<RemoteFile>[2]}.
        stringBuilder.append(getCategory() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionTitle:");
        stringBuilder.append(getDescriptionTitle() != null ? getDescriptionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customData:");
        stringBuilder.append(getCustomData() != null ? getCustomData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(getLowerCaseSearchString() != null ? getLowerCaseSearchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        stringBuilder.append("RealmList<CategoryBinding>[").append(getPersons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<RemoteFile>[").append(getMediaItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stands:");
        stringBuilder.append("RealmList<Stand>[").append(getLinks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append("RealmList<EntityProperty>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<Link>[").append(getAttachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<Tag>[").append(getEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the identity that equals compares, minus the frozen flag and the version: realm
        // path, table name and object key. Example: objectKey 5 folds to 5 ^ (5 >>> 32) = 5, so
        // the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high word into the low word before the int cast lets keys that differ only
        // above bit 31 still produce different hashes.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so an unmanaged Product is never equal to ProductColumnInfo proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        // The class check above guarantees this cast succeeds, so only proxies of this class reach
        // the row comparison.
        app_product_ProductRealmProxy aProduct = (app_product_ProductRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aProduct.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, a single null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, and neither are two views at
        // different versions, even when they share path, table and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, version and table already equal, the same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aProduct.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context carries the realm, the row
     * and Product's column info into the constructor, with default values not accepted and no
     * excluded fields, and is cleared right after so a later construction on this thread cannot
     * pick up this row.
     */
    static app_product_ProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Product.class), false, Collections.<String>emptyList());
        app_product_ProductRealmProxy proxy = new app_product_ProductRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Builds an unmanaged Product from a managed one, following links until maxDepth. Returns null
     * when the source is null or currentDepth is past maxDepth. The cache maps each source to its
     * copy and the shallowest depth at which it was copied, so an object reached twice becomes one
     * copy and cycles stop.
     */
    public static Product createDetachedCopy(Product realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObjectContext = cache.get(realmSource);
        Product unmanagedCopy;
        if (cachedObjectContext == null) {
            unmanagedCopy = new Product();
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // A copy made at the same or a shallower depth already reached at least as deep, so it
            // is reused as is. A copy made deeper is refilled from this depth and its minDepth
            // lowered. Example: an item first copied at depth 2 with maxDepth 2 had its lists set
            // to null; met again at depth 1 it is refilled with lists.
            if (currentDepth >= cachedObjectContext.minDepth) {
                return (Product) cachedObjectContext.object;
            }
            unmanagedCopy = (Product) cachedObjectContext.object;
            cachedObjectContext.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmId
        unmanagedCopy.setId(realmSource.getIdValue());
        // Deep copy of dataSources
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        // Deep copy of confirmed
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        // Deep copy of name
        unmanagedCopy.setName(realmSource.getName());
        // Deep copy of logoUrl
        unmanagedCopy.setLogo(realmSource.getLogo());
        // Deep copy of backgroundPictureUrl
        unmanagedCopy.setLogoBackground(realmSource.getLogoBackground());
        // Deep copy of storedLogoHash
        unmanagedCopy.setVersion(realmSource.getVersion());
        // Deep copy of orderKey
        unmanagedCopy.setOrderKey(realmSource.getOrderKey());
        // Deep copy of type
        unmanagedCopy.setCategory(app_catalog_CategoryRealmProxy.createDetachedCopy(realmSource.getCategory(), currentDepth + 1, maxDepth, cache));
        // Deep copy of descriptionTitle
        unmanagedCopy.setDescriptionTitle(realmSource.getDescriptionTitle());
        // Deep copy of description
        unmanagedCopy.setDescription(realmSource.getDescription());
        // Deep copy of customData
        unmanagedCopy.setCustomData(realmSource.getCustomData());
        // Deep copy of lowerCaseSearchString
        unmanagedCopy.setLowerCaseSearchString(realmSource.getLowerCaseSearchString());
        // Deep copy of categoryBindings
        if (currentDepth == maxDepth) {
            // At the depth limit list fields are set to null rather than to empty lists. The type
            // link also ends up null here, because the nested createDetachedCopy returns null once
            // currentDepth + 1 exceeds maxDepth. Example: maxDepth 0 yields a Product with only
            // its scalar fields filled.
            unmanagedCopy.setPersons(null);
        } else {
            RealmList<CategoryBinding> managedcategoryBindingsList = realmSource.getPersons();
            RealmList<CategoryBinding> unmanagedcategoryBindingsList = new RealmList<CategoryBinding>();
            // The empty list is attached to the copy before it is filled, so a nested call that
            // reaches this Product again through the cache already finds the list in place.
            unmanagedCopy.setPersons(unmanagedcategoryBindingsList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryBindingsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper; an item already copied at this depth or
                // shallower comes back from the cache as the very same object, so shared items
                // stay shared in the copy.
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryBindingsList.add(item);
            }
        }
        // Deep copy of media
        if (currentDepth == maxDepth) {
            unmanagedCopy.setMediaItems(null);
        } else {
            RealmList<RemoteFile> managedmediaList = realmSource.getMediaItems();
            RealmList<RemoteFile> unmanagedmediaList = new RealmList<RemoteFile>();
            unmanagedCopy.setMediaItems(unmanagedmediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                RemoteFile item = media_RemoteFileRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }
        // Deep copy of stands
        if (currentDepth == maxDepth) {
            unmanagedCopy.setLinks(null);
        } else {
            RealmList<Stand> managedstandsList = realmSource.getLinks();
            RealmList<Stand> unmanagedstandsList = new RealmList<Stand>();
            unmanagedCopy.setLinks(unmanagedstandsList);
            int nextDepth = currentDepth + 1;
            int size = managedstandsList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth is the same for every item of one list, so all items of a list are cut
                // off at the same level.
                Stand item = app_exhibition_StandRealmProxy.createDetachedCopy(managedstandsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstandsList.add(item);
            }
        }
        // Deep copy of properties
        if (currentDepth == maxDepth) {
            unmanagedCopy.setTags(null);
        } else {
            RealmList<EntityProperty> managedpropertiesList = realmSource.getTags();
            RealmList<EntityProperty> unmanagedpropertiesList = new RealmList<EntityProperty>();
            unmanagedCopy.setTags(unmanagedpropertiesList);
            int nextDepth = currentDepth + 1;
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                EntityProperty item = app_entity_EntityPropertyRealmProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }
        // Deep copy of links
        if (currentDepth == maxDepth) {
            unmanagedCopy.setAttachments(null);
        } else {
            RealmList<LinkRecord> managedlinksList = realmSource.getAttachments();
            RealmList<LinkRecord> unmanagedlinksList = new RealmList<LinkRecord>();
            unmanagedCopy.setAttachments(unmanagedlinksList);
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }
        // Deep copy of tags
        if (currentDepth == maxDepth) {
            unmanagedCopy.setEvents(null);
        } else {
            RealmList<Tag> managedtagsList = realmSource.getEvents();
            RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
            unmanagedCopy.setEvents(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                Tag item = tags_TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }
        // The returned Product is unmanaged; changes made to it are not written back to the
        // database.
        return unmanagedCopy;
    }

    /**
     * Overwrites the existing row holding newObject's primary key with newObject's values. Every
     * field goes into one OsObjectBuilder and is written in a single updateExistingTopLevelObject
     * call, so scalar fields and lists are replaced together. realmObject is the proxy that
     * copyOrUpdate already bound to that row; it is returned unchanged.
     */
    static Product update(Realm realm, app_product_ProductRealmProxy.ProductColumnInfo columnInfo, Product realmObject, Product newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(Product.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdColumnKey, newObject.getIdValue());
        builder.addInteger(columnInfo.dataSourcesColumnKey, newObject.getBitmask());
        builder.addBoolean(columnInfo.confirmedColumnKey, newObject.isConfirmed());
        builder.addString(columnInfo.nameColumnKey, newObject.getName());
        builder.addString(columnInfo.logoUrlColumnKey, newObject.getLogo());
        builder.addString(columnInfo.backgroundPictureUrlColumnKey, newObject.getLogoBackground());
        builder.addInteger(columnInfo.storedLogoHashColumnKey, newObject.getVersion());
        builder.addString(columnInfo.orderKeyColumnKey, newObject.getOrderKey());

        // Linked objects are made managed before they go into the builder: a cache hit reuses the
        // proxy already produced in this pass, otherwise Category's own copyOrUpdate runs with
        // update forced to true, so a Category whose key is already stored is updated as well.
        Category typeObj = newObject.getCategory();
        if (typeObj == null) {
            builder.addNull(columnInfo.typeColumnKey);
        } else {
            Category cachetype = (Category) cache.get(typeObj);
            if (cachetype != null) {
                builder.addObject(columnInfo.typeColumnKey, cachetype);
            } else {
                app_catalog_CategoryRealmProxy.CategoryColumnInfo categoryColumnInfo = (app_catalog_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
                Category categoryObj = app_catalog_CategoryRealmProxy.copyOrUpdate(realm, categoryColumnInfo, typeObj, true, cache, flags);
                builder.addObject(columnInfo.typeColumnKey, categoryObj);
            }
        }
        builder.addString(columnInfo.descriptionTitleColumnKey, newObject.getDescriptionTitle());
        builder.addString(columnInfo.descriptionColumnKey, newObject.getDescription());
        builder.addString(columnInfo.customDataColumnKey, newObject.getCustomData());
        builder.addString(columnInfo.lowerCaseSearchStringColumnKey, newObject.getLowerCaseSearchString());

        RealmList<CategoryBinding> categoryBindingsList = newObject.getPersons();
        // A null list on newObject becomes an empty list, so the stored categoryBindings are
        // cleared rather than kept. Example: newObject without a media list leaves the row with
        // zero media links after the update.
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsManagedCopy = new RealmList<CategoryBinding>();
            // Items are resolved in order, so the stored list keeps newObject's order; an item
            // listed twice resolves to the same managed object both times.
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsManagedCopy.add(cachecategoryBindings);
                } else {
                    CategoryBindingRealmProxy.CategoryBindingColumnInfo categoryBindingColumnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class);
                    CategoryBinding categoryBindingsObj = CategoryBindingRealmProxy.copyOrUpdate(realm, categoryBindingColumnInfo, categoryBindingsItem, true, cache, flags);
                    categoryBindingsManagedCopy.add(categoryBindingsObj);
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsColumnKey, categoryBindingsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.categoryBindingsColumnKey, new RealmList<CategoryBinding>());
        }
        RealmList<RemoteFile> mediaList = newObject.getMediaItems();
        if (mediaList != null) {
            RealmList<RemoteFile> mediaManagedCopy = new RealmList<RemoteFile>();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    media_RemoteFileRealmProxy.RemoteFileColumnInfo remoteFileColumnInfo = (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class);
                    RemoteFile remoteFileObj = media_RemoteFileRealmProxy.copyOrUpdate(realm, remoteFileColumnInfo, mediaItem, true, cache, flags);
                    mediaManagedCopy.add(remoteFileObj);
                }
            }
            builder.addObjectList(columnInfo.mediaColumnKey, mediaManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaColumnKey, new RealmList<RemoteFile>());
        }
        // Same resolution for stands: cache first, then Stand's copyOrUpdate with update forced to
        // true.
        RealmList<Stand> standsList = newObject.getLinks();
        if (standsList != null) {
            RealmList<Stand> standsManagedCopy = new RealmList<Stand>();
            for (int i = 0; i < standsList.size(); i++) {
                Stand standsItem = standsList.get(i);
                Stand cachestands = (Stand) cache.get(standsItem);
                if (cachestands != null) {
                    standsManagedCopy.add(cachestands);
                } else {
                    app_exhibition_StandRealmProxy.StandColumnInfo standColumnInfo = (app_exhibition_StandRealmProxy.StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class);
                    Stand standObj = app_exhibition_StandRealmProxy.copyOrUpdate(realm, standColumnInfo, standsItem, true, cache, flags);
                    standsManagedCopy.add(standObj);
                }
            }
            builder.addObjectList(columnInfo.standsColumnKey, standsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.standsColumnKey, new RealmList<Stand>());
        }
        RealmList<EntityProperty> propertiesList = newObject.getTags();
        if (propertiesList != null) {
            RealmList<EntityProperty> propertiesManagedCopy = new RealmList<EntityProperty>();
            for (int i = 0; i < propertiesList.size(); i++) {
                EntityProperty propertiesItem = propertiesList.get(i);
                EntityProperty cacheproperties = (EntityProperty) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesManagedCopy.add(cacheproperties);
                } else {
                    app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo entityPropertyColumnInfo = (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class);
                    EntityProperty entityPropertyObj = app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, entityPropertyColumnInfo, propertiesItem, true, cache, flags);
                    propertiesManagedCopy.add(entityPropertyObj);
                }
            }
            builder.addObjectList(columnInfo.propertiesColumnKey, propertiesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.propertiesColumnKey, new RealmList<EntityProperty>());
        }
        // Same resolution for links, with LinkRecord's own copyOrUpdate on a cache miss.
        RealmList<LinkRecord> linksList = newObject.getAttachments();
        if (linksList != null) {
            RealmList<LinkRecord> linksManagedCopy = new RealmList<LinkRecord>();
            for (int i = 0; i < linksList.size(); i++) {
                LinkRecord linksItem = linksList.get(i);
                LinkRecord cachelinks = (LinkRecord) cache.get(linksItem);
                if (cachelinks != null) {
                    linksManagedCopy.add(cachelinks);
                } else {
                    app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo linkColumnInfo = (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class);
                    LinkRecord linkObj = app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, linkColumnInfo, linksItem, true, cache, flags);
                    linksManagedCopy.add(linkObj);
                }
            }
            builder.addObjectList(columnInfo.linksColumnKey, linksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.linksColumnKey, new RealmList<LinkRecord>());
        }
        RealmList<Tag> tagsList = newObject.getEvents();
        if (tagsList != null) {
            RealmList<Tag> tagsManagedCopy = new RealmList<Tag>();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tags_TagRealmProxy.TagColumnInfo tagColumnInfo = (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class);
                    Tag tagObj = tags_TagRealmProxy.copyOrUpdate(realm, tagColumnInfo, tagsItem, true, cache, flags);
                    tagsManagedCopy.add(tagObj);
                }
            }
            builder.addObjectList(columnInfo.tagsColumnKey, tagsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tagsColumnKey, new RealmList<Tag>());
        }

        // Nothing reaches this row before this call, so an exception from a nested copyOrUpdate
        // above leaves the row's columns as they were.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: 19 stored and 2 computed properties, the same
        // counts ProductColumnInfo registers. In each addPersistedProperty call the three flags
        // are primary key, indexed and required: realmId is the primary key; dataSources,
        // confirmed, name, storedLogoHash and orderKey are required; the other string columns are
        // nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Product", false, 19, 2);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storedLogoHash", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        // type is a single link to the Category table and can be empty, which is why setCategory
        // accepts null.
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "Category");
        builder.addPersistedProperty("", "descriptionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        // Each list property below holds links to rows of one named table.
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
        builder.addPersistedLinkProperty("", "stands", RealmFieldType.LIST, "Stand");
        builder.addPersistedLinkProperty("", "properties", RealmFieldType.LIST, "EntityProperty");
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
        builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "Tag");
        // Computed backlinks get no column of their own; each one is the set of rows in the named
        // table whose "products" field points at this row.
        builder.addComputedLinkProperty("bravano", "Exhibitor", "products");
        builder.addComputedLinkProperty("trademarks", "Trademark", "products");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static app_product_ProductRealmProxy.ProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh ProductColumnInfo from the given schema, resolving every column
        // key anew.
        return new app_product_ProductRealmProxy.ProductColumnInfo(schemaInfo);
    }

    /**
     * Turns a Product into a managed object in this realm. A cached result from this pass is
     * reused; with update set and the primary key found, the existing row is overwritten by
     * update, otherwise copy creates a new row.
     */
    public static Product copyOrUpdate(Realm realm, app_product_ProductRealmProxy.ProductColumnInfo columnInfo, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are treated like unmanaged input, so their values
        // get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread is compared before path, so a proxy from another thread is refused even
                // when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from this realm's own file comes back unchanged; one from a file with a
                // different path falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }

        Product realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Product.class);
            long pkColumnIndex = columnInfo.realmIdColumnKey;
            // Looks up the row by realmId. Example: with update true and id "p1" already stored, a
            // row is found and update runs; with no match canUpdate becomes false and copy creates
            // a fresh row even though an update was requested.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getIdValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor below and cleared in finally,
                    // so a failure while constructing does not leave it set for the next proxy on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new app_product_ProductRealmProxy();
                    // Cached before update runs, so a link back to this object met during update
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's original update flag, so objects linked from a new Product
        // can still be updated by their keys.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its proxy. Scalar fields go through the builder
     * in one step; link and list fields are set afterwards on the proxy, which by then has
     * finished construction, so the setters take their ordinary write path.
     */
    public static Product copy(Realm realm, app_product_ProductRealmProxy.ProductColumnInfo columnInfo, Product newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already written earlier in the same pass, so its proxy is
        // returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product) cachedRealmObject;
        }

        final Table table = realm.getTable(Product.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColumnKey, newObject.getIdValue());
        builder.addInteger(columnInfo.dataSourcesColumnKey, newObject.getBitmask());
        builder.addBoolean(columnInfo.confirmedColumnKey, newObject.isConfirmed());
        builder.addString(columnInfo.nameColumnKey, newObject.getName());
        builder.addString(columnInfo.logoUrlColumnKey, newObject.getLogo());
        builder.addString(columnInfo.backgroundPictureUrlColumnKey, newObject.getLogoBackground());
        builder.addInteger(columnInfo.storedLogoHashColumnKey, newObject.getVersion());
        builder.addString(columnInfo.orderKeyColumnKey, newObject.getOrderKey());
        builder.addString(columnInfo.descriptionTitleColumnKey, newObject.getDescriptionTitle());
        builder.addString(columnInfo.descriptionColumnKey, newObject.getDescription());
        builder.addString(columnInfo.customDataColumnKey, newObject.getCustomData());
        builder.addString(columnInfo.lowerCaseSearchStringColumnKey, newObject.getLowerCaseSearchString());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds a fresh proxy to the row just created, without any default-value
        // handling.
        app_product_ProductRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Category typeObj = newObject.getCategory();
        // A null type clears the link on the new row.
        if (typeObj == null) {
            realmObjectCopy.setCategory(null);
        } else {
            Category cachetype = (Category) cache.get(typeObj);
            if (cachetype != null) {
                realmObjectCopy.setCategory(cachetype);
            } else {
                app_catalog_CategoryRealmProxy.CategoryColumnInfo categoryColumnInfo = (app_catalog_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
                // Category's copyOrUpdate gets the same update flag, so a linked Category whose
                // key is already stored may update that row rather than add another.
                Category categoryObj = app_catalog_CategoryRealmProxy.copyOrUpdate(realm, categoryColumnInfo, typeObj, update, cache, flags);
                realmObjectCopy.setCategory(categoryObj);
            }
        }

        RealmList<CategoryBinding> categoryBindingsList = newObject.getPersons();
        // A null source list leaves the new row's list as it is; a non-null one is cleared and
        // then filled in source order.
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsRealmList = realmObjectCopy.getPersons();
            categoryBindingsRealmList.clear();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                // Items already written in this pass come from the cache, so an item listed twice
                // yields two links to one row.
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsRealmList.add(cachecategoryBindings);
                } else {
                    CategoryBindingRealmProxy.CategoryBindingColumnInfo categoryBindingColumnInfo = (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class);
                    CategoryBinding categoryBindingsObj = CategoryBindingRealmProxy.copyOrUpdate(realm, categoryBindingColumnInfo, categoryBindingsItem, update, cache, flags);
                    categoryBindingsRealmList.add(categoryBindingsObj);
                }
            }
        }

        RealmList<RemoteFile> mediaList = newObject.getMediaItems();
        if (mediaList != null) {
            RealmList<RemoteFile> mediaRealmList = realmObjectCopy.getMediaItems();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    media_RemoteFileRealmProxy.RemoteFileColumnInfo remoteFileColumnInfo = (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class);
                    RemoteFile remoteFileObj = media_RemoteFileRealmProxy.copyOrUpdate(realm, remoteFileColumnInfo, mediaItem, update, cache, flags);
                    mediaRealmList.add(remoteFileObj);
                }
            }
        }

        RealmList<Stand> standsList = newObject.getLinks();
        if (standsList != null) {
            RealmList<Stand> standsRealmList = realmObjectCopy.getLinks();
            standsRealmList.clear();
            for (int i = 0; i < standsList.size(); i++) {
                Stand standsItem = standsList.get(i);
                Stand cachestands = (Stand) cache.get(standsItem);
                if (cachestands != null) {
                    standsRealmList.add(cachestands);
                } else {
                    app_exhibition_StandRealmProxy.StandColumnInfo standColumnInfo = (app_exhibition_StandRealmProxy.StandColumnInfo) realm.getSchema().getColumnInfo(Stand.class);
                    Stand standObj = app_exhibition_StandRealmProxy.copyOrUpdate(realm, standColumnInfo, standsItem, update, cache, flags);
                    standsRealmList.add(standObj);
                }
            }
        }

        RealmList<EntityProperty> propertiesList = newObject.getTags();
        if (propertiesList != null) {
            // Same cache-or-copyOrUpdate fill for the properties list, again passing the caller's
            // update flag.
            RealmList<EntityProperty> propertiesRealmList = realmObjectCopy.getTags();
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                EntityProperty propertiesItem = propertiesList.get(i);
                EntityProperty cacheproperties = (EntityProperty) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesRealmList.add(cacheproperties);
                } else {
                    app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo entityPropertyColumnInfo = (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class);
                    EntityProperty entityPropertyObj = app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, entityPropertyColumnInfo, propertiesItem, update, cache, flags);
                    propertiesRealmList.add(entityPropertyObj);
                }
            }
        }

        RealmList<LinkRecord> linksList = newObject.getAttachments();
        if (linksList != null) {
            RealmList<LinkRecord> linksRealmList = realmObjectCopy.getAttachments();
            linksRealmList.clear();
            for (int i = 0; i < linksList.size(); i++) {
                LinkRecord linksItem = linksList.get(i);
                LinkRecord cachelinks = (LinkRecord) cache.get(linksItem);
                if (cachelinks != null) {
                    linksRealmList.add(cachelinks);
                } else {
                    app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo linkColumnInfo = (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class);
                    LinkRecord linkObj = app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, linkColumnInfo, linksItem, update, cache, flags);
                    linksRealmList.add(linkObj);
                }
            }
        }

        RealmList<Tag> tagsList = newObject.getEvents();
        if (tagsList != null) {
            // Same fill for the tags list; after this the proxy holds every field of newObject.
            RealmList<Tag> tagsRealmList = realmObjectCopy.getEvents();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tags_TagRealmProxy.TagColumnInfo tagColumnInfo = (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class);
                    Tag tagObj = tags_TagRealmProxy.copyOrUpdate(realm, tagColumnInfo, tagsItem, update, cache, flags);
                    tagsRealmList.add(tagObj);
                }
            }
        }

        // The returned proxy is the one cached for newObject when its row was created.
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Product as a new row without creating a proxy, and returns its object
     * key. A managed, non-frozen object already in this realm's file is not written again; its
     * existing key is returned. Unlike insertOrUpdate, this path calls
     * throwDuplicatePrimaryKeyException when the realmId is already in the table.
     */
    public static long insert(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        app_product_ProductRealmProxy.ProductColumnInfo columnInfo = (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.realmIdColumnKey;
        String primaryKeyValue = object.getIdValue();
        long objKey = Table.NO_MATCH;
        // A null realmId skips the lookup and goes straight to createRowWithPrimaryKey with null
        // as the key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a nested object that links back to this
        // Product reuses this row instead of inserting it again.
        cache.put(object, objKey);
        // The trailing false on each native setter marks an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, objKey, object.isConfirmed(), false);
        String name = object.getName();
        // The row is new, so null strings are simply not written; insertOrUpdate has to write
        // explicit nulls because it may reuse a row.
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, objKey, name, false);
        }
        String logoUrl = object.getLogo();
        if (logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColumnKey, objKey, logoUrl, false);
        }
        String backgroundPictureUrl = object.getLogoBackground();
        if (backgroundPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColumnKey, objKey, backgroundPictureUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashColumnKey, objKey, object.getVersion(), false);
        String orderKey = object.getOrderKey();
        if (orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColumnKey, objKey, orderKey, false);
        }
        Category typeObj = object.getCategory();
        if (typeObj != null) {
            // A linked Category is looked up in the cache first; on a miss it is inserted through
            // its own proxy class, which returns the key to link to.
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = app_catalog_CategoryRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeColumnKey, objKey, cachetype, false);
        }
        String descriptionTitle = object.getDescriptionTitle();
        if (descriptionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleColumnKey, objKey, descriptionTitle, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnKey, objKey, description, false);
        }
        String customData = object.getCustomData();
        if (customData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customDataColumnKey, objKey, customData, false);
        }
        String lowerCaseSearchString = object.getLowerCaseSearchString();
        if (lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColumnKey, objKey, lowerCaseSearchString, false);
        }

        RealmList<CategoryBinding> categoryBindingsList = object.getPersons();
        if (categoryBindingsList != null) {
            // Items are only appended, since this row was just created; a null list writes nothing
            // and leaves the column empty.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsColumnKey);
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                // Each item resolves to a key through the cache or through its class's insert; an
                // item listed twice gets one row and two list entries.
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
            }
        }

        RealmList<RemoteFile> mediaList = object.getMediaItems();
        if (mediaList != null) {
            OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColumnKey);
            for (RemoteFile mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }

        RealmList<Stand> standsList = object.getLinks();
        if (standsList != null) {
            OsList standsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.standsColumnKey);
            for (Stand standsItem : standsList) {
                Long cacheItemIndexstands = cache.get(standsItem);
                if (cacheItemIndexstands == null) {
                    cacheItemIndexstands = app_exhibition_StandRealmProxy.insert(realm, standsItem, cache);
                }
                standsOsList.addRow(cacheItemIndexstands);
            }
        }

        RealmList<EntityProperty> propertiesList = object.getTags();
        if (propertiesList != null) {
            OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesColumnKey);
            for (EntityProperty propertiesItem : propertiesList) {
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = app_entity_EntityPropertyRealmProxy.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.addRow(cacheItemIndexproperties);
            }
        }

        RealmList<LinkRecord> linksList = object.getAttachments();
        if (linksList != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColumnKey);
            for (LinkRecord linksItem : linksList) {
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheItemIndexlinks);
            }
        }

        RealmList<Tag> tagsList = object.getEvents();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColumnKey);
            for (Tag tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = tags_TagRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }
        return objKey;
    }

    /**
     * Inserts many Products while looking up the table, native pointer and column info only once.
     * Objects already in the cache are skipped entirely, so a Product listed twice is written
     * once; each remaining object goes through the same steps as the single-object insert,
     * including the duplicate-key call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        app_product_ProductRealmProxy.ProductColumnInfo columnInfo = (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.realmIdColumnKey;
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            // Objects handled earlier in this pass, either as roots or as nested items of an
            // earlier Product, are passed over.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm is only recorded with its existing
                    // key; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getIdValue();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, objKey, object.getBitmask(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, objKey, object.isConfirmed(), false);
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, objKey, name, false);
                }
                String logoUrl = object.getLogo();
                if (logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColumnKey, objKey, logoUrl, false);
                }
                String backgroundPictureUrl = object.getLogoBackground();
                if (backgroundPictureUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColumnKey, objKey, backgroundPictureUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashColumnKey, objKey, object.getVersion(), false);
                String orderKey = object.getOrderKey();
                if (orderKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColumnKey, objKey, orderKey, false);
                }
                // Same cache-or-insert resolution for the type link as in the single-object
                // insert.
                Category typeObj = object.getCategory();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = app_catalog_CategoryRealmProxy.insert(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeColumnKey, objKey, cachetype, false);
                }
                String descriptionTitle = object.getDescriptionTitle();
                if (descriptionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleColumnKey, objKey, descriptionTitle, false);
                }
                String description = object.getDescription();
                if (description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnKey, objKey, description, false);
                }
                String customData = object.getCustomData();
                if (customData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customDataColumnKey, objKey, customData, false);
                }
                String lowerCaseSearchString = object.getLowerCaseSearchString();
                if (lowerCaseSearchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColumnKey, objKey, lowerCaseSearchString, false);
                }
                // List fields are appended to the new row; a null list leaves its column empty.
                RealmList<CategoryBinding> categoryBindingsList = object.getPersons();
                if (categoryBindingsList != null) {
                    OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsColumnKey);
                    for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexcategoryBindings == null) {
                            cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                        }
                        categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
                    }
                }
                RealmList<RemoteFile> mediaList = object.getMediaItems();
                if (mediaList != null) {
                    OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColumnKey);
                    for (RemoteFile mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }
                RealmList<Stand> standsList = object.getLinks();
                if (standsList != null) {
                    OsList standsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.standsColumnKey);
                    for (Stand standsItem : standsList) {
                        Long cacheItemIndexstands = cache.get(standsItem);
                        if (cacheItemIndexstands == null) {
                            cacheItemIndexstands = app_exhibition_StandRealmProxy.insert(realm, standsItem, cache);
                        }
                        standsOsList.addRow(cacheItemIndexstands);
                    }
                }
                RealmList<EntityProperty> propertiesList = object.getTags();
                if (propertiesList != null) {
                    OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesColumnKey);
                    for (EntityProperty propertiesItem : propertiesList) {
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = app_entity_EntityPropertyRealmProxy.insert(realm, propertiesItem, cache);
                        }
                        propertiesOsList.addRow(cacheItemIndexproperties);
                    }
                }
                RealmList<LinkRecord> linksList = object.getAttachments();
                if (linksList != null) {
                    OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColumnKey);
                    for (LinkRecord linksItem : linksList) {
                        Long cacheItemIndexlinks = cache.get(linksItem);
                        if (cacheItemIndexlinks == null) {
                            cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                        }
                        linksOsList.addRow(cacheItemIndexlinks);
                    }
                }
                RealmList<Tag> tagsList = object.getEvents();
                if (tagsList != null) {
                    OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColumnKey);
                    for (Tag tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = tags_TagRealmProxy.insert(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a realmId already in the table reuses that row instead of failing, so every
     * field is written, nulls included, to replace older values. Linked objects go through their
     * classes' insertOrUpdate. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, Product object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        app_product_ProductRealmProxy.ProductColumnInfo columnInfo = (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.realmIdColumnKey;
        String primaryKeyValue = object.getIdValue();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row keeps its key and has every field
        // below overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, objKey, object.isConfirmed(), false);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, objKey, name, false);
        } else {
            // Null strings are written as explicit nulls because a reused row may still hold an
            // older value that would otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, objKey, false);
        }
        String logoUrl = object.getLogo();
        if (logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColumnKey, objKey, logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColumnKey, objKey, false);
        }
        String backgroundPictureUrl = object.getLogoBackground();
        if (backgroundPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColumnKey, objKey, backgroundPictureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlColumnKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashColumnKey, objKey, object.getVersion(), false);
        String orderKey = object.getOrderKey();
        if (orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColumnKey, objKey, orderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColumnKey, objKey, false);
        }
        Category typeObj = object.getCategory();
        if (typeObj != null) {
            Long cachetype = cache.get(typeObj);
            if (cachetype == null) {
                cachetype = app_catalog_CategoryRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeColumnKey, objKey, cachetype, false);
        } else {
            // A null type clears any link the reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColumnKey, objKey);
        }
        String descriptionTitle = object.getDescriptionTitle();
        if (descriptionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleColumnKey, objKey, descriptionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTitleColumnKey, objKey, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnKey, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnKey, objKey, false);
        }
        String customData = object.getCustomData();
        if (customData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customDataColumnKey, objKey, customData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customDataColumnKey, objKey, false);
        }
        String lowerCaseSearchString = object.getLowerCaseSearchString();
        if (lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColumnKey, objKey, lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringColumnKey, objKey, false);
        }

        // The OsList is opened before the size check because the stored size decides the strategy.
        // Example: 3 stored bindings and 3 given means each slot is overwritten with setRow; 4
        // given means the list is cleared and 4 appended; null means the list is cleared and left
        // empty.
        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsColumnKey);
        RealmList<CategoryBinding> categoryBindingsList = object.getPersons();
        if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
            int objects = categoryBindingsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                }
                // Overwriting in place keeps the list at its size and avoids removing and
                // re-adding links when only the targets change.
                categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
            }
        } else {
            // removeAll comes before the null check, so a null list on the object empties the
            // stored list.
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

        // media follows the same overwrite-or-rebuild rule as categoryBindings, resolving items
        // through RemoteFile's insertOrUpdate on a cache miss.
        OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColumnKey);
        RealmList<RemoteFile> mediaList = object.getMediaItems();
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            int objects = mediaList.size();
            for (int i = 0; i < objects; i++) {
                RemoteFile mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (RemoteFile mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        // Same rule for stands; cached keys from earlier in this pass are reused without writing
        // the Stand again.
        OsList standsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.standsColumnKey);
        RealmList<Stand> standsList = object.getLinks();
        if (standsList != null && standsList.size() == standsOsList.size()) {
            int objects = standsList.size();
            for (int i = 0; i < objects; i++) {
                Stand standsItem = standsList.get(i);
                Long cacheItemIndexstands = cache.get(standsItem);
                if (cacheItemIndexstands == null) {
                    cacheItemIndexstands = app_exhibition_StandRealmProxy.insertOrUpdate(realm, standsItem, cache);
                }
                standsOsList.setRow(i, cacheItemIndexstands);
            }
        } else {
            standsOsList.removeAll();
            if (standsList != null) {
                for (Stand standsItem : standsList) {
                    Long cacheItemIndexstands = cache.get(standsItem);
                    if (cacheItemIndexstands == null) {
                        cacheItemIndexstands = app_exhibition_StandRealmProxy.insertOrUpdate(realm, standsItem, cache);
                    }
                    standsOsList.addRow(cacheItemIndexstands);
                }
            }
        }

        // Same rule for properties, resolved through EntityProperty's insertOrUpdate.
        OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesColumnKey);
        RealmList<EntityProperty> propertiesList = object.getTags();
        if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
            int objects = propertiesList.size();
            for (int i = 0; i < objects; i++) {
                EntityProperty propertiesItem = propertiesList.get(i);
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.setRow(i, cacheItemIndexproperties);
            }
        } else {
            propertiesOsList.removeAll();
            if (propertiesList != null) {
                for (EntityProperty propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndexproperties);
                }
            }
        }

        // Same rule for links, resolved through LinkRecord's insertOrUpdate.
        OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColumnKey);
        RealmList<LinkRecord> linksList = object.getAttachments();
        if (linksList != null && linksList.size() == linksOsList.size()) {
            int objects = linksList.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linksItem = linksList.get(i);
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.setRow(i, cacheItemIndexlinks);
            }
        } else {
            linksOsList.removeAll();
            if (linksList != null) {
                for (LinkRecord linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexlinks);
                }
            }
        }

        // Same rule for tags, the last list column; once it is done every field of the row matches
        // the object.
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColumnKey);
        RealmList<Tag> tagsList = object.getEvents();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                Tag tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (Tag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table handles are looked up once, objects already in the
     * cache are skipped, and each remaining one either reuses the row holding its realmId or gets
     * a new row, then has every field and list rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.getNativePtr();
        app_product_ProductRealmProxy.ProductColumnInfo columnInfo = (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.realmIdColumnKey;
        Product object = null;
        while (objects.hasNext()) {
            object = (Product) objects.next();
            // Skipping cached objects means a Product written as a nested item earlier in the pass
            // is not rewritten here.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm is only recorded with its existing
                    // key and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getIdValue();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check here: a matching realmId simply selects the row to overwrite.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColumnKey, objKey, object.getBitmask(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColumnKey, objKey, object.isConfirmed(), false);
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, objKey, name, false);
                } else {
                    // Explicit nulls replace whatever value a reused row held before.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, objKey, false);
                }
                String logoUrl = object.getLogo();
                if (logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColumnKey, objKey, logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColumnKey, objKey, false);
                }
                String backgroundPictureUrl = object.getLogoBackground();
                if (backgroundPictureUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColumnKey, objKey, backgroundPictureUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlColumnKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashColumnKey, objKey, object.getVersion(), false);
                String orderKey = object.getOrderKey();
                if (orderKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColumnKey, objKey, orderKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColumnKey, objKey, false);
                }
                Category typeObj = object.getCategory();
                if (typeObj != null) {
                    Long cachetype = cache.get(typeObj);
                    if (cachetype == null) {
                        cachetype = app_catalog_CategoryRealmProxy.insertOrUpdate(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typeColumnKey, objKey, cachetype, false);
                } else {
                    // Clears a type link left over on a reused row when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.typeColumnKey, objKey);
                }
                String descriptionTitle = object.getDescriptionTitle();
                if (descriptionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleColumnKey, objKey, descriptionTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTitleColumnKey, objKey, false);
                }
                String description = object.getDescription();
                if (description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnKey, objKey, description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnKey, objKey, false);
                }
                String customData = object.getCustomData();
                if (customData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customDataColumnKey, objKey, customData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customDataColumnKey, objKey, false);
                }
                String lowerCaseSearchString = object.getLowerCaseSearchString();
                if (lowerCaseSearchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColumnKey, objKey, lowerCaseSearchString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringColumnKey, objKey, false);
                }
                OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsColumnKey);
                RealmList<CategoryBinding> categoryBindingsList = object.getPersons();
                // Same size-based choice as the single-object form: overwrite slot by slot on
                // equal size, otherwise clear and append.
                if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
                    int objectsize = categoryBindingsList.size();
                    for (int i = 0; i < objectsize; i++) {
                        CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexcategoryBindings == null) {
                            cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                        }
                        categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
                    }
                } else {
                    // removeAll before the null check empties the stored list when the object's
                    // list is null.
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
                OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColumnKey);
                RealmList<RemoteFile> mediaList = object.getMediaItems();
                if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                    int objectsize = mediaList.size();
                    for (int i = 0; i < objectsize; i++) {
                        RemoteFile mediaItem = mediaList.get(i);
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.setRow(i, cacheItemIndexmedia);
                    }
                } else {
                    mediaOsList.removeAll();
                    if (mediaList != null) {
                        for (RemoteFile mediaItem : mediaList) {
                            Long cacheItemIndexmedia = cache.get(mediaItem);
                            if (cacheItemIndexmedia == null) {
                                cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                            }
                            mediaOsList.addRow(cacheItemIndexmedia);
                        }
                    }
                }
                OsList standsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.standsColumnKey);
                RealmList<Stand> standsList = object.getLinks();
                // Stand items resolve through the cache or Stand's insertOrUpdate before their
                // keys are placed in the list.
                if (standsList != null && standsList.size() == standsOsList.size()) {
                    int objectsize = standsList.size();
                    for (int i = 0; i < objectsize; i++) {
                        Stand standsItem = standsList.get(i);
                        Long cacheItemIndexstands = cache.get(standsItem);
                        if (cacheItemIndexstands == null) {
                            cacheItemIndexstands = app_exhibition_StandRealmProxy.insertOrUpdate(realm, standsItem, cache);
                        }
                        standsOsList.setRow(i, cacheItemIndexstands);
                    }
                } else {
                    standsOsList.removeAll();
                    if (standsList != null) {
                        for (Stand standsItem : standsList) {
                            Long cacheItemIndexstands = cache.get(standsItem);
                            if (cacheItemIndexstands == null) {
                                cacheItemIndexstands = app_exhibition_StandRealmProxy.insertOrUpdate(realm, standsItem, cache);
                            }
                            standsOsList.addRow(cacheItemIndexstands);
                        }
                    }
                }
                OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesColumnKey);
                RealmList<EntityProperty> propertiesList = object.getTags();
                if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
                    int objectsize = propertiesList.size();
                    for (int i = 0; i < objectsize; i++) {
                        EntityProperty propertiesItem = propertiesList.get(i);
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.setRow(i, cacheItemIndexproperties);
                    }
                } else {
                    propertiesOsList.removeAll();
                    if (propertiesList != null) {
                        for (EntityProperty propertiesItem : propertiesList) {
                            Long cacheItemIndexproperties = cache.get(propertiesItem);
                            if (cacheItemIndexproperties == null) {
                                cacheItemIndexproperties = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                            }
                            propertiesOsList.addRow(cacheItemIndexproperties);
                        }
                    }
                }
                OsList linksOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.linksColumnKey);
                RealmList<LinkRecord> linksList = object.getAttachments();
                // LinkRecord items follow the same path; a shared item is written once and linked
                // wherever it appears.
                if (linksList != null && linksList.size() == linksOsList.size()) {
                    int objectsize = linksList.size();
                    for (int i = 0; i < objectsize; i++) {
                        LinkRecord linksItem = linksList.get(i);
                        Long cacheItemIndexlinks = cache.get(linksItem);
                        if (cacheItemIndexlinks == null) {
                            cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                        }
                        linksOsList.setRow(i, cacheItemIndexlinks);
                    }
                } else {
                    linksOsList.removeAll();
                    if (linksList != null) {
                        for (LinkRecord linksItem : linksList) {
                            Long cacheItemIndexlinks = cache.get(linksItem);
                            if (cacheItemIndexlinks == null) {
                                cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                            }
                            linksOsList.addRow(cacheItemIndexlinks);
                        }
                    }
                }
                OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColumnKey);
                RealmList<Tag> tagsList = object.getEvents();
                if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                    int objectsize = tagsList.size();
                    for (int i = 0; i < objectsize; i++) {
                        Tag tagsItem = tagsList.get(i);
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.setRow(i, cacheItemIndextags);
                    }
                } else {
                    // Cleared first on a size mismatch, then refilled in the object's order, so
                    // the stored tags match the object exactly.
                    tagsOsList.removeAll();
                    if (tagsList != null) {
                        for (Tag tagsItem : tagsList) {
                            Long cacheItemIndextags = cache.get(tagsItem);
                            if (cacheItemIndextags == null) {
                                cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                            }
                            tagsOsList.addRow(cacheItemIndextags);
                        }
                    }
                }
            }
        }
    }
}
