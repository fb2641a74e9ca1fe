/*
 * Binds SectionPart objects to rows of the SectionPart table in a Realm database, so every getter
 * and setter reads or writes a column of the bound row through column keys resolved once per
 * schema. Static helpers move objects in and out of the database. copyOrUpdate, copy and update go
 * through OsObjectBuilder and return managed proxies, insert and insertOrUpdate write straight to
 * the native table and return row keys, and createDetachedCopy builds unmanaged copies down to a
 * depth limit. Every one of these recursive helpers shares a cache supplied by the caller and
 * keyed by the source object, which avoids repeated work and breaks cycles through the section
 * link to DetailSection. A proxy must take its realm, row and column keys from the shared object
 * context, which is filled in just before construction and cleared right after, before any
 * accessor is used.
 */
package io.realm;

import app.data2.DetailSection;
import app.data2.SectionPart;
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
 * Managed proxy for SectionPart, stored in the "SectionPart" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from SectionPart.
 */
@SuppressWarnings("all")
public class SectionPartRealmProxy extends SectionPart
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the twelve persisted properties. The accessors and
     * static helpers index rows with these keys rather than looking columns up by name on every
     * access.
     */
    static final class SectionPartColumnInfo extends ColumnInfo {
        long labelColKey;
        long iconColKey;
        long kindColKey;
        long linkColKey;
        long targetColKey;
        long subtitleColKey;
        long positionColKey;
        /**
         * Key of the link column that points at a DetailSection row. It is read with isNullLink
         * and getLink rather than as a plain value.
         */
        long sectionColKey;
        /**
         * Key of the primary-key column. copyOrUpdate, insert and insertOrUpdate search it to
         * decide whether a row for a given id already exists.
         */
        long idColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long partTypeColKey;

        /**
         * Resolves each key by property name from the SectionPart entry of schemaInfo. The count
         * passed to super is twelve, matching the addColumnDetails calls below, so adding a
         * property means changing both.
         */
        SectionPartColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionPart");
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.kindColKey = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.targetColKey = addColumnDetails("target", "target", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.sectionColKey = addColumnDetails("section", "section", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.partTypeColKey = addColumnDetails("partType", "partType", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments must be
         * SectionPartColumnInfo or the casts throw ClassCastException. A property added to the
         * class must also be copied here, or dst keeps a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SectionPartColumnInfo src = (SectionPartColumnInfo) rawSrc;
            final SectionPartColumnInfo dst = (SectionPartColumnInfo) rawDst;
            dst.labelColKey = src.labelColKey;
            dst.iconColKey = src.iconColKey;
            dst.kindColKey = src.kindColKey;
            dst.linkColKey = src.linkColKey;
            dst.targetColKey = src.targetColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.positionColKey = src.positionColKey;
            dst.sectionColKey = src.sectionColKey;
            dst.idColKey = src.idColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.partTypeColKey = src.partTypeColKey;
        }
    }

    /**
     * Built once when the class loads and then returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a null check, so no accessor may be called before injection.
     */
    private SectionPartColumnInfo columnInfo;
    private ProxyState<SectionPart> proxyState;

    /**
     * Expects proxyState to have been filled in from the object context before this body runs;
     * newProxyInstance and copyOrUpdate set that context right before calling new. Marking
     * construction finished moves every setter out of its construction branch and into normal
     * checked writes.
     */
    SectionPartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a repeated call cannot rebind an already bound proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column keys, default-value flag and excluded field names from the
        // context set by the factory methods. If the context holds column info for another class,
        // the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionPartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SectionPart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the Realm is still usable and then reads the column from the
     * bound row. The result is therefore the stored value, never a field inherited from
     * SectionPart.
     */
    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Under construction, the value is written through the table with the default flag set, and
     * only when acceptDefaultValue is true. newProxyInstance and copyOrUpdate pass false, so
     * values assigned during construction never reach the row. After construction the write is
     * checked first and goes to the row, and null clears the optional string column.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction has finished, checkIfValid runs before any write, the same check the
        // getters make.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    /**
     * Reads the icon column, which is optional, so null is a possible result.
     */
    @Override
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconColKey);
    }

    /**
     * Uses the same construction gating and null handling as realmSet$label, applied to the icon
     * column.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
    }

    /**
     * Reads the kind column as stored, and may return null.
     */
    @Override
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindColKey);
    }

    /**
     * Under construction, a null kind is written as a default null and a non-null kind as a
     * default string, both only if defaults are accepted.
     */
    @Override
    public void realmSet$kind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kindColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindColKey, value);
    }

    /**
     * Reads the string stored in the link column; this is a plain string column, not an object
     * link.
     */
    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * Same write pattern as the other optional strings: null becomes setNull and anything else
     * becomes setString on the link column.
     */
    @Override
    public void realmSet$link(String value) {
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
     * Returns the target column of the bound row, or null when nothing is stored.
     */
    @Override
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetColKey);
    }

    /**
     * Construction writes go through the table with the default flag set, while later writes are
     * checked and go to the row.
     */
    @Override
    public void realmSet$target(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetColKey, value);
    }

    /**
     * Reads the optional subtitle string from the bound row.
     */
    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Null is allowed because the subtitle column is declared optional in the schema below.
     */
    @Override
    public void realmSet$subtitle(String value) {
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
     * The column holds a 64-bit integer, and the value is narrowed to int. Values written by the
     * int-only setter come back unchanged.
     */
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    /**
     * Has no null branch because position is a required column; the int is widened and stored with
     * setLong.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the Realm for a managed DetailSection
     * bound to the linked row key, with no excluded fields.
     */
    @Override
    public DetailSection realmGet$section() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sectionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.data2.DetailSection.class, proxyState.getRow$realm().getLink(columnInfo.sectionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the section link. The construction branch adds two steps the other setters
     * lack: a check of the excluded field names, and copying an unmanaged value into the Realm.
     */
    @Override
    public void realmSet$section(DetailSection value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the construction context's exclude list is left untouched.
            if (proxyState.getExcludeFields$realm().contains("section")) {
                return;
            }
            // An unmanaged DetailSection is first copied into this Realm, so the link can point at
            // an actual row. The cast assumes the bound realm is a Realm rather than another
            // BaseRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link by nullifying it, instead of writing a null value.
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.sectionColKey, row.getObjectKey());
                return;
            }
            // checkValidObject runs on the value before its row key is read through the
            // RealmObjectProxy cast.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sectionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Unlike the construction branch, this path does not copy an unmanaged value into the
        // Realm before linking it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sectionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sectionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is written when the row is created, by createRowWithPrimaryKey or by the id
     * value given to OsObjectBuilder. The construction call is therefore a no-op, and any later
     * call throws RealmException, even when the id is unchanged.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Narrows the stored 64-bit value to int, just as realmGet$position does.
     */
    @Override
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    /**
     * bitmask is required, so like position it has no null case; under construction the write
     * depends only on acceptDefaultValue.
     */
    @Override
    public void realmSet$bitmask(int value) {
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

    /**
     * Reads the required boolean column, which cannot hold null.
     */
    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    /**
     * Under construction, the boolean is written with the default flag set; afterwards the write
     * is checked and goes to the row.
     */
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
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    /**
     * Reads partType, the last of the seven optional string columns.
     */
    @Override
    public String realmGet$partType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partTypeColKey);
    }

    /**
     * Same null handling as the other optional strings, applied to the partType column.
     */
    @Override
    public void realmSet$partType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partTypeColKey, value);
    }

    /**
     * Describes the table layout this class expects. The property names must match the ones
     * SectionPartColumnInfo resolves, or key lookup fails for the missing name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with twelve persisted properties and no computed ones; the
        // count must match the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SectionPart", false, 12, 0);
        // The three flags are primary key, indexed and required. All six leading strings are
        // neither, so they are nullable.
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "kind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        // position, bitmask and confirmed are marked required, matching their primitive Java
        // types, which cannot carry null.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "section", RealmFieldType.OBJECT, "Section");
        // id is the primary key and is indexed, but it is not required, so a null id is allowed
        // and the lookups below handle it with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "partType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from the given schema. The constructor throws if the schema
     * lacks any of the expected property names.
     */
    public static SectionPartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionPartColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, the same one used for the schema and the column lookups.
     */
    public static String getSimpleClassName() {
        return "SectionPart";
    }

    /**
     * Fills the shared object context so that injection during construction picks up this realm,
     * this row and this class's column info, with default values refused and no excluded fields.
     * Clearing it afterwards keeps a later construction from reusing the same row.
     */
    static SectionPartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionPart.class), false, Collections.<String>emptyList());
        SectionPartRealmProxy obj = new SectionPartRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SectionPart for object. It is either object itself, an already cached
     * result, an existing row overwritten through update, or a new row created by copy.
     */
    public static SectionPart copyOrUpdate(Realm realm, SectionPartColumnInfo columnInfo, SectionPart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a Realm count as unmanaged input and fall through to
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm instance on another thread is rejected before anything
            // is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm with the same file path is returned as is, with
            // no copy made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source object already handled earlier in the same operation resolves to its existing
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SectionPart) cachedRealmObject;
        }

        SectionPart realmObjectCopy = null;
        boolean canUpdate = update;
        // With update on, the id decides the path. For example, if id "a" is found at key 7, a
        // proxy on row 7 is passed to update. If "a" is absent, canUpdate becomes false and copy
        // creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(SectionPart.class);
            long pkColumnKey = columnInfo.idColKey;
            String pkValue = object.realmGet$id();
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if construction throws, so a stale row
                // is never injected into the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new SectionPartRealmProxy();
                    // The proxy is cached before update runs, so a link cycle that leads back to
                    // object resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every plain field of newObject, including id, and then sets the
     * section link on the resulting proxy.
     */
    public static SectionPart copy(Realm realm, SectionPartColumnInfo columnInfo, SectionPart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SectionPart) cachedRealmObject;
        }

        // The source is only read through its getters, so a managed object from another Realm
        // works as a source too.
        SectionPart unmanagedSource = newObject;
        Table table = realm.getTable(SectionPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.labelColKey, unmanagedSource.realmGet$label());
        builder.addString(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
        builder.addString(columnInfo.kindColKey, unmanagedSource.realmGet$kind());
        builder.addString(columnInfo.linkColKey, unmanagedSource.realmGet$link());
        builder.addString(columnInfo.targetColKey, unmanagedSource.realmGet$target());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.realmGet$subtitle());
        builder.addInteger(columnInfo.positionColKey, unmanagedSource.realmGet$position());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());
        builder.addString(columnInfo.partTypeColKey, unmanagedSource.realmGet$partType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is fully constructed here, so the section setter below takes its checked
        // post-construction path.
        SectionPartRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.data2.DetailSection sectionObj = unmanagedSource.realmGet$section();
        // A null source link is written as an explicit nullified link on the new row.
        if (sectionObj == null) {
            managedCopy.realmSet$section(null);
        } else {
            app.data2.DetailSection cachesection = (app.data2.DetailSection) cache.get(sectionObj);
            if (cachesection != null) {
                managedCopy.realmSet$section(cachesection);
            } else {
                // The recursive call passes the same update flag, so the linked section follows
                // the same copy-or-update choice as this object.
                managedCopy.realmSet$section(DetailSectionRealmProxy.copyOrUpdate(realm, (DetailSectionRealmProxy.DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class), sectionObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes object straight into the native table and returns its row key. Unlike copy, it
     * creates no proxy.
     */
    public static long insert(Realm realm, SectionPart object, Map<RealmModel, Long> cache) {
        // An object managed by a Realm with the same path already has a row, and its key is
        // returned with nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SectionPart.class);
        long tableNativePtr = table.getNativePtr();
        SectionPartColumnInfo columnInfo = (SectionPartColumnInfo) realm.getSchema().getColumnInfo(SectionPart.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        // The existing rows are searched first, so a duplicate id is caught before any column is
        // written. In that case the else branch passes the id to throwDuplicatePrimaryKeyException
        // instead of creating a row.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        // The key is cached before the link is written, so a DetailSection that leads back here
        // reuses this key instead of inserting again.
        cache.put(object, objKey);
        // Null strings are skipped because the row was just created, so those columns keep their
        // initial value.
        String labelValue = object.realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        }
        String iconValue = object.realmGet$icon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
        }
        String kindValue = object.realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
        }
        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        }
        String targetValue = object.realmGet$target();
        if (targetValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, targetValue, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        // The trailing false on each native write marks it as an explicit value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.realmGet$position(), false);
        app.data2.DetailSection sectionObj = object.realmGet$section();
        if (sectionObj != null) {
            // A section already inserted in this operation is linked by its cached key; otherwise
            // it is inserted first and its new key is used.
            Long cachesection = cache.get(sectionObj);
            if (cachesection == null) {
                cachesection = DetailSectionRealmProxy.insert(realm, sectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        String partTypeValue = object.realmGet$partType();
        if (partTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partTypeColKey, objKey, partTypeValue, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects, reading the table, native pointer and column keys once for the whole
     * loop instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SectionPart.class);
        long tableNativePtr = table.getNativePtr();
        SectionPartColumnInfo columnInfo = (SectionPartColumnInfo) realm.getSchema().getColumnInfo(SectionPart.class);
        SectionPart object = null;
        while (objects.hasNext()) {
            object = (SectionPart) objects.next();
            // Objects seen earlier in the loop, or in an earlier call with the same cache, are
            // skipped. So an object appearing twice in the iterator is inserted once instead of
            // failing on its own id.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm with the same path is only recorded by its existing
            // row key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.realmGet$id();
            // Each remaining object gets the same duplicate-id check as single insert, so one
            // repeated id stops the loop partway through.
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
            }
            cache.put(object, objKey);
            String labelValue = object.realmGet$label();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            }
            String iconValue = object.realmGet$icon();
            if (iconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
            }
            String kindValue = object.realmGet$kind();
            if (kindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
            }
            String linkValue = object.realmGet$link();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            }
            String targetValue = object.realmGet$target();
            if (targetValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, targetValue, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.realmGet$position(), false);
            app.data2.DetailSection sectionObj = object.realmGet$section();
            if (sectionObj != null) {
                Long cachesection = cache.get(sectionObj);
                if (cachesection == null) {
                    cachesection = DetailSectionRealmProxy.insert(realm, sectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            String partTypeValue = object.realmGet$partType();
            if (partTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partTypeColKey, objKey, partTypeValue, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected.
     */
    public static long insertOrUpdate(Realm realm, SectionPart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SectionPart.class);
        long tableNativePtr = table.getNativePtr();
        SectionPartColumnInfo columnInfo = (SectionPartColumnInfo) realm.getSchema().getColumnInfo(SectionPart.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // No duplicate error here: a found key is simply kept, and every column below is
        // rewritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, objKey);
        // Unlike insert, null is written explicitly, so a reused row loses any value it held
        // before.
        String labelValue = object.realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
        }
        String iconValue = object.realmGet$icon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
        }
        String kindValue = object.realmGet$kind();
        if (kindValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objKey, false);
        }
        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
        }
        String targetValue = object.realmGet$target();
        if (targetValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, targetValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetColKey, objKey, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.realmGet$position(), false);
        // The linked section goes through DetailSection insertOrUpdate, so an existing section row
        // can be overwritten too.
        app.data2.DetailSection sectionObj = object.realmGet$section();
        if (sectionObj != null) {
            Long cachesection = cache.get(sectionObj);
            if (cachesection == null) {
                cachesection = DetailSectionRealmProxy.insertOrUpdate(realm, sectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
        } else {
            // A missing section clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sectionColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        String partTypeValue = object.realmGet$partType();
        if (partTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partTypeColKey, objKey, partTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one lookup of the table, pointer and column keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SectionPart.class);
        long tableNativePtr = table.getNativePtr();
        SectionPartColumnInfo columnInfo = (SectionPartColumnInfo) realm.getSchema().getColumnInfo(SectionPart.class);
        SectionPart object = null;
        while (objects.hasNext()) {
            object = (SectionPart) objects.next();
            // The cache check lets an object that appears twice be written only once, and lets
            // objects already reached through another link be skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from a Realm with the same path are recorded by key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.realmGet$id();
            // A null id is found with findFirstNull, so a stored row with a null id is reused
            // instead of a second one being created.
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            // Each optional string is written or explicitly nulled, so nothing from the row's
            // earlier state survives.
            String labelValue = object.realmGet$label();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
            }
            String iconValue = object.realmGet$icon();
            if (iconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, objKey, iconValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, objKey, false);
            }
            String kindValue = object.realmGet$kind();
            if (kindValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kindColKey, objKey, kindValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kindColKey, objKey, false);
            }
            String linkValue = object.realmGet$link();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
            }
            String targetValue = object.realmGet$target();
            if (targetValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, targetValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetColKey, objKey, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, object.realmGet$position(), false);
            app.data2.DetailSection sectionObj = object.realmGet$section();
            if (sectionObj != null) {
                Long cachesection = cache.get(sectionObj);
                if (cachesection == null) {
                    cachesection = DetailSectionRealmProxy.insertOrUpdate(realm, sectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sectionColKey, objKey, cachesection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sectionColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            String partTypeValue = object.realmGet$partType();
            if (partTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partTypeColKey, objKey, partTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null past that depth or for a null
     * input. For example, with maxDepth 1, a part at depth 0 gets its section copied at depth 1,
     * and that section's own links at depth 2 come back null.
     */
    public static SectionPart createDetachedCopy(SectionPart realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SectionPart unmanagedObject;
        // The new object is cached before its fields are filled, so a cycle that returns here gets
        // this instance instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new SectionPart();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same depth or shallower is reused as is, because
                // that copy already reaches at least as deep.
                return (SectionPart) cachedObject.object;
            }
            // The object was first met deeper, for example at depth 2, and is now reached at depth
            // 1. So the same instance is filled again with one more level of links, and minDepth
            // records the shallower depth.
            unmanagedObject = (SectionPart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SectionPart unmanagedCopy = unmanagedObject;
        SectionPart realmSource = realmObject;
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$kind(realmSource.realmGet$kind());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$target(realmSource.realmGet$target());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of section
        unmanagedCopy.realmSet$section(DetailSectionRealmProxy.createDetachedCopy(realmSource.realmGet$section(), currentDepth + 1, maxDepth, cache));
        // unmanagedCopy is a plain SectionPart, not this proxy, so setting id here does not hit
        // the primary-key check in realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());
        unmanagedCopy.realmSet$partType(realmSource.realmGet$partType());

        // Returns the same instance that sits in the cache, so every reference to realmObject
        // within one call shares it.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing row that realmObject is already bound to,
     * and returns realmObject.
     */
    static SectionPart update(Realm realm, SectionPartColumnInfo columnInfo, SectionPart realmObject, SectionPart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SectionPart realmObjectTarget = realmObject;
        SectionPart realmObjectSource = newObject;
        Table table = realm.getTable(SectionPart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
        builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
        builder.addString(columnInfo.kindColKey, realmObjectSource.realmGet$kind());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        builder.addString(columnInfo.targetColKey, realmObjectSource.realmGet$target());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.realmGet$subtitle());
        builder.addInteger(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        app.data2.DetailSection sectionObj = realmObjectSource.realmGet$section();
        // A null section is added as null, which clears the stored link instead of leaving the old
        // one in place.
        if (sectionObj == null) {
            builder.addNull(columnInfo.sectionColKey);
        } else {
            app.data2.DetailSection cachesection = (app.data2.DetailSection) cache.get(sectionObj);
            if (cachesection != null) {
                builder.addObject(columnInfo.sectionColKey, cachesection);
            } else {
                // The recursive call always passes update true, because this path only runs when
                // updating.
                builder.addObject(columnInfo.sectionColKey, DetailSectionRealmProxy.copyOrUpdate(realm, (DetailSectionRealmProxy.DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class), sectionObj, true, cache, flags));
            }
        }
        // The id is added unchanged, since it is the value copyOrUpdate used to find this row.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());
        builder.addString(columnInfo.partTypeColKey, realmObjectSource.realmGet$partType());

        // Applies all added values to the stored object in a single step. Fields are not written
        // one at a time through the setters.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces text such as SectionPart = proxy[{label:a},{icon:null},...,{partType:b}], with null
     * fields shown as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed string, before any getter could fail
        // its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SectionPart = proxy[");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kind:");
        stringBuilder.append(realmGet$kind() != null ? realmGet$kind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        // Only whether a section is linked is shown; the linked object's fields are never printed.
        stringBuilder.append(realmGet$section() != null ? "Section" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partType:");
        stringBuilder.append(realmGet$partType() != null ? realmGet$partType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state, which the static helpers use to read a proxy's realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, table name and row key, so every proxy on the same row
     * hashes alike. The frozen state is left out, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the high half is 0, so 5 is added after
        // multiplying the previous result by 31.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, frozen state, table name and row
     * key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SectionPartRealmProxy other = (SectionPartRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after the checks above have established the same file and
        // table.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
