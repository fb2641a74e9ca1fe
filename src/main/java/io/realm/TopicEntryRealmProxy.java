/*
 * Maps TopicEntry objects onto rows of the Realm table "TopicConfig" and back. A proxy is bound to
 * one row by realm$injectObjectContext, which reads the realm, row, column keys and construction
 * flags from a per-thread context that callers set before building the proxy and clear afterwards.
 * After that, each accessor checks that the Realm is still usable and then reads or writes the row
 * through the column keys in TopicEntryColumnInfo. The static helpers copy an unmanaged TopicEntry
 * graph into the Realm (copyOrUpdate, copy, update), write it straight through native table
 * setters (insert, insertOrUpdate), or copy a managed object back out (createDetachedCopy). Linked
 * LocalFile objects are handed to files_LocalFileRealmProxy, and an identity cache shared across
 * the whole call tree keeps shared or circular links from being written twice.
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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import topic.switcher.TopicEntry;

/**
 * Managed proxy for TopicEntry, stored in the "TopicConfig" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from TopicEntry.
 */
@SuppressWarnings("all")
public class TopicEntryRealmProxy extends TopicEntry
    implements RealmObjectProxy {

    /**
     * Holds the native key of each of the 14 "TopicConfig" columns as found in the open schema.
     * Accessors and static helpers reach row data only through these keys, so a persisted field
     * added to TopicEntry needs a key field here, a line in the constructor and a line in copy, or
     * its column will never be read or written.
     */
    static final class TopicEntryColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds the opaque key returned by addColumnDetails for one column; it
         * is meaningful only for the schema it was read from and is not a position in the table.
         */
        long topicIdColKey;
        long positionColKey;
        long enabledColKey;
        long configTypeNameColKey;
        long topicStartColKey;
        long endDateColKey;
        long startTopicColKey;
        long endTopicColKey;
        long titleColKey;
        long detailTopicColKey;
        long subtitleColKey;
        long imageUrlColKey;
        long linkColKey;
        long isHiddenColKey;

        /**
         * Resolves every column key from the live schema once per schema, so the proxies that
         * share this instance do no name lookups on each access.
         */
        TopicEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 matches the number of addColumnDetails calls below and the 14
            // properties declared in createExpectedObjectSchemaInfo; the three must stay in step.
            super(14);
            // The table name used here must equal getSimpleClassName and the name given to the
            // schema builder, or the lookup targets a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopicConfig");
            // The Java field name and the column name are the same for every column, so each call
            // passes the same string twice.
            this.topicIdColKey = addColumnDetails("topicId", "topicId", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.configTypeNameColKey = addColumnDetails("configTypeName", "configTypeName", objectSchemaInfo);
            this.topicStartColKey = addColumnDetails("topicStart", "topicStart", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.startTopicColKey = addColumnDetails("startTopic", "startTopic", objectSchemaInfo);
            this.endTopicColKey = addColumnDetails("endTopic", "endTopic", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.detailTopicColKey = addColumnDetails("detailTopic", "detailTopic", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with the key from src, so an instance that proxies already
         * hold can take on the keys of a newer schema without being replaced; a field left out
         * here keeps its old key after such a refresh.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so only instances of this class may be passed in.
            final TopicEntryColumnInfo src = (TopicEntryColumnInfo) rawSrc;
            final TopicEntryColumnInfo dst = (TopicEntryColumnInfo) rawDst;
            dst.topicIdColKey = src.topicIdColKey;
            dst.positionColKey = src.positionColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.configTypeNameColKey = src.configTypeNameColKey;
            dst.topicStartColKey = src.topicStartColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.startTopicColKey = src.startTopicColKey;
            dst.endTopicColKey = src.endTopicColKey;
            dst.titleColKey = src.titleColKey;
            dst.detailTopicColKey = src.detailTopicColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.linkColKey = src.linkColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the table layout this proxy expects and is
     * independent of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, toString,
     * hashCode and equals dereferences them, so a proxy created outside a set object context fails
     * on first use.
     */
    private TopicEntryColumnInfo columnInfo;
    private ProxyState<TopicEntry> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs,
     * otherwise this line throws NullPointerException; after it, isUnderConstruction is false and
     * setters write to the row directly instead of taking their construction-time branch.
     */
    TopicEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row, Realm and flags placed in the thread's object context by
     * newProxyInstance or copyOrUpdate.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call harmless: once bound, a proxy never switches to
        // another row, even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be constructed on the same thread, and
        // before the caller clears the context, or it reads stale or empty values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopicEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopicEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copying acceptDefaultValue and excludeFields lets the setters decide, while construction
        // is still running, whether a value assigned during construction reaches the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so reading from a closed Realm or from the
     * wrong thread raises an error instead of reading stale native memory; the same guard opens
     * every accessor below.
     */
    @Override
    public String getTopicId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicIdColKey);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes.
     */
    @Override
    public void setTopicId(String value) {
        // During construction the call is ignored; copyOrUpdate, copy and insert set topicId when
        // the row is created, not through this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even one passing the value already stored, because
        // the key identifies the row for copyOrUpdate, insert and insertOrUpdate.
        throw new RealmException("Primary key field 'topicId' cannot be changed after object was created.");
    }

    /**
     * The column holds a long; the cast keeps only the low 32 bits, so a stored 4294967301 (2^32 +
     * 5) would read back as 5. Values written through setPosition or copy always fit, since they
     * start as int.
     */
    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    /**
     * Has two paths. During construction the value is written only when the context accepted
     * default values, and goes through the table by object key. Afterwards it is a plain row
     * write, which needs an open write transaction on this Realm.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, values assigned while
            // the proxy is being built are dropped, so an existing row keeps what it stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table using the row's object key with the trailing flag set to
            // true, the form every construction-time write in this class uses.
            row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }

    /**
     * Returns the stored boolean; the schema marks the column required, so it is never null.
     */
    @Override
    public boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    /**
     * Same two-path pattern as setPosition, for the required boolean "enabled" column.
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
     * The column is nullable, so this returns null when nothing is stored.
     */
    @Override
    public String getConfigTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.configTypeNameColKey);
    }

    /**
     * Follows the setPosition pattern, but a null value is stored as an explicit null rather than
     * passed to setString; the schema declares this column nullable.
     */
    @Override
    public void setConfigTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configTypeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configTypeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configTypeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.configTypeNameColKey, value);
    }

    /**
     * The isNull test comes first so a null column yields null instead of a read of a timestamp
     * that is not there; the value comes back as a java.util.Date.
     */
    @Override
    public Date getTopicStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topicStartColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.topicStartColKey);
    }

    /**
     * Same pattern as setConfigTypeName for the nullable "topicStart" date column: null clears the
     * column, any other Date is stored as a date.
     */
    @Override
    public void setTopicStart(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicStartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.topicStartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicStartColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.topicStartColKey, value);
    }

    /**
     * Same null-first read as getTopicStart, for the "endDate" column.
     */
    @Override
    public Date getEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
    }

    /**
     * Same pattern as setTopicStart, for the nullable "endDate" column.
     */
    @Override
    public void setEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
    }

    /**
     * Returns null when the link is empty; otherwise asks the Realm for a managed LocalFile at the
     * linked object key, with no excluded fields.
     */
    @Override
    public LocalFile getStartTopic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.startTopicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.startTopicColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a LocalFile row. During construction it honours acceptDefaultValue and the
     * excluded field list and first copies an unmanaged value into the Realm; afterwards it only
     * nulls the link or points it at an already managed object.
     */
    @Override
    public void setStartTopic(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is left untouched during construction, so whatever
            // the row already holds for "startTopic" survives.
            if (proxyState.getExcludeFields$realm().contains("startTopic")) {
                return;
            }
            // The link needs an object key, which an unmanaged LocalFile lacks, so it is copied
            // into the Realm with copyToRealmOrUpdate first; the cast means the proxy's Realm must
            // be a typed Realm here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of writing an object key.
                row.getTable().nullifyLink(columnInfo.startTopicColKey, row.getObjectKey());
                return;
            }
            // checkValidObject runs before the value is cast to RealmObjectProxy and its row key
            // is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.startTopicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Unlike the construction path, no copy into the Realm is made here, so a non-null value
        // must already be a managed object; checkValidObject is the only guard before the cast.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.startTopicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.startTopicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same as getStartTopic, reading the "endTopic" link.
     */
    @Override
    public LocalFile getEndTopic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.endTopicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.endTopicColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same as setStartTopic for the "endTopic" link, with "endTopic" as the name checked against
     * excludeFields.
     */
    @Override
    public void setEndTopic(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("endTopic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.endTopicColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.endTopicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.endTopicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.endTopicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the nullable "title" string column, or null when empty.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same pattern as setConfigTypeName, for the nullable "title" column.
     */
    @Override
    public void setTitle(String value) {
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

    /**
     * Same as getStartTopic, reading the "detailTopic" link.
     */
    @Override
    public LocalFile getDetailTopic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.detailTopicColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(files.LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.detailTopicColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same as setStartTopic for the "detailTopic" link, with "detailTopic" as the name checked
     * against excludeFields.
     */
    @Override
    public void setDetailTopic(LocalFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("detailTopic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.detailTopicColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.detailTopicColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.detailTopicColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.detailTopicColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the nullable "subtitle" string, or null.
     */
    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Same pattern as setConfigTypeName, for the nullable "subtitle" column.
     */
    @Override
    public void setSubtitle(String value) {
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

    /**
     * Returns the nullable "imageUrl" string, or null.
     */
    @Override
    public String getImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Same pattern as setConfigTypeName, for the nullable "imageUrl" column.
     */
    @Override
    public void setImageUrl(String value) {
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

    /**
     * Reads the plain string column named "link"; this is ordinary text, not an object link like
     * startTopic.
     */
    @Override
    public String getLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * Stores a string in the "link" column; Row.setLink, used by the object-link setters, is
     * unrelated to this field.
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
     * Returns the required boolean "isHidden" column.
     */
    @Override
    public boolean isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    /**
     * Same two-path pattern as setPosition, for the required boolean "isHidden" column.
     */
    @Override
    public void setHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * Describes the table this proxy expects: 14 persisted properties, no computed ones, not
     * embedded. The boolean arguments of addPersistedProperty are, in order, primary key, indexed
     * and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TopicConfig", false, 14, 0);
        // topicId is the primary key and indexed but not required, so a null key is allowed; that
        // is why every primary-key lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "topicId", RealmFieldType.STRING, true, true, false);
        // position, enabled and isHidden are required, which matches their primitive int and
        // boolean accessors; every other scalar column here is nullable.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "configTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "topicStart", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        // Object links name the target class "LocalFile"; such links are always nullable, which
        // the null-link checks in the getters rely on.
        builder.addPersistedLinkProperty("", "startTopic", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedLinkProperty("", "endTopic", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "detailTopic", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key table for the given schema; each call performs the full column lookup in
     * the TopicEntryColumnInfo constructor.
     */
    public static TopicEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopicEntryColumnInfo(schemaInfo);
    }

    /**
     * The schema name of this class is "TopicConfig", not the Java name TopicEntry; it must match
     * the name used by the builder and by TopicEntryColumnInfo.
     */
    public static String getSimpleClassName() {
        return "TopicConfig";
    }

    /**
     * Wraps an existing row in a new proxy by staging the thread's object context, running the
     * constructor, and clearing the context again.
     */
    static TopicEntryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any setter that runs while the proxy is under
        // construction returns without writing and the row's stored values survive; the excluded
        // field list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TopicEntry.class), false, Collections.<String>emptyList());
        TopicEntryRealmProxy obj = new TopicEntryRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TopicEntry for object. A live proxy from the same Realm file is returned
     * as is; otherwise the row with the same topicId is updated when update is true and such a row
     * exists, else a new row is made by copy. The cache maps source objects to managed results
     * across the whole call tree.
     */
    public static TopicEntry copyOrUpdate(Realm realm, TopicEntryColumnInfo columnInfo, TopicEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and are copied like any other source.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Rejects objects from a Realm opened on another thread before any lookup, as such an
            // object may not be read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already in this Realm, so no copy is
            // needed; a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source object already handled earlier in this call tree returns its managed result,
        // which keeps shared and circular references to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopicEntry) cachedRealmObject;
        }

        TopicEntry realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TopicEntry.class);
            long pkColumnKey = columnInfo.topicIdColKey;
            String pkValue = object.getTopicId();
            // Looks up the existing row by primary key; a null topicId is matched with
            // findFirstNull, since the key column is nullable.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row with this key exists, so the method falls back to copy even though update was
            // requested; copy still receives update = true for linked objects.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row with acceptDefaultValue false, so
                    // constructing it cannot overwrite the stored values before update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new TopicEntryRealmProxy();
                    // Caching before update lets a link back to this object, met while update
                    // walks the links, resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // The finally block clears the thread's context even if the constructor
                    // throws, so a failed copy does not leave a stale row for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an existing row for topicId "a", canUpdate stays true
        // and update overwrites that row; with no such row, canUpdate is false and copy inserts a
        // new one.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged TopicEntry: scalar columns go through OsObjectBuilder in
     * one step, then the three LocalFile links are set on the resulting proxy.
     */
    public static TopicEntry copy(Realm realm, TopicEntryColumnInfo columnInfo, TopicEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because callers can reach copy directly, without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopicEntry) cachedRealmObject;
        }

        TopicEntry unmanagedSource = newObject;
        Table table = realm.getTable(TopicEntry.class);
        // The builder gathers values by column key and the import flags govern how it writes them;
        // nothing is stored until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.topicIdColKey, unmanagedSource.getTopicId());
        // position, enabled and isHidden come from primitive getters, so these columns always get
        // a value; nullable strings and dates may be passed as null.
        builder.addInteger(columnInfo.positionColKey, unmanagedSource.getPosition());
        builder.addBoolean(columnInfo.enabledColKey, unmanagedSource.getEnabled());
        builder.addString(columnInfo.configTypeNameColKey, unmanagedSource.getConfigTypeName());
        builder.addDate(columnInfo.topicStartColKey, unmanagedSource.getTopicStart());
        builder.addDate(columnInfo.endDateColKey, unmanagedSource.getEndDate());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getTitle());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.getSubtitle());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.getImageUrl());
        builder.addString(columnInfo.linkColKey, unmanagedSource.getLink());
        builder.addBoolean(columnInfo.isHiddenColKey, unmanagedSource.isHidden());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built after the row exists, with acceptDefaultValue false, so constructing
        // it cannot change the values just written.
        TopicEntryRealmProxy managedCopy = newProxyInstance(realm, row);
        // The key is the unmanaged source object, which is what later cache lookups in this call
        // tree compare against.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile startTopicObj = unmanagedSource.getStartTopic();
        // managedCopy has finished construction, so this call takes the setter's non-construction
        // branch and clears the link.
        if (startTopicObj == null) {
            managedCopy.setStartTopic(null);
        } else {
            // A LocalFile already copied in this call tree is linked as is rather than copied a
            // second time.
            files.LocalFile cachestartTopic = (files.LocalFile) cache.get(startTopicObj);
            if (cachestartTopic != null) {
                managedCopy.setStartTopic(cachestartTopic);
            } else {
                // Otherwise the LocalFile is copied or updated first; the result is managed, so
                // the setter's non-construction branch can link it.
                managedCopy.setStartTopic(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), startTopicObj, update, cache, flags));
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile endTopicObj = unmanagedSource.getEndTopic();
        // Same three-way choice as startTopic: null clears, a cached copy is reused, anything else
        // is copied or updated first.
        if (endTopicObj == null) {
            managedCopy.setEndTopic(null);
        } else {
            files.LocalFile cacheendTopic = (files.LocalFile) cache.get(endTopicObj);
            if (cacheendTopic != null) {
                managedCopy.setEndTopic(cacheendTopic);
            } else {
                managedCopy.setEndTopic(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), endTopicObj, update, cache, flags));
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        files.LocalFile detailTopicObj = unmanagedSource.getDetailTopic();
        // Same three-way choice for detailTopic.
        if (detailTopicObj == null) {
            managedCopy.setDetailTopic(null);
        } else {
            files.LocalFile cachedetailTopic = (files.LocalFile) cache.get(detailTopicObj);
            if (cachedetailTopic != null) {
                managedCopy.setDetailTopic(cachedetailTopic);
            } else {
                managedCopy.setDetailTopic(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), detailTopicObj, update, cache, flags));
            }
        }

        // The returned proxy is the one stored in the cache for newObject.
        return managedCopy;
    }

    /**
     * Writes an unmanaged TopicEntry straight into the table through native setters and returns
     * the row's object key. A topicId already present in the table is reported through
     * throwDuplicatePrimaryKeyException rather than overwritten.
     */
    public static long insert(Realm realm, TopicEntry object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file, and not frozen, needs no write; its
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TopicEntry.class);
        // The native table pointer is fetched once and reused by every native setter call below.
        long tableNativePtr = table.getNativePtr();
        TopicEntryColumnInfo columnInfo = (TopicEntryColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class);
        long pkColumnKey = columnInfo.topicIdColKey;
        String primaryKeyValue = object.getTopicId();
        // Checks whether a row with this topicId exists; a null key is matched with findFirstNull.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getTopicId());
        } else {
            // An existing row with the same key is not reused here; insertOrUpdate is the variant
            // that writes over it.
            Table.throwDuplicatePrimaryKeyException(object.getTopicId());
        }
        // Recording the key before writing links lets a LocalFile graph that leads back to this
        // object find the key in the cache instead of inserting again.
        cache.put(object, objKey);
        // The trailing false is passed on every native write in this method, unlike the
        // construction-time writes in the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
        String configTypeNameValue = object.getConfigTypeName();
        // A new row is only written for non-null values, so a null here leaves the column as the
        // new row holds it.
        if (configTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configTypeNameColKey, objKey, configTypeNameValue, false);
        }
        java.util.Date topicStartValue = object.getTopicStart();
        if (topicStartValue != null) {
            // The Date is stored as getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.topicStartColKey, objKey, topicStartValue.getTime(), false);
        }
        java.util.Date endDateValue = object.getEndDate();
        if (endDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue.getTime(), false);
        }
        files.LocalFile startTopicObj = object.getStartTopic();
        if (startTopicObj != null) {
            // The cache is shared with files_LocalFileRealmProxy, so a LocalFile referenced
            // several times is inserted once and its key reused.
            Long cachestartTopic = cache.get(startTopicObj);
            if (cachestartTopic == null) {
                // An uncached LocalFile is inserted first, and its returned key is what the link
                // stores.
                cachestartTopic = files_LocalFileRealmProxy.insert(realm, startTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startTopicColKey, objKey, cachestartTopic, false);
        }
        files.LocalFile endTopicObj = object.getEndTopic();
        if (endTopicObj != null) {
            Long cacheendTopic = cache.get(endTopicObj);
            if (cacheendTopic == null) {
                cacheendTopic = files_LocalFileRealmProxy.insert(realm, endTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endTopicColKey, objKey, cacheendTopic, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        files.LocalFile detailTopicObj = object.getDetailTopic();
        if (detailTopicObj != null) {
            Long cachedetailTopic = cache.get(detailTopicObj);
            if (cachedetailTopic == null) {
                cachedetailTopic = files_LocalFileRealmProxy.insert(realm, detailTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailTopicColKey, objKey, cachedetailTopic, false);
        }
        String subtitleValue = object.getSubtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        String imageUrlValue = object.getImageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        }
        String linkValue = object.getLink();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        }
        // isHidden is required and primitive, so it is always written, as are position and
        // enabled.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.isHidden(), false);
        return objKey;
    }

    /**
     * Inserts many TopicEntry objects with the same rules as the single-object insert; the table,
     * native pointer and column keys are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopicEntry.class);
        long tableNativePtr = table.getNativePtr();
        TopicEntryColumnInfo columnInfo = (TopicEntryColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class);
        TopicEntry object = null;
        while (objects.hasNext()) {
            object = (TopicEntry) objects.next();
            // An object already handled, whether as a link target or earlier in this batch, is
            // skipped, so repeats in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this same Realm file is not written; only its row key
            // is recorded in the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.topicIdColKey;
            String primaryKeyValue = object.getTopicId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getTopicId());
            } else {
                // A topicId already in the table goes to throwDuplicatePrimaryKeyException, as in
                // the single-object insert.
                Table.throwDuplicatePrimaryKeyException(object.getTopicId());
            }
            // Cached before links are written, for the same reason as in the single-object insert.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
            String configTypeNameValue = object.getConfigTypeName();
            if (configTypeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configTypeNameColKey, objKey, configTypeNameValue, false);
            }
            java.util.Date topicStartValue = object.getTopicStart();
            if (topicStartValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.topicStartColKey, objKey, topicStartValue.getTime(), false);
            }
            java.util.Date endDateValue = object.getEndDate();
            if (endDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue.getTime(), false);
            }
            // Link handling matches the single-object insert: a cached key is reused, otherwise
            // the LocalFile is inserted first.
            files.LocalFile startTopicObj = object.getStartTopic();
            if (startTopicObj != null) {
                Long cachestartTopic = cache.get(startTopicObj);
                if (cachestartTopic == null) {
                    cachestartTopic = files_LocalFileRealmProxy.insert(realm, startTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startTopicColKey, objKey, cachestartTopic, false);
            }
            files.LocalFile endTopicObj = object.getEndTopic();
            if (endTopicObj != null) {
                Long cacheendTopic = cache.get(endTopicObj);
                if (cacheendTopic == null) {
                    cacheendTopic = files_LocalFileRealmProxy.insert(realm, endTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.endTopicColKey, objKey, cacheendTopic, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            files.LocalFile detailTopicObj = object.getDetailTopic();
            if (detailTopicObj != null) {
                Long cachedetailTopic = cache.get(detailTopicObj);
                if (cachedetailTopic == null) {
                    cachedetailTopic = files_LocalFileRealmProxy.insert(realm, detailTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.detailTopicColKey, objKey, cachedetailTopic, false);
            }
            String subtitleValue = object.getSubtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            String imageUrlValue = object.getImageUrl();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            }
            String linkValue = object.getLink();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.isHidden(), false);
        }
    }

    /**
     * Like insert, but a row with the same topicId is overwritten rather than rejected. Because
     * the row may already hold older values, every nullable column is written, with an explicit
     * null where the source has none.
     */
    public static long insertOrUpdate(Realm realm, TopicEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TopicEntry.class);
        long tableNativePtr = table.getNativePtr();
        TopicEntryColumnInfo columnInfo = (TopicEntryColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class);
        long pkColumnKey = columnInfo.topicIdColKey;
        String primaryKeyValue = object.getTopicId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; a found key is reused as is, with no duplicate error.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getTopicId());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
        String configTypeNameValue = object.getConfigTypeName();
        if (configTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configTypeNameColKey, objKey, configTypeNameValue, false);
        } else {
            // Writing null explicitly clears a value left by an earlier version of this row;
            // insert can skip this because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.configTypeNameColKey, objKey, false);
        }
        java.util.Date topicStartValue = object.getTopicStart();
        if (topicStartValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.topicStartColKey, objKey, topicStartValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicStartColKey, objKey, false);
        }
        java.util.Date endDateValue = object.getEndDate();
        if (endDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, objKey, false);
        }
        files.LocalFile startTopicObj = object.getStartTopic();
        if (startTopicObj != null) {
            Long cachestartTopic = cache.get(startTopicObj);
            if (cachestartTopic == null) {
                // Linked LocalFile objects are also inserted or updated rather than strictly
                // inserted, so an existing linked row is overwritten instead of rejected.
                cachestartTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, startTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startTopicColKey, objKey, cachestartTopic, false);
        } else {
            // A null source link clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.startTopicColKey, objKey);
        }
        files.LocalFile endTopicObj = object.getEndTopic();
        if (endTopicObj != null) {
            Long cacheendTopic = cache.get(endTopicObj);
            if (cacheendTopic == null) {
                cacheendTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, endTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endTopicColKey, objKey, cacheendTopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.endTopicColKey, objKey);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        files.LocalFile detailTopicObj = object.getDetailTopic();
        if (detailTopicObj != null) {
            Long cachedetailTopic = cache.get(detailTopicObj);
            if (cachedetailTopic == null) {
                cachedetailTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, detailTopicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailTopicColKey, objKey, cachedetailTopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailTopicColKey, objKey);
        }
        String subtitleValue = object.getSubtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        String imageUrlValue = object.getImageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String linkValue = object.getLink();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.isHidden(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * and objects managed by this same Realm are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopicEntry.class);
        long tableNativePtr = table.getNativePtr();
        TopicEntryColumnInfo columnInfo = (TopicEntryColumnInfo) realm.getSchema().getColumnInfo(TopicEntry.class);
        TopicEntry object = null;
        while (objects.hasNext()) {
            object = (TopicEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.topicIdColKey;
            String primaryKeyValue = object.getTopicId();
            // Looks up by primary key once per object; a found row is overwritten column by column
            // below.
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getTopicId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.getPosition(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.getEnabled(), false);
            String configTypeNameValue = object.getConfigTypeName();
            if (configTypeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configTypeNameColKey, objKey, configTypeNameValue, false);
            } else {
                // As in the single-object version, nulls are written explicitly so older values on
                // a reused row do not survive.
                Table.nativeSetNull(tableNativePtr, columnInfo.configTypeNameColKey, objKey, false);
            }
            java.util.Date topicStartValue = object.getTopicStart();
            if (topicStartValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.topicStartColKey, objKey, topicStartValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicStartColKey, objKey, false);
            }
            java.util.Date endDateValue = object.getEndDate();
            if (endDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, objKey, endDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, objKey, false);
            }
            files.LocalFile startTopicObj = object.getStartTopic();
            if (startTopicObj != null) {
                Long cachestartTopic = cache.get(startTopicObj);
                if (cachestartTopic == null) {
                    cachestartTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, startTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startTopicColKey, objKey, cachestartTopic, false);
            } else {
                // Clears the link on a reused row when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.startTopicColKey, objKey);
            }
            files.LocalFile endTopicObj = object.getEndTopic();
            if (endTopicObj != null) {
                Long cacheendTopic = cache.get(endTopicObj);
                if (cacheendTopic == null) {
                    cacheendTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, endTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.endTopicColKey, objKey, cacheendTopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.endTopicColKey, objKey);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            files.LocalFile detailTopicObj = object.getDetailTopic();
            if (detailTopicObj != null) {
                Long cachedetailTopic = cache.get(detailTopicObj);
                if (cachedetailTopic == null) {
                    cachedetailTopic = files_LocalFileRealmProxy.insertOrUpdate(realm, detailTopicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.detailTopicColKey, objKey, cachedetailTopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.detailTopicColKey, objKey);
            }
            String subtitleValue = object.getSubtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            String imageUrlValue = object.getImageUrl();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            String linkValue = object.getLink();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.isHidden(), false);
        }
    }

    /**
     * Copies a managed TopicEntry into an unmanaged one, following LocalFile links at most
     * maxDepth levels from the start. The cache maps each managed object to its copy and to the
     * smallest depth at which it was reached.
     */
    public static TopicEntry createDetachedCopy(TopicEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, null is returned, so links beyond maxDepth
        // become null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopicEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TopicEntry();
            // A new copy is cached before its fields are filled, so a link cycle that leads back
            // here finds it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TopicEntry) cachedObject.object;
            }
            unmanagedObject = (TopicEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TopicEntry unmanagedCopy = unmanagedObject;
        // Each LocalFile link below is copied at currentDepth + 1; with maxDepth 0 those calls
        // receive depth 1, which exceeds the limit, so all three links come back null.
        TopicEntry realmSource = realmObject;
        // These calls go to TopicEntry's own setters on an unmanaged object, so topicId is set
        // normally here, unlike on a proxy.
        unmanagedCopy.setTopicId(realmSource.getTopicId());
        unmanagedCopy.setPosition(realmSource.getPosition());
        unmanagedCopy.setEnabled(realmSource.getEnabled());
        unmanagedCopy.setConfigTypeName(realmSource.getConfigTypeName());
        unmanagedCopy.setTopicStart(realmSource.getTopicStart());
        unmanagedCopy.setEndDate(realmSource.getEndDate());

        // Deep copy of startTopic
        unmanagedCopy.setStartTopic(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getStartTopic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of endTopic
        unmanagedCopy.setEndTopic(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getEndTopic(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setTitle(realmSource.getTitle());

        // Deep copy of detailTopic
        unmanagedCopy.setDetailTopic(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getDetailTopic(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        unmanagedCopy.setImageUrl(realmSource.getImageUrl());
        unmanagedCopy.setLink(realmSource.getLink());
        unmanagedCopy.setHidden(realmSource.isHidden());

        // The same instance is returned whether it was just made or refilled from the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * links, then returns realmObject. Linked LocalFile objects are copied with update forced to
     * true.
     */
    static TopicEntry update(Realm realm, TopicEntryColumnInfo columnInfo, TopicEntry realmObject, TopicEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        TopicEntry realmObjectTarget = realmObject;
        TopicEntry realmObjectSource = newObject;
        Table table = realm.getTable(TopicEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included with the rest, so the builder writes the full set of
        // columns, topicId among them.
        builder.addString(columnInfo.topicIdColKey, realmObjectSource.getTopicId());
        builder.addInteger(columnInfo.positionColKey, realmObjectSource.getPosition());
        builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.getEnabled());
        builder.addString(columnInfo.configTypeNameColKey, realmObjectSource.getConfigTypeName());
        builder.addDate(columnInfo.topicStartColKey, realmObjectSource.getTopicStart());
        builder.addDate(columnInfo.endDateColKey, realmObjectSource.getEndDate());
        files.LocalFile startTopicObj = realmObjectSource.getStartTopic();
        if (startTopicObj == null) {
            // A null source link is recorded as null, which clears any link the existing row held.
            builder.addNull(columnInfo.startTopicColKey);
        } else {
            files.LocalFile cachestartTopic = (files.LocalFile) cache.get(startTopicObj);
            if (cachestartTopic != null) {
                builder.addObject(columnInfo.startTopicColKey, cachestartTopic);
            } else {
                // Update is forced to true for the linked LocalFile, so an existing linked row is
                // updated rather than duplicated.
                builder.addObject(columnInfo.startTopicColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), startTopicObj, true, cache, flags));
            }
        }
        files.LocalFile endTopicObj = realmObjectSource.getEndTopic();
        if (endTopicObj == null) {
            builder.addNull(columnInfo.endTopicColKey);
        } else {
            files.LocalFile cacheendTopic = (files.LocalFile) cache.get(endTopicObj);
            if (cacheendTopic != null) {
                builder.addObject(columnInfo.endTopicColKey, cacheendTopic);
            } else {
                builder.addObject(columnInfo.endTopicColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), endTopicObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.titleColKey, realmObjectSource.getTitle());
        files.LocalFile detailTopicObj = realmObjectSource.getDetailTopic();
        if (detailTopicObj == null) {
            builder.addNull(columnInfo.detailTopicColKey);
        } else {
            files.LocalFile cachedetailTopic = (files.LocalFile) cache.get(detailTopicObj);
            if (cachedetailTopic != null) {
                builder.addObject(columnInfo.detailTopicColKey, cachedetailTopic);
            } else {
                builder.addObject(columnInfo.detailTopicColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(files.LocalFile.class), detailTopicObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.getSubtitle());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.getImageUrl());
        builder.addString(columnInfo.linkColKey, realmObjectSource.getLink());
        builder.addBoolean(columnInfo.isHiddenColKey, realmObjectSource.isHidden());

        // Nothing reaches the row until this call; the values gathered above are applied to the
        // existing object in one step.
        builder.updateExistingTopLevelObject();
        // The proxy built in copyOrUpdate is returned, and it is already in the cache.
        return realmObject;
    }

    /**
     * Formats each field as {name:value} inside "TopicEntry = proxy[...]". Each nullable getter
     * runs twice, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, one whose row or Realm is gone, returns this fixed text without
        // touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopicEntry = proxy[");
        stringBuilder.append("{topicId:");
        stringBuilder.append(getTopicId() != null ? getTopicId() : "null");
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
        stringBuilder.append("{configTypeName:");
        stringBuilder.append(getConfigTypeName() != null ? getConfigTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicStart:");
        stringBuilder.append(getTopicStart() != null ? getTopicStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(getEndDate() != null ? getEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTopic:");
        // Links print only the type name "LocalFile" or "null", never the linked object's
        // contents, so a link cycle cannot cause endless recursion here.
        stringBuilder.append(getStartTopic() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTopic:");
        stringBuilder.append(getEndTopic() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailTopic:");
        stringBuilder.append(getDetailTopic() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(isHidden());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key, the same identity equals compares,
     * so equal proxies get equal hashes; frozen state is left out, which only makes unequal
     * objects share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000002 the XOR with key >>> 32 gives
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file and are both frozen or both live; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any other class fails here, including an unmanaged TopicEntry with the same field
        // values.
        if (o == null || getClass() != o.getClass()) return false;
        TopicEntryRealmProxy other = (TopicEntryRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares file paths null-safely: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live proxy of the same row are unequal, even though hashCode gives
        // them the same value.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity is the object key, compared last once the file and table already match.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
