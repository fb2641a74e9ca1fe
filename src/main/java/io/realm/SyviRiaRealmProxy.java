/*
 * Maps DocumentEntry objects onto rows of the "SyviRia" table: SyviRiaColumnInfo resolves the
 * column keys, and the instance accessors read and write the bound Row after
 * realm$injectObjectContext has taken the realm, row and options from the thread's
 * BaseRealm.objectContext. The static methods move data into the table along two routes:
 * copyOrUpdate, copy and update go through OsObjectBuilder and return managed proxies, while
 * insert and insertOrUpdate write through native Table calls and return object keys. copyOrUpdate,
 * insert and insertOrUpdate find existing rows by the realmId primary key. Every write route
 * records the source object in a shared cache before following its ticket link, so a link that
 * leads back to an object already being handled reuses that entry. createDetachedCopy goes the
 * other way, building plain DocumentEntry objects down to a depth limit.
 */
package io.realm;

import document.Document;
import document.DocumentEntry;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for DocumentEntry, stored in the "SyviRia" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from DocumentEntry.
 */
@SuppressWarnings("all")
public class SyviRiaRealmProxy extends DocumentEntry
    implements RealmObjectProxy {

    /**
     * Holds one native column key per persisted property, looked up by name in the schema, so
     * accessors can address columns by key instead of by name.
     */
    static final class SyviRiaColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key; copyOrUpdate, insert and insertOrUpdate search this
         * column to decide between creating a row and reusing one.
         */
        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;
        long typeNameColKey;
        long unlockDateTimeColKey;
        long hardLockColKey;
        long localizedStatusTextColKey;
        /**
         * Column key of the link column; it is read with getLink/isNullLink rather than with value
         * getters.
         */
        long ticketColKey;

        SyviRiaColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class is the number of columns registered below; adding
            // or removing a column means changing both together.
            super(8);
            // All keys come from the "SyviRia" object schema, which is the name getSimpleClassName
            // and createExpectedObjectSchemaInfo also use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyviRia");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.typeNameColKey = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.unlockDateTimeColKey = addColumnDetails("unlockDateTime", "unlockDateTime", objectSchemaInfo);
            this.hardLockColKey = addColumnDetails("hardLock", "hardLock", objectSchemaInfo);
            this.localizedStatusTextColKey = addColumnDetails("localizedStatusText", "localizedStatusText", objectSchemaInfo);
            this.ticketColKey = addColumnDetails("ticket", "ticket", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst so an existing info object can take on another's keys;
         * both arguments must be SyviRiaColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyviRiaColumnInfo src = (SyviRiaColumnInfo) rawSrc;
            final SyviRiaColumnInfo dst = (SyviRiaColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.dataSourcesColKey = src.dataSourcesColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.typeNameColKey = src.typeNameColKey;
            dst.unlockDateTimeColKey = src.unlockDateTimeColKey;
            dst.hardLockColKey = src.hardLockColKey;
            dst.localizedStatusTextColKey = src.localizedStatusTextColKey;
            dst.ticketColKey = src.ticketColKey;
        }
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info the caller placed in the
     * thread's object context.
     */
    private SyviRiaColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; every accessor
     * goes through it, so it must be set before any getter or setter runs.
     */
    private ProxyState<DocumentEntry> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this runs; newProxyInstance and copyOrUpdate do this by setting the thread's
     * object context just before "new" and clearing it just after.
     */
    SyviRiaRealmProxy() {
        // After this call isUnderConstruction is false, so later setter calls take the managed
        // branch that validates the realm and writes through the Row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call cannot rebind the proxy to
        // whatever row the thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyviRiaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DocumentEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRealmId() {
        // Every getter first checks that the realm is still usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so for example a
        // stored 4294967297 (2^32 + 1) is read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
    }

    @Override
    public void setDataSources(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This branch returns at once so the validity check and Row write below run only for a
            // finished proxy.
            row.getTable().setLong(columnInfo.dataSourcesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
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
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNameColKey);
    }

    @Override
    public void setTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameColKey, value);
    }

    @Override
    public Date getUnlockDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is tested for null first and null returned, so a stored null comes back as
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.unlockDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.unlockDateTimeColKey);
    }

    @Override
    public void setUnlockDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlockDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.unlockDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlockDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.unlockDateTimeColKey, value);
    }

    @Override
    public boolean isHardLock() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hardLockColKey);
    }

    @Override
    public void setHardLock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hardLockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hardLockColKey, value);
    }

    @Override
    public String getLocalizedStatusText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localizedStatusTextColKey);
    }

    @Override
    public void setLocalizedStatusText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localizedStatusTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localizedStatusTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localizedStatusTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localizedStatusTextColKey, value);
    }

    @Override
    public Document getTicket() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null; otherwise the linked row's object key is read and the realm
        // builds a Document for it with default values not accepted and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ticketColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(document.Document.class, proxyState.getRow$realm().getLink(columnInfo.ticketColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setTicket(Document value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's excluded set is not written while the proxy is under
            // construction.
            if (proxyState.getExcludeFields$realm().contains("ticket")) {
                return;
            }
            // During construction an unmanaged Document is first copied into the realm with
            // copyToRealmOrUpdate so that it has a row key to link to; the realm is cast to Realm
            // for that call.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.ticketColKey, row.getObjectKey());
                return;
            }
            // checkValidObject runs before the target's row key is read, so an unusable target is
            // rejected before the link is written.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.ticketColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction an unmanaged value is not copied; it goes straight to
        // checkValidObject, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ticketColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.ticketColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this proxy expects: eight persisted properties and no computed ones,
     * with realmId marked as the primary key and a link named "ticket" to the "Ticket" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyviRia", false, 8, 0);
        // For realmId the two middle flags are true, marking it the primary key; the last flag is
        // true only for the int and boolean columns, which fits the string and date setters
        // accepting null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unlockDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "hardLock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "localizedStatusText", RealmFieldType.STRING, false, false, false);
        // The link target is the "Ticket" class, which this code reads and writes as
        // document.Document through TicketRealmProxy.
        builder.addPersistedLinkProperty("", "ticket", RealmFieldType.OBJECT, "Ticket");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyviRiaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyviRiaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SyviRia";
    }

    /**
     * Wraps an existing row in a new proxy by putting the realm, row and column info into the
     * thread's object context, constructing the proxy (which reads that context) and then clearing
     * it; default values are not accepted and no fields are excluded.
     */
    static SyviRiaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DocumentEntry.class), false, Collections.<String>emptyList());
        SyviRiaRealmProxy obj = new SyviRiaRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DocumentEntry for object: an object already managed by a Realm with the
     * same path comes back unchanged, a cached source returns its earlier copy, and otherwise the
     * row with the same realmId is updated when update is true and found, or a new row is copied
     * in.
     */
    public static DocumentEntry copyOrUpdate(Realm realm, SyviRiaColumnInfo columnInfo, DocumentEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies with no realm, skip this check and go on to be copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Using a managed object from a Realm on another thread is refused with
            // IllegalArgumentException before any write happens.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object already handled in this operation to its managed copy,
        // so repeated or circular references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentEntry) cachedRealmObject;
        }

        DocumentEntry realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DocumentEntry.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getRealmId();
            // A null realmId is searched with findFirstNull, because findFirstString needs a
            // non-null value.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // With no matching row, update quietly falls back to creating a new row through copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is cleared in finally so the thread is not left holding this
                // row even if proxy construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new SyviRiaRealmProxy();
                    // The existing row's proxy is cached before update runs, so a link that leads
                    // back to this source while the ticket is being copied finds it.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's plain fields with OsObjectBuilder, wraps it in a proxy,
     * caches it, and only then resolves the ticket link.
     */
    public static DocumentEntry copy(Realm realm, SyviRiaColumnInfo columnInfo, DocumentEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled earlier in this operation gets its earlier copy back, so the
        // same object is never inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DocumentEntry) cachedRealmObject;
        }

        DocumentEntry unmanagedSource = newObject;
        Table table = realm.getTable(DocumentEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColKey, unmanagedSource.getDataSources());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.typeNameColKey, unmanagedSource.getTypeName());
        builder.addDate(columnInfo.unlockDateTimeColKey, unmanagedSource.getUnlockDateTime());
        builder.addBoolean(columnInfo.hardLockColKey, unmanagedSource.isHardLock());
        builder.addString(columnInfo.localizedStatusTextColKey, unmanagedSource.getLocalizedStatusText());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance returns a proxy whose construction is finished, so the setTicket calls
        // below take the managed branch and write the link on the Row directly.
        SyviRiaRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        document.Document ticketObj = unmanagedSource.getTicket();
        // A null ticket clears the link; a cached ticket reuses the copy made earlier; anything
        // else goes through TicketRealmProxy.copyOrUpdate with the same update flag and cache.
        if (ticketObj == null) {
            managedCopy.setTicket(null);
        } else {
            document.Document cacheticket = (document.Document) cache.get(ticketObj);
            if (cacheticket != null) {
                managedCopy.setTicket(cacheticket);
            } else {
                managedCopy.setTicket(TicketRealmProxy.copyOrUpdate(realm, (TicketRealmProxy.TicketColumnInfo) realm.getSchema().getColumnInfo(document.Document.class), ticketObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object through native Table calls and returns its row key; unlike insertOrUpdate,
     * finding an existing row with the same realmId is an error.
     */
    public static long insert(Realm realm, DocumentEntry object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm with the same path is not written again;
        // its existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DocumentEntry.class);
        long tableNativePtr = table.getNativePtr();
        SyviRiaColumnInfo columnInfo = (SyviRiaColumnInfo) realm.getSchema().getColumnInfo(DocumentEntry.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        // The primary key lookup decides the outcome: no match creates a row carrying that key, a
        // match throws a duplicate primary key exception.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getRealmId());
        }
        // The new key is cached before the ticket link is followed, so a cycle that comes back to
        // this object finds its key instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String typeNameValue = object.getTypeName();
        // Null strings and dates are skipped here rather than written as null, leaving those
        // columns as the new row was created.
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
        }
        java.util.Date unlockDateTimeValue = object.getUnlockDateTime();
        if (unlockDateTimeValue != null) {
            // Dates are stored as timestamps from Date.getTime, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.unlockDateTimeColKey, objKey, unlockDateTimeValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardLockColKey, objKey, object.isHardLock(), false);
        String localizedStatusTextValue = object.getLocalizedStatusText();
        if (localizedStatusTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localizedStatusTextColKey, objKey, localizedStatusTextValue, false);
        }
        document.Document ticketObj = object.getTicket();
        if (ticketObj != null) {
            // The ticket's row key is reused from the cache when present, otherwise
            // TicketRealmProxy.insert adds the ticket and returns its key; a null ticket leaves
            // the link unset.
            Long cacheticket = cache.get(ticketObj);
            if (cacheticket == null) {
                cacheticket = TicketRealmProxy.insert(realm, ticketObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ticketColKey, objKey, cacheticket, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator by the same rules as the single-object insert, sharing
     * one cache and one table and column info lookup for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DocumentEntry.class);
        long tableNativePtr = table.getNativePtr();
        SyviRiaColumnInfo columnInfo = (SyviRiaColumnInfo) realm.getSchema().getColumnInfo(DocumentEntry.class);
        DocumentEntry object = null;
        while (objects.hasNext()) {
            object = (DocumentEntry) objects.next();
            // An object already in the cache, such as the same instance appearing twice in the
            // iterator, is skipped; a different instance with an existing realmId still throws
            // below.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects in this realm are only recorded with their current row key, so
                // later links to them can use it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            } else {
                // A duplicate primary key throws, which stops the batch partway, with earlier
                // objects already written.
                Table.throwDuplicatePrimaryKeyException(object.getRealmId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String typeNameValue = object.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
            }
            java.util.Date unlockDateTimeValue = object.getUnlockDateTime();
            if (unlockDateTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.unlockDateTimeColKey, objKey, unlockDateTimeValue.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hardLockColKey, objKey, object.isHardLock(), false);
            String localizedStatusTextValue = object.getLocalizedStatusText();
            if (localizedStatusTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localizedStatusTextColKey, objKey, localizedStatusTextValue, false);
            }
            document.Document ticketObj = object.getTicket();
            if (ticketObj != null) {
                Long cacheticket = cache.get(ticketObj);
                if (cacheticket == null) {
                    cacheticket = TicketRealmProxy.insert(realm, ticketObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ticketColKey, objKey, cacheticket, false);
            }
        }
    }

    /**
     * Writes one object and returns its row key, reusing the row that has the same realmId instead
     * of throwing; every column is then overwritten.
     */
    public static long insertOrUpdate(Realm realm, DocumentEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DocumentEntry.class);
        long tableNativePtr = table.getNativePtr();
        SyviRiaColumnInfo columnInfo = (SyviRiaColumnInfo) realm.getSchema().getColumnInfo(DocumentEntry.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            // A row is created only when no row has this primary key; otherwise the found row is
            // overwritten in place.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
        } else {
            // Unlike insert, null values are written as nulls, because the row may be an existing
            // one whose old value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, objKey, false);
        }
        java.util.Date unlockDateTimeValue = object.getUnlockDateTime();
        if (unlockDateTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.unlockDateTimeColKey, objKey, unlockDateTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockDateTimeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardLockColKey, objKey, object.isHardLock(), false);
        String localizedStatusTextValue = object.getLocalizedStatusText();
        if (localizedStatusTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localizedStatusTextColKey, objKey, localizedStatusTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localizedStatusTextColKey, objKey, false);
        }
        document.Document ticketObj = object.getTicket();
        if (ticketObj != null) {
            Long cacheticket = cache.get(ticketObj);
            if (cacheticket == null) {
                // Tickets not yet in the cache go through TicketRealmProxy.insertOrUpdate, so a
                // linked ticket is updated as well instead of being rejected as a duplicate.
                cacheticket = TicketRealmProxy.insertOrUpdate(realm, ticketObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ticketColKey, objKey, cacheticket, false);
        } else {
            // A null ticket clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; objects already in the cache
     * are skipped and managed ones in this realm are only recorded with their row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DocumentEntry.class);
        long tableNativePtr = table.getNativePtr();
        SyviRiaColumnInfo columnInfo = (SyviRiaColumnInfo) realm.getSchema().getColumnInfo(DocumentEntry.class);
        DocumentEntry object = null;
        while (objects.hasNext()) {
            object = (DocumentEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String typeNameValue = object.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, objKey, false);
            }
            java.util.Date unlockDateTimeValue = object.getUnlockDateTime();
            if (unlockDateTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.unlockDateTimeColKey, objKey, unlockDateTimeValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unlockDateTimeColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hardLockColKey, objKey, object.isHardLock(), false);
            String localizedStatusTextValue = object.getLocalizedStatusText();
            if (localizedStatusTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localizedStatusTextColKey, objKey, localizedStatusTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localizedStatusTextColKey, objKey, false);
            }
            document.Document ticketObj = object.getTicket();
            if (ticketObj != null) {
                Long cacheticket = cache.get(ticketObj);
                if (cacheticket == null) {
                    cacheticket = TicketRealmProxy.insertOrUpdate(realm, ticketObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ticketColKey, objKey, cacheticket, false);
            } else {
                // As in the single-object form, a null ticket clears any link the reused row
                // already had.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged DocumentEntry from a managed one, following links only while
     * currentDepth is at most maxDepth; for example with maxDepth 1, a call at depth 0 copies the
     * ticket at depth 1, and any links from that ticket at depth 2 come back null.
     */
    public static DocumentEntry createDetachedCopy(DocumentEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied, so shared or
        // circular references reuse one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DocumentEntry) cachedObject.object;
            }
            unmanagedObject = (DocumentEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DocumentEntry unmanagedCopy = unmanagedObject;
        DocumentEntry realmSource = realmObject;
        // Fields are copied through the plain setters of the new DocumentEntry, whose setters are
        // not this proxy's.
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        unmanagedCopy.setDataSources(realmSource.getDataSources());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setTypeName(realmSource.getTypeName());
        unmanagedCopy.setUnlockDateTime(realmSource.getUnlockDateTime());
        unmanagedCopy.setHardLock(realmSource.isHardLock());
        unmanagedCopy.setLocalizedStatusText(realmSource.getLocalizedStatusText());

        // Deep copy of ticket
        unmanagedCopy.setTicket(TicketRealmProxy.createDetachedCopy(realmSource.getTicket(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including the ticket
     * link, in one OsObjectBuilder update, and returns realmObject itself.
     */
    static DocumentEntry update(Realm realm, SyviRiaColumnInfo columnInfo, DocumentEntry realmObject, DocumentEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        DocumentEntry realmObjectTarget = realmObject;
        DocumentEntry realmObjectSource = newObject;
        Table table = realm.getTable(DocumentEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written with the same value the row was found by, so it does not
        // change.
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getRealmId());
        builder.addInteger(columnInfo.dataSourcesColKey, realmObjectSource.getDataSources());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.typeNameColKey, realmObjectSource.getTypeName());
        builder.addDate(columnInfo.unlockDateTimeColKey, realmObjectSource.getUnlockDateTime());
        builder.addBoolean(columnInfo.hardLockColKey, realmObjectSource.isHardLock());
        builder.addString(columnInfo.localizedStatusTextColKey, realmObjectSource.getLocalizedStatusText());
        document.Document ticketObj = realmObjectSource.getTicket();
        // A null ticket clears the link; a cached ticket reuses the copy made earlier; anything
        // else is copied or updated through TicketRealmProxy with update forced to true.
        if (ticketObj == null) {
            builder.addNull(columnInfo.ticketColKey);
        } else {
            document.Document cacheticket = (document.Document) cache.get(ticketObj);
            if (cacheticket != null) {
                builder.addObject(columnInfo.ticketColKey, cacheticket);
            } else {
                builder.addObject(columnInfo.ticketColKey, TicketRealmProxy.copyOrUpdate(realm, (TicketRealmProxy.TicketColumnInfo) realm.getSchema().getColumnInfo(document.Document.class), ticketObj, true, cache, flags));
            }
        }

        // Nothing is written until this call, which applies every value collected above to the
        // existing row matched by its primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line summary of the columns, e.g. "DocumentEntry =
     * proxy[{realmId:a},{dataSources:3},...]"; an invalid object prints "Invalid object" without
     * touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentEntry = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSources());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockDateTime:");
        stringBuilder.append(getUnlockDateTime() != null ? getUnlockDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardLock:");
        stringBuilder.append(isHardLock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedStatusText:");
        stringBuilder.append(getLocalizedStatusText() != null ? getLocalizedStatusText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket:");
        // The ticket is shown only as "Ticket" or "null", not by its contents.
        stringBuilder.append(getTicket() != null ? "Ticket" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row key, the same values equals compares, so equal
     * proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves; for example key 0x100000002
        // gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, from Realms with the same path and
     * the same frozen state, in the same table, with the same row key; a live and a frozen proxy
     * for one row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SyviRiaRealmProxy other = (SyviRiaRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state is compared here but is not part of hashCode, which is fine because it only
        // makes equality stricter.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
