/*
 * Maps PersonFunction objects onto rows of the "PersonFunction" Realm table. Its five columns are
 * an optional string primary key realmId, optional strings name and title, a required int flags
 * and a required boolean confirmed. Column keys are resolved once into PersonFunctionColumnInfo,
 * and each proxy takes them, with its Realm and row, from BaseRealm.objectContext, which
 * newProxyInstance and copyOrUpdate fill just before the constructor runs and clear afterwards.
 * Every accessor checks the Realm and then goes to the row, with setters treating calls made
 * during construction separately. copyOrUpdate sends an incoming object to copy, which creates a
 * row through OsObjectBuilder, or to update, which rewrites the row found by primary key; insert
 * and insertOrUpdate write directly to the native table and record object keys in the caller's
 * cache, while createDetachedCopy turns a stored object back into an unmanaged PersonFunction.
 */
package io.realm;

import app.match.records.PersonFunction;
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
 * Managed proxy for PersonFunction, stored in the "PersonFunction" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from PersonFunction.
 */
@SuppressWarnings("all")
public class app_match_records_PersonFunctionRealmProxy extends PersonFunction
    implements RealmObjectProxy {

    /**
     * Caches the key of each of the five columns, resolved by name from the "PersonFunction"
     * object schema, so accessors address cells by key rather than looking names up on every call.
     */
    static final class PersonFunctionColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long nameColKey;
        long titleColKey;
        long flagsColKey;
        long confirmedColKey;

        PersonFunctionColumnInfo(OsSchemaInfo schemaInfo) {
            // The column count passed up is five, one per addColumnDetails call below; a new
            // column needs both a new call and a larger count.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonFunction");
            // Each call resolves a column's key from the object schema and registers it under a
            // Java field name; here the Java and stored names are the same for every column.
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.flagsColKey = addColumnDetails("flags", "flags", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies every key from one instance into another; both casts throw ClassCastException
            // if either argument is a different ColumnInfo subclass, so only two
            // PersonFunctionColumnInfo instances may be passed.
            final PersonFunctionColumnInfo src = (PersonFunctionColumnInfo) rawSrc;
            final PersonFunctionColumnInfo dst = (PersonFunctionColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.titleColKey = src.titleColKey;
            dst.flagsColKey = src.flagsColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy built without a filled objectContext fails with NullPointerException on
     * first use.
     */
    private PersonFunctionColumnInfo columnInfo;
    private ProxyState<PersonFunction> proxyState;

    app_match_records_PersonFunctionRealmProxy() {
        // proxyState must already be set here or this line throws NullPointerException; because
        // the field has no initializer, a value assigned while the superclass constructor ran is
        // kept. From this point setters take their live branch instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call does any work, so state injected once is never replaced by a later
        // context.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the Realm, row, column keys, default-value flag and excluded fields
        // that newProxyInstance or copyOrUpdate placed there just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonFunctionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonFunction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$realmId() {
        // checkIfValid runs before each row access in this class, so a failing check ends the call
        // before the row is read or written.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void realmSet$realmId(String value) {
        // During construction the write is dropped: the key is set when the row itself is created
        // in copy or insert, so a value assigned in the superclass constructor never reaches the
        // row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, the primary key cannot be set at all; this throws even when the new
        // value equals the stored one.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate both put false in the context for
            // acceptDefaultValue, so a name assigned while their proxies construct is discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table by object key; the trailing true flags the value as a
                // default, unlike the plain row writes used after construction.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell through setNull, which the nullable name column permits.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as realmSet$name: ignored unless defaults are accepted,
            // otherwise stored as a default, with null becoming a null cell.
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
        // A null title empties the cell; any other string replaces the stored one.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public int realmGet$flags() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column is read as a long and narrowed to int; values written through
        // realmSet$flags start as int, so they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.flagsColKey);
    }

    @Override
    public void realmSet$flags(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch exists for flags or confirmed, since the schema declares both columns
            // required.
            row.getTable().setLong(columnInfo.flagsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.flagsColKey, value);
    }

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean column directly, with no null check.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A live write goes straight to the row with no default marking.
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "PersonFunction" class as not embedded, with room for five persisted and
        // zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonFunction", false, 5, 0);
        // The three flags after the type are primary key, indexed and required: realmId is the
        // indexed primary key and may be null, name and title are optional, and flags and
        // confirmed are required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flags", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PersonFunctionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves keys against the schema passed in, which must contain a "PersonFunction" class.
        return new PersonFunctionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name used in the schema description and in
        // PersonFunctionColumnInfo.
        return "PersonFunction";
    }

    static app_match_records_PersonFunctionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context with the Realm, row and this class's column keys from the Realm's
        // schema, with acceptDefaultValue false and no excluded fields, so the proxy built next
        // takes its state from it and ignores values set during its construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersonFunction.class), false, Collections.<String>emptyList());
        app_match_records_PersonFunctionRealmProxy obj = new app_match_records_PersonFunctionRealmProxy();
        // Clearing after construction keeps this row from being picked up by a proxy built later.
        objectContext.clear();
        return obj;
    }

    public static PersonFunction copyOrUpdate(Realm realm, PersonFunctionColumnInfo columnInfo, PersonFunction object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed, unfrozen proxy attached to a Realm enters this block; unmanaged and
        // frozen objects fall through and are copied like any plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes first, so a proxy from another thread is rejected even if it
            // belongs to this same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored here and is returned
            // untouched; a proxy from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies made earlier in this operation, so an object
        // reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonFunction) cachedRealmObject;
        }

        PersonFunction realmObjectCopy = null;
        boolean canUpdate = update;
        // With update false no lookup happens and copy always builds a new row.
        if (canUpdate) {
            Table table = realm.getTable(PersonFunction.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.realmGet$realmId();
            // A null realmId is looked up with findFirstNull and any other value with
            // findFirstString; NO_MATCH means no row holds the key.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                // No stored row has this key, so the object is created by copy instead of updated.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if the constructor throws, so the
                // looked-up row is not left in it.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_match_records_PersonFunctionRealmProxy();
                    // Caching before update maps the source to this proxy for the rest of the
                    // operation.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with realmId "a" already stored rewrites that row; update true with
        // "a" absent, or update false, creates a new row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PersonFunction copy(Realm realm, PersonFunctionColumnInfo columnInfo, PersonFunction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonFunction) cachedRealmObject;
        }

        PersonFunction unmanagedSource = newObject;
        Table table = realm.getTable(PersonFunction.class);
        // The builder gathers values for all five columns, including the primary key, and writes
        // them together when createNewObject runs; the caller's import flags are passed to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.realmGet$realmId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addInteger(columnInfo.flagsColKey, unmanagedSource.realmGet$flags());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy, built through the context like any other.
        app_match_records_PersonFunctionRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, PersonFunction object, Map<RealmModel, Long> cache) {
        // An object already stored in this same file is not inserted again; its existing object
        // key is returned, and the cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PersonFunction.class);
        // The raw table pointer lets the static nativeSet calls below write cells by column and
        // object key directly.
        long tableNativePtr = table.getNativePtr();
        PersonFunctionColumnInfo columnInfo = (PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(PersonFunction.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        // Null and non-null keys use different lookups, as in copyOrUpdate.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            // The row is created with its primary key already in place, so the calls below only
            // fill the remaining columns.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        } else {
            // insert never reuses a row: a key already present, including a null key, goes to
            // throwDuplicatePrimaryKeyException instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
        }
        // The object's new key is recorded before its other columns are written.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        // A null name is skipped rather than written, since the row was just created and holds no
        // earlier value to clear.
        if (nameValue != null) {
            // The final false marks the value as an ordinary write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        // flags and confirmed are written unconditionally; their primitive types have no null
        // form.
        Table.nativeSetLong(tableNativePtr, columnInfo.flagsColKey, objKey, object.realmGet$flags(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column keys are fetched once and reused for every object in
        // the loop.
        Table table = realm.getTable(PersonFunction.class);
        long tableNativePtr = table.getNativePtr();
        PersonFunctionColumnInfo columnInfo = (PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(PersonFunction.class);
        PersonFunction object = null;
        while (objects.hasNext()) {
            // Every element must be a PersonFunction; any other model type fails this cast with
            // ClassCastException.
            object = (PersonFunction) objects.next();
            // An object already in the cache, whether from an earlier element or another insert in
            // the same operation, is skipped so no row is written twice for it.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored in this file gets only its existing key recorded.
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
                // As in the single-object insert, an existing key is never overwritten here.
                Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.flagsColKey, objKey, object.realmGet$flags(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    /**
     * Unlike insert, an existing row with the same key is reused and overwritten instead of
     * rejected.
     */
    public static long insertOrUpdate(Realm realm, PersonFunction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PersonFunction.class);
        long tableNativePtr = table.getNativePtr();
        PersonFunctionColumnInfo columnInfo = (PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(PersonFunction.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; otherwise objKey points at the stored row, whose
        // columns are all rewritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            // Null is written explicitly because the row may already exist: a stored name "A"
            // becomes null when the object's name is null, where skipping would keep "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            // The same explicit clearing applies to title.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.flagsColKey, objKey, object.realmGet$flags(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares that method's per-object steps and insert's rule of
     * skipping cached objects and recording the keys of proxies already in this file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonFunction.class);
        long tableNativePtr = table.getNativePtr();
        PersonFunctionColumnInfo columnInfo = (PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(PersonFunction.class);
        PersonFunction object = null;
        while (objects.hasNext()) {
            object = (PersonFunction) objects.next();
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
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.flagsColKey, objKey, object.realmGet$flags(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        }
    }

    public static PersonFunction createDetachedCopy(PersonFunction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied: with maxDepth 1, a call
        // at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonFunction unmanagedObject;
        // A first visit creates an empty PersonFunction and records the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new PersonFunction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, e.g. cached at depth 0 and
                // reached again at depth 2, so the cached copy is returned as is.
                return (PersonFunction) cachedObject.object;
            }
            unmanagedObject = (PersonFunction) cachedObject.object;
            // Reached now at a shallower depth, e.g. cached at 3 and now at 1, so the same object
            // is refilled and its minimum depth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        PersonFunction unmanagedCopy = unmanagedObject;
        PersonFunction realmSource = realmObject;
        // Each of the five values is read from the stored object and written into the unmanaged
        // one through its realmSet$ methods.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$flags(realmSource.realmGet$flags());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());

        return unmanagedObject;
    }

    /**
     * Rewrites the row that realmObject is bound to with every value from newObject, including the
     * primary key it was found by, and returns realmObject; the cache is not used here.
     */
    static PersonFunction update(Realm realm, PersonFunctionColumnInfo columnInfo, PersonFunction realmObject, PersonFunction newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PersonFunction realmObjectTarget = realmObject;
        PersonFunction realmObjectSource = newObject;
        Table table = realm.getTable(PersonFunction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addInteger(columnInfo.flagsColKey, realmObjectSource.realmGet$flags());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());

        // Applies the collected values to the already stored object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, gets a fixed string instead of
        // column reads that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersonFunction = proxy[");
        stringBuilder.append("{realmId:");
        // Null strings print as the word null; e.g. PersonFunction =
        // proxy[{realmId:a},{name:null},{title:null},{flags:0},{confirmed:false}].
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flags:");
        stringBuilder.append(realmGet$flags());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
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
        // Combines the file path, table name and object key, the values equals compares apart from
        // frozen state, so a frozen and a live proxy of one row hash alike without being equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Starting at 17 and multiplying by 31 before each addition makes the result depend on the
        // order of the three parts.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 5 gives 5, key 4294967296
        // gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a proxy never equals an unmanaged PersonFunction or a proxy of
        // another model.
        if (o == null || getClass() != o.getClass()) return false;
        app_match_records_PersonFunctionRealmProxy other = (app_match_records_PersonFunctionRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison tolerates null, treating two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, frozen state, table and object key together mean the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
