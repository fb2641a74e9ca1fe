/*
 * Maps GeoMessage objects onto rows of a Realm table named StateMachineLogEntry, which has nine
 * columns and uses the string realmId as its primary key. A nested ColumnInfo looks up the column
 * keys from the schema, and each proxy accessor checks the Realm before it reads or writes its row
 * through those keys. The static insert and insertOrUpdate methods, with their list forms, write
 * unmanaged objects straight into the table. copyOrUpdate and copy build managed proxies through
 * OsObjectBuilder, and createDetachedCopy goes the other way, into a plain GeoMessage. A proxy
 * takes its Realm, row and column info from a thread-local object context that the callers set
 * just before construction and clear afterwards; the caches passed in let each source object be
 * handled once per call.
 */
package io.realm;

import app.geofence3.GeoMessage;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy do Realm para a entidade StateMachineLogEntry.
 */
public class StateMachineLogEntryRealmProxy extends GeoMessage
        implements RealmObjectProxy {

    /**
     * Holds the key of each column, looked up by name when the schema is read, so accessors can
     * address cells without name lookups. The public and internal names passed to addColumnDetails
     * are the same for every column.
     */
    static final class StateMachineLogEntryColumnInfo extends ColumnInfo {
        /**
         * Primary key column; the insert paths search it to find an existing row.
         */
        long realmIdIndex;
        /**
         * Read and written by getSortOrder and setSortOrder, so accessor names differ from column
         * names. The fields below pair up the same way: confirmed with isEnabled, geofenceId with
         * getDetail, templateId with getOrigin and filterKind with getExtra.
         */
        long dataSourcesIndex;
        long confirmedIndex;
        long messageIndex;
        long typeNameIndex;
        long dateTimeIndex;
        long geofenceIdIndex;
        long templateIdIndex;
        long filterKindIndex;

        /**
         * Looks up all nine columns in the StateMachineLogEntry object schema and passes that
         * count to the base. Adding a column means raising the count and adding a line both here
         * and in copy.
         */
        StateMachineLogEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StateMachineLogEntry");
            this.realmIdIndex = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = this.addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = this.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.messageIndex = this.addColumnDetails("message", "message", objectSchemaInfo);
            this.typeNameIndex = this.addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.dateTimeIndex = this.addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.geofenceIdIndex = this.addColumnDetails("geofenceId", "geofenceId", objectSchemaInfo);
            this.templateIdIndex = this.addColumnDetails("templateId", "templateId", objectSchemaInfo);
            this.filterKindIndex = this.addColumnDetails("filterKind", "filterKind", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A field added to the class but left out here would
         * keep its old key in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            StateMachineLogEntryColumnInfo src = (StateMachineLogEntryColumnInfo) rawSrcColumnInfo;
            StateMachineLogEntryColumnInfo dst = (StateMachineLogEntryColumnInfo) rawDstColumnInfo;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.messageIndex = src.messageIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.dateTimeIndex = src.dateTimeIndex;
            dst.geofenceIdIndex = src.geofenceIdIndex;
            dst.templateIdIndex = src.templateIdIndex;
            dst.filterKindIndex = src.filterKindIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all proxies. It describes the table layout
     * this proxy expects and is returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing arguments are the counts of persisted properties (9) and computed
        // properties (0).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StateMachineLogEntry", false, 9, 0);
        // In each call the three booleans are primary key, indexed and required. realmId is the
        // required primary key; dataSources, confirmed, message, typeName and dateTime are
        // required; geofenceId, templateId and filterKind may hold null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "geofenceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "templateId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "filterKind", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys for the Realm this proxy belongs to. It is set together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private StateMachineLogEntryColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<GeoMessage> proxyState;

    /**
     * Requires proxyState to have been set from the object context before this line runs. Setters
     * called before this point see isUnderConstruction() as true and are handled as default
     * values.
     */
    StateMachineLogEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxy or copyOrUpdate fill in before constructing. It returns
     * at once if proxyState is already set, so a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StateMachineLogEntryColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<GeoMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before every read, so a closed Realm or a call from the wrong thread fails
     * before the native row is touched.
     */
    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * During construction the call is ignored, so a model constructor that assigns realmId does
     * not fail. After construction it always throws, because a stored row's primary key is fixed
     * once createRowWithPrimaryKey or OsObjectBuilder has set it.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Reads dataSources as a long and narrows it to int, so values outside int range wrap: a
     * stored 4294967301 comes back as 5.
     */
    @Override
    public int getSortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * While under construction, the value is written only when acceptDefaultValue is on, and it is
     * flagged as a default (last argument true). With the flag off, field initialisers in the
     * model leave the row untouched. After construction this is a plain write to dataSources.
     */
    @Override
    public void setSortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
    }

    @Override
    public boolean isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Follows the same construction rule as setSortOrder, on the confirmed column.
     */
    @Override
    public void setEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    }

    @Override
    public String getMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * message is required, so null is rejected with IllegalArgumentException both as a default and
     * as a later write. The exception is construction with defaults off, where the call returns
     * before the null check.
     */
    @Override
    public void setMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    @Override
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    /**
     * Follows the same rules as setMessage, for the required typeName column.
     */
    @Override
    public void setTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            }
            row.getTable().setString(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
    }

    @Override
    public Date getDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.dateTimeIndex);
    }

    /**
     * Follows the same rules as setMessage, for the required dateTime column.
     */
    @Override
    public void setDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateTime' to null.");
            }
            row.getTable().setDate(columnInfo.dateTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dateTime' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.dateTimeIndex, value);
    }

    /**
     * Reads geofenceId, which may be null.
     */
    @Override
    public String getDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.geofenceIdIndex);
    }

    /**
     * geofenceId is nullable, so null clears the cell with setNull instead of failing. During
     * construction with defaults accepted, the null is stored as a default like any other value.
     */
    @Override
    public void setDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceIdIndex, value);
    }

    @Override
    public String getOrigin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.templateIdIndex);
    }

    /**
     * Follows the same nullable handling as setDetail, on templateId.
     */
    @Override
    public void setOrigin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.templateIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.templateIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.templateIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.templateIdIndex, value);
    }

    @Override
    public String getExtra() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filterKindIndex);
    }

    /**
     * Follows the same nullable handling as setDetail, on filterKind.
     */
    @Override
    public void setExtra(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterKindIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterKindIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterKindIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterKindIndex, value);
    }

    /**
     * Writes one unmanaged object into the table without building a proxy and returns its row key.
     * A non-frozen object already managed by a Realm with this same file path is not written; its
     * key is returned as is and cache is left untouched. A null realmId skips the search, and a
     * row with a null key is created.
     */
    public static long insert(Realm realm, GeoMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeoMessage.class);
        long tableNativePtr = table.getNativePtr();
        // The Realm keeps one column info per model class; it is cast here to this type to reach
        // the named keys.
        StateMachineLogEntryColumnInfo columnInfo = (StateMachineLogEntryColumnInfo) realm.getSchema().getColumnInfo(GeoMessage.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        long rowKey;
        // A new row is created with its primary key already set, and the other columns are then
        // written onto it.
        if (rowIndex == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            rowKey = rowIndex;
        }
        // Recorded before the fields are written, so callers can map the source object to its row
        // key.
        cache.put(object, rowKey);
        // sortOrder and enabled are primitives and are always written. The other fields are
        // written only when non-null, so a null leaves that cell as the new row was created.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isEnabled(), false);
        String messageValue = object.getMessage();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowKey, messageValue, false);
        }
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, typeNameValue, false);
        }
        Date dateTimeValue = object.getDateTime();
        if (dateTimeValue != null) {
            // Dates are stored as epoch milliseconds taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, rowKey, dateTimeValue.getTime(), false);
        }
        String detailValue = object.getDetail();
        if (detailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceIdIndex, rowKey, detailValue, false);
        }
        String originValue = object.getOrigin();
        if (originValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateIdIndex, rowKey, originValue, false);
        }
        String extraValue = object.getExtra();
        if (extraValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterKindIndex, rowKey, extraValue, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert that looks up the table and column info once for all objects. Objects
     * already in cache are skipped, so an object listed twice is written once. Managed objects of
     * this Realm are only recorded in cache with their existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeoMessage.class);
        long tableNativePtr = table.getNativePtr();
        StateMachineLogEntryColumnInfo columnInfo = (StateMachineLogEntryColumnInfo) realm.getSchema().getColumnInfo(GeoMessage.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            GeoMessage next = (GeoMessage) objects.next();
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(next)
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(next, ((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = next.getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            long rowKey;
            if (rowIndex == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                rowKey = rowIndex;
            }
            cache.put(next, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, next.getSortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, next.isEnabled(), false);
            String messageValue = next.getMessage();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowKey, messageValue, false);
            }
            String typeNameValue = next.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, typeNameValue, false);
            }
            Date dateTimeValue = next.getDateTime();
            if (dateTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, rowKey, dateTimeValue.getTime(), false);
            }
            String detailValue = next.getDetail();
            if (detailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.geofenceIdIndex, rowKey, detailValue, false);
            }
            String originValue = next.getOrigin();
            if (originValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.templateIdIndex, rowKey, originValue, false);
            }
            String extraValue = next.getExtra();
            if (extraValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterKindIndex, rowKey, extraValue, false);
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses the existing row instead of creating one, and
     * every column is rewritten. A null value is written as a null cell, so an old value does not
     * survive: a row holding detail "a" that is upserted with detail null ends with geofenceId
     * null.
     */
    public static long insertOrUpdate(Realm realm, GeoMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeoMessage.class);
        long tableNativePtr = table.getNativePtr();
        StateMachineLogEntryColumnInfo columnInfo = (StateMachineLogEntryColumnInfo) realm.getSchema().getColumnInfo(GeoMessage.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // NO_MATCH means no row has this key, or the key was null, so a new row is made. Any other
        // value is the existing row's key, and that row is overwritten in place.
        long rowKey = rowIndex == Table.NO_MATCH
                ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue)
                : rowIndex;
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, object.isEnabled(), false);
        String messageValue = object.getMessage();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowKey, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowKey, false);
        }
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, typeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowKey, false);
        }
        Date dateTimeValue = object.getDateTime();
        if (dateTimeValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, rowKey, dateTimeValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, rowKey, false);
        }
        String detailValue = object.getDetail();
        if (detailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceIdIndex, rowKey, detailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceIdIndex, rowKey, false);
        }
        String originValue = object.getOrigin();
        if (originValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateIdIndex, rowKey, originValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.templateIdIndex, rowKey, false);
        }
        String extraValue = object.getExtra();
        if (extraValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterKindIndex, rowKey, extraValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterKindIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * List form of insertOrUpdate, with the same skipping of cached and already-managed objects as
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeoMessage.class);
        long tableNativePtr = table.getNativePtr();
        StateMachineLogEntryColumnInfo columnInfo = (StateMachineLogEntryColumnInfo) realm.getSchema().getColumnInfo(GeoMessage.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        while (objects.hasNext()) {
            GeoMessage next = (GeoMessage) objects.next();
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(next)
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(next, ((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = next.getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            long rowKey = rowIndex == Table.NO_MATCH
                    ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue)
                    : rowIndex;
            cache.put(next, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowKey, next.getSortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowKey, next.isEnabled(), false);
            String messageValue = next.getMessage();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowKey, messageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowKey, false);
            }
            String typeNameValue = next.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, typeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowKey, false);
            }
            Date dateTimeValue = next.getDateTime();
            if (dateTimeValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, rowKey, dateTimeValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, rowKey, false);
            }
            String detailValue = next.getDetail();
            if (detailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.geofenceIdIndex, rowKey, detailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.geofenceIdIndex, rowKey, false);
            }
            String originValue = next.getOrigin();
            if (originValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.templateIdIndex, rowKey, originValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.templateIdIndex, rowKey, false);
            }
            String extraValue = next.getExtra();
            if (extraValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterKindIndex, rowKey, extraValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterKindIndex, rowKey, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged GeoMessage holding the row's current values. It returns null for a
     * null object or when currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied but
     * depth 1 yields null. The cache maps each managed object to its copy and to the shallowest
     * depth at which it was reached.
     */
    public static GeoMessage createDetachedCopy(GeoMessage realmObject, int currentDepth, int maxDepth,
                                                 Map<RealmModel, CacheData<RealmModel>> cache) {
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        CacheData<RealmModel> cachedEntry = cache.get(realmObject);
        GeoMessage unmanagedObject;
        if (cachedEntry == null) {
            unmanagedObject = new GeoMessage();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as is. If it is
            // reached now at a shallower depth (1 after 3, say), the same copy is refilled and
            // minDepth drops to 1.
            if (currentDepth >= cachedEntry.minDepth) {
                return (GeoMessage) cachedEntry.object;
            }
            unmanagedObject = (GeoMessage) cachedEntry.object;
            cachedEntry.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through this class's getters on the managed row and passed by value
        // to the copy's setters.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setSortOrder(realmObject.getSortOrder());
        unmanagedObject.setEnabled(realmObject.isEnabled());
        unmanagedObject.setMessage(realmObject.getMessage());
        unmanagedObject.setTypeName(realmObject.getTypeName());
        unmanagedObject.setDateTime(realmObject.getDateTime());
        unmanagedObject.setDetail(realmObject.getDetail());
        unmanagedObject.setOrigin(realmObject.getOrigin());
        unmanagedObject.setExtra(realmObject.getExtra());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, primary key
     * included, through OsObjectBuilder, and returns realmObject itself. The flags are handed to
     * the builder unchanged.
     */
    static GeoMessage update(Realm realm, StateMachineLogEntryColumnInfo columnInfo, GeoMessage realmObject, GeoMessage newObject,
                             Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(GeoMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSortOrder());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isEnabled());
        builder.addString(columnInfo.messageIndex, newObject.getMessage());
        builder.addString(columnInfo.typeNameIndex, newObject.getTypeName());
        builder.addDate(columnInfo.dateTimeIndex, newObject.getDateTime());
        builder.addString(columnInfo.geofenceIdIndex, newObject.getDetail());
        builder.addString(columnInfo.templateIdIndex, newObject.getOrigin());
        builder.addString(columnInfo.filterKindIndex, newObject.getExtra());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed GeoMessage for object. A managed object from another thread is rejected;
     * one whose Realm has this same path is returned unchanged; one already handled in this call
     * comes from cache. With update true, an existing row with the same realmId is wrapped in a
     * proxy and overwritten. With no such row, or with update false, copy creates a new row.
     */
    public static GeoMessage copyOrUpdate(Realm realm, StateMachineLogEntryColumnInfo columnInfo, GeoMessage object,
                                          boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm realmObjectSource = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realmObjectSource.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmObjectSource.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched here because building a proxy reads this per-thread context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GeoMessage) cachedRealmObject;
        }
        StateMachineLogEntryRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(GeoMessage.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.getRealmId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled only for the constructor. Clearing it in finally keeps
                    // a stale row from binding the next proxy built on this thread, even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new StateMachineLogEntryRealmProxy();
                    // Cached before the update, so later references to the same source object get
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has that key, so the call falls through to copy, which creates one.
                update = false;
            }
        }
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all fields of newObject and returns a proxy bound to it. A source
     * object already copied during this call returns its earlier proxy. The cache entry made after
     * creation makes repeated references share one managed object.
     */
    public static GeoMessage copy(Realm realm, StateMachineLogEntryColumnInfo columnInfo, GeoMessage newObject,
                                  boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(newObject);
        if (cached != null) {
            return (GeoMessage) cached;
        }
        Table table = realm.getTable(GeoMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getSortOrder());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isEnabled());
        builder.addString(columnInfo.messageIndex, newObject.getMessage());
        builder.addString(columnInfo.typeNameIndex, newObject.getTypeName());
        builder.addDate(columnInfo.dateTimeIndex, newObject.getDateTime());
        builder.addString(columnInfo.geofenceIdIndex, newObject.getDetail());
        builder.addString(columnInfo.templateIdIndex, newObject.getOrigin());
        builder.addString(columnInfo.filterKindIndex, newObject.getExtra());
        StateMachineLogEntryRealmProxy realmObject = newProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Looks up the column keys for the given schema. Accessors and the static writers later cast
     * the Realm's stored column info back to this type.
     */
    public static StateMachineLogEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StateMachineLogEntryColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with this Realm's column info, defaults
     * not accepted and no excluded fields, the proxy built next takes it up, and the context is
     * then cleared.
     */
    static StateMachineLogEntryRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(GeoMessage.class), false, Collections.emptyList());
        StateMachineLogEntryRealmProxy proxy = new StateMachineLogEntryRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns "Invalid object" for an object that can no longer be read, instead of touching its
     * cells. Each field prints as {column:value} under the column name, e.g. {dataSources:3}, and
     * the three nullable strings print "null" when unset.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("StateMachineLogEntry = proxy[");
        builder.append("{realmId:");
        builder.append(getRealmId());
        builder.append("}");
        builder.append(",");
        builder.append("{dataSources:");
        builder.append(getSortOrder());
        builder.append("}");
        builder.append(",");
        builder.append("{confirmed:");
        builder.append(isEnabled());
        builder.append("}");
        builder.append(",");
        builder.append("{message:");
        builder.append(getMessage());
        builder.append("}");
        builder.append(",");
        builder.append("{typeName:");
        builder.append(getTypeName());
        builder.append("}");
        builder.append(",");
        builder.append("{dateTime:");
        builder.append(getDateTime());
        builder.append("}");
        builder.append(",");
        builder.append("{geofenceId:");
        builder.append(getDetail() != null ? getDetail() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{templateId:");
        builder.append(getOrigin() != null ? getOrigin() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{filterKind:");
        builder.append(getExtra() != null ? getExtra() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Hashes the row's identity rather than its content, combining the Realm file path, table name
     * and object key with the usual 17 and 31 scheme. The 64-bit key is folded to an int by XOR of
     * its halves, so key 5 gives 5 and key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the Realm version and
     * shared-Realm version ID, the table name and the object key. Field values are not compared,
     * and because the classes must match, a plain GeoMessage never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StateMachineLogEntryRealmProxy aStateMachineLogEntry = (StateMachineLogEntryRealmProxy) o;

        BaseRealm otherRealm = aStateMachineLogEntry.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }
        // Proxies of the same row read at different versions may see different data, so they count
        // as different.
        if (thisRealm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStateMachineLogEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The object key is compared last, after path, version and table have matched, since keys
        // are only meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aStateMachineLogEntry.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
