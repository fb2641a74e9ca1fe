package io.realm;

import app.data3.Article;
import app.data3.Edition;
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
import tags.Tag;

/**
 * Managed proxy for Article, stored in the "Article" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Article.
 */
@SuppressWarnings("all")
public class ArticleRealmProxy extends Article
    implements RealmObjectProxy {

    static final class a extends ColumnInfo {
        long realmIdColKey;
        long codeColKey;
        long nameColKey;
        long summaryColKey;
        long subtitleColKey;
        long descriptionColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long thumbnailUrlColKey;
        long imageUrlColKey;
        long linkColKey;
        long authorsColKey;
        long editionColKey;

        a(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Article");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.summaryColKey = addColumnDetails("summary", "summary", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.thumbnailUrlColKey = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.authorsColKey = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.editionColKey = addColumnDetails("edition", "edition", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.codeColKey = src.codeColKey;
            dst.nameColKey = src.nameColKey;
            dst.summaryColKey = src.summaryColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.thumbnailUrlColKey = src.thumbnailUrlColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.linkColKey = src.linkColKey;
            dst.authorsColKey = src.authorsColKey;
            dst.editionColKey = src.editionColKey;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a columnInfo;
    private ProxyState<Article> proxyState;
    private RealmList<Tag> authorsRealmList;

    ArticleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a) context.getColumnInfo();
        this.proxyState = new ProxyState<Article>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String a() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void f(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String j() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void l(String value) {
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
    public String n() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void m(String value) {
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
    public String e6() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.summaryColKey);
    }

    @Override
    public void t8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.summaryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.summaryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.summaryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.summaryColKey, value);
    }

    @Override
    public String C6() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    @Override
    public void i5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    @Override
    public String u() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void s(String value) {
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
    public int c() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void d(int value) {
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
    public boolean b() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void e(boolean value) {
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
    public String y4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColKey);
    }

    @Override
    public void a5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColKey, value);
    }

    @Override
    public String v1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void J0(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @Override
    public String i() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    @Override
    public void k(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    @Override
    public RealmList<Tag> G() {
        proxyState.getRealm$realm().checkIfValid();
        if (authorsRealmList != null) {
            return authorsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
        authorsRealmList = new RealmList<tags.Tag>(tags.Tag.class, osList, proxyState.getRealm$realm());
        return authorsRealmList;
    }

    @Override
    public void E(RealmList rawValue) {
        RealmList<tags.Tag> value = (RealmList<tags.Tag>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("authors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<tags.Tag> original = value;
                value = new RealmList<tags.Tag>();
                for (tags.Tag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
        if (value != null && value.isManaged()) {
            value = new RealmList<tags.Tag>(value.toArray(new tags.Tag[0]));
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Edition I8() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.editionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.data3.Edition.class, proxyState.getRow$realm().getLink(columnInfo.editionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void N3(Edition value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("edition")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.editionColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.editionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.editionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.editionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Article", false, 13, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "summary", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "authors", RealmFieldType.LIST, "Tag");
        builder.addPersistedLinkProperty("", "edition", RealmFieldType.OBJECT, "Edition");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Article";
    }

    static ArticleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Article.class), false, Collections.<String>emptyList());
        ArticleRealmProxy obj = new ArticleRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Article copyOrUpdate(Realm realm, a columnInfo, Article object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        Article realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Article.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.a();
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new ArticleRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Article copy(Realm realm, a columnInfo, Article newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        Article unmanagedSource = newObject;
        Table table = realm.getTable(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.a());
        builder.addString(columnInfo.codeColKey, unmanagedSource.j());
        builder.addString(columnInfo.nameColKey, unmanagedSource.n());
        builder.addString(columnInfo.summaryColKey, unmanagedSource.e6());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.C6());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.u());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.c());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.b());
        builder.addString(columnInfo.thumbnailUrlColKey, unmanagedSource.y4());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.v1());
        builder.addString(columnInfo.linkColKey, unmanagedSource.i());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ArticleRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        RealmList<tags.Tag> authorsUnmanagedList = unmanagedSource.G();
        if (authorsUnmanagedList != null) {
            RealmList<tags.Tag> authorsManagedList = managedCopy.G();
            authorsManagedList.clear();
            for (int i = 0; i < authorsUnmanagedList.size(); i++) {
                tags.Tag authorsUnmanagedItem = authorsUnmanagedList.get(i);
                tags.Tag cacheauthors = (tags.Tag) cache.get(authorsUnmanagedItem);
                if (cacheauthors != null) {
                    authorsManagedList.add(cacheauthors);
                } else {
                    authorsManagedList.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.a) realm.getSchema().getColumnInfo(tags.Tag.class), authorsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.data3.Edition editionObj = unmanagedSource.I8();
        if (editionObj == null) {
            managedCopy.N3(null);
        } else {
            app.data3.Edition cacheedition = (app.data3.Edition) cache.get(editionObj);
            if (cacheedition != null) {
                managedCopy.N3(cacheedition);
            } else {
                managedCopy.N3(EditionRealmProxy.copyOrUpdate(realm, (EditionRealmProxy.EditionColumnInfo) realm.getSchema().getColumnInfo(app.data3.Edition.class), editionObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Article.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.a();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.a());
        }
        cache.put(object, objKey);
        String codeValue = object.j();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        }
        String nameValue = object.n();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String summaryValue = object.e6();
        if (summaryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
        }
        String subtitleValue = object.C6();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        String descriptionValue = object.u();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
        String thumbnailUrlValue = object.y4();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
        }
        String imageUrlValue = object.v1();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        }
        String linkValue = object.i();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        }
        OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
        RealmList<tags.Tag> authorsList = object.G();
        if (authorsList != null) {
            for (tags.Tag authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = tags_TagRealmProxy.insert(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
            }
        }
        app.data3.Edition editionObj = object.I8();
        if (editionObj != null) {
            Long cacheedition = cache.get(editionObj);
            if (cacheedition == null) {
                cacheedition = EditionRealmProxy.insert(realm, editionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Article.class);
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.a();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.a());
            }
            cache.put(object, objKey);
            String codeValue = object.j();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            }
            String nameValue = object.n();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String summaryValue = object.e6();
            if (summaryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
            }
            String subtitleValue = object.C6();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            String descriptionValue = object.u();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
            String thumbnailUrlValue = object.y4();
            if (thumbnailUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
            }
            String imageUrlValue = object.v1();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            }
            String linkValue = object.i();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            }
            OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
            RealmList<tags.Tag> authorsList = object.G();
            if (authorsList != null) {
                for (tags.Tag authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = tags_TagRealmProxy.insert(realm, authorsItem, cache);
                    }
                    authorsOsList.addRow(cacheItemIndexauthors);
                }
            }
            app.data3.Edition editionObj = object.I8();
            if (editionObj != null) {
                Long cacheedition = cache.get(editionObj);
                if (cacheedition == null) {
                    cacheedition = EditionRealmProxy.insert(realm, editionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Article.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.a();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
        }
        cache.put(object, objKey);
        String codeValue = object.j();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String nameValue = object.n();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String summaryValue = object.e6();
        if (summaryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryColKey, objKey, false);
        }
        String subtitleValue = object.C6();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        String descriptionValue = object.u();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
        String thumbnailUrlValue = object.y4();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, false);
        }
        String imageUrlValue = object.v1();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String linkValue = object.i();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
        }
        OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
        authorsOsList.removeAll();
        RealmList<tags.Tag> authorsList = object.G();
        if (authorsList != null) {
            for (tags.Tag authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = tags_TagRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
            }
        }
        app.data3.Edition editionObj = object.I8();
        if (editionObj != null) {
            Long cacheedition = cache.get(editionObj);
            if (cacheedition == null) {
                cacheedition = EditionRealmProxy.insertOrUpdate(realm, editionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editionColKey, objKey);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Article.class);
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.a();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
            }
            cache.put(object, objKey);
            String codeValue = object.j();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String nameValue = object.n();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String summaryValue = object.e6();
            if (summaryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.summaryColKey, objKey, false);
            }
            String subtitleValue = object.C6();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            String descriptionValue = object.u();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
            String thumbnailUrlValue = object.y4();
            if (thumbnailUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, false);
            }
            String imageUrlValue = object.v1();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            String linkValue = object.i();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
            }
            OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
            authorsOsList.removeAll();
            RealmList<tags.Tag> authorsList = object.G();
            if (authorsList != null) {
                for (tags.Tag authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = tags_TagRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                    }
                    authorsOsList.addRow(cacheItemIndexauthors);
                }
            }
            app.data3.Edition editionObj = object.I8();
            if (editionObj != null) {
                Long cacheedition = cache.get(editionObj);
                if (cacheedition == null) {
                    cacheedition = EditionRealmProxy.insertOrUpdate(realm, editionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.editionColKey, objKey);
            }
        }
    }

    public static Article createDetachedCopy(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Article unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Article();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Article) cachedObject.object;
            }
            unmanagedObject = (Article) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Article unmanagedCopy = unmanagedObject;
        Article realmSource = realmObject;
        unmanagedCopy.f(realmSource.a());
        unmanagedCopy.l(realmSource.j());
        unmanagedCopy.m(realmSource.n());
        unmanagedCopy.t8(realmSource.e6());
        unmanagedCopy.i5(realmSource.C6());
        unmanagedCopy.s(realmSource.u());
        unmanagedCopy.d(realmSource.c());
        unmanagedCopy.e(realmSource.b());
        unmanagedCopy.a5(realmSource.y4());
        unmanagedCopy.J0(realmSource.v1());
        unmanagedCopy.k(realmSource.i());

        // Deep copy of authors
        if (currentDepth == maxDepth) {
            unmanagedCopy.E(null);
        } else {
            RealmList<tags.Tag> managedauthorsList = realmSource.G();
            RealmList<tags.Tag> unmanagedauthorsList = new RealmList<tags.Tag>();
            unmanagedCopy.E(unmanagedauthorsList);
            int nextDepth = currentDepth + 1;
            int size = managedauthorsList.size();
            for (int i = 0; i < size; i++) {
                tags.Tag item = tags_TagRealmProxy.createDetachedCopy(managedauthorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedauthorsList.add(item);
            }
        }

        // Deep copy of edition
        unmanagedCopy.N3(EditionRealmProxy.createDetachedCopy(realmSource.I8(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static Article update(Realm realm, a columnInfo, Article realmObject, Article newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Article realmObjectTarget = realmObject;
        Article realmObjectSource = newObject;
        Table table = realm.getTable(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.a());
        builder.addString(columnInfo.codeColKey, realmObjectSource.j());
        builder.addString(columnInfo.nameColKey, realmObjectSource.n());
        builder.addString(columnInfo.summaryColKey, realmObjectSource.e6());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.C6());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.u());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.c());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.b());
        builder.addString(columnInfo.thumbnailUrlColKey, realmObjectSource.y4());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.v1());
        builder.addString(columnInfo.linkColKey, realmObjectSource.i());
        RealmList<tags.Tag> authorsUnmanagedList = realmObjectSource.G();
        if (authorsUnmanagedList != null) {
            RealmList<tags.Tag> authorsManagedCopy = new RealmList<tags.Tag>();
            for (int i = 0; i < authorsUnmanagedList.size(); i++) {
                tags.Tag authorsItem = authorsUnmanagedList.get(i);
                tags.Tag cacheauthors = (tags.Tag) cache.get(authorsItem);
                if (cacheauthors != null) {
                    authorsManagedCopy.add(cacheauthors);
                } else {
                    authorsManagedCopy.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.a) realm.getSchema().getColumnInfo(tags.Tag.class), authorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.authorsColKey, authorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.authorsColKey, new RealmList<tags.Tag>());
        }
        app.data3.Edition editionObj = realmObjectSource.I8();
        if (editionObj == null) {
            builder.addNull(columnInfo.editionColKey);
        } else {
            app.data3.Edition cacheedition = (app.data3.Edition) cache.get(editionObj);
            if (cacheedition != null) {
                builder.addObject(columnInfo.editionColKey, cacheedition);
            } else {
                builder.addObject(columnInfo.editionColKey, EditionRealmProxy.copyOrUpdate(realm, (EditionRealmProxy.EditionColumnInfo) realm.getSchema().getColumnInfo(app.data3.Edition.class), editionObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Article = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(e6() != null ? e6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(C6() != null ? C6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(y4() != null ? y4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(v1() != null ? v1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authors:");
        stringBuilder.append("RealmList<Tag>[").append(G().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edition:");
        stringBuilder.append(I8() != null ? "Edition" : "null");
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
        if (o == null || getClass() != o.getClass()) return false;
        ArticleRealmProxy other = (ArticleRealmProxy) o;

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
