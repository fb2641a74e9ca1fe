package io.realm;

import app.sponsor.Sponsor;
import app.sponsor.SponsorMultiBindingContent;
import app.sponsor.SponsorPlace;
import files.LocalFile;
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
 * Managed proxy for Sponsor, stored in the "Sponsor" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Sponsor.
 */
@SuppressWarnings("all")
public class SponsorRealmProxy extends Sponsor
    implements RealmObjectProxy {

    static final class a extends ColumnInfo {
        long realmIdColKey;
        long nameColKey;
        long imageUrlColKey;
        long imageColKey;
        long bindingContentsColKey;
        long otherBindingContentsColKey;
        long placeColKey;
        long confirmedColKey;
        long bitmaskColKey;

        a(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sponsor");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.bindingContentsColKey = addColumnDetails("bindingContents", "bindingContents", objectSchemaInfo);
            this.otherBindingContentsColKey = addColumnDetails("otherBindingContents", "otherBindingContents", objectSchemaInfo);
            this.placeColKey = addColumnDetails("place", "place", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imageColKey = src.imageColKey;
            dst.bindingContentsColKey = src.bindingContentsColKey;
            dst.otherBindingContentsColKey = src.otherBindingContentsColKey;
            dst.placeColKey = src.placeColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a columnInfo;
    private ProxyState<Sponsor> proxyState;
    private RealmList<SponsorMultiBindingContent> bindingContentsRealmList;
    private RealmList<SponsorMultiBindingContent> otherBindingContentsRealmList;

    SponsorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a) context.getColumnInfo();
        this.proxyState = new ProxyState<Sponsor>(this);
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
    public String a1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void o5(String value) {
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
    public String t2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void Y8(String value) {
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
    public LocalFile o0() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void R1(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.imageColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<SponsorMultiBindingContent> D2() {
        proxyState.getRealm$realm().checkIfValid();
        if (bindingContentsRealmList != null) {
            return bindingContentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bindingContentsColKey);
        bindingContentsRealmList = new RealmList<app.sponsor.SponsorMultiBindingContent>(app.sponsor.SponsorMultiBindingContent.class, osList, proxyState.getRealm$realm());
        return bindingContentsRealmList;
    }

    @Override
    public void M9(RealmList rawValue) {
        RealmList<app.sponsor.SponsorMultiBindingContent> value = (RealmList<app.sponsor.SponsorMultiBindingContent>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bindingContents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.sponsor.SponsorMultiBindingContent> original = value;
                value = new RealmList<app.sponsor.SponsorMultiBindingContent>();
                for (app.sponsor.SponsorMultiBindingContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bindingContentsColKey);
        if (value != null && value.isManaged()) {
            value = new RealmList<app.sponsor.SponsorMultiBindingContent>(value.toArray(new app.sponsor.SponsorMultiBindingContent[0]));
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
    public RealmList<SponsorMultiBindingContent> A8() {
        proxyState.getRealm$realm().checkIfValid();
        if (otherBindingContentsRealmList != null) {
            return otherBindingContentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.otherBindingContentsColKey);
        otherBindingContentsRealmList = new RealmList<app.sponsor.SponsorMultiBindingContent>(app.sponsor.SponsorMultiBindingContent.class, osList, proxyState.getRealm$realm());
        return otherBindingContentsRealmList;
    }

    @Override
    public void Q7(RealmList rawValue) {
        RealmList<app.sponsor.SponsorMultiBindingContent> value = (RealmList<app.sponsor.SponsorMultiBindingContent>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("otherBindingContents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.sponsor.SponsorMultiBindingContent> original = value;
                value = new RealmList<app.sponsor.SponsorMultiBindingContent>();
                for (app.sponsor.SponsorMultiBindingContent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.otherBindingContentsColKey);
        if (value != null && value.isManaged()) {
            value = new RealmList<app.sponsor.SponsorMultiBindingContent>(value.toArray(new app.sponsor.SponsorMultiBindingContent[0]));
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
    public SponsorPlace I3() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.placeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.sponsor.SponsorPlace.class, proxyState.getRow$realm().getLink(columnInfo.placeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void O9(SponsorPlace value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("place")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.placeColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.placeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.placeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.placeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sponsor", false, 9, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedLinkProperty("", "bindingContents", RealmFieldType.LIST, "SponsorMultiBindingContent");
        builder.addPersistedLinkProperty("", "otherBindingContents", RealmFieldType.LIST, "SponsorMultiBindingContent");
        builder.addPersistedLinkProperty("", "place", RealmFieldType.OBJECT, "SponsorPlace");
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Sponsor";
    }

    static SponsorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sponsor.class), false, Collections.<String>emptyList());
        SponsorRealmProxy obj = new SponsorRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Sponsor copyOrUpdate(Realm realm, a columnInfo, Sponsor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (Sponsor) cachedRealmObject;
        }

        Sponsor realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Sponsor.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.a();
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new SponsorRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Sponsor copy(Realm realm, a columnInfo, Sponsor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        Sponsor unmanagedSource = newObject;
        Table table = realm.getTable(Sponsor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.a());
        builder.addString(columnInfo.nameColKey, unmanagedSource.a1());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.t2());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.b());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.c());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        SponsorRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile imageObj = unmanagedSource.o0();
        if (imageObj == null) {
            managedCopy.R1(null);
        } else {
            files.LocalFile cacheimage = (files.LocalFile) cache.get(imageObj);
            if (cacheimage != null) {
                managedCopy.R1(cacheimage);
            } else {
                managedCopy.R1(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.a) realm.getSchema().getColumnInfo(files.LocalFile.class), imageObj, update, cache, flags));
            }
        }

        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsUnmanagedList = unmanagedSource.D2();
        if (bindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsManagedList = managedCopy.D2();
            bindingContentsManagedList.clear();
            for (int i = 0; i < bindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent bindingContentsUnmanagedItem = bindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cachebindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(bindingContentsUnmanagedItem);
                if (cachebindingContents != null) {
                    bindingContentsManagedList.add(cachebindingContents);
                } else {
                    bindingContentsManagedList.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.a) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), bindingContentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsUnmanagedList = unmanagedSource.A8();
        if (otherBindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsManagedList = managedCopy.A8();
            otherBindingContentsManagedList.clear();
            for (int i = 0; i < otherBindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent otherBindingContentsUnmanagedItem = otherBindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cacheotherBindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(otherBindingContentsUnmanagedItem);
                if (cacheotherBindingContents != null) {
                    otherBindingContentsManagedList.add(cacheotherBindingContents);
                } else {
                    otherBindingContentsManagedList.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.a) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), otherBindingContentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.sponsor.SponsorPlace placeObj = unmanagedSource.I3();
        if (placeObj == null) {
            managedCopy.O9(null);
        } else {
            app.sponsor.SponsorPlace cacheplace = (app.sponsor.SponsorPlace) cache.get(placeObj);
            if (cacheplace != null) {
                managedCopy.O9(cacheplace);
            } else {
                managedCopy.O9(SponsorPlaceRealmProxy.copyOrUpdate(realm, (SponsorPlaceRealmProxy.a) realm.getSchema().getColumnInfo(app.sponsor.SponsorPlace.class), placeObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, Sponsor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Sponsor.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.a();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.a());
        }
        cache.put(object, objKey);
        String nameValue = object.a1();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String imageUrlValue = object.t2();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        }
        files.LocalFile imageObj = object.o0();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = files_LocalFileRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
        }
        OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.D2();
        if (bindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent bindingContentsItem : bindingContentsList) {
                Long cacheItemIndexbindingContents = cache.get(bindingContentsItem);
                if (cacheItemIndexbindingContents == null) {
                    cacheItemIndexbindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, bindingContentsItem, cache);
                }
                bindingContentsOsList.addRow(cacheItemIndexbindingContents);
            }
        }
        OsList otherBindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherBindingContentsColKey);
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.A8();
        if (otherBindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                if (cacheItemIndexotherBindingContents == null) {
                    cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, otherBindingContentsItem, cache);
                }
                otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
            }
        }
        app.sponsor.SponsorPlace placeObj = object.I3();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = SponsorPlaceRealmProxy.insert(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Sponsor.class);
        Sponsor object = null;
        while (objects.hasNext()) {
            object = (Sponsor) objects.next();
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
            String nameValue = object.a1();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String imageUrlValue = object.t2();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            }
            files.LocalFile imageObj = object.o0();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = files_LocalFileRealmProxy.insert(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
            }
            OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.D2();
            if (bindingContentsList != null) {
                for (app.sponsor.SponsorMultiBindingContent bindingContentsItem : bindingContentsList) {
                    Long cacheItemIndexbindingContents = cache.get(bindingContentsItem);
                    if (cacheItemIndexbindingContents == null) {
                        cacheItemIndexbindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, bindingContentsItem, cache);
                    }
                    bindingContentsOsList.addRow(cacheItemIndexbindingContents);
                }
            }
            OsList otherBindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherBindingContentsColKey);
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.A8();
            if (otherBindingContentsList != null) {
                for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                    Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                    if (cacheItemIndexotherBindingContents == null) {
                        cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, otherBindingContentsItem, cache);
                    }
                    otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
                }
            }
            app.sponsor.SponsorPlace placeObj = object.I3();
            if (placeObj != null) {
                Long cacheplace = cache.get(placeObj);
                if (cacheplace == null) {
                    cacheplace = SponsorPlaceRealmProxy.insert(realm, placeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, Sponsor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Sponsor.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.a();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.a());
        }
        cache.put(object, objKey);
        String nameValue = object.a1();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String imageUrlValue = object.t2();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        files.LocalFile imageObj = object.o0();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = files_LocalFileRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
        }
        OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
        bindingContentsOsList.removeAll();
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.D2();
        if (bindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent bindingContentsItem : bindingContentsList) {
                Long cacheItemIndexbindingContents = cache.get(bindingContentsItem);
                if (cacheItemIndexbindingContents == null) {
                    cacheItemIndexbindingContents = SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, bindingContentsItem, cache);
                }
                bindingContentsOsList.addRow(cacheItemIndexbindingContents);
            }
        }
        OsList otherBindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherBindingContentsColKey);
        otherBindingContentsOsList.removeAll();
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.A8();
        if (otherBindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                if (cacheItemIndexotherBindingContents == null) {
                    cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, otherBindingContentsItem, cache);
                }
                otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
            }
        }
        app.sponsor.SponsorPlace placeObj = object.I3();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = SponsorPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Sponsor.class);
        Sponsor object = null;
        while (objects.hasNext()) {
            object = (Sponsor) objects.next();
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
            String nameValue = object.a1();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String imageUrlValue = object.t2();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            files.LocalFile imageObj = object.o0();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = files_LocalFileRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
            }
            OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
            bindingContentsOsList.removeAll();
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.D2();
            if (bindingContentsList != null) {
                for (app.sponsor.SponsorMultiBindingContent bindingContentsItem : bindingContentsList) {
                    Long cacheItemIndexbindingContents = cache.get(bindingContentsItem);
                    if (cacheItemIndexbindingContents == null) {
                        cacheItemIndexbindingContents = SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, bindingContentsItem, cache);
                    }
                    bindingContentsOsList.addRow(cacheItemIndexbindingContents);
                }
            }
            OsList otherBindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherBindingContentsColKey);
            otherBindingContentsOsList.removeAll();
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.A8();
            if (otherBindingContentsList != null) {
                for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                    Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                    if (cacheItemIndexotherBindingContents == null) {
                        cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, otherBindingContentsItem, cache);
                    }
                    otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
                }
            }
            app.sponsor.SponsorPlace placeObj = object.I3();
            if (placeObj != null) {
                Long cacheplace = cache.get(placeObj);
                if (cacheplace == null) {
                    cacheplace = SponsorPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.b(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.c(), false);
        }
    }

    public static Sponsor createDetachedCopy(Sponsor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sponsor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sponsor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sponsor) cachedObject.object;
            }
            unmanagedObject = (Sponsor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Sponsor unmanagedCopy = unmanagedObject;
        Sponsor realmSource = realmObject;
        unmanagedCopy.f(realmSource.a());
        unmanagedCopy.o5(realmSource.a1());
        unmanagedCopy.Y8(realmSource.t2());

        // Deep copy of image
        unmanagedCopy.R1(files_LocalFileRealmProxy.createDetachedCopy(realmSource.o0(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bindingContents
        if (currentDepth == maxDepth) {
            unmanagedCopy.M9(null);
        } else {
            RealmList<app.sponsor.SponsorMultiBindingContent> managedbindingContentsList = realmSource.D2();
            RealmList<app.sponsor.SponsorMultiBindingContent> unmanagedbindingContentsList = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            unmanagedCopy.M9(unmanagedbindingContentsList);
            int nextDepth = currentDepth + 1;
            int size = managedbindingContentsList.size();
            for (int i = 0; i < size; i++) {
                app.sponsor.SponsorMultiBindingContent item = SponsorMultiBindingContentRealmProxy.createDetachedCopy(managedbindingContentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbindingContentsList.add(item);
            }
        }

        // Deep copy of otherBindingContents
        if (currentDepth == maxDepth) {
            unmanagedCopy.Q7(null);
        } else {
            RealmList<app.sponsor.SponsorMultiBindingContent> managedotherBindingContentsList = realmSource.A8();
            RealmList<app.sponsor.SponsorMultiBindingContent> unmanagedotherBindingContentsList = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            unmanagedCopy.Q7(unmanagedotherBindingContentsList);
            int nextDepth = currentDepth + 1;
            int size = managedotherBindingContentsList.size();
            for (int i = 0; i < size; i++) {
                app.sponsor.SponsorMultiBindingContent item = SponsorMultiBindingContentRealmProxy.createDetachedCopy(managedotherBindingContentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedotherBindingContentsList.add(item);
            }
        }

        // Deep copy of place
        unmanagedCopy.O9(SponsorPlaceRealmProxy.createDetachedCopy(realmSource.I3(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.e(realmSource.b());
        unmanagedCopy.d(realmSource.c());

        return unmanagedObject;
    }

    static Sponsor update(Realm realm, a columnInfo, Sponsor realmObject, Sponsor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Sponsor realmObjectTarget = realmObject;
        Sponsor realmObjectSource = newObject;
        Table table = realm.getTable(Sponsor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.a());
        builder.addString(columnInfo.nameColKey, realmObjectSource.a1());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.t2());
        files.LocalFile imageObj = realmObjectSource.o0();
        if (imageObj == null) {
            builder.addNull(columnInfo.imageColKey);
        } else {
            files.LocalFile cacheimage = (files.LocalFile) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageColKey, cacheimage);
            } else {
                builder.addObject(columnInfo.imageColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.a) realm.getSchema().getColumnInfo(files.LocalFile.class), imageObj, true, cache, flags));
            }
        }
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsUnmanagedList = realmObjectSource.D2();
        if (bindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsManagedCopy = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            for (int i = 0; i < bindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent bindingContentsItem = bindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cachebindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(bindingContentsItem);
                if (cachebindingContents != null) {
                    bindingContentsManagedCopy.add(cachebindingContents);
                } else {
                    bindingContentsManagedCopy.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.a) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), bindingContentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bindingContentsColKey, bindingContentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.bindingContentsColKey, new RealmList<app.sponsor.SponsorMultiBindingContent>());
        }
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsUnmanagedList = realmObjectSource.A8();
        if (otherBindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsManagedCopy = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            for (int i = 0; i < otherBindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent otherBindingContentsItem = otherBindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cacheotherBindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(otherBindingContentsItem);
                if (cacheotherBindingContents != null) {
                    otherBindingContentsManagedCopy.add(cacheotherBindingContents);
                } else {
                    otherBindingContentsManagedCopy.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.a) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), otherBindingContentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.otherBindingContentsColKey, otherBindingContentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.otherBindingContentsColKey, new RealmList<app.sponsor.SponsorMultiBindingContent>());
        }
        app.sponsor.SponsorPlace placeObj = realmObjectSource.I3();
        if (placeObj == null) {
            builder.addNull(columnInfo.placeColKey);
        } else {
            app.sponsor.SponsorPlace cacheplace = (app.sponsor.SponsorPlace) cache.get(placeObj);
            if (cacheplace != null) {
                builder.addObject(columnInfo.placeColKey, cacheplace);
            } else {
                builder.addObject(columnInfo.placeColKey, SponsorPlaceRealmProxy.copyOrUpdate(realm, (SponsorPlaceRealmProxy.a) realm.getSchema().getColumnInfo(app.sponsor.SponsorPlace.class), placeObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.b());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.c());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sponsor = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(a1() != null ? a1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(t2() != null ? t2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(o0() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bindingContents:");
        stringBuilder.append("RealmList<SponsorMultiBindingContent>[").append(D2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherBindingContents:");
        stringBuilder.append("RealmList<SponsorMultiBindingContent>[").append(A8().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(I3() != null ? "SponsorPlace" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(c());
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
        SponsorRealmProxy other = (SponsorRealmProxy) o;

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
