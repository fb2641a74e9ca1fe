/*
 * Binds the Edition model to rows of a Realm table named "Edition" and moves Edition data between
 * unmanaged objects and that table. Static methods write rows from plain objects: copy and update
 * go through an OsObjectBuilder, while insert, insertOrUpdate and their list forms write cells
 * directly by native table pointer. createDetachedCopy goes the other way and fills a plain
 * Edition from a managed one. A proxy instance reads and writes one row through its proxyState and
 * the column keys in EditionColumnInfo. Before a proxy is constructed, its realm, row and column
 * info must be placed in BaseRealm.objectContext, because realm$injectObjectContext reads them
 * from there.
 */
package io.realm;

import app.data3.Article;
import app.data3.Edition;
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
 * Accessor names differ from column names in several places: realmGet$bitmask maps to dataSources,
 * getTitleShort to shortTitle, getMainTopic to mainSubject, getPreviewImage to previewImageUrl,
 * getZipPackage to zipPackageUrl, getSize to zipPackageSize, getLocalPath to packageLocalPath,
 * getPackageJson to packageInfo and getPdf to pdfFile. Keep these pairs in mind when reading or
 * editing any method below.
 */
public class EditionRealmProxy extends Edition
        implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the 15 stored columns and the articles backlink.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. realm$injectObjectContext takes them from the object
     * context, and every getter and setter indexes the row with them.
     */
    private EditionColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to, plus the construction flags the setters
     * check. It is null until realm$injectObjectContext runs, and any accessor used before then
     * throws NullPointerException.
     */
    private ProxyState<Edition> proxyState;
    /**
     * Lazily created by getArticles and kept, so repeated calls return the same live RealmResults
     * instead of building a new query each time.
     */
    private RealmResults<Article> articlesBacklinks;

    /**
     * Package-private, so proxies are made only through newProxy and copyOrUpdate, each of which
     * fills the object context first.
     */
    EditionRealmProxy() {
        // Needs proxyState to be set already, and realm$injectObjectContext is what sets it. Until
        // this line runs, setters take their isUnderConstruction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from every stored field of newObject and returns a managed proxy for it.
     * The cache is keyed by the source object, so an object already copied earlier in the same
     * operation returns its existing proxy and gets no second row.
     */
    public static Edition copy(Realm realm, EditionColumnInfo columnInfo, Edition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (Edition) proxy;
        }

        Table table = realm.getTable(Edition.class);
        // The builder collects values under their column keys. createNewObject then writes them
        // all as one new row, so a partly filled row never becomes visible.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        // The int from realmGet$bitmask is widened to a long and stored in the dataSources column.
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.shortTitleIndex, newObject.getTitleShort());
        builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        // getMainTopic feeds the column registered as mainSubject.
        builder.addString(columnInfo.mainSubjectIndex, newObject.getMainTopic());
        builder.addString(columnInfo.previewImageUrlIndex, newObject.getPreviewImage());
        builder.addString(columnInfo.imageIndex, newObject.getImage());
        builder.addString(columnInfo.zipPackageUrlIndex, newObject.getZipPackage());
        // getSize is stored in the zipPackageSize column as a long without narrowing.
        builder.addInteger(columnInfo.zipPackageSizeIndex, newObject.getSize());
        builder.addString(columnInfo.packageLocalPathIndex, newObject.getLocalPath());
        builder.addString(columnInfo.packageInfoIndex, newObject.getPackageJson());
        builder.addString(columnInfo.pdfFileIndex, newObject.getPdf());

        // Create the underlying object and cache it
        EditionRealmProxy realmObjectCopy = newProxy(realm, builder.createNewObject());
        // Registering the proxy lets later lookups in the same operation, such as copyOrUpdate's
        // cache check, reuse this proxy for the same source object.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Decides between reusing, updating or copying. A managed, non-frozen object from a realm with
     * the same path is returned untouched. A cached object returns its proxy. With update true and
     * an existing row holding the same realmId, that row is overwritten through update. In every
     * other case a new row is made through copy.
     */
    public static Edition copyOrUpdate(Realm realm, EditionColumnInfo columnInfo, Edition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed at this same path is returned as it is, so no second row is
        // made. One that fails the threadId comparison is refused with the exception below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Taken before the cache check but used only on the update branch, where it carries the
        // found row to the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Edition) cachedRealmObject;
        }

        Edition realmObject = null;
        // canUpdate starts as the caller's wish and is turned off when no row with this key
        // exists. For example, update true with realmId "x" missing from the table falls through
        // to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Edition.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            String value = object.realmGet$realmId();
            // Looks up the primary key column; a result of -1 means no row matches.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built between set and clear because realm$injectObjectContext reads its realm, row and column
                // info from this same context object. The finally block makes clear run even if
                // construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // acceptDefaultValue was passed as false just above, so setters called while
                    // this proxy is under construction return without touching the row being
                    // updated.
                    realmObject = new EditionRealmProxy();
                    // Cached before update runs, so the same source object met again in this
                    // operation maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns realmObject, the proxy bound above, and copy returns a newly built proxy.
        // In both cases the caller gets a managed object, never the unmanaged input.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds column keys from the live schema. It fails if that schema has no "Edition" object.
     */
    public static EditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EditionColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Edition holding the stored field values of a managed one, with depth
     * limits and a shared cache. currentDepth above maxDepth or a null input returns null; for
     * example, maxDepth 0 copies at depth 0 and returns null at depth 1. The articles backlink is
     * not copied.
     */
    public static Edition createDetachedCopy(Edition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        Edition unmanagedObject;
        // A first visit registers a new empty Edition together with the depth at which it was met,
        // before its fields are filled.
        if (cacheData == null) {
            // If not create the object.
            unmanagedObject = new Edition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Already cached: reuse it, but if the new depth is lower, update the depth and copy the data again.
            if (currentDepth >= cacheData.minDepth) {
                // we already have that object, return it
                return (Edition) cacheData.object;
            } else {
                // the previous object was too deep so we update it.
                unmanagedObject = (Edition) cacheData.object;
                // The object was first met at a greater depth, so its depth is lowered and its
                // fields are filled again below. For example, met at depth 3 and then at depth 1,
                // minDepth becomes 1 and the copy is refilled; a later visit at depth 2 just
                // returns it.
                cacheData.minDepth = currentDepth;
            }
        }
        Realm threadCurrentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of all non-"object reference" fields.
        unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
        // Copies the raw int through the realmGet$/realmSet$ accessors for bitmask, as it does for
        // realmId and confirmed.
        unmanagedObject.realmSet$bitmask(realmObject.realmGet$bitmask());
        unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setTitleShort(realmObject.getTitleShort());
        unmanagedObject.setOrderKey(realmObject.getOrderKey());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setMainTopic(realmObject.getMainTopic());
        unmanagedObject.setPreviewImage(realmObject.getPreviewImage());
        unmanagedObject.setImage(realmObject.getImage());
        unmanagedObject.setZipPackage(realmObject.getZipPackage());
        // getSize is a long, so the value is copied unchanged.
        unmanagedObject.setSize(realmObject.getSize());
        unmanagedObject.setLocalPath(realmObject.getLocalPath());
        unmanagedObject.setPackageJson(realmObject.getPackageJson());
        unmanagedObject.setPdf(realmObject.getPdf());

        // Returns the same instance that sits in the cache, so every place that referred to this
        // managed object gets one shared unmanaged copy.
        return unmanagedObject;
    }

    /**
     * Fills a builder with every stored field of newObject, realmId included, and passes it to updateExistingTopLevelObject.
     * Returns realmObject, the proxy bound in copyOrUpdate, not newObject. The field list must
     * stay in step with copy.
     */
    static Edition update(Realm realm, EditionColumnInfo columnInfo, Edition realmObject, Edition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Edition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.shortTitleIndex, newObject.getTitleShort());
        builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.addString(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.addString(columnInfo.mainSubjectIndex, newObject.getMainTopic());
        builder.addString(columnInfo.previewImageUrlIndex, newObject.getPreviewImage());
        builder.addString(columnInfo.imageIndex, newObject.getImage());
        builder.addString(columnInfo.zipPackageUrlIndex, newObject.getZipPackage());
        builder.addInteger(columnInfo.zipPackageSizeIndex, newObject.getSize());
        builder.addString(columnInfo.packageLocalPathIndex, newObject.getLocalPath());
        builder.addString(columnInfo.packageInfoIndex, newObject.getPackageJson());
        builder.addString(columnInfo.pdfFileIndex, newObject.getPdf());

        // Writes the collected values onto the row already holding this primary key, rather than
        // creating one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads the packageInfo column. checkIfValid runs first, so a closed realm throws before the
     * row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPackageJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageInfoIndex);
    }

    /**
     * Exposes the binding state. copyOrUpdate, insert and the list methods read the realm and row
     * of other proxies through this accessor.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getPdf() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdfFileIndex);
    }

    /**
     * Copies the realm, row, column info, acceptDefaultValue flag and excluded-field list from the
     * object context into a new ProxyState. It must run while newProxy or copyOrUpdate holds the
     * context set, since clear wipes it right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first binding in place, so a proxy can never be moved to
        // another row this way.
        if (this.proxyState != null) {
            return;
        }
        // The context is the same object that newProxy and copyOrUpdate set just before calling
        // the constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (EditionColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<Edition>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public void setPdf(String value) {
        // When isUnderConstruction() holds and getAcceptDefaultValue$realm() does not, the setter returns without writing; every setter below
        // follows this pattern. In that branch the write goes through the table by object key,
        // otherwise through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // pdfFile is declared optional in the schema, so null is stored as a null cell
                // instead of being rejected.
                row.getTable().setNull(columnInfo.pdfFileIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pdfFileIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pdfFileIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.pdfFileIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocalPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageLocalPathIndex);
    }

    /**
     * mainSubject is optional, so null clears the cell in both branches; otherwise the value is
     * written as a string.
     */
    @Override
    public void setMainTopic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mainSubjectIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mainSubjectIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mainSubjectIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mainSubjectIndex, value);
        }
    }

    /**
     * packageInfo is a required column, so null throws IllegalArgumentException in both branches
     * and nothing is written.
     */
    @Override
    public void setPackageJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // This check comes before the null check, so null during construction with
            // acceptDefaultValue false returns silently instead of throwing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packageInfo' to null.");
            }
            row.getTable().setString(columnInfo.packageInfoIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packageInfo' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.packageInfoIndex, value);
        }
    }

    /**
     * zipPackageUrl is required. Null throws in both branches unless construction with
     * acceptDefaultValue false has already returned.
     */
    @Override
    public void setZipPackage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zipPackageUrl' to null.");
            }
            row.getTable().setString(columnInfo.zipPackageUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zipPackageUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.zipPackageUrlIndex, value);
        }
    }

    /**
     * Reads the primary key column after the validity check. It is a required string in the
     * schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * Reads the confirmed boolean, which is required in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Reads the dataSources column that realmSet$bitmask writes.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so only its low 32 bits come back; for example, a
        // stored 4294967303 (2^32 + 7) reads as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * Writes dataSources. An int has no null, so there is no null branch.
     */
    @Override
    public void realmSet$bitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int argument is widened to long for the table-level write by object key.
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
        }
    }

    /**
     * previewImageUrl is required, so null is refused with IllegalArgumentException once past the
     * construction check.
     */
    @Override
    public void setPreviewImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'previewImageUrl' to null.");
            }
            row.getTable().setString(columnInfo.previewImageUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'previewImageUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.previewImageUrlIndex, value);
        }
    }

    /**
     * Writes the confirmed flag by object key during construction, and through the row otherwise.
     */
    @Override
    public void realmSet$confirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    /**
     * Compares binding, not field values: an unmanaged Edition with identical fields is never
     * equal to a proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality limits matches to other EditionRealmProxy instances.
        if (o == null || getClass() != o.getClass()) return false;

        EditionRealmProxy aEdition = (EditionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEdition.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when path, isFrozen(), version ID, table name and object key all
        // match. The same row read at two different versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen proxy and a live one on the same row differ here, and so do two frozen
        // snapshots taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String aName = proxyState.getRow$realm().getTable().getName();
        String bName = aEdition.proxyState.getRow$realm().getTable().getName();
        if (aName != null ? !aName.equals(bName) : bName != null) return false;

        // Object keys are unique only within a table, which is why the table names are compared
        // first.
        return proxyState.getRow$realm().getObjectKey() == aEdition.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public void realmSet$realmId(String value) {
        // realmId is the primary key. With isUnderConstruction() false the call fails after proxyState.getRealm$realm().checkIfValid(). With
        // isUnderConstruction() true it returns without writing.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
        // This is primary key, and we can't change primary key for already existing object.
    }

    /**
     * Combines realm path, table name and object key. It leaves out the frozen flag and version ID
     * that equals also checks, so proxies that are equal always hash alike, while the same row at
     * two versions shares a hash but is unequal.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing. For example, with a null path and null table name, result
        // becomes 31 * (31 * 17) plus the folded key, which is 16337 plus that key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key
        // 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * shortTitle is required; null is rejected in both branches after the construction early
     * return.
     */
    @Override
    public void setTitleShort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortTitle' to null.");
            }
            row.getTable().setString(columnInfo.shortTitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortTitle' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.shortTitleIndex, value);
        }
    }

    /**
     * Reads orderKey, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * Reads the previewImageUrl column after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPreviewImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.previewImageUrlIndex);
    }

    /**
     * Writes zipPackageSize as a long with no narrowing. Like the other primitive setters it has
     * no null case.
     */
    @Override
    public void setSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.zipPackageSizeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.zipPackageSizeIndex, value);
        }
    }

    /**
     * packageLocalPath is optional, so null stores a null cell in both branches.
     */
    @Override
    public void setLocalPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageLocalPathIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageLocalPathIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.packageLocalPathIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.packageLocalPathIndex, value);
        }
    }

    /**
     * orderKey is required; a null value throws IllegalArgumentException.
     */
    @Override
    public void setOrderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
        }
    }

    /**
     * title is required; a null value throws IllegalArgumentException and leaves the row
     * unchanged.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Reads the zipPackageUrl column written by setZipPackage.
     */
    @Override
    @SuppressWarnings("cast")
    public String getZipPackage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipPackageUrlIndex);
    }

    /**
     * Returns every Article whose edition link points at this row, as a live RealmResults. It is
     * not a stored column, so no column key exists for it.
     */
    @Override
    public RealmResults<Article> getArticles() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // Built only on the first call. The realm and attachment checks above still run on every
        // call, so a deleted row fails even when the results are cached.
        if (articlesBacklinks == null) {
            articlesBacklinks = RealmResults.createBacklinkResults(
                    realm,
                    proxyState.getRow$realm(),
                    Article.class,
                    "edition");
        }
        return articlesBacklinks;
    }

    /**
     * Reads the required title column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Reads the optional image column, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    /**
     * image is optional, so null clears the cell; otherwise the string is written.
     */
    @Override
    public void setImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
        }
    }

    /**
     * Reads shortTitle, the column behind getTitleShort.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTitleShort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortTitleIndex);
    }

    /**
     * subtitle is optional; null becomes a null cell in both branches.
     */
    @Override
    public void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    /**
     * Returns zipPackageSize as stored, with no narrowing, unlike realmGet$bitmask.
     */
    @Override
    @SuppressWarnings("cast")
    public long getSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.zipPackageSizeIndex);
    }

    /**
     * Reads the optional subtitle column; null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * Reads mainSubject, the column behind getMainTopic.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMainTopic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainSubjectIndex);
    }

    /**
     * Describes the table the code expects: 15 persisted properties followed by one computed
     * backlink, matching the counts passed to the builder. The order here need not match the
     * column keys, which EditionColumnInfo looks up by name.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 and 1 are the persisted and computed property counts added below. Changing the
        // property list means changing these counts too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Edition", false, 15, 1);
        // realmId is the only property with the primary-key flag set, which is why the insert
        // methods search and create rows by it.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "shortTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        // The last flag is false for exactly the string columns whose setters accept null:
        // subtitle, mainSubject, image, packageLocalPath and pdfFile. Every other column is
        // required.
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mainSubject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previewImageUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zipPackageUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "zipPackageSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "packageLocalPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packageInfo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "pdfFile", RealmFieldType.STRING, false, false, false);
        // Declares articles as the inverse of Article's edition link; getArticles and
        // addBacklinkDetails rely on these same three names.
        builder.addComputedLinkProperty("articles", "Article", "edition");
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, not a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes one object as a new row by direct native calls and returns its object key. A managed,
     * non-frozen object from a realm with the same path returns its own key, and nothing is
     * written.
     */
    public static long insert(Realm realm, Edition object, Map<RealmModel, Long> cache) {
        // A frozen proxy skips this shortcut and gets written out like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The realm is read twice, but both reads return the same value, so the null check
            // covers otherRealm as well.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.getSchema().getColumnInfo(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        long rowKey = -1L;
        String primaryKeyValue = object.realmGet$realmId();
        // A null key skips the lookup, so rowKey stays -1 and the row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1L) {
            // Creates the row with only the key filled. The remaining columns are written one by
            // one below.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When a row with this key already exists, insert calls Table.throwDuplicatePrimaryKeyException on the key.
            // insertOrUpdate has no such step and reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before the fields are written, so any later lookup of this object in the same run
        // finds its row.
        cache.put(object, rowKey);

        // Add all non-"object reference" fields
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.realmGet$confirmed(), false);
        String realmGet$title = object.getTitle();
        // In a fresh row, a null optional value is simply not written, so the cell keeps whatever
        // the new row started with.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        }
        String realmGet$shortTitle = object.getTitleShort();
        if (realmGet$shortTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortTitleIndex, rowKey, realmGet$shortTitle, false);
        }
        String realmGet$orderKey = object.getOrderKey();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
        }
        String realmGet$mainSubject = object.getMainTopic();
        if (realmGet$mainSubject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
        }
        String realmGet$previewImageUrl = object.getPreviewImage();
        if (realmGet$previewImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, realmGet$previewImageUrl, false);
        }
        String realmGet$image = object.getImage();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowKey, realmGet$image, false);
        }
        String realmGet$zipPackageUrl = object.getZipPackage();
        if (realmGet$zipPackageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
        }
        // The size is written unconditionally because a long has no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getSize(), false);
        String realmGet$packageLocalPath = object.getLocalPath();
        if (realmGet$packageLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
        }
        String realmGet$packageInfo = object.getPackageJson();
        if (realmGet$packageInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
        }
        String realmGet$pdfFile = object.getPdf();
        if (realmGet$pdfFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
        }
        // The key of the new row, which is also the value now held in the cache for this object.
        return rowKey;
    }

    /**
     * Inserts many objects with the same steps as insert, reusing one table pointer and one set of
     * column keys. A duplicate key throws partway through; objects written before it stay written
     * and later ones are not processed.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.getSchema().getColumnInfo(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        Edition object = null;
        while (objects.hasNext()) {
            object = (Edition) objects.next();
            // An object already in the cache, from earlier in this iterator or from the caller, is
            // skipped, so the same instance listed twice is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this realm path is mapped to its existing row key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            String primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Two different objects with the same realmId in one list make the second one
                // throw here, even when the first was written moments earlier.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its fields are written, as in insert.
            cache.put(object, rowKey);

            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.realmGet$confirmed(), false);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
            }
            String realmGet$shortTitle = object.getTitleShort();
            if (realmGet$shortTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortTitleIndex, rowKey, realmGet$shortTitle, false);
            }
            String realmGet$orderKey = object.getOrderKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
            }
            String realmGet$subtitle = object.getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
            }
            String realmGet$mainSubject = object.getMainTopic();
            if (realmGet$mainSubject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
            }
            String realmGet$previewImageUrl = object.getPreviewImage();
            if (realmGet$previewImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, realmGet$previewImageUrl, false);
            }
            String realmGet$image = object.getImage();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowKey, realmGet$image, false);
            }
            String realmGet$zipPackageUrl = object.getZipPackage();
            if (realmGet$zipPackageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getSize(), false);
            String realmGet$packageLocalPath = object.getLocalPath();
            if (realmGet$packageLocalPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
            }
            String realmGet$packageInfo = object.getPackageJson();
            if (realmGet$packageInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
            }
            String realmGet$pdfFile = object.getPdf();
            if (realmGet$pdfFile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
            }
        }
    }

    /**
     * Like insert, but a row found by the primary key is reused and overwritten instead of
     * rejected. Every optional and required string column is written, as a value or as null, so
     * stale values from the existing row do not survive.
     */
    public static long insertOrUpdate(Realm realm, Edition object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.getSchema().getColumnInfo(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        long rowKey = -1L;
        String primaryKeyValue = object.realmGet$realmId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No Table.throwDuplicatePrimaryKeyException step here; an existing row is simply reused.
        if (rowKey == -1L) {
            // Only a missing key creates a row; a found key keeps its row and its object key.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached whether the row was just created or reused.
        cache.put(object, rowKey);

        // Add all non-"object reference" fields
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.realmGet$confirmed(), false);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        } else {
            // Unlike insert, a null value is written explicitly, because the row may be an
            // existing one holding an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
        }
        String realmGet$shortTitle = object.getTitleShort();
        if (realmGet$shortTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortTitleIndex, rowKey, realmGet$shortTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortTitleIndex, rowKey, false);
        }
        String realmGet$orderKey = object.getOrderKey();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowKey, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowKey, false);
        }
        String realmGet$mainSubject = object.getMainTopic();
        if (realmGet$mainSubject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, false);
        }
        String realmGet$previewImageUrl = object.getPreviewImage();
        if (realmGet$previewImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, realmGet$previewImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, false);
        }
        String realmGet$image = object.getImage();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowKey, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowKey, false);
        }
        String realmGet$zipPackageUrl = object.getZipPackage();
        if (realmGet$zipPackageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getSize(), false);
        String realmGet$packageLocalPath = object.getLocalPath();
        if (realmGet$packageLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, false);
        }
        String realmGet$packageInfo = object.getPackageJson();
        if (realmGet$packageInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageInfoIndex, rowKey, false);
        }
        String realmGet$pdfFile = object.getPdf();
        if (realmGet$pdfFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfFileIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Upserts many objects with the steps of insertOrUpdate. If two distinct objects in the
     * iterator share a realmId, both write to the same row and the values of the later one remain.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.getSchema().getColumnInfo(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        Edition object = null;
        while (objects.hasNext()) {
            object = (Edition) objects.next();
            // The same instance seen twice is written once; distinct instances with equal keys are
            // not skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            String primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded for every processed object, so a caller can map each input to its row
            // afterwards.
            cache.put(object, rowKey);

            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.realmGet$confirmed(), false);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
            }
            String realmGet$shortTitle = object.getTitleShort();
            if (realmGet$shortTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortTitleIndex, rowKey, realmGet$shortTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortTitleIndex, rowKey, false);
            }
            String realmGet$orderKey = object.getOrderKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowKey, realmGet$orderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowKey, false);
            }
            String realmGet$subtitle = object.getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowKey, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowKey, false);
            }
            String realmGet$mainSubject = object.getMainTopic();
            if (realmGet$mainSubject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, false);
            }
            String realmGet$previewImageUrl = object.getPreviewImage();
            if (realmGet$previewImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, realmGet$previewImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, false);
            }
            String realmGet$image = object.getImage();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowKey, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowKey, false);
            }
            String realmGet$zipPackageUrl = object.getZipPackage();
            if (realmGet$zipPackageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getSize(), false);
            String realmGet$packageLocalPath = object.getLocalPath();
            if (realmGet$packageLocalPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, false);
            }
            String realmGet$packageInfo = object.getPackageJson();
            if (realmGet$packageInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageInfoIndex, rowKey, false);
            }
            String realmGet$pdfFile = object.getPdf();
            if (realmGet$pdfFile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfFileIndex, rowKey, false);
            }
        }
    }

    /**
     * Makes a proxy bound to an existing row, taking column info from baseRealm's schema. copy
     * uses it for the row produced by createNewObject.
     */
    @SuppressWarnings("all")
    static EditionRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        // The context is set before the proxy is built and clear is called after, because realm$injectObjectContext reads the
        // row and column info from it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the excluded-field list is empty, so setters called
        // during construction return without writing to the row.
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Edition.class), false, Collections.<String>emptyList());
        EditionRealmProxy result = new EditionRealmProxy();
        objectContext.clear();
        return result;
    }

    /**
     * Holds the column key for each stored Edition column, looked up by name from the schema.
     * Every accessor and every insert method indexes cells with these fields.
     */
    static final class EditionColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long titleIndex;
        long shortTitleIndex;
        long orderKeyIndex;
        long subtitleIndex;
        long mainSubjectIndex;
        long previewImageUrlIndex;
        long imageIndex;
        long zipPackageUrlIndex;
        long zipPackageSizeIndex;
        long packageLocalPathIndex;
        long packageInfoIndex;
        long pdfFileIndex;

        /**
         * Each key comes from the schema under its column name, so a column missing from the
         * schema fails here instead of at first access.
         */
        EditionColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 is the number of columns registered below; it matches the persisted count in
            // createExpectedObjectSchemaInfo.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Edition");
            // The same name is passed twice, meaning the Java-side name and the stored name are
            // equal for this and every following column.
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.shortTitleIndex = addColumnDetails("shortTitle", "shortTitle", objectSchemaInfo);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.mainSubjectIndex = addColumnDetails("mainSubject", "mainSubject", objectSchemaInfo);
            this.previewImageUrlIndex = addColumnDetails("previewImageUrl", "previewImageUrl", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.zipPackageUrlIndex = addColumnDetails("zipPackageUrl", "zipPackageUrl", objectSchemaInfo);
            this.zipPackageSizeIndex = addColumnDetails("zipPackageSize", "zipPackageSize", objectSchemaInfo);
            this.packageLocalPathIndex = addColumnDetails("packageLocalPath", "packageLocalPath", objectSchemaInfo);
            this.packageInfoIndex = addColumnDetails("packageInfo", "packageInfo", objectSchemaInfo);
            this.pdfFileIndex = addColumnDetails("pdfFile", "pdfFile", objectSchemaInfo);
            // Registers the articles backlink from Article's edition link. It has no key field
            // here because backlinks are not stored as cells.
            addBacklinkDetails(schemaInfo, "articles", "Article", "edition");
        }

        /**
         * Copies every key from src into dst. A key field added to the class but left out here
         * would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EditionColumnInfo src = (EditionColumnInfo) rawSrc;
            final EditionColumnInfo dst = (EditionColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.titleIndex = src.titleIndex;
            dst.shortTitleIndex = src.shortTitleIndex;
            dst.orderKeyIndex = src.orderKeyIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.mainSubjectIndex = src.mainSubjectIndex;
            dst.previewImageUrlIndex = src.previewImageUrlIndex;
            dst.imageIndex = src.imageIndex;
            dst.zipPackageUrlIndex = src.zipPackageUrlIndex;
            dst.zipPackageSizeIndex = src.zipPackageSizeIndex;
            dst.packageLocalPathIndex = src.packageLocalPathIndex;
            dst.packageInfoIndex = src.packageInfoIndex;
            dst.pdfFileIndex = src.pdfFileIndex;
        }
    }
}
