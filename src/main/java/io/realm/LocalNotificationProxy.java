/*
 * Binds the LocalNotification model to a Realm table, routing every getter and setter of the proxy
 * subclass to the row held in its ProxyState instead of to Java fields. A nested column-info type
 * resolves the key of each of the ten columns by schema name. Instances are made by filling the
 * per-thread BaseRealm object context, constructing the proxy and clearing the context again. The
 * static insert, insertOrUpdate and list variants write plain objects straight into the table
 * through native calls; copy and copyOrUpdate go through OsObjectBuilder and return managed
 * proxies; createDetachedCopy goes the other way and builds unmanaged objects. Each of these takes
 * a cache map keyed by source object, so a linked NotificationTemplate reached twice is written or
 * copied once.
 */
package io.realm;

import app.localnotification.LocalNotification;
import app.localnotification.NotificationTemplate;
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
 * Java property names differ from the schema names they are stored under: displayOrder is kept in
 * "dataSources", active in "confirmed", typeName in "entityTypeName", subtitle in "entityId",
 * scheduledTime in "notificationTimestamp", dismissed in "isRead" and scheduled in "pending". Only
 * realmId, notificationText and template match. A change on either side must keep these pairs in
 * step in LocalNotificationColumnInfo, createExpectedObjectSchemaInfo and toString.
 */
