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
 * Managed view of one Edition row. Every accessor reads or writes through the row held in
 * proxyState, using the column keys in columnInfo, so both must be set before any getter or setter
 * runs. The same 15 stored fields are listed in the schema, the column info, copy, update,
 * createDetachedCopy and the four insert methods. A field added or removed must change all of them
 * together.
 */
public class EditionRealmProxy extends Edition
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private EditionColumnInfo columnInfo;
    private ProxyState<Edition> proxyState;
    private RealmResults<Article> articles2;

    EditionRealmProxy() {
        proxyState.k();
    }

    /**
     * Creates a new row from an unmanaged Edition, including the realmId primary key, and returns
     * a proxy bound to it. articles is left out because it comes from Article rows.
     */
    public static Edition copy(Realm realm, EditionColumnInfo columnInfo, Edition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first makes an object reached twice in one graph map to a single
        // managed copy instead of two rows.
        RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (Edition) proxy;
        }

        Table table = realm.a1(Edition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.titleIndex, newObject.getTitle());
        builder.W0(columnInfo.shortTitleIndex, newObject.getShortTitle());
        builder.W0(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.W0(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.W0(columnInfo.mainSubjectIndex, newObject.getMainSubject());
        builder.W0(columnInfo.previewImageUrlIndex, newObject.getPreviewImageUrl());
        builder.W0(columnInfo.imageIndex, newObject.getImage());
        builder.W0(columnInfo.zipPackageUrlIndex, newObject.getZipPackageUrl());
        builder.R0(columnInfo.zipPackageSizeIndex, newObject.getZipPackageSize());
        builder.W0(columnInfo.packageLocalPathIndex, newObject.getPackageLocalPath());
        builder.W0(columnInfo.packageInfoIndex, newObject.getPackageInfo());
        builder.W0(columnInfo.pdfFileIndex, newObject.getPdfFile());

        // Create the underlying object and cache it
        EditionRealmProxy realmObjectCopy = newProxy(realm, builder.Y0());
        // Cached right after creation, so later references to newObject in the same operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static Edition copyOrUpdate(Realm realm, EditionColumnInfo columnInfo, Edition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed at this same path is returned as it is, so no second row is
        // made. One that fails the b comparison is refused with the exception below.
        if (object instanceof RealmObjectProxy && !d1_2.hb(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).B5().e();
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.d_2 objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Edition) cachedRealmObject;
        }

        Edition realmObject = null;
        boolean canUpdate = update;
        // With update on, a row with the same realmId is looked up. -1 means none exists, and the
        // call falls through to copy, which inserts one.
        if (canUpdate) {
            Table table = realm.a1(Edition.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            String value = object.getRealmId();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built between g and a because D8 reads its realm, row and column
                // info from this same context object. The finally block makes a run even if
                // construction throws.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EditionRealmProxy();
                    // Cached before update runs, so a reference back to object met during the
                    // update resolves to this proxy instead of making another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update fills the existing row found above; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static EditionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EditionColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Edition holding the row's current field values. Returns null past
     * maxDepth or for a null input. For example, an object first reached at depth 3 and later at
     * depth 1 is refilled and its stored depth lowered to 1. Reached again at depth 2, the cached
     * copy is returned unchanged.
     */
    public static Edition createDetachedCopy(Edition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        Edition unmanagedObject;
        if (cacheData == null) {
            // If not create the object.
            unmanagedObject = new Edition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Already cached: reuse it, but if the new depth is lower, update the depth and copy the data again.
            if (currentDepth >= cacheData.a) {
                // we already have that object, return it
                return (Edition) cacheData.b;
            } else {
                // the previous object was too deep so we update it.
                unmanagedObject = (Edition) cacheData.b;
                cacheData.a = currentDepth;
            }
        }
        Realm threadCurrentRealm = (Realm) ((RealmObjectProxy) realmObject).B5().e();

        // Deep copy of all non-"object reference" fields.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setDataSources(realmObject.getDataSources());
        unmanagedObject.setConfirmed(realmObject.isConfirmed());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setShortTitle(realmObject.getShortTitle());
        unmanagedObject.setOrderKey(realmObject.getOrderKey());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setMainSubject(realmObject.getMainSubject());
        unmanagedObject.setPreviewImageUrl(realmObject.getPreviewImageUrl());
        unmanagedObject.setImage(realmObject.getImage());
        unmanagedObject.setZipPackageUrl(realmObject.getZipPackageUrl());
        unmanagedObject.setZipPackageSize(realmObject.getZipPackageSize());
        unmanagedObject.setPackageLocalPath(realmObject.getPackageLocalPath());
        unmanagedObject.setPackageInfo(realmObject.getPackageInfo());
        unmanagedObject.setPdfFile(realmObject.getPdfFile());

        return unmanagedObject;
    }

    /**
     * Fills a builder with every stored field of newObject, realmId included, and passes it to Z0.
     * Returns realmObject, the proxy bound in copyOrUpdate, not newObject. The field list must
     * stay in step with copy.
     */
    static Edition update(Realm realm, EditionColumnInfo columnInfo, Edition realmObject, Edition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.a1(Edition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.titleIndex, newObject.getTitle());
        builder.W0(columnInfo.shortTitleIndex, newObject.getShortTitle());
        builder.W0(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.W0(columnInfo.subtitleIndex, newObject.getSubtitle());
        builder.W0(columnInfo.mainSubjectIndex, newObject.getMainSubject());
        builder.W0(columnInfo.previewImageUrlIndex, newObject.getPreviewImageUrl());
        builder.W0(columnInfo.imageIndex, newObject.getImage());
        builder.W0(columnInfo.zipPackageUrlIndex, newObject.getZipPackageUrl());
        builder.R0(columnInfo.zipPackageSizeIndex, newObject.getZipPackageSize());
        builder.W0(columnInfo.packageLocalPathIndex, newObject.getPackageLocalPath());
        builder.W0(columnInfo.packageInfoIndex, newObject.getPackageInfo());
        builder.W0(columnInfo.pdfFileIndex, newObject.getPdfFile());

        builder.Z0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String getPackageInfo() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.packageInfoIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> B5() {
        return (ProxyState<?>) proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getPdfFile() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.pdfFileIndex);
    }

    /**
     * Binds this proxy to the context set by its caller. Once proxyState is set, later calls
     * return early and keep the first binding.
     */
    @Override
    public void D8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.d_2 objectContext = BaseRealm.x.get();
        this.columnInfo = (EditionColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<Edition>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    @Override
    public void setPdfFile(String value) {
        // When g() holds and c() does not, the setter returns without writing; every setter below
        // follows this pattern. In that branch the write goes through the table by object key,
        // otherwise through the row.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // pdfFile is nullable, so null clears the column instead of failing.
            if (value == null) {
                row.getTable().M(columnInfo.pdfFileIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.pdfFileIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.pdfFileIndex);
                return;
            }
            proxyState.f().setString(columnInfo.pdfFileIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPackageLocalPath() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.packageLocalPathIndex);
    }

    @Override
    public void setMainSubject(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.mainSubjectIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.mainSubjectIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.mainSubjectIndex);
                return;
            }
            proxyState.f().setString(columnInfo.mainSubjectIndex, value);
        }
    }

    @Override
    public void setPackageInfo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // packageInfo is required, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packageInfo' to null.");
            }
            row.getTable().N(columnInfo.packageInfoIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packageInfo' to null.");
            }
            proxyState.f().setString(columnInfo.packageInfoIndex, value);
        }
    }

    @Override
    public void setZipPackageUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zipPackageUrl' to null.");
            }
            row.getTable().N(columnInfo.zipPackageUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zipPackageUrl' to null.");
            }
            proxyState.f().setString(columnInfo.zipPackageUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.realmIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isConfirmed() {
        proxyState.e().s();
        return (boolean) proxyState.f().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getDataSources() {
        proxyState.e().s();
        // The column holds a long and is narrowed to int here, so a stored 4294967297 (2^32 + 1)
        // would read back as 1.
        return (int) proxyState.f().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.dataSourcesIndex, (long) value);
        }
    }

    @Override
    public void setPreviewImageUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'previewImageUrl' to null.");
            }
            row.getTable().N(columnInfo.previewImageUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'previewImageUrl' to null.");
            }
            proxyState.f().setString(columnInfo.previewImageUrlIndex, value);
        }
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().H(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditionRealmProxy aEdition = (EditionRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aEdition.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when path, u0(), version ID, table name and object key all
        // match. The same row read at two different versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u0() != otherRealm.u0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String aName = proxyState.f().getTable().r();
        String bName = aEdition.proxyState.f().getTable().r();
        if (aName != null ? !aName.equals(bName) : bName != null) return false;

        return proxyState.f().getObjectKey() == aEdition.proxyState.f().getObjectKey();
    }

    @Override
    public void setRealmId(String value) {
        // realmId is the primary key. With g() false the call fails after proxyState.e().s(). With
        // g() true it returns without writing.
        if (!proxyState.g()) {
            proxyState.e().s();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
        // This is primary key, and we can't change primary key for already existing object.
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // Uses path, table name and object key but not the version. Objects equal under equals
        // therefore always share a hash code, while unequal snapshots of one row may collide.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 4294967301 (2^32 + 5), the high word is 1 and
        // the low word is 5, and 5 ^ 1 gives 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void setShortTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortTitle' to null.");
            }
            row.getTable().N(columnInfo.shortTitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortTitle' to null.");
            }
            proxyState.f().setString(columnInfo.shortTitleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderKey() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderKeyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPreviewImageUrl() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.previewImageUrlIndex);
    }

    @Override
    public void setZipPackageSize(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.zipPackageSizeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.zipPackageSizeIndex, value);
        }
    }

    @Override
    public void setPackageLocalPath(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.packageLocalPathIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.packageLocalPathIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.packageLocalPathIndex);
                return;
            }
            proxyState.f().setString(columnInfo.packageLocalPathIndex, value);
        }
    }

    @Override
    public void setOrderKey(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().N(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            proxyState.f().setString(columnInfo.orderKeyIndex, value);
        }
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().N(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.f().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getZipPackageUrl() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.zipPackageUrlIndex);
    }

    @Override
    public RealmResults<Article> getArticles() {
        final BaseRealm realm = proxyState.e();
        realm.s();
        proxyState.f().checkIfAttached();
        if (articles2 == null) {
            articles2 = RealmResults.q(
                    realm,
                    proxyState.f(),
                    Article.class,
                    "edition");
        }
        return articles2;
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getImage() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.imageIndex);
    }

    @Override
    public void setImage(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.imageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.imageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.imageIndex);
                return;
            }
            proxyState.f().setString(columnInfo.imageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getShortTitle() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.shortTitleIndex);
    }

    @Override
    public void setSubtitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.subtitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.subtitleIndex);
                return;
            }
            proxyState.f().setString(columnInfo.subtitleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getZipPackageSize() {
        proxyState.e().s();
        return (long) proxyState.f().getLong(columnInfo.zipPackageSizeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.subtitleIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMainSubject() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.mainSubjectIndex);
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 and 1 are the counts of the c calls and the a call below, and they must change with
        // the field list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Edition", false, 15, 1);
        // realmId is the only field with the second argument true, and realmIdIndex is the column
        // every primary-key lookup in this class searches. For each field, a true last argument
        // matches a setter that rejects null, and false matches one that stores null.
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, true);
        builder.c("", "shortTitle", RealmFieldType.STRING, false, false, true);
        builder.c("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.c("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "mainSubject", RealmFieldType.STRING, false, false, false);
        builder.c("", "previewImageUrl", RealmFieldType.STRING, false, false, true);
        builder.c("", "image", RealmFieldType.STRING, false, false, false);
        builder.c("", "zipPackageUrl", RealmFieldType.STRING, false, false, true);
        builder.c("", "zipPackageSize", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "packageLocalPath", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageInfo", RealmFieldType.STRING, false, false, true);
        builder.c("", "pdfFile", RealmFieldType.STRING, false, false, false);
        // articles is not a stored column. It is the set of Article rows whose edition field
        // points here, which is why no copy or insert method writes it.
        builder.a("articles", "Article", "edition");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes an unmanaged Edition straight through the native table without building a proxy, and
     * returns its row key. An object already managed at this path returns its own key and nothing
     * is written.
     */
    public static long insert(Realm realm, Edition object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !d1_2.hb(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).B5().e();
            if (((RealmObjectProxy) object).B5().e() != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.g0().i(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        long rowKey = -1L;
        String primaryKeyValue = object.getRealmId();
        // A null realmId skips the lookup, so createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When a row with this key already exists, insert calls Table.P on the key.
            // insertOrUpdate has no such step and reuses the row.
            Table.P(primaryKeyValue);
        }
        // Recorded before the fields are written, so the key for this object is in cache as soon
        // as its row exists.
        cache.put(object, rowKey);

        // Add all non-"object reference" fields
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
        // In insert a null string is skipped and the column keeps whatever it held, while
        // insertOrUpdate writes null in the same case.
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        }
        String realmGet$shortTitle = object.getShortTitle();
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
        String realmGet$mainSubject = object.getMainSubject();
        if (realmGet$mainSubject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
        }
        String realmGet$previewImageUrl = object.getPreviewImageUrl();
        if (realmGet$previewImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, realmGet$previewImageUrl, false);
        }
        String realmGet$image = object.getImage();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowKey, realmGet$image, false);
        }
        String realmGet$zipPackageUrl = object.getZipPackageUrl();
        if (realmGet$zipPackageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getZipPackageSize(), false);
        String realmGet$packageLocalPath = object.getPackageLocalPath();
        if (realmGet$packageLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
        }
        String realmGet$packageInfo = object.getPackageInfo();
        if (realmGet$packageInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
        }
        String realmGet$pdfFile = object.getPdfFile();
        if (realmGet$pdfFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
        }
        return rowKey;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(Edition.class);
        long tableNativePtr = table.getNativePtr();
        // Table, pointer and column info are fetched once for the whole batch.
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.g0().i(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        Edition object = null;
        while (objects.hasNext()) {
            object = (Edition) objects.next();
            // An object already in cache was written earlier in this batch or by the caller.
            // Duplicates in objects are therefore written once, with the first occurrence's
            // values.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed at this path only have their key recorded.
            if (object instanceof RealmObjectProxy && !d1_2.hb(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).B5().e();
                if (((RealmObjectProxy) object).B5().e() != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).B5().f().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            String primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.P(primaryKeyValue);
            }
            cache.put(object, rowKey);

            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
            }
            String realmGet$shortTitle = object.getShortTitle();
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
            String realmGet$mainSubject = object.getMainSubject();
            if (realmGet$mainSubject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
            }
            String realmGet$previewImageUrl = object.getPreviewImageUrl();
            if (realmGet$previewImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageUrlIndex, rowKey, realmGet$previewImageUrl, false);
            }
            String realmGet$image = object.getImage();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowKey, realmGet$image, false);
            }
            String realmGet$zipPackageUrl = object.getZipPackageUrl();
            if (realmGet$zipPackageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getZipPackageSize(), false);
            String realmGet$packageLocalPath = object.getPackageLocalPath();
            if (realmGet$packageLocalPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
            }
            String realmGet$packageInfo = object.getPackageInfo();
            if (realmGet$packageInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
            }
            String realmGet$pdfFile = object.getPdfFile();
            if (realmGet$pdfFile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same realmId is reused and every field
     * is overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, Edition object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !d1_2.hb(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).B5().e();
            if (((RealmObjectProxy) object).B5().e() != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.g0().i(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        long rowKey = -1L;
        String primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No Table.P step here; an existing row is simply reused.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);

        // Add all non-"object reference" fields
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
        String realmGet$title = object.getTitle();
        // Here a null value clears the stored string, so every field is replaced, unlike insert,
        // which skips nulls.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
        }
        String realmGet$shortTitle = object.getShortTitle();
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
        String realmGet$mainSubject = object.getMainSubject();
        if (realmGet$mainSubject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, false);
        }
        String realmGet$previewImageUrl = object.getPreviewImageUrl();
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
        String realmGet$zipPackageUrl = object.getZipPackageUrl();
        if (realmGet$zipPackageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getZipPackageSize(), false);
        String realmGet$packageLocalPath = object.getPackageLocalPath();
        if (realmGet$packageLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, false);
        }
        String realmGet$packageInfo = object.getPackageInfo();
        if (realmGet$packageInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageInfoIndex, rowKey, false);
        }
        String realmGet$pdfFile = object.getPdfFile();
        if (realmGet$pdfFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfFileIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules for cached and already-managed
     * objects as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(Edition.class);
        long tableNativePtr = table.getNativePtr();
        EditionColumnInfo columnInfo = (EditionColumnInfo) realm.g0().i(Edition.class);
        long pkColumnKey = columnInfo.realmIdIndex;
        Edition object = null;
        while (objects.hasNext()) {
            object = (Edition) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !d1_2.hb(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).B5().e();
                if (((RealmObjectProxy) object).B5().e() != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).B5().f().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            String primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);

            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isConfirmed(), false);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
            }
            String realmGet$shortTitle = object.getShortTitle();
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
            String realmGet$mainSubject = object.getMainSubject();
            if (realmGet$mainSubject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, realmGet$mainSubject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainSubjectIndex, rowKey, false);
            }
            String realmGet$previewImageUrl = object.getPreviewImageUrl();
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
            String realmGet$zipPackageUrl = object.getZipPackageUrl();
            if (realmGet$zipPackageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, realmGet$zipPackageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipPackageUrlIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.zipPackageSizeIndex, rowKey, object.getZipPackageSize(), false);
            String realmGet$packageLocalPath = object.getPackageLocalPath();
            if (realmGet$packageLocalPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, realmGet$packageLocalPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageLocalPathIndex, rowKey, false);
            }
            String realmGet$packageInfo = object.getPackageInfo();
            if (realmGet$packageInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageInfoIndex, rowKey, realmGet$packageInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageInfoIndex, rowKey, false);
            }
            String realmGet$pdfFile = object.getPdfFile();
            if (realmGet$pdfFile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfFileIndex, rowKey, realmGet$pdfFile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfFileIndex, rowKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy, using the column info registered for Edition in this
     * Realm.
     */
    @SuppressWarnings("all")
    static EditionRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        // The context is set before the proxy is built and a is called after, because D8 reads the
        // row and column info from it.
        final BaseRealm.d_2 objectContext = BaseRealm.x.get();
        objectContext.g(baseRealm, row, baseRealm.g0().i(Edition.class), false, Collections.<String>emptyList());
        EditionRealmProxy result = new EditionRealmProxy();
        objectContext.a();
        return result;
    }

    /**
     * Column keys for the 15 stored fields, looked up by name in the Edition schema.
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

        EditionColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 is the number of key fields below and must match it.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Edition");
            this.realmIdIndex = b("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = b("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = b("confirmed", "confirmed", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.shortTitleIndex = b("shortTitle", "shortTitle", objectSchemaInfo);
            this.orderKeyIndex = b("orderKey", "orderKey", objectSchemaInfo);
            this.subtitleIndex = b("subtitle", "subtitle", objectSchemaInfo);
            this.mainSubjectIndex = b("mainSubject", "mainSubject", objectSchemaInfo);
            this.previewImageUrlIndex = b("previewImageUrl", "previewImageUrl", objectSchemaInfo);
            this.imageIndex = b("image", "image", objectSchemaInfo);
            this.zipPackageUrlIndex = b("zipPackageUrl", "zipPackageUrl", objectSchemaInfo);
            this.zipPackageSizeIndex = b("zipPackageSize", "zipPackageSize", objectSchemaInfo);
            this.packageLocalPathIndex = b("packageLocalPath", "packageLocalPath", objectSchemaInfo);
            this.packageInfoIndex = b("packageInfo", "packageInfo", objectSchemaInfo);
            this.pdfFileIndex = b("pdfFile", "pdfFile", objectSchemaInfo);
            // Registers the articles backlink from Article.edition, which has no key field of its
            // own.
            a(schemaInfo, "articles", "Article", "edition");
        }

        /**
         * Copies every key from src to dst. A field left out here would keep dst's old key after
         * the copy.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
