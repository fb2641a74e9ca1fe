/*
 * Maps the Sponsor model onto one row of the "Sponsor" table, with accessors that go through
 * proxyState's Row and Realm, which are bound from a thread-local object context before
 * construction finishes. The static methods move whole objects between forms. copyOrUpdate, copy
 * and update turn an unmanaged Sponsor into a managed one through OsObjectBuilder. insert and
 * insertOrUpdate write straight to the native table and return object keys, and createDetachedCopy
 * builds an unmanaged copy down to a depth limit. Links to LocalFile, SponsorPlace and the two
 * SponsorMultiBindingContent lists are handled by calling the matching proxy's static methods with
 * the same identity cache map, which stops cycles and repeated copies of a shared object.
 */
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

    /**
     * Holds the table column key for each of the nine Sponsor properties, looked up by name in the
     * schema so accessors can address columns by key instead of by name on every call.
     */
    static final class SponsorColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long nameColKey;
        long imageUrlColKey;
        long imageColKey;
        long bindingContentsColKey;
        long otherBindingContentsColKey;
        long placeColKey;
        long confirmedColKey;
        long bitmaskColKey;

        SponsorColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the number of columns registered below; adding or removing a property means
            // changing this count together with the addColumnDetails calls and
            // createExpectedObjectSchemaInfo.
            super(9);
            // Uses the same class name that getSimpleClassName returns, so the keys belong to the
            // table this proxy reads and writes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sponsor");
            // Public and internal names are the same string for every column, so the Java field
            // name is also the stored column name.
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

        /**
         * Copies every key field from src to dst; a column added to the class also needs a line
         * here, or dst keeps its old key for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SponsorColumnInfo src = (SponsorColumnInfo) rawSrc;
            final SponsorColumnInfo dst = (SponsorColumnInfo) rawDst;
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

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the context's ColumnInfo; every accessor reads
     * its column keys from here.
     */
    private SponsorColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the constructor and every accessor dereference
     * it, so a proxy is only usable once the context has been injected.
     */
    private ProxyState<Sponsor> proxyState;
    /**
     * Cached live list for bindingContents, created on first read so repeated gets return the same
     * RealmList over the same OsList.
     */
    private RealmList<SponsorMultiBindingContent> bindingContentsRealmList;
    private RealmList<SponsorMultiBindingContent> otherBindingContentsRealmList;

    /**
     * Expects proxyState to be set already, through realm$injectObjectContext reading the
     * thread-local context that newProxyInstance or copyOrUpdate sets before calling new and
     * clears afterwards.
     */
    SponsorRealmProxy() {
        // Until this line runs, setters take their under-construction branch, so writes made while
        // the object is still being built are either dropped or written as defaults depending on
        // acceptDefaultValue.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column keys and default-value settings held in the
     * current thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call keeps the first row binding instead of
        // rereading a context that may already be cleared.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must have set it on this same thread before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sponsor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$realmId() {
        // checkIfValid runs before the row is touched so a read on an unusable Realm fails with
        // Realm's own error rather than a native one.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void realmSet$realmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when the new value equals the stored key;
        // the primary key can only be given when the row is created.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set; after
     * construction it is written directly to the bound row, with null stored as a null cell.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so a Sponsor wrapped around an existing row does
            // not overwrite that row with values assigned while the object is still being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the row's object key; the trailing true marks the
                // write as a default value rather than an ordinary change.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path for a finished proxy: validate the Realm, then write straight to the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Same two-path rule as realmSet$name, applied to the imageUrl column.
     */
    @Override
    public void realmSet$imageUrl(String value) {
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
    public LocalFile realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link means no image is set, so null is returned instead of asking the Realm for
        // an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        // Returns a new LocalFile proxy for the linked row on each call, not a cached one.
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the image link; during construction an unmanaged value is first copied into the Realm,
     * but after construction the value must already be a managed object of this Realm.
     */
    @Override
    public void realmSet$image(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            // The cast to Realm means this copy path expects a typed Realm; copyToRealmOrUpdate
            // returns the managed object that the link is then pointed at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.imageColKey, row.getObjectKey());
                return;
            }
            // checkValidObject is expected to reject a value that is not a valid managed object of
            // this Realm before its row key is read.
            proxyState.checkValidObject(value);
            // Stores the linked row's object key in the image column, flagged as a default write
            // like the other construction-time sets.
            row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction there is no automatic copy, so passing an unmanaged LocalFile here
        // reaches checkValidObject instead of being stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the live list for bindingContents; additions and removals on it change the stored
     * list directly.
     */
    @Override
    public RealmList<SponsorMultiBindingContent> realmGet$bindingContents() {
        proxyState.getRealm$realm().checkIfValid();
        // Reuses the list built on the first call, so callers holding an earlier result see the
        // same object.
        if (bindingContentsRealmList != null) {
            return bindingContentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bindingContentsColKey);
        bindingContentsRealmList = new RealmList<app.sponsor.SponsorMultiBindingContent>(app.sponsor.SponsorMultiBindingContent.class, osList, proxyState.getRealm$realm());
        return bindingContentsRealmList;
    }

    /**
     * Replaces the whole stored list with the given items; null leaves the list empty.
     */
    @Override
    public void realmSet$bindingContents(RealmList rawValue) {
        RealmList<app.sponsor.SponsorMultiBindingContent> value = (RealmList<app.sponsor.SponsorMultiBindingContent>) rawValue;
        // During construction the method does not return after preparing value, and control falls
        // through to the common code below that writes the list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bindingContents")) {
                return;
            }
            // An unmanaged list is rebuilt item by item so each element added to the OsList is
            // managed: nulls and already-managed items are kept, others are copied in with
            // copyToRealmOrUpdate.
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

        // Both paths meet here, so construction-time writes also require a valid Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bindingContentsColKey);
        // A managed source is first copied into a plain array-backed list, because if it is this
        // same stored list, removeAll below would empty it before the loop could read its items.
        if (value != null && value.isManaged()) {
            value = new RealmList<app.sponsor.SponsorMultiBindingContent>(value.toArray(new app.sponsor.SponsorMultiBindingContent[0]));
        }
        // Clearing before adding makes the result exactly the given items in order, not an append
        // to what was stored.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element is validated and linked by its object key; an element that is not a managed
        // proxy of this Realm is refused before its key is read.
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same caching rule as realmGet$bindingContents, kept in a separate field for the
     * otherBindingContents column.
     */
    @Override
    public RealmList<SponsorMultiBindingContent> realmGet$otherBindingContents() {
        proxyState.getRealm$realm().checkIfValid();
        if (otherBindingContentsRealmList != null) {
            return otherBindingContentsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.otherBindingContentsColKey);
        otherBindingContentsRealmList = new RealmList<app.sponsor.SponsorMultiBindingContent>(app.sponsor.SponsorMultiBindingContent.class, osList, proxyState.getRealm$realm());
        return otherBindingContentsRealmList;
    }

    /**
     * Same replace-the-whole-list rules as realmSet$bindingContents, applied to the
     * otherBindingContents column.
     */
    @Override
    public void realmSet$otherBindingContents(RealmList rawValue) {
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

    /**
     * Same null-link handling as realmGet$image, reading the place column and returning a
     * SponsorPlace proxy.
     */
    @Override
    public SponsorPlace realmGet$place() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.placeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.sponsor.SponsorPlace.class, proxyState.getRow$realm().getLink(columnInfo.placeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same copy-on-construction and managed-only-afterwards rules as realmSet$image, applied to
     * the place link.
     */
    @Override
    public void realmSet$place(SponsorPlace value) {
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

    /**
     * Reads the non-null boolean column; the schema marks it required, so no null check is needed.
     */
    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        // Primitive values cannot be null, so the construction branch has only the
        // acceptDefaultValue check and no exclude-list or null handling.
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
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int, which keeps only the low 32 bits
        // of a stored value outside the int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void realmSet$bitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so any int value round-trips unchanged
            // through realmGet$bitmask.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    /**
     * Describes the table this proxy expects; the counts and the property order match
     * SponsorColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Not embedded, nine persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sponsor", false, 9, 0);
        // realmId is the primary key and indexed but not required, so a single row may have a null
        // key; the lookups below search for it with findFirstNull.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        // name and imageUrl are optional strings, which is why their setters accept null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        // Single links point at the LocalFile and SponsorPlace tables, and both lists point at
        // SponsorMultiBindingContent.
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedLinkProperty("", "bindingContents", RealmFieldType.LIST, "SponsorMultiBindingContent");
        builder.addPersistedLinkProperty("", "otherBindingContents", RealmFieldType.LIST, "SponsorMultiBindingContent");
        builder.addPersistedLinkProperty("", "place", RealmFieldType.OBJECT, "SponsorPlace");
        // confirmed and bitmask are required columns, matching their primitive Java types.
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys depend on the schema given here, so a new ColumnInfo is needed for each schema
     * rather than a shared instance.
     */
    public static SponsorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Sponsor";
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context just for the duration
     * of the constructor.
     */
    static SponsorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false means values assigned while the Sponsor is being built are
        // discarded instead of overwriting the row, and the empty exclude list excludes nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sponsor.class), false, Collections.<String>emptyList());
        SponsorRealmProxy obj = new SponsorRealmProxy();
        // Clearing right after construction leaves no stale row in the context for the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Sponsor for object: the same instance if it already belongs to this Realm,
     * a cached result if one exists, an updated existing row when update is set and the primary
     * key matches, or otherwise a new row.
     */
    public static Sponsor copyOrUpdate(Realm realm, SponsorColumnInfo columnInfo, Sponsor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not live proxies skip this block and are always
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live proxy from another thread is refused outright rather than read across
            // threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live proxy of the same Realm file needs no copy; one from a different file falls
            // through and is copied by value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by source object, so an object reached twice in one graph produces a
        // single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        Sponsor realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Sponsor.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.realmGet$realmId();
            // A null realmId is looked up with findFirstNull, so a null key matches the one row
            // stored with a null key.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row with that key means there is nothing to update, so the method falls back to
            // copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false so building the
                    // proxy does not change it before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new SponsorRealmProxy();
                    // Cached before update runs so that a link back to this object found during
                    // the recursive update resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // Cleared in finally so an exception while building the proxy does not leave
                    // the row in this thread's context.
                    objectContext.clear();
                }
            }
        }

        // copy still receives the original update flag, so its linked objects are upserted even
        // when this Sponsor itself is new.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalars first through OsObjectBuilder, then links once the
     * new proxy is cached.
     */
    public static Sponsor copy(Realm realm, SponsorColumnInfo columnInfo, Sponsor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already copied earlier in the same call graph, so its
        // managed copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        Sponsor unmanagedSource = newObject;
        Table table = realm.getTable(Sponsor.class);
        // The flags are passed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.realmGet$realmId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped with default values refused, so the proxy keeps the scalars just
        // written by the builder.
        SponsorRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile imageObj = unmanagedSource.realmGet$image();
        // managedCopy has finished construction, so realmSet$image here takes the normal path and
        // nulls or sets the link directly.
        if (imageObj == null) {
            managedCopy.realmSet$image(null);
        } else {
            files.LocalFile cacheimage = (files.LocalFile) cache.get(imageObj);
            if (cacheimage != null) {
                managedCopy.realmSet$image(cacheimage);
            } else {
                // Not cached yet, so the LocalFile is copied or upserted with the same update
                // flag, cache and flags as this call.
                managedCopy.realmSet$image(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), imageObj, update, cache, flags));
            }
        }

        // A null source list leaves the managed list as created; otherwise it is filled with one
        // managed item per source item in the same order.
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsUnmanagedList = unmanagedSource.realmGet$bindingContents();
        if (bindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsManagedList = managedCopy.realmGet$bindingContents();
            // Clearing first makes the managed list hold exactly the source items.
            bindingContentsManagedList.clear();
            for (int i = 0; i < bindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent bindingContentsUnmanagedItem = bindingContentsUnmanagedList.get(i);
                // An item already copied in this graph is reused, so an item listed twice links
                // the same row twice instead of creating two rows.
                app.sponsor.SponsorMultiBindingContent cachebindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(bindingContentsUnmanagedItem);
                if (cachebindingContents != null) {
                    bindingContentsManagedList.add(cachebindingContents);
                } else {
                    bindingContentsManagedList.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), bindingContentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Same filling rules as bindingContents, for the otherBindingContents list.
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsUnmanagedList = unmanagedSource.realmGet$otherBindingContents();
        if (otherBindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsManagedList = managedCopy.realmGet$otherBindingContents();
            otherBindingContentsManagedList.clear();
            for (int i = 0; i < otherBindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent otherBindingContentsUnmanagedItem = otherBindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cacheotherBindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(otherBindingContentsUnmanagedItem);
                if (cacheotherBindingContents != null) {
                    otherBindingContentsManagedList.add(cacheotherBindingContents);
                } else {
                    otherBindingContentsManagedList.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), otherBindingContentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.sponsor.SponsorPlace placeObj = unmanagedSource.realmGet$place();
        // Same link rules as image: null clears, a cached copy is reused, and otherwise
        // SponsorPlaceRealmProxy copies or upserts it.
        if (placeObj == null) {
            managedCopy.realmSet$place(null);
        } else {
            app.sponsor.SponsorPlace cacheplace = (app.sponsor.SponsorPlace) cache.get(placeObj);
            if (cacheplace != null) {
                managedCopy.realmSet$place(cacheplace);
            } else {
                managedCopy.realmSet$place(SponsorPlaceRealmProxy.copyOrUpdate(realm, (SponsorPlaceRealmProxy.SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorPlace.class), placeObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes object as a new row through native setters and returns its object key; linked objects
     * are inserted first when not already in the cache.
     */
    public static long insert(Realm realm, Sponsor object, Map<RealmModel, Long> cache) {
        // A live proxy of this Realm file is not written again; its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        // Null keys are looked up with findFirstNull, the same as non-null ones are looked up with
        // findFirstString.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a key that is not yet in the table gets a new row; any match means the key is a
        // duplicate.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        } else {
            // Throws for an existing key, so inserting a realmId the table already holds fails
            // before any column of this object is written.
            Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
        }
        // Cached before links are written so a cycle that leads back here reuses this key instead
        // of inserting again.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        // Null strings are skipped, so the new row keeps its initial value for that column.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        }
        files.LocalFile imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = files_LocalFileRealmProxy.insert(realm, imageObj, cache);
            }
            // Writes the linked object's key; the final false marks it as an ordinary write rather
            // than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
        }
        // The OsList is opened on the new row even when the source list is null; the row is new,
        // so items are only appended.
        OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.realmGet$bindingContents();
        if (bindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent bindingContentsItem : bindingContentsList) {
                Long cacheItemIndexbindingContents = cache.get(bindingContentsItem);
                if (cacheItemIndexbindingContents == null) {
                    cacheItemIndexbindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, bindingContentsItem, cache);
                }
                // Items already seen in this insert reuse their cached key, so a shared item is
                // linked without a second row.
                bindingContentsOsList.addRow(cacheItemIndexbindingContents);
            }
        }
        OsList otherBindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.otherBindingContentsColKey);
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.realmGet$otherBindingContents();
        if (otherBindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                if (cacheItemIndexotherBindingContents == null) {
                    cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, otherBindingContentsItem, cache);
                }
                otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
            }
        }
        app.sponsor.SponsorPlace placeObj = object.realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = SponsorPlaceRealmProxy.insert(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
        }
        // Primitive fields are always written, since they have no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        return objKey;
    }

    /**
     * Inserts every Sponsor in objects into one table using the same per-object steps as the
     * single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class);
        Sponsor object = null;
        while (objects.hasNext()) {
            // The cast assumes every element of the iterator is a Sponsor.
            object = (Sponsor) objects.next();
            // Objects already inserted earlier in this call, or reached through another object's
            // links, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live proxies of this Realm only record their existing key in the cache so later
            // links to them resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            } else {
                // A duplicate key throws and stops the loop; nothing here removes the rows already
                // written for earlier objects.
                Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String imageUrlValue = object.realmGet$imageUrl();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            }
            files.LocalFile imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = files_LocalFileRealmProxy.insert(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
            }
            OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.realmGet$bindingContents();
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
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.realmGet$otherBindingContents();
            if (otherBindingContentsList != null) {
                for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                    Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                    if (cacheItemIndexotherBindingContents == null) {
                        cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insert(realm, otherBindingContentsItem, cache);
                    }
                    otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
                }
            }
            app.sponsor.SponsorPlace placeObj = object.realmGet$place();
            if (placeObj != null) {
                Long cacheplace = cache.get(placeObj);
                if (cacheplace == null) {
                    cacheplace = SponsorPlaceRealmProxy.insert(realm, placeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        }
    }

    /**
     * Writes object into the row with its primary key, creating the row only if the key is absent,
     * and makes every column match the source, including nulls and lists.
     */
    public static long insertOrUpdate(Realm realm, Sponsor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Unlike insert, a matching key is not an error; the existing row is overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            // A null string is written as null so an existing value is cleared, where insert skips
            // it.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        files.LocalFile imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = files_LocalFileRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimage, false);
        } else {
            // A null link is cleared on the existing row instead of being left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
        }
        OsList bindingContentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bindingContentsColKey);
        // The list is emptied before adding, so a row that had items [a, b] and a source with [c]
        // ends with just [c].
        bindingContentsOsList.removeAll();
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.realmGet$bindingContents();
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
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.realmGet$otherBindingContents();
        if (otherBindingContentsList != null) {
            for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                if (cacheItemIndexotherBindingContents == null) {
                    cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, otherBindingContentsItem, cache);
                }
                otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
            }
        }
        app.sponsor.SponsorPlace placeObj = object.realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = SponsorPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        return objKey;
    }

    /**
     * Upserts each Sponsor from objects with the same per-object rules as the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        SponsorColumnInfo columnInfo = (SponsorColumnInfo) realm.getSchema().getColumnInfo(Sponsor.class);
        Sponsor object = null;
        while (objects.hasNext()) {
            object = (Sponsor) objects.next();
            // Skips objects already handled in this call, including those upserted through another
            // object's links.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String imageUrlValue = object.realmGet$imageUrl();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            files.LocalFile imageObj = object.realmGet$image();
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
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsList = object.realmGet$bindingContents();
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
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsList = object.realmGet$otherBindingContents();
            if (otherBindingContentsList != null) {
                for (app.sponsor.SponsorMultiBindingContent otherBindingContentsItem : otherBindingContentsList) {
                    Long cacheItemIndexotherBindingContents = cache.get(otherBindingContentsItem);
                    if (cacheItemIndexotherBindingContents == null) {
                        cacheItemIndexotherBindingContents = SponsorMultiBindingContentRealmProxy.insertOrUpdate(realm, otherBindingContentsItem, cache);
                    }
                    otherBindingContentsOsList.addRow(cacheItemIndexotherBindingContents);
                }
            }
            app.sponsor.SponsorPlace placeObj = object.realmGet$place();
            if (placeObj != null) {
                Long cacheplace = cache.get(placeObj);
                if (cacheplace == null) {
                    cacheplace = SponsorPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.placeColKey, objKey, cacheplace, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject whose links are copied down to maxDepth, sharing one
     * copy per source object through the cache.
     */
    public static Sponsor createDetachedCopy(Sponsor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null source, the caller gets null, so links deeper than the
        // limit come out as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source object has been copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sponsor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sponsor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper depth, the earlier copy already holds at
                // least as many levels, so it is returned unchanged.
                return (Sponsor) cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is refilled so other references to
            // it also get the deeper copy; for example, with maxDepth 2, an object first met at
            // depth 2 had null lists, and meeting it at depth 1 fills them.
            unmanagedObject = (Sponsor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Sponsor unmanagedCopy = unmanagedObject;
        Sponsor realmSource = realmObject;
        // Scalars are copied at every depth, including maxDepth itself.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Deep copy of image
        unmanagedCopy.realmSet$image(files_LocalFileRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bindingContents
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than empty, because their items would
            // lie beyond the limit.
            unmanagedCopy.realmSet$bindingContents(null);
        } else {
            // Below maxDepth each item is copied at the next depth; for example, at depth 0 with
            // maxDepth 1 the items are copied at depth 1 with their own lists null.
            RealmList<app.sponsor.SponsorMultiBindingContent> managedbindingContentsList = realmSource.realmGet$bindingContents();
            RealmList<app.sponsor.SponsorMultiBindingContent> unmanagedbindingContentsList = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            // The new list is attached before it is filled, so the copy holds the same list
            // instance that the loop adds to.
            unmanagedCopy.realmSet$bindingContents(unmanagedbindingContentsList);
            int nextDepth = currentDepth + 1;
            int size = managedbindingContentsList.size();
            for (int i = 0; i < size; i++) {
                app.sponsor.SponsorMultiBindingContent item = SponsorMultiBindingContentRealmProxy.createDetachedCopy(managedbindingContentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbindingContentsList.add(item);
            }
        }

        // Deep copy of otherBindingContents
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$otherBindingContents(null);
        } else {
            RealmList<app.sponsor.SponsorMultiBindingContent> managedotherBindingContentsList = realmSource.realmGet$otherBindingContents();
            RealmList<app.sponsor.SponsorMultiBindingContent> unmanagedotherBindingContentsList = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            unmanagedCopy.realmSet$otherBindingContents(unmanagedotherBindingContentsList);
            int nextDepth = currentDepth + 1;
            int size = managedotherBindingContentsList.size();
            for (int i = 0; i < size; i++) {
                app.sponsor.SponsorMultiBindingContent item = SponsorMultiBindingContentRealmProxy.createDetachedCopy(managedotherBindingContentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedotherBindingContentsList.add(item);
            }
        }

        // Deep copy of place
        unmanagedCopy.realmSet$place(SponsorPlaceRealmProxy.createDetachedCopy(realmSource.realmGet$place(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());
        // bitmask and confirmed are copied last, after the link fields.
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());

        // The instance returned is the one stored in the cache, so every reference to the same
        // source shares it.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values through
     * OsObjectBuilder and returns realmObject, the proxy built in copyOrUpdate.
     */
    static Sponsor update(Realm realm, SponsorColumnInfo columnInfo, Sponsor realmObject, Sponsor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Sponsor realmObjectTarget = realmObject;
        Sponsor realmObjectSource = newObject;
        Table table = realm.getTable(Sponsor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included as the value the row was found by, so it does not change.
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        files.LocalFile imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            // A null source link clears the link on the existing row.
            builder.addNull(columnInfo.imageColKey);
        } else {
            files.LocalFile cacheimage = (files.LocalFile) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageColKey, cacheimage);
            } else {
                // Linked objects are always copied with update true here, so a LocalFile whose key
                // exists is updated rather than duplicated.
                builder.addObject(columnInfo.imageColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), imageObj, true, cache, flags));
            }
        }
        RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsUnmanagedList = realmObjectSource.realmGet$bindingContents();
        // The source list is turned into a list of managed objects, reusing cached copies, before
        // it is handed to the builder.
        if (bindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> bindingContentsManagedCopy = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            for (int i = 0; i < bindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent bindingContentsItem = bindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cachebindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(bindingContentsItem);
                if (cachebindingContents != null) {
                    bindingContentsManagedCopy.add(cachebindingContents);
                } else {
                    bindingContentsManagedCopy.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), bindingContentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bindingContentsColKey, bindingContentsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears any items the row
            // already had.
            builder.addObjectList(columnInfo.bindingContentsColKey, new RealmList<app.sponsor.SponsorMultiBindingContent>());
        }
        RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsUnmanagedList = realmObjectSource.realmGet$otherBindingContents();
        if (otherBindingContentsUnmanagedList != null) {
            RealmList<app.sponsor.SponsorMultiBindingContent> otherBindingContentsManagedCopy = new RealmList<app.sponsor.SponsorMultiBindingContent>();
            for (int i = 0; i < otherBindingContentsUnmanagedList.size(); i++) {
                app.sponsor.SponsorMultiBindingContent otherBindingContentsItem = otherBindingContentsUnmanagedList.get(i);
                app.sponsor.SponsorMultiBindingContent cacheotherBindingContents = (app.sponsor.SponsorMultiBindingContent) cache.get(otherBindingContentsItem);
                if (cacheotherBindingContents != null) {
                    otherBindingContentsManagedCopy.add(cacheotherBindingContents);
                } else {
                    otherBindingContentsManagedCopy.add(SponsorMultiBindingContentRealmProxy.copyOrUpdate(realm, (SponsorMultiBindingContentRealmProxy.SponsorMultiBindingContentColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorMultiBindingContent.class), otherBindingContentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.otherBindingContentsColKey, otherBindingContentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.otherBindingContentsColKey, new RealmList<app.sponsor.SponsorMultiBindingContent>());
        }
        app.sponsor.SponsorPlace placeObj = realmObjectSource.realmGet$place();
        if (placeObj == null) {
            builder.addNull(columnInfo.placeColKey);
        } else {
            app.sponsor.SponsorPlace cacheplace = (app.sponsor.SponsorPlace) cache.get(placeObj);
            if (cacheplace != null) {
                builder.addObject(columnInfo.placeColKey, cacheplace);
            } else {
                builder.addObject(columnInfo.placeColKey, SponsorPlaceRealmProxy.copyOrUpdate(realm, (SponsorPlaceRealmProxy.SponsorPlaceColumnInfo) realm.getSchema().getColumnInfo(app.sponsor.SponsorPlace.class), placeObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());

        // Applies all gathered values to the row with the same primary key in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, not a new one, so the instance cached in copyOrUpdate stays
        // the result.
        return realmObject;
    }

    /**
     * Describes the row's current values; for example, realmId "a", two bindingContents and
     * nothing else set gives Sponsor =
     * proxy[{realmId:a},{name:null},{imageUrl:null},{image:null},{bindingContents:RealmList<SponsorMultiBindingContent>[2]},{otherBindingContents:RealmList<SponsorMultiBindingContent>[0]},{place:null},{confirmed:false},{bitmask:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without reading any column, since the getters below would
        // fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sponsor = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        // Linked objects show only their type name, so printing does not walk into the linked
        // rows.
        stringBuilder.append(realmGet$image() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bindingContents:");
        // Lists show only their size, read through the cached live list.
        stringBuilder.append("RealmList<SponsorMultiBindingContent>[").append(realmGet$bindingContents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherBindingContents:");
        stringBuilder.append("RealmList<SponsorMultiBindingContent>[").append(realmGet$otherBindingContents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? "SponsorPlace" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null for a proxy whose object context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values, so two proxies of the same row hash alike
     * and changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines the Realm path, table name and object key in the usual 17 and 31 pattern,
        // skipping null strings as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain unmanaged Sponsor is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SponsorRealmProxy other = (SponsorRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: both null counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, though they still share a hash
        // code because hashCode ignores the frozen state.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys decide the final match once Realm and table agree.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
