/*
 * Maps GarteToItem objects onto rows of the GarteToViewItem table of a Realm database, and maps
 * rows back into plain objects. A proxy instance is bound to one row through proxyState, which is
 * filled in from the thread's shared object context, while columnInfo supplies the column keys
 * that every getter and setter uses. On the way in, copyOrUpdate either finds an existing row by
 * itemId and hands it to update, or falls through to copy, which builds a new row; insert and
 * insertOrUpdate write through native table calls and return object keys. On the way out,
 * createDetachedCopy reads a managed row into a plain GarteToItem. Each of these methods follows
 * the three LocalFile links through files_LocalFileRealmProxy, sharing one cache map keyed by
 * source object, so a linked object reached twice is handled once.
 */
package io.realm;

import files.LocalFile;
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
import topic.switcher.GarteToItem;

/**
 * Managed proxy for GarteToItem, stored in the "GarteToViewItem" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from GarteToItem.
 */
@SuppressWarnings("all")
public class GarteToItemRealmProxy extends GarteToItem
    implements RealmObjectProxy {

    /**
     * Holds the numeric column key for each of the 13 persisted properties, looked up once from
     * the live schema. Accessors pass these keys to Row and Table calls instead of column names,
     * so a key that does not match the open file's schema would read or write the wrong column.
     */
    static final class GarteToItemColumnInfo extends ColumnInfo {
        long itemIdColKey;
        long positionColKey;
        long enabledColKey;
        long columnsColKey;
        long typeNameColKey;
        long kindNameColKey;
        long groupNameColKey;
        long footerTextColKey;
        long linkColKey;
        long captionColKey;
        long leftTopicColKey;
        long rightTopicColKey;
        long topicColKey;

        /**
         * Resolves each key by property name from the schema entry named GarteToViewItem. The 13
         * passed to super matches the number of addColumnDetails calls below, and each call passes
         * the same string as both the Java field name and the stored column name.
         */
        GarteToItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GarteToViewItem");
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.columnsColKey = addColumnDetails("columns", "columns", objectSchemaInfo);
            this.typeNameColKey = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.kindNameColKey = addColumnDetails("kindName", "kindName", objectSchemaInfo);
            this.groupNameColKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.footerTextColKey = addColumnDetails("footerText", "footerText", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.captionColKey = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.leftTopicColKey = addColumnDetails("leftTopic", "leftTopic", objectSchemaInfo);
            this.rightTopicColKey = addColumnDetails("rightTopic", "rightTopic", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's key. Both arguments must be
         * GarteToItemColumnInfo instances, or the casts throw ClassCastException. A column added
         * to this class must also get a line here, or a copied info object would keep a stale key
         * for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GarteToItemColumnInfo src = (GarteToItemColumnInfo) rawSrc;
            final GarteToItemColumnInfo dst = (GarteToItemColumnInfo) rawDst;
            dst.itemIdColKey = src.itemIdColKey;
            dst.positionColKey = src.positionColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.columnsColKey = src.columnsColKey;
            dst.typeNameColKey = src.typeNameColKey;
            dst.kindNameColKey = src.kindNameColKey;
            dst.groupNameColKey = src.groupNameColKey;
            dst.footerTextColKey = src.footerTextColKey;
            dst.linkColKey = src.linkColKey;
            dst.captionColKey = src.captionColKey;
            dst.leftTopicColKey = src.leftTopicColKey;
            dst.rightTopicColKey = src.rightTopicColKey;
            dst.topicColKey = src.topicColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt for each Realm that is opened.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, taken from the object context in
     * realm$injectObjectContext. Every accessor depends on it being set before it runs.
     */
    private GarteToItemColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, its construction flag, and the default-value and
     * excluded-field settings. It is null until realm$injectObjectContext fills it, and later
     * calls to that method leave the existing state unchanged.
     */
    private ProxyState<GarteToItem> proxyState;

    /**
     * The body dereferences proxyState, so the state must already be filled in from the thread's
     * object context before this line runs. newProxyInstance and copyOrUpdate set that context
     * before they call new and clear it afterwards. Once construction is marked finished, the
     * setters leave their under-construction branch and write directly to the row.
     */
    GarteToItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list out of the
     * thread-local object context that the caller set up just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent. A second call keeps the first row binding rather than
        // reading a context that may have been cleared or reset for another object.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the values read here are the ones a caller on
        // this same thread set just before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GarteToItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GarteToItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the bound row. Because itemId is declared non-required
     * in the expected schema, the result may be null.
     */
    @Override
    public String getItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemIdColKey);
    }

    /**
     * While the object is being built, the primary key value is ignored, because the row was
     * already created with its key. After construction, any call throws RealmException, even when
     * the value equals the current key.
     */
    @Override
    public void setItemId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        // Validates the Realm before throwing, so a closed or unusable Realm reports that problem
        // rather than the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'itemId' cannot be changed after object was created.");
    }

    /**
     * The column stores a 64-bit long and the getter narrows it to int. A stored value outside int
     * range is truncated: 4294967297 comes back as 1. Writes through setPosition cannot cause
     * this, because they widen an int.
     */
    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    /**
     * During construction, the write happens only when the context accepts default values. It goes
     * through the Table with the default flag set to true, addressed by the row's object key.
     * After construction, the Realm is validated and the row is written directly.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write targets the Table by object key rather than going
            // through Row.setLong. This is the only path in this setter that passes the default
            // flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, so a write through a proxy whose Realm
        // is closed or on another thread fails before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }

    /**
     * Reads the required boolean column. It has no null case because the schema marks enabled as
     * required.
     */
    @Override
    public boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    /**
     * Follows the same two-branch pattern as setPosition, but for a boolean column.
     */
    @Override
    public void setEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    /**
     * Narrows the stored long to int in the same way as getPosition, so a value above
     * Integer.MAX_VALUE written by other code would come back truncated.
     */
    @Override
    public int getColumns() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.columnsColKey);
    }

    /**
     * Uses the same default-value and post-construction logic as setPosition, applied to the
     * columns key.
     */
    @Override
    public void setColumns(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.columnsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.columnsColKey, value);
    }

    /**
     * Returns null when the nullable typeName column holds null.
     */
    @Override
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNameColKey);
    }

    /**
     * Null is written with setNull rather than setString, in both the under-construction branch
     * and the normal branch. The under-construction branch marks either write as a default and is
     * skipped entirely when defaults are not accepted.
     */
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

    /**
     * Reads the nullable kindName string column. Null is returned as null.
     */
    @Override
    public String getKindName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindNameColKey);
    }

    /**
     * Same shape as setTypeName: a null value becomes setNull, and construction-time writes are
     * default-flagged or dropped.
     */
    @Override
    public void setKindName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kindNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindNameColKey, value);
    }

    /**
     * Reads the nullable groupName column.
     */
    @Override
    public String getGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupNameColKey);
    }

    /**
     * Same null handling and construction logic as setTypeName, applied to groupName.
     */
    @Override
    public void setGroupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupNameColKey, value);
    }

    /**
     * Reads the nullable footerText column.
     */
    @Override
    public String getFooterText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.footerTextColKey);
    }

    /**
     * Same null handling and construction logic as setTypeName, applied to footerText.
     */
    @Override
    public void setFooterText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.footerTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.footerTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.footerTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.footerTextColKey, value);
    }

    /**
     * Reads the nullable string column named link. This is a plain string, not an object link.
     */
    @Override
    public String getLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * Same null handling and construction logic as setTypeName. Despite its name, this setter
     * writes a string column.
     */
    @Override
    public void setLink(String value) {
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

    /**
     * Reads the nullable caption column.
     */
    @Override
    public String getCaption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.captionColKey);
    }

    /**
     * Same null handling and construction logic as setTypeName, applied to caption.
     */
    @Override
    public void setCaption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.captionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captionColKey, value);
    }

    /**
     * An empty link yields null. Otherwise the linked object key is resolved into a managed
     * LocalFile from the same Realm. The false argument and the empty excluded-field list are
     * passed straight into the new LocalFile's context.
     */
    @Override
    public LocalFile getLeftTopic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.leftTopicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.leftTopicColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a LocalFile to this row. During construction, the setter first checks the
     * default-value flag and the excluded-field list, and copies an unmanaged value into the Realm
     * before linking. After construction, the value must already be a valid managed object of this
     * Realm; the setter stores its object key, or clears the link when the value is null.
     */
    @Override
    public void setLeftTopic(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list are left untouched during construction,
            // so this link keeps whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("leftTopic")) {
                return;
            }
            // An unmanaged LocalFile cannot be linked by key, so it is copied in first, and its
            // managed counterpart is linked instead. The cast to Realm assumes the proxy belongs
            // to a Realm rather than another BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.leftTopicColKey, row.getObjectKey());
                return;
            }
            // checkValidObject rejects values that the proxy state does not accept, for example an
            // invalid object, before the value is cast to RealmObjectProxy and its object key is
            // read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.leftTopicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // No unmanaged-to-managed copy happens on this path. A plain LocalFile passed after
        // construction goes straight to checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.leftTopicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.leftTopicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as getLeftTopic, using the rightTopic link column.
     */
    @Override
    public LocalFile getRightTopic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rightTopicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.rightTopicColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as setLeftTopic, applied to the rightTopic column; the exclusion check uses the
     * name rightTopic.
     */
    @Override
    public void setRightTopic(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rightTopic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.rightTopicColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.rightTopicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rightTopicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rightTopicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as getLeftTopic, using the topic link column.
     */
    @Override
    public LocalFile getTopic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.topicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.topicColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as setLeftTopic, applied to the topic column; the exclusion check uses the name
     * topic.
     */
    @Override
    public void setTopic(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("topic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.topicColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.topicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.topicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.topicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this class expects: 13 persisted properties and no computed ones. The
     * order and types here must agree with the keys resolved in GarteToItemColumnInfo and the
     * calls in copy and update.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GarteToViewItem", false, 13, 0);
        // itemId is the primary key and is indexed, but it is not required, so a null key is
        // allowed. That is why every primary key lookup below branches to findFirstNull when the
        // key is null.
        builder.addPersistedProperty("", "itemId", RealmFieldType.STRING, true, true, false);
        // The three numeric and boolean columns are required, matching the primitive int and
        // boolean accessors, which cannot return null.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "columns", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "kindName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "footerText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "caption", RealmFieldType.STRING, false, false, false);
        // The three link columns each point to the LocalFile class and are nullable single-object
        // links.
        builder.addPersistedLinkProperty("", "leftTopic", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedLinkProperty("", "rightTopic", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedLinkProperty("", "topic", RealmFieldType.OBJECT, "LocalFile");
        return builder.build();
    }

    /**
     * Returns the instance prepared once at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for a specific open schema. Unlike the expected schema above, the keys
     * depend on the file that is actually open.
     */
    public static GarteToItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GarteToItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored table name GarteToViewItem, not the Java class name GarteToItem. Lookups
     * by this name must use the stored form.
     */
    public static String getSimpleClassName() {
        return "GarteToViewItem";
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread's object context, with defaults not
     * accepted and no excluded fields, constructs the proxy so it injects that context, then
     * clears the context so the next object built on this thread does not inherit it.
     */
    static GarteToItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GarteToItem.class), false, Collections.<String>emptyList());
        GarteToItemRealmProxy obj = new GarteToItemRealmProxy();
        // Cleared right after construction because the context is shared per thread. If an
        // exception is thrown in the constructor, this line is skipped, whereas copyOrUpdate uses
        // try/finally for the same step.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed GarteToItem for the given object. A live managed object already in this
     * Realm's file is returned as is, an object already seen in this call is returned from the
     * cache, and with update true an existing row with the same itemId is overwritten. Otherwise a
     * new row is created.
     */
    public static GarteToItem copyOrUpdate(Realm realm, GarteToItemColumnInfo columnInfo, GarteToItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies that are attached to some Realm take this shortcut. Frozen objects
        // and unmanaged objects fall through and are copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on a different thread is refused outright, even
            // when both Realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives here, so it is
            // returned unchanged and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies within a single copy operation, so
        // a GarteToItem reached twice, for example through a cycle, yields a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GarteToItem) cachedRealmObject;
        }

        GarteToItem realmObjectCopy = null;
        boolean canUpdate = update;
        // The lookup by primary key happens only when the caller asked for updates. Without
        // update, the method always goes to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(GarteToItem.class);
            long pkColumnKey = columnInfo.itemIdColKey;
            String pkValue = object.getItemId();
            // Picks the search by key value. A null itemId finds the first row whose key is null,
            // and any other value finds the first matching string.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // If no row has this key, the method falls back to copy, which creates the row.
            // canUpdate is reset so the final choice below follows the lookup result.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a fresh proxy to the found row through the thread's object context. It
                    // caches the proxy before update runs, so links that lead back to this object
                    // resolve to the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new GarteToItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // The finally block clears the shared context even if construction throws, so
                    // later proxies on this thread do not pick up this row.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row's columns from the source object; copy builds a brand
        // new row.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source object's values and returns the managed proxy for it.
     * Scalar columns go in through one builder before the row exists. Links are set afterwards
     * through the proxy's setters, which recurse into files_LocalFileRealmProxy for LocalFile
     * values that are not yet cached.
     */
    public static GarteToItem copy(Realm realm, GarteToItemColumnInfo columnInfo, GarteToItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against copying the same source twice in one operation; the earlier managed copy
        // is reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GarteToItem) cachedRealmObject;
        }

        GarteToItem unmanagedSource = newObject;
        Table table = realm.getTable(GarteToItem.class);
        // OsObjectBuilder collects the column values and creates the row with them in one step.
        // The import flags are passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.itemIdColKey, unmanagedSource.getItemId());
        builder.addInteger(columnInfo.positionColKey, unmanagedSource.getPosition());
        builder.addBoolean(columnInfo.enabledColKey, unmanagedSource.getEnabled());
        builder.addInteger(columnInfo.columnsColKey, unmanagedSource.getColumns());
        builder.addString(columnInfo.typeNameColKey, unmanagedSource.getTypeName());
        builder.addString(columnInfo.kindNameColKey, unmanagedSource.getKindName());
        builder.addString(columnInfo.groupNameColKey, unmanagedSource.getGroupName());
        builder.addString(columnInfo.footerTextColKey, unmanagedSource.getFooterText());
        builder.addString(columnInfo.linkColKey, unmanagedSource.getLink());
        builder.addString(columnInfo.captionColKey, unmanagedSource.getCaption());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the link setters called below take their
        // post-construction branch: they validate the Realm and require managed values rather than
        // copying.
        GarteToItemRealmProxy managedCopy = newProxyInstance(realm, row);
        // The cache is keyed by the original source object, matching the lookup at the start of
        // this method and in copyOrUpdate.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile leftTopicObj = unmanagedSource.getLeftTopic();
        // A null link on the source is stored as an explicitly cleared link on the new row.
        if (leftTopicObj == null) {
            managedCopy.setLeftTopic(null);
        } else {
            // A LocalFile already copied during this operation is linked by its existing managed
            // copy, so a file shared by several links or items is stored once.
            files.LocalFile cacheleftTopic = (files.LocalFile) cache.get(leftTopicObj);
            if (cacheleftTopic != null) {
                managedCopy.setLeftTopic(cacheleftTopic);
            } else {
                // An uncached LocalFile is copied, or updated when update is true, through its own
                // proxy class. The managed result is then valid for setLeftTopic's
                // post-construction checks.
                managedCopy.setLeftTopic(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), leftTopicObj, update, cache, flags));
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile rightTopicObj = unmanagedSource.getRightTopic();
        if (rightTopicObj == null) {
            managedCopy.setRightTopic(null);
        } else {
            files.LocalFile cacherightTopic = (files.LocalFile) cache.get(rightTopicObj);
            if (cacherightTopic != null) {
                managedCopy.setRightTopic(cacherightTopic);
            } else {
                // Same recursion as for leftTopic, with the same cache and flags, so a LocalFile
                // that appears in both links is copied only once.
                managedCopy.setRightTopic(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), rightTopicObj, update, cache, flags));
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile topicObj = unmanagedSource.getTopic();
        if (topicObj == null) {
            managedCopy.setTopic(null);
        } else {
            files.LocalFile cachetopic = (files.LocalFile) cache.get(topicObj);
            if (cachetopic != null) {
                managedCopy.setTopic(cachetopic);
            } else {
                // Same recursion as for the other two links.
                managedCopy.setTopic(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), topicObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object and returns its object key, without creating a proxy. The row is created
     * by primary key, and a second row with the same itemId is reported as a duplicate rather than
     * overwritten. The three links are written by recursing into files_LocalFileRealmProxy.insert.
     */
    public static long insert(Realm realm, GarteToItem object, Map<RealmModel, Long> cache) {
        // A live managed object from this same file already has a row, so its key is returned and
        // nothing is written. A frozen object is written as data instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GarteToItem.class);
        long tableNativePtr = table.getNativePtr();
        GarteToItemColumnInfo columnInfo = (GarteToItemColumnInfo) realm.getSchema().getColumnInfo(GarteToItem.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        String primaryKeyValue = object.getItemId();
        // Same key lookup as in copyOrUpdate: a null itemId searches for a null key.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
        } else {
            // An existing row with this itemId is reported through
            // throwDuplicatePrimaryKeyException. insertOrUpdate is the variant that reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(object.getItemId());
        }
        // The cache now maps the source object to its row key, so a link cycle that reaches this
        // object again reuses objKey.
        cache.put(object, objKey);
        // The final false argument on each native write is the default flag, so these writes count
        // as ordinary values.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnsColKey, objKey, object.getColumns(), false);
        // Null strings are skipped rather than written as null, because the row was just created
        // by this method and holds no earlier value to clear.
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
        }
        String kindNameValue = object.getKindName();
        if (kindNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindNameColKey, objKey, kindNameValue, false);
        }
        String groupNameValue = object.getGroupName();
        if (groupNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, objKey, groupNameValue, false);
        }
        String footerTextValue = object.getFooterText();
        if (footerTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.footerTextColKey, objKey, footerTextValue, false);
        }
        String linkValue = object.getLink();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        }
        String captionValue = object.getCaption();
        if (captionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, objKey, captionValue, false);
        }
        // A null link is likewise skipped on a fresh row, unlike insertOrUpdate, which clears it.
        files.LocalFile leftTopicObj = object.getLeftTopic();
        if (leftTopicObj != null) {
            Long cacheleftTopic = cache.get(leftTopicObj);
            if (cacheleftTopic == null) {
                // An uncached LocalFile is inserted first and its returned key is linked. A
                // LocalFile seen earlier in this call reuses its cached key.
                cacheleftTopic = files_LocalFileRealmProxy.insert(realm, leftTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leftTopicColKey, objKey, cacheleftTopic, false);
        }
        files.LocalFile rightTopicObj = object.getRightTopic();
        if (rightTopicObj != null) {
            Long cacherightTopic = cache.get(rightTopicObj);
            if (cacherightTopic == null) {
                cacherightTopic = files_LocalFileRealmProxy.insert(realm, rightTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rightTopicColKey, objKey, cacherightTopic, false);
        }
        files.LocalFile topicObj = object.getTopic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = files_LocalFileRealmProxy.insert(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, cachetopic, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. It resolves the table, its native pointer and the column info once,
     * then handles each object in the same way as the single-object insert, sharing the cache
     * across the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GarteToItem.class);
        long tableNativePtr = table.getNativePtr();
        GarteToItemColumnInfo columnInfo = (GarteToItemColumnInfo) realm.getSchema().getColumnInfo(GarteToItem.class);
        GarteToItem object = null;
        while (objects.hasNext()) {
            object = (GarteToItem) objects.next();
            // An object already written earlier in this batch, for example as a link target or a
            // repeated entry, is skipped without being written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live managed object from this file is recorded under its existing key so that
            // later links to it resolve, and then skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, the loop body repeats the single-object insert, including the
            // duplicate primary key report and the skipping of nulls on the fresh row.
            long pkColumnKey = columnInfo.itemIdColKey;
            String primaryKeyValue = object.getItemId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getItemId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnsColKey, objKey, object.getColumns(), false);
            String typeNameValue = object.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
            }
            String kindNameValue = object.getKindName();
            if (kindNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindNameColKey, objKey, kindNameValue, false);
            }
            String groupNameValue = object.getGroupName();
            if (groupNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, objKey, groupNameValue, false);
            }
            String footerTextValue = object.getFooterText();
            if (footerTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.footerTextColKey, objKey, footerTextValue, false);
            }
            String linkValue = object.getLink();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            }
            String captionValue = object.getCaption();
            if (captionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, objKey, captionValue, false);
            }
            files.LocalFile leftTopicObj = object.getLeftTopic();
            if (leftTopicObj != null) {
                Long cacheleftTopic = cache.get(leftTopicObj);
                if (cacheleftTopic == null) {
                    cacheleftTopic = files_LocalFileRealmProxy.insert(realm, leftTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.leftTopicColKey, objKey, cacheleftTopic, false);
            }
            files.LocalFile rightTopicObj = object.getRightTopic();
            if (rightTopicObj != null) {
                Long cacherightTopic = cache.get(rightTopicObj);
                if (cacherightTopic == null) {
                    cacherightTopic = files_LocalFileRealmProxy.insert(realm, rightTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rightTopicColKey, objKey, cacherightTopic, false);
            }
            files.LocalFile topicObj = object.getTopic();
            if (topicObj != null) {
                Long cachetopic = cache.get(topicObj);
                if (cachetopic == null) {
                    cachetopic = files_LocalFileRealmProxy.insert(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, cachetopic, false);
            }
        }
    }

    /**
     * Writes one object and returns its key, creating the row if no row has this itemId and
     * overwriting it if one does. Because the row may already hold data, every nullable column and
     * link is written explicitly, and a null on the source clears the stored value.
     */
    public static long insertOrUpdate(Realm realm, GarteToItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GarteToItem.class);
        long tableNativePtr = table.getNativePtr();
        GarteToItemColumnInfo columnInfo = (GarteToItemColumnInfo) realm.getSchema().getColumnInfo(GarteToItem.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        String primaryKeyValue = object.getItemId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // There is no duplicate error here: a found row is reused, and all of its columns below
        // are overwritten with the source's values.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnsColKey, objKey, object.getColumns(), false);
        // Each nullable string column writes null explicitly when the source value is null.
        // Skipping the write, as insert does, would leave the existing row's old text in place.
        String typeNameValue = object.getTypeName();
        if (typeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, objKey, false);
        }
        String kindNameValue = object.getKindName();
        if (kindNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindNameColKey, objKey, kindNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindNameColKey, objKey, false);
        }
        String groupNameValue = object.getGroupName();
        if (groupNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, objKey, groupNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, objKey, false);
        }
        String footerTextValue = object.getFooterText();
        if (footerTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.footerTextColKey, objKey, footerTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.footerTextColKey, objKey, false);
        }
        String linkValue = object.getLink();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
        }
        String captionValue = object.getCaption();
        if (captionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, objKey, captionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, objKey, false);
        }
        // Links recurse through files_LocalFileRealmProxy.insertOrUpdate rather than insert, so a
        // linked LocalFile that already exists is updated instead of reported as a duplicate.
        files.LocalFile leftTopicObj = object.getLeftTopic();
        if (leftTopicObj != null) {
            Long cacheleftTopic = cache.get(leftTopicObj);
            if (cacheleftTopic == null) {
                cacheleftTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, leftTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leftTopicColKey, objKey, cacheleftTopic, false);
        } else {
            // A null link on the source clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.leftTopicColKey, objKey);
        }
        files.LocalFile rightTopicObj = object.getRightTopic();
        if (rightTopicObj != null) {
            Long cacherightTopic = cache.get(rightTopicObj);
            if (cacherightTopic == null) {
                cacherightTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, rightTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rightTopicColKey, objKey, cacherightTopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rightTopicColKey, objKey);
        }
        files.LocalFile topicObj = object.getTopic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = files_LocalFileRealmProxy.insertOrUpdate(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, cachetopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Table, pointer and column info are resolved once, then each
     * object is upserted with the same null-clearing rules as the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GarteToItem.class);
        long tableNativePtr = table.getNativePtr();
        GarteToItemColumnInfo columnInfo = (GarteToItemColumnInfo) realm.getSchema().getColumnInfo(GarteToItem.class);
        GarteToItem object = null;
        while (objects.hasNext()) {
            object = (GarteToItem) objects.next();
            // Objects already in the cache were written earlier in this batch, so they are skipped
            // and their first write stands.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.itemIdColKey;
            String primaryKeyValue = object.getItemId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                // A missing row is created with the key; a found row keeps its object key and has
                // every column below rewritten.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnsColKey, objKey, object.getColumns(), false);
            String typeNameValue = object.getTypeName();
            if (typeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, objKey, typeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, objKey, false);
            }
            String kindNameValue = object.getKindName();
            if (kindNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindNameColKey, objKey, kindNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindNameColKey, objKey, false);
            }
            String groupNameValue = object.getGroupName();
            if (groupNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, objKey, groupNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, objKey, false);
            }
            String footerTextValue = object.getFooterText();
            if (footerTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.footerTextColKey, objKey, footerTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.footerTextColKey, objKey, false);
            }
            String linkValue = object.getLink();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
            }
            String captionValue = object.getCaption();
            if (captionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, objKey, captionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, objKey, false);
            }
            files.LocalFile leftTopicObj = object.getLeftTopic();
            if (leftTopicObj != null) {
                Long cacheleftTopic = cache.get(leftTopicObj);
                if (cacheleftTopic == null) {
                    cacheleftTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, leftTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.leftTopicColKey, objKey, cacheleftTopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.leftTopicColKey, objKey);
            }
            files.LocalFile rightTopicObj = object.getRightTopic();
            if (rightTopicObj != null) {
                Long cacherightTopic = cache.get(rightTopicObj);
                if (cacherightTopic == null) {
                    cacherightTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, rightTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rightTopicColKey, objKey, cacherightTopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rightTopicColKey, objKey);
            }
            files.LocalFile topicObj = object.getTopic();
            if (topicObj != null) {
                Long cachetopic = cache.get(topicObj);
                if (cachetopic == null) {
                    cachetopic = files_LocalFileRealmProxy.insertOrUpdate(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicColKey, objKey, cachetopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged GarteToItem from a managed one, following links until currentDepth
     * exceeds maxDepth. For example, with maxDepth 1 and a start at depth 0, the three LocalFiles
     * are copied at depth 1, but their own links would be at depth 2, so they come back null.
     */
    public static GarteToItem createDetachedCopy(GarteToItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy, so null is
        // returned. The caller stores that null in the corresponding link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each managed object's unmanaged copy and the lowest depth at which it
        // was filled. This lets shared or cyclic references produce one unmanaged object each.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GarteToItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GarteToItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GarteToItem) cachedObject.object;
            }
            // Reached when the object is met again at a shallower depth than before, for example
            // first at depth 2 and now at depth 1. The same unmanaged instance is refilled and
            // minDepth is lowered, so its links can now be followed one level further.
            unmanagedObject = (GarteToItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GarteToItem unmanagedCopy = unmanagedObject;
        GarteToItem realmSource = realmObject;
        // The unmanaged copy is a plain GarteToItem, so these setters store into its own fields,
        // with no Realm or construction checks involved.
        unmanagedCopy.setItemId(realmSource.getItemId());
        unmanagedCopy.setPosition(realmSource.getPosition());
        unmanagedCopy.setEnabled(realmSource.getEnabled());
        unmanagedCopy.setColumns(realmSource.getColumns());
        unmanagedCopy.setTypeName(realmSource.getTypeName());
        unmanagedCopy.setKindName(realmSource.getKindName());
        unmanagedCopy.setGroupName(realmSource.getGroupName());
        unmanagedCopy.setFooterText(realmSource.getFooterText());
        unmanagedCopy.setLink(realmSource.getLink());
        unmanagedCopy.setCaption(realmSource.getCaption());

        // Deep copy of leftTopic
        unmanagedCopy.setLeftTopic(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getLeftTopic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of rightTopic
        unmanagedCopy.setRightTopic(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getRightTopic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of topic
        unmanagedCopy.setTopic(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getTopic(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the source object's values and returns the same
     * managed object it was given. Every column, including the primary key and the three links, is
     * written through one builder. The primary key value written is the one that was already
     * matched in copyOrUpdate.
     */
    static GarteToItem update(Realm realm, GarteToItemColumnInfo columnInfo, GarteToItem realmObject, GarteToItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        GarteToItem realmObjectTarget = realmObject;
        GarteToItem realmObjectSource = newObject;
        Table table = realm.getTable(GarteToItem.class);
        // Unlike copy, this builder writes links together with the scalars, because the row
        // already exists and is cached, so cyclic links can resolve through the cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Writing itemId is safe here because copyOrUpdate found this row by that same key, so the
        // value does not change.
        builder.addString(columnInfo.itemIdColKey, realmObjectSource.getItemId());
        builder.addInteger(columnInfo.positionColKey, realmObjectSource.getPosition());
        builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.getEnabled());
        builder.addInteger(columnInfo.columnsColKey, realmObjectSource.getColumns());
        builder.addString(columnInfo.typeNameColKey, realmObjectSource.getTypeName());
        builder.addString(columnInfo.kindNameColKey, realmObjectSource.getKindName());
        builder.addString(columnInfo.groupNameColKey, realmObjectSource.getGroupName());
        builder.addString(columnInfo.footerTextColKey, realmObjectSource.getFooterText());
        builder.addString(columnInfo.linkColKey, realmObjectSource.getLink());
        builder.addString(columnInfo.captionColKey, realmObjectSource.getCaption());
        files.LocalFile leftTopicObj = realmObjectSource.getLeftTopic();
        if (leftTopicObj == null) {
            // A null link on the source clears the stored link rather than keeping the old one.
            builder.addNull(columnInfo.leftTopicColKey);
        } else {
            files.LocalFile cacheleftTopic = (files.LocalFile) cache.get(leftTopicObj);
            if (cacheleftTopic != null) {
                builder.addObject(columnInfo.leftTopicColKey, cacheleftTopic);
            } else {
                // Link targets are always copied with update set to true here, whatever the
                // caller's original update flag was.
                builder.addObject(columnInfo.leftTopicColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), leftTopicObj, true, cache, flags));
            }
        }
        files.LocalFile rightTopicObj = realmObjectSource.getRightTopic();
        if (rightTopicObj == null) {
            builder.addNull(columnInfo.rightTopicColKey);
        } else {
            files.LocalFile cacherightTopic = (files.LocalFile) cache.get(rightTopicObj);
            if (cacherightTopic != null) {
                builder.addObject(columnInfo.rightTopicColKey, cacherightTopic);
            } else {
                builder.addObject(columnInfo.rightTopicColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), rightTopicObj, true, cache, flags));
            }
        }
        files.LocalFile topicObj = realmObjectSource.getTopic();
        if (topicObj == null) {
            builder.addNull(columnInfo.topicColKey);
        } else {
            files.LocalFile cachetopic = (files.LocalFile) cache.get(topicObj);
            if (cachetopic != null) {
                builder.addObject(columnInfo.topicColKey, cachetopic);
            } else {
                builder.addObject(columnInfo.topicColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), topicObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row that has the matching primary key,
        // instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns Invalid object for a deleted row or closed Realm. Otherwise it lists every field
     * inside braces, writes null for null strings, and prints only the type name LocalFile for a
     * set link, so the output never reads into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GarteToItem = proxy[");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId() != null ? getItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(getEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columns:");
        stringBuilder.append(getColumns());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kindName:");
        stringBuilder.append(getKindName() != null ? getKindName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupName:");
        stringBuilder.append(getGroupName() != null ? getGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footerText:");
        stringBuilder.append(getFooterText() != null ? getFooterText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftTopic:");
        // Only the presence of the link is shown, which keeps the text short and avoids following
        // links that could loop back to this item.
        stringBuilder.append(getLeftTopic() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightTopic:");
        stringBuilder.append(getRightTopic() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append(getTopic() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the Realm machinery. Callers such as copyOrUpdate and the link
     * setters read the Realm and the object key of other proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on row identity, meaning file path, table name and object key, rather than
     * on field values, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5 ^ 0 = 5, while key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which becomes 0 after the cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same object key in the same table of the same
     * file and share the same frozen state. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged GarteToItem never equals a proxy, even
        // when all its fields match.
        if (o == null || getClass() != o.getClass()) return false;
        GarteToItemRealmProxy other = (GarteToItemRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once file, frozen state and table all match. Within one table, the object
        // key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
