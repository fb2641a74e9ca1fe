/*
 * Maps Booking objects onto rows of the "TopicDay" Realm table. Its columns are an optional string
 * primary key realmId, a required int status, an optional date, five optional strings (remoteId,
 * nickname, code, title, subtitle) and required booleans synced and confirmed. Column keys are
 * resolved once into BookingColumnInfo; each proxy gets them, with its Realm and row, from
 * BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill just before constructing
 * it and clear afterwards. The overridden getters and setters of Booking check the Realm and then
 * go to the row, with setters handling a separate under-construction case. copyOrUpdate routes an
 * object to copy (a new row via OsObjectBuilder) or update (a rewrite of the row found by primary
 * key); insert and insertOrUpdate write straight to the native table and record object keys in the
 * caller's cache, and createDetachedCopy builds an unmanaged Booking from a stored one.
 */
package io.realm;

import app.model2.Booking;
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
 * Managed proxy for Booking, stored in the "TopicDay" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Booking.
 */
@SuppressWarnings("all")
public class app_model2_BookingRealmProxy extends Booking
    implements RealmObjectProxy {

    /**
     * Holds one long key per stored column, resolved by name from the "TopicDay" object schema, so
     * every accessor reaches its cell by key.
     */
    static final class BookingColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long statusColKey;
        long dateColKey;
        long remoteIdColKey;
        long nicknameColKey;
        long codeColKey;
        long titleColKey;
        long subtitleColKey;
        long syncedColKey;
        long confirmedColKey;

        BookingColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten columns, one for each addColumnDetails call below; the count and the calls have
            // to change together.
            super(10);
            // The schema is looked up under "TopicDay", the same name
            // createExpectedObjectSchemaInfo declares and getSimpleClassName returns, not under
            // the Java class name Booking.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopicDay");
            // Each call pairs a Java field name with a stored column name and returns that
            // column's key; the two names agree for all ten columns.
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.remoteIdColKey = addColumnDetails("remoteId", "remoteId", objectSchemaInfo);
            this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.syncedColKey = addColumnDetails("synced", "synced", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies all ten keys from one instance into another; either argument being a
            // different ColumnInfo subclass makes its cast throw ClassCastException.
            final BookingColumnInfo src = (BookingColumnInfo) rawSrc;
            final BookingColumnInfo dst = (BookingColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.dateColKey = src.dateColKey;
            dst.remoteIdColKey = src.remoteIdColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.codeColKey = src.codeColKey;
            dst.titleColKey = src.titleColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.syncedColKey = src.syncedColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Created once at class initialisation and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext fills them, and every accessor dereferences
     * them.
     */
    private BookingColumnInfo columnInfo;
    private ProxyState<Booking> proxyState;

    app_model2_BookingRealmProxy() {
        // proxyState has to be set before this body runs or the call throws NullPointerException;
        // with no field initializer, a value assigned during the superclass constructor is not
        // reset. After this line setters write to the row instead of taking the construction
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first injected state stays in place.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column keys, default-value flag and excluded fields that
        // newProxyInstance or copyOrUpdate set just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Booking>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRealmId() {
        // The owning Realm is checked before each row access; a failing check ends the call before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setRealmId(String value) {
        // Calls made while constructing are ignored, since the key is written when the row is
        // created in copy or insert.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction realmId is fixed; any call throws, even one that passes the stored
        // value.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER cell is read as a long and narrowed to int; a status stored through
        // setStatus came from an int, so it returns unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void setStatus(int value) {
        // Both proxy-building paths in this class put false for acceptDefaultValue, so a status
        // set while those proxies construct is discarded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table by object key, with the
            // trailing true marking it as a default value.
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A live write replaces the stored status directly.
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @Override
    public Date getDate() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so an empty date cell comes back as null rather than as a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateColKey);
    }

    @Override
    public void setDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null date during construction becomes a null default in the cell.
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null Date clears the cell through setNull, which the optional date column accepts.
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        // Any non-null Date replaces the stored one.
        proxyState.getRow$realm().setDate(columnInfo.dateColKey, value);
    }

    @Override
    public String getRemoteId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the remoteId cell is empty, as the column is optional.
        return proxyState.getRow$realm().getString(columnInfo.remoteIdColKey);
    }

    @Override
    public void setRemoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as setStatus; the string case adds a branch that stores null
            // as a default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears remoteId; a string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteIdColKey, value);
    }

    @Override
    public String getNickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
    }

    @Override
    public void setNickname(String value) {
        if (proxyState.isUnderConstruction()) {
            // The proxy-building paths here accept no defaults, so this branch returns for them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nicknameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Nickname follows the same null handling as remoteId.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
    }

    @Override
    public String getCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void setCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped during construction unless defaults are accepted.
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
        // A null code empties the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void setTitle(String value) {
        // Construction and live writes follow the same pattern as setCode.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    @Override
    public void setSubtitle(String value) {
        // Same two-branch pattern as the other optional strings: construction writes are defaults,
        // later ones are live.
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
    public boolean isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required synced column with no null check.
        return proxyState.getRow$realm().getBoolean(columnInfo.syncedColKey);
    }

    @Override
    public void setSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch is needed for synced or confirmed; both columns are declared
            // required.
            row.getTable().setBoolean(columnInfo.syncedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.syncedColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // confirmed is read exactly like synced, from its own column.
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
        // A live confirmed write goes straight to the row.
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares "TopicDay" as a non-embedded class with room for ten persisted and zero
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TopicDay", false, 10, 0);
        // The flags after the type are primary key, indexed and required: realmId is the indexed
        // primary key and may be null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        // status, synced and confirmed are required, matching their primitive Java types, while
        // date and the five strings are optional.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "remoteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "synced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BookingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves real column keys from the schema passed in, which must contain a "TopicDay"
        // class.
        return new BookingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The stored class name is "TopicDay" even though the Java model is Booking.
        return "TopicDay";
    }

    static app_model2_BookingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the Realm's schema for Booking.class; acceptDefaultValue is false
        // and no fields are excluded, so values set during construction stay off the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Booking.class), false, Collections.<String>emptyList());
        app_model2_BookingRealmProxy obj = new app_model2_BookingRealmProxy();
        // The context is cleared once the proxy has taken its state, so no later proxy picks up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static Booking copyOrUpdate(Realm realm, BookingColumnInfo columnInfo, Booking object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed, unfrozen proxy bound to a Realm enters here; unmanaged or frozen
        // bookings go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread is checked before path, so a proxy from another thread is rejected even for
            // this same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already stored in this file on this thread, so it is returned as is; a proxy of
            // another file is copied like a plain object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source met earlier in the same operation maps to the proxy made then, so it yields one
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Booking) cachedRealmObject;
        }

        Booking realmObjectCopy = null;
        boolean canUpdate = update;
        // With update false the lookup is skipped entirely and copy creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(Booking.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getRealmId();
            // findFirstNull handles a null realmId and findFirstString any other; NO_MATCH means
            // the key is not stored.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                // Falling back to copy: there is no stored row to update.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even when the constructor throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_model2_BookingRealmProxy();
                    // Caching before update binds the source to this proxy for the rest of the
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and realmId "b1" stored rewrites row "b1"; update true with "b1"
        // absent, or update false, builds a new row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Booking copy(Realm realm, BookingColumnInfo columnInfo, Booking newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again since copy is public and may be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Booking) cachedRealmObject;
        }

        Booking unmanagedSource = newObject;
        Table table = realm.getTable(Booking.class);
        // The builder collects all ten values, primary key included, and writes them together in
        // createNewObject, with the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getRealmId());
        builder.addInteger(columnInfo.statusColKey, unmanagedSource.getStatus());
        // The Date is handed over as is, so a null date reaches the builder as null.
        builder.addDate(columnInfo.dateColKey, unmanagedSource.getDate());
        builder.addString(columnInfo.remoteIdColKey, unmanagedSource.getRemoteId());
        builder.addString(columnInfo.nicknameColKey, unmanagedSource.getNickname());
        builder.addString(columnInfo.codeColKey, unmanagedSource.getCode());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getTitle());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.getSubtitle());
        builder.addBoolean(columnInfo.syncedColKey, unmanagedSource.isSynced());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the context, then caches it under the source
        // booking.
        app_model2_BookingRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, Booking object, Map<RealmModel, Long> cache) {
        // A booking already stored in this file is not inserted again; its object key is returned
        // without touching the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Booking.class);
        // The native pointer lets the static nativeSet calls write cells by column and object key.
        long tableNativePtr = table.getNativePtr();
        BookingColumnInfo columnInfo = (BookingColumnInfo) realm.getSchema().getColumnInfo(Booking.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        // Null and non-null keys use separate lookups, as in copyOrUpdate.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            // The row starts with its key in place; the calls below fill the other nine columns.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        } else {
            // insert refuses any key already present, null included, passing it to
            // throwDuplicatePrimaryKeyException rather than overwriting the row.
            Table.throwDuplicatePrimaryKeyException(object.getRealmId());
        }
        cache.put(object, objKey);
        // status is required, so it is written unconditionally; the final false marks it as an
        // ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
        java.util.Date dateValue = object.getDate();
        if (dateValue != null) {
            // The date is stored as its getTime() millisecond count, e.g. new Date(1500) writes
            // 1500; a null date is skipped because the new row has no earlier value to clear.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, dateValue.getTime(), false);
        }
        String remoteIdValue = object.getRemoteId();
        if (remoteIdValue != null) {
            // Each optional string is written only when non-null, for the same reason.
            Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, objKey, remoteIdValue, false);
        }
        String nicknameValue = object.getNickname();
        if (nicknameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, nicknameValue, false);
        }
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String subtitleValue = object.getSubtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, objKey, object.isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column keys are fetched once for the whole loop.
        Table table = realm.getTable(Booking.class);
        long tableNativePtr = table.getNativePtr();
        BookingColumnInfo columnInfo = (BookingColumnInfo) realm.getSchema().getColumnInfo(Booking.class);
        Booking object = null;
        while (objects.hasNext()) {
            // Each element must be a Booking; another model type fails this cast.
            object = (Booking) objects.next();
            // Objects already cached, from an earlier element or another insert in the same
            // operation, are skipped so no row is written twice for one object.
            if (cache.containsKey(object)) {
                continue;
            }
            // A booking already stored here contributes only its existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            } else {
                // Duplicates are refused here too, exactly as in the single-object insert.
                Table.throwDuplicatePrimaryKeyException(object.getRealmId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
            java.util.Date dateValue = object.getDate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, dateValue.getTime(), false);
            }
            String remoteIdValue = object.getRemoteId();
            if (remoteIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, objKey, remoteIdValue, false);
            }
            String nicknameValue = object.getNickname();
            if (nicknameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, nicknameValue, false);
            }
            String codeValue = object.getCode();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String subtitleValue = object.getSubtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, objKey, object.isSynced(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    /**
     * Like insert, but a row already holding the key is reused and overwritten rather than
     * refused.
     */
    public static long insertOrUpdate(Realm realm, Booking object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Booking.class);
        long tableNativePtr = table.getNativePtr();
        BookingColumnInfo columnInfo = (BookingColumnInfo) realm.getSchema().getColumnInfo(Booking.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; otherwise every column of the existing row is
        // rewritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
        java.util.Date dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, dateValue.getTime(), false);
        } else {
            // Null is written explicitly because the row may already exist: a stored date is
            // cleared when the booking's date is null, where skipping would keep the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String remoteIdValue = object.getRemoteId();
        if (remoteIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, objKey, remoteIdValue, false);
        } else {
            // remoteId, nickname, code, title and subtitle are cleared the same way when null; a
            // stored nickname "x" becomes null rather than surviving.
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdColKey, objKey, false);
        }
        String nicknameValue = object.getNickname();
        if (nicknameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, nicknameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
        }
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String subtitleValue = object.getSubtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, objKey, object.isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it combines that method's per-object writes with insert's
     * skipping of cached objects and of bookings already in this file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Booking.class);
        long tableNativePtr = table.getNativePtr();
        BookingColumnInfo columnInfo = (BookingColumnInfo) realm.getSchema().getColumnInfo(Booking.class);
        Booking object = null;
        while (objects.hasNext()) {
            object = (Booking) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
            java.util.Date dateValue = object.getDate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColKey, objKey, dateValue.getTime(), false);
            } else {
                // As in the single-object form, null dates are cleared, not skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String remoteIdValue = object.getRemoteId();
            if (remoteIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, objKey, remoteIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdColKey, objKey, false);
            }
            String nicknameValue = object.getNickname();
            if (nicknameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, nicknameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
            }
            String codeValue = object.getCode();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String subtitleValue = object.getSubtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, objKey, object.isSynced(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    public static Booking createDetachedCopy(Booking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null: with maxDepth 0, a
        // call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Booking unmanagedObject;
        // First visit: an empty Booking is created and cached with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new Booking();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or shallower, e.g. cached at depth 1 and reached
                // again at depth 1, so the cached copy is returned unchanged.
                return (Booking) cachedObject.object;
            }
            unmanagedObject = (Booking) cachedObject.object;
            // Reached now at a shallower depth, e.g. cached at 2 and now at 0, so the same object
            // is refilled and its minimum depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        Booking unmanagedCopy = unmanagedObject;
        Booking realmSource = realmObject;
        // The target is a plain Booking, so these setters are Booking's own rather than this
        // proxy's row writers; each of the ten values is read from the stored object.
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        unmanagedCopy.setStatus(realmSource.getStatus());
        unmanagedCopy.setDate(realmSource.getDate());
        unmanagedCopy.setRemoteId(realmSource.getRemoteId());
        unmanagedCopy.setNickname(realmSource.getNickname());
        unmanagedCopy.setCode(realmSource.getCode());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        unmanagedCopy.setSynced(realmSource.isSynced());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());

        return unmanagedObject;
    }

    /**
     * Rewrites the row bound to realmObject with every value from newObject, including the primary
     * key used to find it, and returns realmObject; the cache is not used.
     */
    static Booking update(Realm realm, BookingColumnInfo columnInfo, Booking realmObject, Booking newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Booking realmObjectTarget = realmObject;
        Booking realmObjectSource = newObject;
        Table table = realm.getTable(Booking.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getRealmId());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.getStatus());
        builder.addDate(columnInfo.dateColKey, realmObjectSource.getDate());
        builder.addString(columnInfo.remoteIdColKey, realmObjectSource.getRemoteId());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.getNickname());
        builder.addString(columnInfo.codeColKey, realmObjectSource.getCode());
        builder.addString(columnInfo.titleColKey, realmObjectSource.getTitle());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.getSubtitle());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.isSynced());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());

        // Applies the collected values to the existing object rather than creating another.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, yields a fixed string instead of
        // failing column reads.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Booking = proxy[");
        stringBuilder.append("{realmId:");
        // Null strings and a null date print as the word null, e.g. Booking =
        // proxy[{realmId:b1},{status:2},{date:null},{remoteId:null},...] with the remaining
        // columns in schema order.
        stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // A non-null date is appended through Date.toString.
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteId:");
        stringBuilder.append(getRemoteId() != null ? getRemoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(getNickname() != null ? getNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synced:");
        stringBuilder.append(isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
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
        // Combines file path, table name and object key, the values equals compares except frozen
        // state, so frozen and live proxies of one row share a hash while being unequal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Beginning at 17 and multiplying by 31 before each term makes the hash depend on the
        // order of the three parts.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XORing its halves: key 7 gives 7, key -1 gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Class comparison means a proxy never equals an unmanaged Booking or a proxy of a
        // different model.
        if (o == null || getClass() != o.getClass()) return false;
        app_model2_BookingRealmProxy other = (app_model2_BookingRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path check; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching file, frozen state, table and object key mean the same stored booking.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
