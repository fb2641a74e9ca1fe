/*
 * Binds the CustomEntity model to a row of a Realm table. The field accessors read and write
 * columns of the row held in proxyState, using the column keys kept in CustomEntityColumnInfo.
 * Several accessor names differ from the columns they touch: realmGet$flags reads dataSources, and
 * realmGet$attributesList reads the categoryBindings list. The static methods move unmanaged
 * objects into the Realm (copyOrUpdate, copy, update, insert, insertOrUpdate) and back out
 * (createDetachedCopy), recursing into linked objects and sharing a cache map so a source object
 * seen twice in one pass reuses its first result and cycles end. A proxy gets its Realm, row and
 * column info from a thread-local object context, which newProxyInstance and copyOrUpdate set just
 * before construction and clear right after.
 */
package io.realm;

import app.catalog.CategoryBinding;
import customentity.CustomEntity;
import app.data.CalendarContext;
import app.data.ShareContext;
import app.data2.DetailPage;
import app.entity.EntityProperty;
import io.realm.exceptions.RealmException;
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

public class CustomEntityRealmProxy extends CustomEntity
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new description per call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext; each field accessor indexes the row with one of these keys.
     */
    private CustomEntityColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names; it stays null until realm$injectObjectContext runs, and the accessors
     * dereference it without a check.
     */
    private ProxyState<CustomEntity> proxyState;
    /**
     * Created lazily by realmGet$attributesList and then reused, so repeated calls return the same
     * live RealmList over the categoryBindings column.
     */
    private RealmList<CategoryBinding> categoryBindingsList;
    /**
     * Created lazily by realmGet$attributes and then reused, so repeated calls return the same
     * live RealmList over the properties column.
     */
    private RealmList<EntityProperty> propertiesList;

    CustomEntityRealmProxy() {
        // Marks construction finished, so setter calls made after this take their managed path
        // instead of the default-value path; this line needs proxyState already created by
        // realm$injectObjectContext.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the first context instead of reading a
        // thread-local context that may since have been cleared or set for another row.
        if (proxyState != null) {
            return;
        }
        // The context is a thread-local that newProxyInstance or copyOrUpdate fill immediately
        // before constructing the proxy, so this must run while that context is still set.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        this.columnInfo = (CustomEntityColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<CustomEntity>(this);
        proxyState.setRealm$realm(realmContext.getRealm());
        proxyState.setRow$realm(realmContext.getRow());
        // acceptDefaultValue decides whether values assigned during construction reach the row;
        // excludeFields names the link fields that the setters skip during construction.
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    @Override
    public void realmSet$realmId(String value) {
        // The key is fixed when the row is created, so a value passed while the proxy is still
        // being built is dropped without error instead of reaching the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        // After construction any call fails; the validity check runs first, so an unusable Realm
        // is reported before the key change is refused.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void realmSet$flags(int value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, assignments made during construction are ignored and
            // the row keeps what the table already holds for this column.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the object's key, and a
            // trailing true marks it as a default value, rather than through the row setter used
            // after construction.
            final Row row = proxyState.getRow$realm();
            // The flags value is stored in the dataSources integer column. The int is widened to
            // long here and narrowed back in realmGet$flags.
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the int is written straight to the row; a negative value keeps its
        // sign when widened, so -1 is stored as the long -1.
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
    }

    @Override
    public int realmGet$flags() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads back as 1,
        // while any value written through realmSet$flags reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // confirmed is marked required in the schema, so this setter and its getter have no
            // null branch, unlike the string setters.
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    }

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The name accessors read and write the domainObjectKind column, and null clears it,
                // because that column is nullable in the schema.
                row.getTable().setNull(columnInfo.domainObjectKindIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.domainObjectKindIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null also clears domainObjectKind through setNull instead of
        // storing some placeholder string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainObjectKindIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domainObjectKindIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, because realmSet$name lets domainObjectKind be cleared.
        return proxyState.getRow$realm().getString(columnInfo.domainObjectKindIndex);
    }

    @Override
    public void realmSet$categoryBindings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // realmSet$categoryBindings stores a plain string in the domainObjectId column. This is
                // unrelated to the categoryBindings link list.
                row.getTable().setNull(columnInfo.domainObjectIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.domainObjectIdIndex, row.getObjectKey(), value, true);
            return;
        }

        // Same null handling as realmSet$name, applied to the domainObjectId column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainObjectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domainObjectIdIndex, value);
    }

    @Override
    public String realmGet$categoryBindings() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads domainObjectId, a plain string column; the categoryBindings link list is reached
        // through realmGet$attributesList instead.
        return proxyState.getRow$realm().getString(columnInfo.domainObjectIdIndex);
    }

    @Override
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // realmSet$source stores its value in the lowerCaseSearchString column. No case
                // conversion is done here.
                row.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction null clears lowerCaseSearchString; any other value is stored exactly
        // as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, value);
    }

    @Override
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text as written; nothing on the read path changes its case either.
        return proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    @Override
    public void realmSet$attributesList(RealmList rawvalueList) {
        // The parameter is a raw RealmList and is treated as a list of CategoryBinding with no
        // runtime check of its elements.
        RealmList<CategoryBinding> valueList = (RealmList<CategoryBinding>) rawvalueList;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion set holds schema property names, so this checks categoryBindings, not
            // the accessor's own name.
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // An unmanaged list is rebuilt so that each element is managed: null and
            // already-managed items are kept as they are, and others go through
            // copyToRealmOrUpdate. A managed list is used directly.
            if (valueList != null && !valueList.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryBinding> original = valueList;
                valueList = new RealmList<CategoryBinding>();
                for (CategoryBinding categoryBindingsItem : original) {
                    if (categoryBindingsItem == null || RealmObject.isManaged(categoryBindingsItem)) {
                        valueList.add(categoryBindingsItem);
                    } else {
                        valueList.add(realm.copyToRealmOrUpdate(categoryBindingsItem));
                    }
                }
            }
        }

        // The construction path and ordinary calls both end here; the code below needs managed
        // elements, because it links them by their row keys.
        proxyState.getRealm$realm().checkIfValid();
        // targetList is the live native link list stored in the categoryBindings column of this
        // row.
        final OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        // Example: a row holding 3 links given a 3-item list gets three setRow calls that
        // overwrite positions 0 to 2; given a 2-item list, the row is emptied and two keys are
        // appended.
        if (valueList != null && valueList.size() == targetList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = valueList.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = valueList.get(i);
                // checkValidObject vets each element before its row key is read and linked.
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so passing null leaves the column empty
            // rather than unchanged.
            targetList.removeAll();
            if (valueList == null) {
                return;
            }
            // Otherwise we need to add all of them
            int objects = valueList.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = valueList.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<CategoryBinding> realmGet$attributesList() {
        proxyState.getRealm$realm().checkIfValid();
        if (categoryBindingsList != null) {
            return categoryBindingsList;
        } else {
            // The OsList wraps the native list for this row and column, and the RealmList built on
            // it reads and writes through to the Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsList;
        }
    }

    @Override
    public void realmSet$attributes(RealmList rawvalueList) {
        // Same flow as realmSet$attributesList, applied to the properties column with
        // EntityProperty items; during construction it is skipped when properties is excluded.
        RealmList<EntityProperty> valueList = (RealmList<EntityProperty>) rawvalueList;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            if (valueList != null && !valueList.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EntityProperty> original = valueList;
                valueList = new RealmList<EntityProperty>();
                for (EntityProperty propertiesItem : original) {
                    if (propertiesItem == null || RealmObject.isManaged(propertiesItem)) {
                        valueList.add(propertiesItem);
                    } else {
                        valueList.add(realm.copyToRealmOrUpdate(propertiesItem));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
        // Example: with 0 stored links and an empty new list the sizes match and the loop does
        // nothing; with 0 stored and 4 new, the list is cleared and 4 keys are appended.
        if (valueList != null && valueList.size() == targetList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = valueList.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = valueList.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            targetList.removeAll();
            if (valueList == null) {
                return;
            }
            // Otherwise we need to add all of them
            int objects = valueList.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = valueList.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<EntityProperty> realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        if (propertiesList != null) {
            return propertiesList;
        } else {
            // Built once per proxy over the properties column; later calls return the cached
            // propertiesList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
            propertiesList = new RealmList<EntityProperty>(EntityProperty.class, osList, proxyState.getRealm$realm());
            return propertiesList;
        }
    }

    @Override
    public void realmSet$location(ShareContext value) {
        // The Realm cast comes before the construction check because the construction branch uses
        // it to copy an unmanaged value.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // shareContext is the schema name of the link column this setter writes.
            if (proxyState.getExcludeFields$realm().contains("shareContext")) {
                return;
            }
            // An unmanaged ShareContext is stored first with copyToRealmOrUpdate, so the link can
            // point at a row that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value removes the link rather than leaving the old target in place.
                row.nullifyLink(columnInfo.shareContextIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Written through the table with the default flag set, in the same way as the scalar
            // setters during construction.
            row.getTable().setLink(columnInfo.shareContextIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction no copy is made, so the value is handed to checkValidObject as given
        // before its row key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shareContextIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shareContextIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ShareContext realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // A row with no link yields null instead of a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.shareContextIndex)) {
            return null;
        }
        // The Realm turns the linked row key into a ShareContext proxy; the false and empty list
        // mean no default values and no excluded fields, matching what newProxyInstance passes.
        return proxyState.getRealm$realm().get(ShareContext.class, proxyState.getRow$realm().getLink(columnInfo.shareContextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCategory(CalendarContext value) {
        // Same steps as realmSet$location, applied to the calendarContext link column with
        // CalendarContext values and the calendarContext exclusion name.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("calendarContext")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.calendarContextIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.calendarContextIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.calendarContextIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.calendarContextIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public CalendarContext realmGet$exhibitor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.calendarContextIndex)) {
            return null;
        }
        // realmGet$exhibitor reads the calendarContext link that setCategory writes.
        return proxyState.getRealm$realm().get(CalendarContext.class, proxyState.getRow$realm().getLink(columnInfo.calendarContextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tags(DetailPage value) {
        // Same steps as realmSet$location, applied to the detailPage link column with DetailPage
        // values and the detailPage exclusion name.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("detailPage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.detailPageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.detailPageIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.detailPageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.detailPageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public DetailPage realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.detailPageIndex)) {
            return null;
        }
        // The linked DetailPage row is wrapped in a proxy by the Realm; a cleared link returned
        // null above.
        return proxyState.getRealm$realm().get(DetailPage.class, proxyState.getRow$realm().getLink(columnInfo.detailPageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Describes the CustomEntity table: five scalar columns, three single-object links, one more
     * string column and two link lists, in that order.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The schema has 11 properties and no computed ones. This count must match the super(11)
        // call in CustomEntityColumnInfo and the fields declared there.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomEntity", false, 11, 0);
        // The three booleans after the type are primary key, indexed and required, so realmId is
        // the primary key and is marked required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        // dataSources and confirmed are required, which is why their accessors have no null case.
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "domainObjectKind", RealmFieldType.STRING, false, false, false);
        // domainObjectId and lowerCaseSearchString are nullable as well, so
        // realmSet$categoryBindings and realmSet$source can store null.
        builder.addPersistedProperty("", "domainObjectId", RealmFieldType.STRING, false, false, false);
        // Each link names its target model: this one points to ShareContext, and the next two
        // point to CalendarContext and DetailPage.
        builder.addPersistedLinkProperty("", "shareContext", RealmFieldType.OBJECT, "ShareContext");
        builder.addPersistedLinkProperty("", "calendarContext", RealmFieldType.OBJECT, "CalendarContext");
        builder.addPersistedLinkProperty("", "detailPage", RealmFieldType.OBJECT, "DetailPage");
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        // LIST links hold ordered row keys of the target model; the accessors read and write them
        // through OsList.
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "properties", RealmFieldType.LIST, "EntityProperty");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an open Realm, so the result reflects that
     * Realm's actual table layout.
     */
    public static CustomEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomEntityColumnInfo(schemaInfo);
    }

    static CustomEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor reads its Realm, row and column info from this thread-local context, so
        // the context is set first; acceptDefaultValue false means construction-time field writes
        // do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomEntity.class), false, Collections.<String>emptyList());
        CustomEntityRealmProxy obj = new CustomEntityRealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CustomEntity for object: the object itself if it already lives in this
     * Realm, a cached result if this pass saw it before, the existing row updated when update is
     * true and the key exists, or a new row otherwise.
     */
    public static CustomEntity copyOrUpdate(Realm realm, CustomEntityColumnInfo columnInfo, CustomEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is refused rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so nothing needs copying; a managed
                // object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this pass; it prevents
        // duplicate rows and ends recursion through cycles of links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomEntity) cachedRealmObject;
        }

        CustomEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomEntity.class);
            // Looks up the row by its primary key value; -1 means no row has that key.
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.realmGet$realmId());
            if (objKey == -1L) {
                // With no matching row the call continues as a plain copy, but still passes update
                // down so linked objects may be updated.
                canUpdate = false;
            } else {
                try {
                    // A proxy for the found row is built under the thread-local context and cached
                    // before update runs, so links that lead back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CustomEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the context even if building the proxy throws.
                    objectContext.clear();
                }
            }
        }

        // update receives the cached proxy and overwrites its row; copy creates a fresh row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: the scalar columns go into one builder, then links and
     * lists are set on the new proxy, recursing into copyOrUpdate for linked objects not yet in
     * the cache.
     */
    public static CustomEntity copy(Realm realm, CustomEntityColumnInfo columnInfo, CustomEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomEntity) cachedRealmObject;
        }

        Table table = realm.getTable(CustomEntity.class);
        // The builder gathers the column values so that the row is created with them in one step;
        // flags are the import flags given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$flags());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.domainObjectKindIndex, newObject.realmGet$name());
        builder.addString(columnInfo.domainObjectIdIndex, newObject.realmGet$categoryBindings());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$source());

        // createNewObject makes the row, and newProxyInstance wraps it with construction already
        // finished, so the setters below take their managed path.
        CustomEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before links are followed means a linked object that points back here gets this
        // proxy instead of a second copy.
        cache.put(newObject, managedCopy);

        ShareContext locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            managedCopy.realmSet$location(null);
        } else {
            // A cached target is reused; otherwise the linked ShareContext is copied or updated
            // with the same update flag, cache and import flags.
            ShareContext cachelocation = (ShareContext) cache.get(locationObj);
            if (cachelocation != null) {
                managedCopy.realmSet$location(cachelocation);
            } else {
                managedCopy.realmSet$location(app_data_ShareContextRealmProxy.copyOrUpdate(realm, (app_data_ShareContextRealmProxy.ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class), locationObj, update, cache, flags));
            }
        }

        // The calendarContext link is read with realmGet$exhibitor and written with setCategory,
        // and is resolved the same way as location.
        CalendarContext categoryObj = newObject.realmGet$exhibitor();
        if (categoryObj == null) {
            managedCopy.setCategory(null);
        } else {
            CalendarContext cachecategory = (CalendarContext) cache.get(categoryObj);
            if (cachecategory != null) {
                managedCopy.setCategory(cachecategory);
            } else {
                managedCopy.setCategory(CalendarContextRealmProxy.copyOrUpdate(realm, (CalendarContextRealmProxy.CalendarContextColumnInfo) realm.getSchema().getColumnInfo(CalendarContext.class), categoryObj, update, cache, flags));
            }
        }

        // The detailPage link is resolved through the cache or DetailPageRealmProxy.copyOrUpdate,
        // as above.
        DetailPage tagsObj = newObject.realmGet$tags();
        if (tagsObj == null) {
            managedCopy.realmSet$tags(null);
        } else {
            DetailPage cachetags = (DetailPage) cache.get(tagsObj);
            if (cachetags != null) {
                managedCopy.realmSet$tags(cachetags);
            } else {
                managedCopy.realmSet$tags(DetailPageRealmProxy.copyOrUpdate(realm, (DetailPageRealmProxy.DetailPageColumnInfo) realm.getSchema().getColumnInfo(DetailPage.class), tagsObj, update, cache, flags));
            }
        }

        RealmList<CategoryBinding> attributesListList = newObject.realmGet$attributesList();
        if (attributesListList != null) {
            RealmList<CategoryBinding> attributesListRealmList = managedCopy.realmGet$attributesList();
            // The list belongs to the row created just above; it is cleared before items are
            // appended in source order.
            attributesListRealmList.clear();
            for (int i = 0; i < attributesListList.size(); i++) {
                CategoryBinding attributesListItem = attributesListList.get(i);
                // Each item is resolved on its own, through the cache or
                // CategoryBindingRealmProxy.copyOrUpdate, before it is appended.
                CategoryBinding cacheattributesList = (CategoryBinding) cache.get(attributesListItem);
                if (cacheattributesList != null) {
                    attributesListRealmList.add(cacheattributesList);
                } else {
                    attributesListRealmList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), attributesListItem, update, cache, flags));
                }
            }
        }

        RealmList<EntityProperty> propertiesList = newObject.realmGet$attributes();
        // A null source list leaves the new row's properties list untouched; otherwise it is
        // refilled item by item like the categoryBindings list.
        if (propertiesList != null) {
            RealmList<EntityProperty> propertiesRealmList = managedCopy.realmGet$attributes();
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                EntityProperty propertiesItem = propertiesList.get(i);
                EntityProperty cacheproperties = (EntityProperty) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesRealmList.add(cacheproperties);
                } else {
                    propertiesRealmList.add(app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class), propertiesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object straight to the native tables and returns its row key; unlike copy it builds
     * no proxies and records row keys in the cache instead.
     */
    public static long insert(Realm realm, CustomEntity object, Map<RealmModel, Long> cache) {
        // A live object already in this Realm is not written again, and its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomEntityColumnInfo columnInfo = (CustomEntityColumnInfo) realm.getSchema().getColumnInfo(CustomEntity.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = -1L;
        // A null primary key skips the lookup, so objKey stays -1 and the row is created with a
        // null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key goes to throwDuplicatePrimaryKeyException instead
            // of being reused, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a cycle that returns to this object ends
        // at this row.
        cache.put(object, objKey);
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$flags(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.realmGet$confirmed(), false);
        String domainObjectKindValue = object.realmGet$name();
        // Null strings are skipped, because the row was just created and has no earlier value to
        // clear.
        if (domainObjectKindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainObjectKindIndex, objKey, domainObjectKindValue, false);
        }
        String domainObjectIdValue = object.realmGet$categoryBindings();
        if (domainObjectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainObjectIdIndex, objKey, domainObjectIdValue, false);
        }

        ShareContext locationObj = object.realmGet$location();
        if (locationObj != null) {
            // A linked object already written in this pass reuses its cached key; otherwise it is
            // inserted first, so its key exists before the link is set.
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = app_data_ShareContextRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shareContextIndex, objKey, cachelocation, false);
        }

        CalendarContext categoryObj = object.realmGet$exhibitor();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = CalendarContextRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarContextIndex, objKey, cachecategory, false);
        }

        DetailPage tagsObj = object.realmGet$tags();
        if (tagsObj != null) {
            Long cachetags = cache.get(tagsObj);
            if (cachetags == null) {
                cachetags = DetailPageRealmProxy.insert(realm, tagsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailPageIndex, objKey, cachetags, false);
        }
        String lowerCaseSearchStringValue = object.realmGet$source();
        if (lowerCaseSearchStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, objKey, lowerCaseSearchStringValue, false);
        }

        RealmList<CategoryBinding> attributesListList = object.realmGet$attributesList();
        if (attributesListList != null) {
            // The OsList is bound to the new row's categoryBindings column, and items are appended
            // in source order.
            OsList attributesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
            for (CategoryBinding attributesListItem : attributesListList) {
                Long cacheItemIndex = cache.get(attributesListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CategoryBindingRealmProxy.insert(realm, attributesListItem, cache);
                }
                attributesListOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<EntityProperty> propertiesList = object.realmGet$attributes();
        if (propertiesList != null) {
            OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
            for (EntityProperty propertiesItem : propertiesList) {
                Long cacheItemIndex = cache.get(propertiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = app_entity_EntityPropertyRealmProxy.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.addRow(cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once, then each
     * object from the iterator is written as the single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomEntityColumnInfo columnInfo = (CustomEntityColumnInfo) realm.getSchema().getColumnInfo(CustomEntity.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            CustomEntity object = (CustomEntity) objects.next();
            // Objects already written in this pass, including ones reached earlier as links, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this Realm is recorded under its existing key and not
                    // written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$flags(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.realmGet$confirmed(), false);
            String domainObjectKindValue = object.realmGet$name();
            if (domainObjectKindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.domainObjectKindIndex, objKey, domainObjectKindValue, false);
            }
            String domainObjectIdValue = object.realmGet$categoryBindings();
            if (domainObjectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.domainObjectIdIndex, objKey, domainObjectIdValue, false);
            }

            ShareContext locationObj = object.realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = app_data_ShareContextRealmProxy.insert(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shareContextIndex, objKey, cachelocation, false);
            }

            CalendarContext categoryObj = object.realmGet$exhibitor();
            if (categoryObj != null) {
                Long cachecategory = cache.get(categoryObj);
                if (cachecategory == null) {
                    cachecategory = CalendarContextRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarContextIndex, objKey, cachecategory, false);
            }

            DetailPage tagsObj = object.realmGet$tags();
            if (tagsObj != null) {
                Long cachetags = cache.get(tagsObj);
                if (cachetags == null) {
                    cachetags = DetailPageRealmProxy.insert(realm, tagsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.detailPageIndex, objKey, cachetags, false);
            }
            String lowerCaseSearchStringValue = object.realmGet$source();
            if (lowerCaseSearchStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, objKey, lowerCaseSearchStringValue, false);
            }

            RealmList<CategoryBinding> attributesListList = object.realmGet$attributesList();
            if (attributesListList != null) {
                OsList attributesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
                for (CategoryBinding attributesListItem : attributesListList) {
                    Long cacheItemIndex = cache.get(attributesListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CategoryBindingRealmProxy.insert(realm, attributesListItem, cache);
                    }
                    attributesListOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<EntityProperty> propertiesList = object.realmGet$attributes();
            if (propertiesList != null) {
                OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
                for (EntityProperty propertiesItem : propertiesList) {
                    Long cacheItemIndex = cache.get(propertiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = app_entity_EntityPropertyRealmProxy.insert(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten, so every column
     * is written, with nulls and cleared links where the source has none.
     */
    public static long insertOrUpdate(Realm realm, CustomEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomEntityColumnInfo columnInfo = (CustomEntityColumnInfo) realm.getSchema().getColumnInfo(CustomEntity.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row is updated in place.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$flags(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.realmGet$confirmed(), false);
        String domainObjectKindValue = object.realmGet$name();
        if (domainObjectKindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainObjectKindIndex, objKey, domainObjectKindValue, false);
        } else {
            // The row may hold an older value, so null is written explicitly, unlike insert, which
            // skips it.
            Table.nativeSetNull(tableNativePtr, columnInfo.domainObjectKindIndex, objKey, false);
        }
        String domainObjectIdValue = object.realmGet$categoryBindings();
        if (domainObjectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainObjectIdIndex, objKey, domainObjectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domainObjectIdIndex, objKey, false);
        }

        ShareContext locationObj = object.realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = app_data_ShareContextRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shareContextIndex, objKey, cachelocation, false);
        } else {
            // Nullifying clears a link left over from the row's earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shareContextIndex, objKey);
        }

        CalendarContext categoryObj = object.realmGet$exhibitor();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = CalendarContextRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.calendarContextIndex, objKey, cachecategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarContextIndex, objKey);
        }

        DetailPage tagsObj = object.realmGet$tags();
        if (tagsObj != null) {
            Long cachetags = cache.get(tagsObj);
            if (cachetags == null) {
                cachetags = DetailPageRealmProxy.insertOrUpdate(realm, tagsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailPageIndex, objKey, cachetags, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailPageIndex, objKey);
        }
        String lowerCaseSearchStringValue = object.realmGet$source();
        if (lowerCaseSearchStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, objKey, lowerCaseSearchStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, objKey, false);
        }

        // The OsList is built before the source list is read, so its current size can be compared.
        OsList attributesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> attributesListList = object.realmGet$attributesList();
        // Example: the row holds 2 bindings and the source has 2, so both positions are
        // overwritten with setRow; with 3 in the source the list is emptied and 3 keys are
        // appended; a null source leaves it empty.
        if (attributesListList != null && attributesListList.size() == attributesListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = attributesListList.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding attributesListItem = attributesListList.get(i);
                Long cacheItemIndex = cache.get(attributesListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CategoryBindingRealmProxy.insertOrUpdate(realm, attributesListItem, cache);
                }
                attributesListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            attributesListOsList.removeAll();
            if (attributesListList != null) {
                for (CategoryBinding attributesListItem : attributesListList) {
                    Long cacheItemIndex = cache.get(attributesListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CategoryBindingRealmProxy.insertOrUpdate(realm, attributesListItem, cache);
                    }
                    attributesListOsList.addRow(cacheItemIndex);
                }
            }
        }

        // The properties list follows the same rule: positions are overwritten when the sizes
        // match, and otherwise the list is emptied and refilled.
        OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
        RealmList<EntityProperty> propertiesList = object.realmGet$attributes();
        if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = propertiesList.size();
            for (int i = 0; i < objects; i++) {
                EntityProperty propertiesItem = propertiesList.get(i);
                Long cacheItemIndex = cache.get(propertiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            propertiesOsList.removeAll();
            if (propertiesList != null) {
                for (EntityProperty propertiesItem : propertiesList) {
                    Long cacheItemIndex = cache.get(propertiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndex);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: lookups are done once, and each object is then merged into the
     * row with its primary key or into a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomEntityColumnInfo columnInfo = (CustomEntityColumnInfo) realm.getSchema().getColumnInfo(CustomEntity.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            CustomEntity object = (CustomEntity) objects.next();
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
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Caching the key before links are followed lets later objects in the iterator, and
            // cycles, reuse this row.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$flags(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, objKey, object.realmGet$confirmed(), false);
            String domainObjectKindValue = object.realmGet$name();
            if (domainObjectKindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.domainObjectKindIndex, objKey, domainObjectKindValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.domainObjectKindIndex, objKey, false);
            }
            String domainObjectIdValue = object.realmGet$categoryBindings();
            if (domainObjectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.domainObjectIdIndex, objKey, domainObjectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.domainObjectIdIndex, objKey, false);
            }

            ShareContext locationObj = object.realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = app_data_ShareContextRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shareContextIndex, objKey, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shareContextIndex, objKey);
            }

            CalendarContext categoryObj = object.realmGet$exhibitor();
            if (categoryObj != null) {
                Long cachecategory = cache.get(categoryObj);
                if (cachecategory == null) {
                    cachecategory = CalendarContextRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.calendarContextIndex, objKey, cachecategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.calendarContextIndex, objKey);
            }

            DetailPage tagsObj = object.realmGet$tags();
            if (tagsObj != null) {
                Long cachetags = cache.get(tagsObj);
                if (cachetags == null) {
                    cachetags = DetailPageRealmProxy.insertOrUpdate(realm, tagsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.detailPageIndex, objKey, cachetags, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.detailPageIndex, objKey);
            }
            String lowerCaseSearchStringValue = object.realmGet$source();
            if (lowerCaseSearchStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, objKey, lowerCaseSearchStringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, objKey, false);
            }

            OsList attributesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> attributesListList = object.realmGet$attributesList();
            if (attributesListList != null && attributesListList.size() == attributesListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = attributesListList.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryBinding attributesListItem = attributesListList.get(i);
                    Long cacheItemIndex = cache.get(attributesListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CategoryBindingRealmProxy.insertOrUpdate(realm, attributesListItem, cache);
                    }
                    attributesListOsList.setRow(i, cacheItemIndex);
                }
            } else {
                attributesListOsList.removeAll();
                if (attributesListList != null) {
                    for (CategoryBinding attributesListItem : attributesListList) {
                        Long cacheItemIndex = cache.get(attributesListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = CategoryBindingRealmProxy.insertOrUpdate(realm, attributesListItem, cache);
                        }
                        attributesListOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList propertiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.propertiesIndex);
            RealmList<EntityProperty> propertiesList = object.realmGet$attributes();
            if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = propertiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    EntityProperty propertiesItem = propertiesList.get(i);
                    Long cacheItemIndex = cache.get(propertiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                propertiesOsList.removeAll();
                if (propertiesList != null) {
                    for (EntityProperty propertiesItem : propertiesList) {
                        Long cacheItemIndex = cache.get(propertiesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = app_entity_EntityPropertyRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged CustomEntity from a managed one, following links and lists down to
     * maxDepth; the cache maps each managed object to its copy and to the shallowest depth at
     * which it was reached.
     */
    public static CustomEntity createDetachedCopy(CustomEntity realmObject,
                                                  int currentDepth,
                                                  int maxDepth,
                                                  Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a missing link, the result is null. Example: with maxDepth 1,
        // the root at depth 0 copies its links at depth 1, and their own links at depth 2 come
        // back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final CustomEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomEntity();
            // Reference object by current depth and reference to object in case it is added to a list later on
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was already created.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already has at least as many levels
                // filled, so it is returned as is.
                return (CustomEntity) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same instance is refilled below
            // with more levels and minDepth is lowered, so references held elsewhere see the
            // deeper copy.
            unmanagedObject = (CustomEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain CustomEntity, not this proxy, so these setters do not run the
        // column writes defined above.
        unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
        unmanagedObject.realmSet$flags(realmObject.realmGet$flags());
        unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$categoryBindings(realmObject.realmGet$categoryBindings());

        // Deep copy of location
        unmanagedObject.realmSet$location(app_data_ShareContextRealmProxy.createDetachedCopy(realmObject.realmGet$location(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of category
        unmanagedObject.setCategory(CalendarContextRealmProxy.createDetachedCopy(realmObject.realmGet$exhibitor(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of tags
        unmanagedObject.realmSet$tags(DetailPageRealmProxy.createDetachedCopy(realmObject.realmGet$tags(), (currentDepth + 1), maxDepth, cache));
        unmanagedObject.realmSet$source(realmObject.realmGet$source());

        // Deep copy of attributesList
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than empty, since their items would lie
            // one level too deep.
            unmanagedObject.realmSet$attributesList(null);
        } else {
            RealmList<CategoryBinding> managedattributesListList = realmObject.realmGet$attributesList();
            RealmList<CategoryBinding> unmanagedattributesListList = new RealmList<CategoryBinding>();
            // The empty list is attached before it is filled, so the object already holds it while
            // the items are copied.
            unmanagedObject.realmSet$attributesList(unmanagedattributesListList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth, which is at most maxDepth here because
                // currentDepth is below it.
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedattributesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesListList.add(item);
            }
        }

        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$attributes(null);
        } else {
            RealmList<EntityProperty> managedpropertiesList = realmObject.realmGet$attributes();
            RealmList<EntityProperty> unmanagedpropertiesList = new RealmList<EntityProperty>();
            unmanagedObject.realmSet$attributes(unmanagedpropertiesList);
            int nextDepth = currentDepth + 1;
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                EntityProperty item = app_entity_EntityPropertyRealmProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all fields of newObject in one builder
     * pass, links children through copyOrUpdate, and returns the same proxy.
     */
    static CustomEntity update(Realm realm, CustomEntityColumnInfo columnInfo, CustomEntity realmObject, CustomEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(CustomEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is written again with its current value, since realmObject was found by
        // this key.
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$flags());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.domainObjectKindIndex, newObject.realmGet$name());
        builder.addString(columnInfo.domainObjectIdIndex, newObject.realmGet$categoryBindings());

        ShareContext locationObj = newObject.realmGet$location();
        if (locationObj == null) {
            // addNull on a link column clears the link.
            builder.addNull(columnInfo.shareContextIndex);
        } else {
            ShareContext cachelocation = (ShareContext) cache.get(locationObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.shareContextIndex, cachelocation);
            } else {
                // Children are passed update true, matching this path, which copyOrUpdate takes
                // only when update was true.
                builder.addObject(columnInfo.shareContextIndex, app_data_ShareContextRealmProxy.copyOrUpdate(realm, (app_data_ShareContextRealmProxy.ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class), locationObj, true, cache, flags));
            }
        }

        CalendarContext categoryObj = newObject.realmGet$exhibitor();
        if (categoryObj == null) {
            builder.addNull(columnInfo.calendarContextIndex);
        } else {
            CalendarContext cachecategory = (CalendarContext) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.calendarContextIndex, cachecategory);
            } else {
                builder.addObject(columnInfo.calendarContextIndex, CalendarContextRealmProxy.copyOrUpdate(realm, (CalendarContextRealmProxy.CalendarContextColumnInfo) realm.getSchema().getColumnInfo(CalendarContext.class), categoryObj, true, cache, flags));
            }
        }

        DetailPage tagsObj = newObject.realmGet$tags();
        if (tagsObj == null) {
            builder.addNull(columnInfo.detailPageIndex);
        } else {
            DetailPage cachetags = (DetailPage) cache.get(tagsObj);
            if (cachetags != null) {
                builder.addObject(columnInfo.detailPageIndex, cachetags);
            } else {
                builder.addObject(columnInfo.detailPageIndex, DetailPageRealmProxy.copyOrUpdate(realm, (DetailPageRealmProxy.DetailPageColumnInfo) realm.getSchema().getColumnInfo(DetailPage.class), tagsObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$source());

        RealmList<CategoryBinding> attributesListList = newObject.realmGet$attributesList();
        if (attributesListList != null) {
            // Items are collected into an unmanaged RealmList of managed elements, which the
            // builder writes as row keys.
            RealmList<CategoryBinding> attributesListManagedList = new RealmList<CategoryBinding>();
            for (int i = 0; i < attributesListList.size(); i++) {
                CategoryBinding attributesListItem = attributesListList.get(i);
                CategoryBinding cacheattributesList = (CategoryBinding) cache.get(attributesListItem);
                if (cacheattributesList != null) {
                    attributesListManagedList.add(cacheattributesList);
                } else {
                    attributesListManagedList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), attributesListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, attributesListManagedList);
        } else {
            // A null source list becomes an empty list, which clears any links the row held.
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }

        RealmList<EntityProperty> propertiesList = newObject.realmGet$attributes();
        if (propertiesList != null) {
            RealmList<EntityProperty> propertiesManagedList = new RealmList<EntityProperty>();
            for (int i = 0; i < propertiesList.size(); i++) {
                EntityProperty propertiesItem = propertiesList.get(i);
                EntityProperty cacheproperties = (EntityProperty) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesManagedList.add(cacheproperties);
                } else {
                    propertiesManagedList.add(app_entity_EntityPropertyRealmProxy.copyOrUpdate(realm, (app_entity_EntityPropertyRealmProxy.EntityPropertyColumnInfo) realm.getSchema().getColumnInfo(EntityProperty.class), propertiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.propertiesIndex, propertiesManagedList);
        } else {
            builder.addObjectList(columnInfo.propertiesIndex, new RealmList<EntityProperty>());
        }

        // updateExistingTopLevelObject writes the builder's values onto the row that has this
        // primary key.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one cached in copyOrUpdate, and its row now carries the new
        // values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed string instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels use schema names such as dataSources and domainObjectKind, not the accessor
        // names.
        StringBuilder stringBuilder = new StringBuilder("CustomEntity = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(realmGet$flags());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domainObjectKind:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domainObjectId:");
        stringBuilder.append(realmGet$categoryBindings() != null ? realmGet$categoryBindings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareContext:");
        // Links print only the target type name, so nested objects are not expanded.
        stringBuilder.append(realmGet$location() != null ? "ShareContext" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarContext:");
        stringBuilder.append(realmGet$exhibitor() != null ? "CalendarContext" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailPage:");
        stringBuilder.append(realmGet$tags() != null ? "DetailPage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        // Lists print only their size, for example RealmList<CategoryBinding>[3].
        stringBuilder.append("RealmList<CategoryBinding>[").append(realmGet$attributesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append("RealmList<EntityProperty>[").append(realmGet$attributes().size()).append("]");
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
        // The hash is built from the Realm path, the table name and the row key, all of which
        // equals also checks, so proxies that are equal hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its halves: key 5 gives 5, and key
        // 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can compare equal; an unmanaged CustomEntity is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CustomEntityRealmProxy aCustomEntity = (CustomEntityRealmProxy)o;

        BaseRealm otherRealm = aCustomEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row differ, as do two views at different Realm
        // versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomEntity.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal paths, versions and tables still need the same row key to be equal.
        if (proxyState.getRow$realm().getObjectKey() != aCustomEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each CustomEntity property, looked up by name in the open Realm's
     * schema; the accessors index rows with these keys.
     */
    static final class CustomEntityColumnInfo extends io.realm.internal.ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long domainObjectKindIndex;
        long domainObjectIdIndex;
        long shareContextIndex;
        long calendarContextIndex;
        long detailPageIndex;
        long lowerCaseSearchStringIndex;
        long categoryBindingsIndex;
        long propertiesIndex;

        CustomEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // super(11) sizes the base class for the eleven columns registered below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomEntity");
            // addColumnDetails takes the Java-side name and the internal name, identical here, and
            // returns the column key for that property.
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.domainObjectKindIndex = addColumnDetails("domainObjectKind", "domainObjectKind", objectSchemaInfo);
            this.domainObjectIdIndex = addColumnDetails("domainObjectId", "domainObjectId", objectSchemaInfo);
            this.shareContextIndex = addColumnDetails("shareContext", "shareContext", objectSchemaInfo);
            this.calendarContextIndex = addColumnDetails("calendarContext", "calendarContext", objectSchemaInfo);
            this.detailPageIndex = addColumnDetails("detailPage", "detailPage", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final CustomEntityColumnInfo src = (CustomEntityColumnInfo) rawSrc;
            final CustomEntityColumnInfo dst = (CustomEntityColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.domainObjectKindIndex = src.domainObjectKindIndex;
            dst.domainObjectIdIndex = src.domainObjectIdIndex;
            dst.shareContextIndex = src.shareContextIndex;
            dst.calendarContextIndex = src.calendarContextIndex;
            dst.detailPageIndex = src.detailPageIndex;
            dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
            dst.categoryBindingsIndex = src.categoryBindingsIndex;
            dst.propertiesIndex = src.propertiesIndex;
        }
    }
}