public class LocalNotificationProxy extends LocalNotification
        implements RealmObjectProxy {

    /**
     * Holds the column key for each of the ten persisted properties, looked up once per schema.
     * Every accessor and bulk writer in the proxy reads its keys from an instance of this type
     * rather than looking columns up by name.
     */
    static final class LocalNotificationColumnInfo extends ColumnInfo {
        long realmIdColIndex;
        long displayOrderColIndex;
        long activeColIndex;
        long typeNameColIndex;
        long subtitleColIndex;
        long notificationTextColIndex;
        long scheduledTimeColIndex;
        long dismissedColIndex;
        long scheduledColIndex;
        long templateColIndex;

        LocalNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed up matches the ten addColumnDetails calls below, so a new property
            // needs both a new field here and a larger count.
            super(10);
            // The lookup uses the schema class name "LocalNotification", so that class must be
            // present in the schema passed in.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalNotification");
            this.realmIdColIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            // From here on the field and schema names part ways: the int displayOrder property
            // lives in the column named "dataSources". The next four assignments are renamed the
            // same way, as is the scheduledTime assignment after notificationText.
            this.displayOrderColIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.activeColIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.typeNameColIndex = addColumnDetails("entityTypeName", "entityTypeName", objectSchemaInfo);
            this.subtitleColIndex = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.notificationTextColIndex = addColumnDetails("notificationText", "notificationText", objectSchemaInfo);
            this.scheduledTimeColIndex = addColumnDetails("notificationTimestamp", "notificationTimestamp", objectSchemaInfo);
            this.dismissedColIndex = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.scheduledColIndex = addColumnDetails("pending", "pending", objectSchemaInfo);
            this.templateColIndex = addColumnDetails("template", "template", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast without a check, so this works only when src and dst are
            // instances of this same column-info type. Every key is copied across, leaving dst
            // pointing at the same columns as src.
            final LocalNotificationColumnInfo srcInfo = (LocalNotificationColumnInfo) src;
            final LocalNotificationColumnInfo dstInfo = (LocalNotificationColumnInfo) dst;
            dstInfo.realmIdColIndex = srcInfo.realmIdColIndex;
            dstInfo.displayOrderColIndex = srcInfo.displayOrderColIndex;
            dstInfo.activeColIndex = srcInfo.activeColIndex;
            dstInfo.typeNameColIndex = srcInfo.typeNameColIndex;
            dstInfo.subtitleColIndex = srcInfo.subtitleColIndex;
            dstInfo.notificationTextColIndex = srcInfo.notificationTextColIndex;
            dstInfo.scheduledTimeColIndex = srcInfo.scheduledTimeColIndex;
            dstInfo.dismissedColIndex = srcInfo.dismissedColIndex;
            dstInfo.scheduledColIndex = srcInfo.scheduledColIndex;
            dstInfo.templateColIndex = srcInfo.templateColIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so the schema
     * description is not rebuilt for each caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them without a null check.
     */
    private LocalNotificationColumnInfo columnInfo;
    private ProxyState<LocalNotification> proxyState;

    LocalNotificationProxy() {
        // proxyState is dereferenced here, so it must already have been set by
        // realm$injectObjectContext before this body runs. newProxyInstance and copyOrUpdate fill
        // the thread's object context before calling new. Marking construction finished switches
        // every setter from its construction branch to the checked, row-level branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes repeated calls harmless and keeps
        // the first realm and row in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled just before constructing the proxy.
        // The realm, row, column info, default-value flag and excluded fields all come from that
        // one snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalNotificationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        // checkIfValid runs before each read, so a closed or invalid realm fails here instead of
        // reading from the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColIndex);
    }

    @Override
    public void setRealmId(String value) {
        // While the object is under construction the call is ignored, because the primary key is
        // written when the row is created. Any later call throws, after the realm check, so an
        // invalid realm is reported first.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getDisplayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits. A stored 4294967297
        // (2^32 + 1) comes back as 1, and 2147483648 comes back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColIndex);
    }

    @Override
    public void setDisplayOrder(int value) {
        // Every setter follows this shape. During construction a write happens only when default
        // values are accepted, and it goes through the table by object key with a trailing true
        // flag. Otherwise the realm is checked and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted the assignment is dropped, so a value set while the
            // proxy is being built leaves the stored cell as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, and no realm check is made on this
            // construction path.
            row.getTable().setLong(columnInfo.displayOrderColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.displayOrderColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeColIndex);
    }

    @Override
    public void setActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.activeColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNameColIndex);
    }

    @Override
    public void setTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string is written as a null cell rather than passed to setString. This column
            // is registered with its last flag false in createExpectedObjectSchemaInfo, unlike the
            // int and boolean columns.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Same null split as the construction branch, but applied through the row after the
            // realm check.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeNameColIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeNameColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColIndex);
    }

    @Override
    public void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell, the same way as for typeName; setNotificationText
            // below repeats the pattern.
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtitleColIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.subtitleColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNotificationText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notificationTextColIndex);
    }

    @Override
    public void setNotificationText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationTextColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationTextColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notificationTextColIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.notificationTextColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getScheduledTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned as stored, with no int narrowing, unlike getDisplayOrder.
        return proxyState.getRow$realm().getLong(columnInfo.scheduledTimeColIndex);
    }

    @Override
    public void setScheduledTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduledTimeColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.scheduledTimeColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isDismissed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.dismissedColIndex);
    }

    @Override
    public void setDismissed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.dismissedColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.dismissedColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isScheduled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.scheduledColIndex);
    }

    @Override
    public void setScheduled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.scheduledColIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.scheduledColIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public NotificationTemplate getTemplate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without any lookup. Otherwise the linked row's key is passed to
        // realm.get, which returns a NotificationTemplate for that row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.templateColIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NotificationTemplate.class, proxyState.getRow$realm().getLink(columnInfo.templateColIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTemplate(NotificationTemplate value) {
        // The cast to Realm is unchecked, so this setter expects the proxy's realm to be a Realm
        // rather than another BaseRealm subtype.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are checked only on the construction path, and the match is against
            // the schema name "template".
            if (proxyState.getExcludeFields$realm().contains("template")) {
                return;
            }
            // During construction an unmanaged template is first copied into the realm so that a
            // row key exists to link to. After construction no such copy is made, and the value
            // goes straight to checkValidObject.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.templateColIndex);
            } else {
                // The value is cast to RealmObjectProxy to take its row key, so it must be managed
                // at this point, which the copy just above provides.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.templateColIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears only the link; the template row itself stays in its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.templateColIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.templateColIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one plain object as a row and returns its object key, without building a proxy. An
     * object that is already live and not frozen in a realm with the same path returns its
     * existing key, and nothing is written. Otherwise a realmId already present in the table
     * throws a duplicate-key exception.
     */
    public static long insert(Realm realm, LocalNotification object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        LocalNotificationColumnInfo columnInfo = (LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnKey = columnInfo.realmIdColIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getRealmId();
        // A null realmId skips the search, so rowIndex stays NO_MATCH and a row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reaching this branch means a row with the same realmId exists, and insert never
            // overwrites it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the template is handled, so any later lookup of this same
        // object in the cache during the operation resolves to this row instead of inserting it
        // again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColIndex, rowIndex, object.getDisplayOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColIndex, rowIndex, object.isActive(), false);
        String realmGet$typeName = object.getTypeName();
        // A null string is skipped rather than written as null, because the row was just created
        // and has no old value to clear. insertOrUpdate writes null explicitly instead.
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColIndex, rowIndex, realmGet$typeName, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$notificationText = object.getNotificationText();
        if (realmGet$notificationText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTextColIndex, rowIndex, realmGet$notificationText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduledTimeColIndex, rowIndex, object.getScheduledTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissedColIndex, rowIndex, object.isDismissed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledColIndex, rowIndex, object.isScheduled(), false);

        NotificationTemplate templatetemplateObj = object.getTemplate();
        if (templatetemplateObj != null) {
            // The cache maps each model already written to its row key, so a shared template is
            // inserted once. With two notifications holding the same template object, the first
            // call inserts it and stores its key k; the second finds k and only writes the link.
            Long cachetemplate = cache.get(templatetemplateObj);
            if (cachetemplate == null) {
                cachetemplate = app_localnotification_NotificationTemplateRealmProxy.insert(realm, templatetemplateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.templateColIndex, rowIndex, cachetemplate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that reuses one table handle and one column-info lookup for the whole
     * iterator. An object already in the cache is skipped entirely, so an object repeated in the
     * input is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        LocalNotificationColumnInfo columnInfo = (LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnKey = columnInfo.realmIdColIndex;
        LocalNotification object = null;
        while (objects.hasNext()) {
            object = (LocalNotification) objects.next();
            if(!cache.containsKey(object)) {
                // A live object of the same realm is recorded under its own key and not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.getRealmId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate realmId anywhere in the batch throws here, after the earlier
                    // objects in the batch have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColIndex, rowIndex, object.getDisplayOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColIndex, rowIndex, object.isActive(), false);
                String realmGet$typeName = object.getTypeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameColIndex, rowIndex, realmGet$typeName, false);
                }
                String realmGet$subtitle = object.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$notificationText = object.getNotificationText();
                if (realmGet$notificationText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationTextColIndex, rowIndex, realmGet$notificationText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduledTimeColIndex, rowIndex, object.getScheduledTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissedColIndex, rowIndex, object.isDismissed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledColIndex, rowIndex, object.isScheduled(), false);

                NotificationTemplate templatetemplateObj = object.getTemplate();
                if (templatetemplateObj != null) {
                    Long cachetemplate = cache.get(templatetemplateObj);
                    if (cachetemplate == null) {
                        cachetemplate = app_localnotification_NotificationTemplateRealmProxy.insert(realm, templatetemplateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.templateColIndex, rowIndex, cachetemplate, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is overwritten instead of raising an
     * error, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, LocalNotification object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        LocalNotificationColumnInfo columnInfo = (LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnKey = columnInfo.realmIdColIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing realmId creates a row. A match is reused, so every column below is
        // written over its old value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColIndex, rowIndex, object.getDisplayOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColIndex, rowIndex, object.isActive(), false);
        String realmGet$typeName = object.getTypeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColIndex, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, false);
        }
        String realmGet$notificationText = object.getNotificationText();
        if (realmGet$notificationText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTextColIndex, rowIndex, realmGet$notificationText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationTextColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduledTimeColIndex, rowIndex, object.getScheduledTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissedColIndex, rowIndex, object.isDismissed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledColIndex, rowIndex, object.isScheduled(), false);

        NotificationTemplate templatetemplateObj = object.getTemplate();
        if (templatetemplateObj != null) {
            Long cachetemplate = cache.get(templatetemplateObj);
            if (cachetemplate == null) {
                // Templates also go through insertOrUpdate, so a template whose key already exists
                // is updated in place rather than duplicated.
                cachetemplate = app_localnotification_NotificationTemplateRealmProxy.insertOrUpdate(realm, templatetemplateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.templateColIndex, rowIndex, cachetemplate, false);
        } else {
            // A null template clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.templateColIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip as insertList. An object repeated in
     * the batch is written once, by its first occurrence.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        LocalNotificationColumnInfo columnInfo = (LocalNotificationColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnKey = columnInfo.realmIdColIndex;
        LocalNotification object = null;
        while (objects.hasNext()) {
            object = (LocalNotification) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getRealmId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColIndex, rowIndex, object.getDisplayOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColIndex, rowIndex, object.isActive(), false);
                String realmGet$typeName = object.getTypeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameColIndex, rowIndex, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColIndex, rowIndex, false);
                }
                String realmGet$subtitle = object.getSubtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, false);
                }
                String realmGet$notificationText = object.getNotificationText();
                if (realmGet$notificationText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationTextColIndex, rowIndex, realmGet$notificationText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationTextColIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scheduledTimeColIndex, rowIndex, object.getScheduledTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissedColIndex, rowIndex, object.isDismissed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledColIndex, rowIndex, object.isScheduled(), false);

                NotificationTemplate templatetemplateObj = object.getTemplate();
                if (templatetemplateObj != null) {
                    Long cachetemplate = cache.get(templatetemplateObj);
                    if (cachetemplate == null) {
                        cachetemplate = app_localnotification_NotificationTemplateRealmProxy.insertOrUpdate(realm, templatetemplateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.templateColIndex, rowIndex, cachetemplate, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.templateColIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links down to maxDepth. With
     * maxDepth 0, the top object is copied at depth 0 and the template call runs at depth 1. That
     * exceeds 0 and returns null, so the copy has no template.
     */
    public static LocalNotification createDetachedCopy(LocalNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source object the cache records the shallowest depth it was copied at. This
        // stops cycles and avoids copying the same object twice.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (LocalNotification) cachedObject.object;
        } else {
            // If it was seen only at a deeper level, the same unmanaged instance is refilled from
            // this shallower depth so that its links can be followed further. Example with
            // maxDepth 2: an object first reached at depth 2 had its template cut off; reached
            // again at depth 1, its template is copied this time.
            unmanagedObject = (LocalNotification) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setDisplayOrder(realmObject.getDisplayOrder());
        unmanagedObject.setActive(realmObject.isActive());
        unmanagedObject.setTypeName(realmObject.getTypeName());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setNotificationText(realmObject.getNotificationText());
        unmanagedObject.setScheduledTime(realmObject.getScheduledTime());
        unmanagedObject.setDismissed(realmObject.isDismissed());
        unmanagedObject.setScheduled(realmObject.isScheduled());

        // Deep copy of template
        unmanagedObject.setTemplate(app_localnotification_NotificationTemplateRealmProxy.createDetachedCopy(realmObject.getTemplate(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, the primary key included, into the existing object behind
     * realmObject, and returns realmObject itself rather than a new proxy.
     */
    static LocalNotification update(Realm realm, LocalNotificationColumnInfo columnInfo, LocalNotification realmObject, LocalNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LocalNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdColIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.displayOrderColIndex, newObject.getDisplayOrder());
        builder.addBoolean(columnInfo.activeColIndex, newObject.isActive());
        builder.addString(columnInfo.typeNameColIndex, newObject.getTypeName());
        builder.addString(columnInfo.subtitleColIndex, newObject.getSubtitle());
        builder.addString(columnInfo.notificationTextColIndex, newObject.getNotificationText());
        builder.addInteger(columnInfo.scheduledTimeColIndex, newObject.getScheduledTime());
        builder.addBoolean(columnInfo.dismissedColIndex, newObject.isDismissed());
        builder.addBoolean(columnInfo.scheduledColIndex, newObject.isScheduled());

        NotificationTemplate templateObj = newObject.getTemplate();
        if (templateObj == null) {
            builder.addNull(columnInfo.templateColIndex);
        } else {
            // The cache holds managed copies made earlier in the same operation, so a template
            // already copied is reused rather than copied again.
            NotificationTemplate templateCacheObj = (NotificationTemplate) cache.get(templateObj);
            if (templateCacheObj != null) {
                builder.addObject(columnInfo.templateColIndex, templateCacheObj);
            } else {
                // An uncached template is passed to copyOrUpdate with update true, matching the
                // update path this method is on.
                builder.addObject(columnInfo.templateColIndex, app_localnotification_NotificationTemplateRealmProxy.copyOrUpdate(realm, (app_localnotification_NotificationTemplateRealmProxy.NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(NotificationTemplate.class), templateObj, true, cache, flags));
            }
        }

        // The add calls above only stage values in the builder; this call applies them to the
        // existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the table this proxy expects: ten persisted properties and no computed ones, with
     * realmId as the primary key and template as a link to NotificationTemplate.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts here, 10 persisted and 0 computed properties, must match the add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalNotification", false, 10, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        // This string column and the next one are registered with their last flag false, like
        // notificationText; the other columns use true. These three are the columns whose setters
        // and writers handle null.
        builder.addPersistedProperty("", "entityTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "entityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notificationText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notificationTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "pending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "template", RealmFieldType.OBJECT, "NotificationTemplate");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the opened schema, and the keys in the result belong to that schema.
     */
    public static LocalNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalNotificationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LocalNotification for object. The result is one of: the object itself if
     * it is already live in a realm at this path; a copy cached earlier in this operation; an
     * existing row updated in place when update is true and realmId matches; or otherwise a new
     * row made by copy.
     */
    public static LocalNotification copyOrUpdate(Realm realm, LocalNotificationColumnInfo columnInfo, LocalNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy from a realm on another thread is rejected before anything else. A frozen
            // object skips this check and is copied like an unmanaged one.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object from a realm at a different path, on the same thread, falls through
            // and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalNotification) cachedRealmObject;
        }

        LocalNotification realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalNotification.class);
            long pkColumnKey = columnInfo.realmIdColIndex;
            String primaryKeyValue = object.getRealmId();
            // realmId is looked up even when it is null. A miss turns update off, so the object is
            // created by copy.
            long rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor call and cleared in finally,
                    // so an exception while building the proxy does not leave the thread's context
                    // pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.LocalNotificationProxy();
                    // The proxy is cached before update runs, so any lookup of the same source
                    // object during update resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The update flag is passed on so that a linked template is copied or updated in the
            // same mode.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns its proxy. A source already in the cache
     * returns the earlier copy without writing.
     */
    public static LocalNotification copy(Realm realm, LocalNotificationColumnInfo columnInfo, LocalNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalNotification) cachedRealmObject;
        }

        Table table = realm.getTable(LocalNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdColIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.displayOrderColIndex, newObject.getDisplayOrder());
        builder.addBoolean(columnInfo.activeColIndex, newObject.isActive());
        builder.addString(columnInfo.typeNameColIndex, newObject.getTypeName());
        builder.addString(columnInfo.subtitleColIndex, newObject.getSubtitle());
        builder.addString(columnInfo.notificationTextColIndex, newObject.getNotificationText());
        builder.addInteger(columnInfo.scheduledTimeColIndex, newObject.getScheduledTime());
        builder.addBoolean(columnInfo.dismissedColIndex, newObject.isDismissed());
        builder.addBoolean(columnInfo.scheduledColIndex, newObject.isScheduled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built after createNewObject, so its row already exists. Its construction
        // has finished by the time setTemplate is called below, so those calls take the checked
        // row path rather than the construction path.
        LocalNotificationProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be handled specially (such as references)
        NotificationTemplate templateObj = newObject.getTemplate();
        if (templateObj == null) {
            // Writing null clears the link on the new row.
            realmObjectCopy.setTemplate(null);
        } else {
            NotificationTemplate templateCacheObj = (NotificationTemplate) cache.get(templateObj);
            if (templateCacheObj != null) {
                realmObjectCopy.setTemplate(templateCacheObj);
            } else {
                realmObjectCopy.setTemplate(app_localnotification_NotificationTemplateRealmProxy.copyOrUpdate(realm, (app_localnotification_NotificationTemplateRealmProxy.NotificationTemplateColumnInfo) realm.getSchema().getColumnInfo(NotificationTemplate.class), templateObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fills the thread's object context, constructs the proxy so it picks up the realm, row and
     * column info, then clears the context. The column info comes from the realm's own schema.
     */
    static LocalNotificationProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalNotification.class), false, Collections.<String>emptyList());
        io.realm.LocalNotificationProxy obj = new io.realm.LocalNotificationProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed marker instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the schema names, not the Java names, so a displayOrder of 3 prints as
        // "{dataSources:3}". The overall shape is "LocalNotification =
        // proxy[{realmId:a},{dataSources:3},...,{template:null}]".
        StringBuilder stringBuilder = new StringBuilder("LocalNotification = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDisplayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityTypeName:");
        // A null string prints as the word null. The getter runs twice, once for the test and once
        // for the value.
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationText:");
        stringBuilder.append(getNotificationText() != null ? getNotificationText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationTimestamp:");
        stringBuilder.append(getScheduledTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(isDismissed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pending:");
        stringBuilder.append(isScheduled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{template:");
        // Only the linked type's name is printed, not the template's fields, so printing never
        // descends into linked objects.
        stringBuilder.append(getTemplate() != null ? "NotificationTemplate" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
