/*
 * Maps the MelnoRioItemBinding model onto a table of seven columns: a nullable string primary key
 * itemId, two nullable links to MelnoRioItem named parent and child, three integers and a boolean.
 * The nested column-info class resolves the column keys by name from a schema. Instance accessors
 * read and write the bound row through proxyState, which realm$injectObjectContext fills once from
 * a thread-local context that the static factories set before constructing a proxy and clear
 * afterwards. The copy, insert and update statics take a source object, find or create its row by
 * itemId, write the scalar fields, and pass the two links to the MelnoRioItem proxy, sharing one
 * identity cache so that shared or cyclic references are written once. createDetachedCopy works in
 * the other direction, building unmanaged objects down to a depth limit.
 */
package io.realm;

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
import melnorio.MelnoRioItem;
import melnorio.MelnoRioItemBinding;

/**
 * Managed proxy for MelnoRioItemBinding, stored in the "MelnoRioItemBinding" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from MelnoRioItemBinding.
 */
@SuppressWarnings("all")
public class MelnoRioItemBindingRealmProxy extends MelnoRioItemBinding
    implements RealmObjectProxy {

    /**
     * Holds the numeric key of each of the seven columns. The keys are looked up by column name in
     * a schema, so accessors must use these fields rather than assume any column order.
     */
    static final class MelnoRioItemBindingColumnInfo extends ColumnInfo {
        long itemIdColKey;
        long parentColKey;
        long childColKey;
        long sortIndexColKey;
        long levelColKey;
        long bitmaskColKey;
        long confirmedColKey;

        /**
         * The argument 7 matches the seven addColumnDetails calls below. A new persisted field
         * needs a new key field, a call here, a line in copy and a matching property in
         * createExpectedObjectSchemaInfo.
         */
        MelnoRioItemBindingColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MelnoRioItemBinding");
            // Each call passes the Java field name and the stored column name, which are the same
            // here, and keeps the returned key for the accessors.
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.childColKey = addColumnDetails("child", "child", objectSchemaInfo);
            this.sortIndexColKey = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.levelColKey = addColumnDetails("level", "level", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
        }

        /**
         * Copies every key from one column-info of this type into another so an existing instance
         * can take over the keys of another. Both arguments must be MelnoRioItemBindingColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MelnoRioItemBindingColumnInfo src = (MelnoRioItemBindingColumnInfo) rawSrc;
            final MelnoRioItemBindingColumnInfo dst = (MelnoRioItemBindingColumnInfo) rawDst;
            dst.itemIdColKey = src.itemIdColKey;
            dst.parentColKey = src.parentColKey;
            dst.childColKey = src.childColKey;
            dst.sortIndexColKey = src.sortIndexColKey;
            dst.levelColKey = src.levelColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and no accessor checks them for
     * null.
     */
    private MelnoRioItemBindingColumnInfo columnInfo;
    private ProxyState<MelnoRioItemBinding> proxyState;

    /**
     * proxyState must already be non-null here. That depends on realm$injectObjectContext having
     * run against a context set by the caller, as newProxyInstance and copyOrUpdate do. Until this
     * line runs, setters see isUnderConstruction() as true and take their construction branches.
     */
    MelnoRioItemBindingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context only the first time it is called. The early return turns later calls into
     * no-ops, so a context set afterwards cannot rebind a proxy that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must have set this thread's context first. The realm, row, column info,
        // default-value flag and excluded-field list are taken from it, and the callers clear it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MelnoRioItemBindingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MelnoRioItemBinding>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getItemId() {
        // Like every getter here, it first checks that the owning realm can still be used, then
        // reads the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemIdColKey);
    }

    @Override
    public void setItemId(String value) {
        // During construction the key was already written when the row was created, so the call is
        // ignored. After construction any call throws, even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'itemId' cannot be changed after object was created.");
    }

    @Override
    public MelnoRioItem getParent() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null and never resolves an object key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentColKey)) {
            return null;
        }
        // Turns the stored object key into a MelnoRioItem object of the same realm. false and the
        // empty list mean the object is built without default values and with no excluded fields.
        return proxyState.getRealm$realm().get(melnorio.MelnoRioItem.class, proxyState.getRow$realm().getLink(columnInfo.parentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setParent(MelnoRioItem value) {
        // During construction, writing happens only when defaults are accepted and "parent" is not
        // excluded. This branch writes through the table with a trailing true flag; the branch
        // after it writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parent")) {
                return;
            }
            // An unmanaged MelnoRioItem is first copied into the realm, or merged by its key, so
            // that a row key exists to link to. The cast requires the proxy's realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.parentColKey, row.getObjectKey());
                return;
            }
            // Validates the linked object against this proxy's realm before its object key is
            // stored.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.parentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction no copy is made: the value goes straight to checkValidObject and
        // must already have a row to link to.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the link; the MelnoRioItem row it pointed to is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.parentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public MelnoRioItem getChild() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as getParent, applied to the child column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.childColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(melnorio.MelnoRioItem.class, proxyState.getRow$realm().getLink(columnInfo.childColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setChild(MelnoRioItem value) {
        // Mirrors setParent for the child column, with the same construction-time guards,
        // including the "child" exclusion check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("child")) {
                return;
            }
            // As in setParent, an unmanaged value is copied or merged into the realm so that it
            // has an object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.childColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.childColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction the value must already be valid for this realm, exactly as in
        // setParent.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.childColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.childColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int getSortIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits. A stored
        // 4294967297 would read back as 1. Values written through setSortIndex always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortIndexColKey);
    }

    @Override
    public void setSortIndex(int value) {
        // Scalar setters have no excluded-field check. During construction they respect only the
        // accept-default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        // The int is widened to long on write, so any int round-trips unchanged through
        // getSortIndex.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortIndexColKey, value);
    }

    @Override
    public int getLevel() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as getSortIndex.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelColKey);
    }

    @Override
    public void setLevel(int value) {
        // Same construction rule as setSortIndex: this writes only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelColKey, value);
    }

    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as getSortIndex. All 32 bits of a value written through setBitmask
        // come back unchanged, negative values included.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void setBitmask(int value) {
        // Same construction rule as setSortIndex.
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

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored boolean directly; the column is required, so there is no null case.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        // Same construction rule as the integer setters.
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
     * Describes the layout that this class expects for the MelnoRioItemBinding table. The 7 and 0
     * are the counts of persisted and computed properties, and the 7 must equal the number of
     * properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MelnoRioItemBinding", false, 7, 0);
        // The flags mark itemId as primary key and indexed but not required, so a null key is
        // allowed. This is why every lookup below branches to findFirstNull.
        builder.addPersistedProperty("", "itemId", RealmFieldType.STRING, true, true, false);
        // Both links target the MelnoRioItem table and have no required flag, so either can be
        // null.
        builder.addPersistedLinkProperty("", "parent", RealmFieldType.OBJECT, "MelnoRioItem");
        builder.addPersistedLinkProperty("", "child", RealmFieldType.OBJECT, "MelnoRioItem");
        // These columns are required, matching the primitive int and boolean accessors, which have
        // no null to return.
        builder.addPersistedProperty("", "sortIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys by name from the given schema.
     */
    public static MelnoRioItemBindingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MelnoRioItemBindingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MelnoRioItemBinding";
    }

    /**
     * Sets the thread-local context so that the new proxy binds to this realm and row, then clears
     * it so that the next proxy built on this thread does not pick it up.
     */
    static MelnoRioItemBindingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means default values are not accepted, so setters called during this construction
        // return without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MelnoRioItemBinding.class), false, Collections.<String>emptyList());
        MelnoRioItemBindingRealmProxy obj = new MelnoRioItemBindingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live managed object of a realm at the same path.
     * Otherwise it returns a copy already in the cache, overwrites the existing row with the same
     * itemId when update is true and such a row exists, or creates a new row through copy.
     */
    public static MelnoRioItemBinding copyOrUpdate(Realm realm, MelnoRioItemBindingColumnInfo columnInfo, MelnoRioItemBinding object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's realm is rejected before the path check.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object stored in the same file is already there, so nothing is copied. Frozen
            // objects and objects from another path fall through and are copied like unmanaged
            // ones.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy for the whole operation. A hit
        // means the object was already reached through another link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MelnoRioItemBinding) cachedRealmObject;
        }

        MelnoRioItemBinding realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MelnoRioItemBinding.class);
            long pkColumnKey = columnInfo.itemIdColKey;
            String pkValue = object.getItemId();
            // Finds the row by primary key. A null itemId is looked up with findFirstNull because
            // the key column is nullable.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row has this key, so copy is used instead. It still receives update as true and
            // passes that on to the linked MelnoRioItem copies.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only long enough to build a proxy bound to the found row.
                    // The finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new MelnoRioItemBindingRealmProxy();
                    // The target is cached before update runs, so a link chain that leads back to
                    // this source object resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an itemId already stored, the existing row is
        // overwritten. With update false, copy creates a new row, whatever rows are already
        // stored.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row's scalar columns in one step, wraps the row in a proxy, caches it, and only
     * then sets the two links. The proxy is no longer under construction at that point, so the
     * link setters take their normal, validity-checked path.
     */
    public static MelnoRioItemBinding copy(Realm realm, MelnoRioItemBindingColumnInfo columnInfo, MelnoRioItemBinding newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MelnoRioItemBinding) cachedRealmObject;
        }

        MelnoRioItemBinding unmanagedSource = newObject;
        Table table = realm.getTable(MelnoRioItemBinding.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.itemIdColKey, unmanagedSource.getItemId());
        // The primitive getters are read straight from the source; for an unmanaged source these
        // are its plain fields.
        builder.addInteger(columnInfo.sortIndexColKey, unmanagedSource.getSortIndex());
        builder.addInteger(columnInfo.levelColKey, unmanagedSource.getLevel());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created after the row exists and is cached on the next line, before any
        // link is followed.
        MelnoRioItemBindingRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        melnorio.MelnoRioItem parentObj = unmanagedSource.getParent();
        // A null source link is written as an explicit null through the setter.
        if (parentObj == null) {
            managedCopy.setParent(null);
        } else {
            // A MelnoRioItem already copied during this operation is reused so that one source
            // object maps to one row. Otherwise the MelnoRioItem proxy copies it with the same
            // cache, so a cycle back to this binding stops at the entry cached above.
            melnorio.MelnoRioItem cacheparent = (melnorio.MelnoRioItem) cache.get(parentObj);
            if (cacheparent != null) {
                managedCopy.setParent(cacheparent);
            } else {
                managedCopy.setParent(melnorio_MelnoRioItemRealmProxy.copyOrUpdate(realm, (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(melnorio.MelnoRioItem.class), parentObj, update, cache, flags));
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        melnorio.MelnoRioItem childObj = unmanagedSource.getChild();
        // The child link follows the same three cases as parent: null, cached, or copied now.
        if (childObj == null) {
            managedCopy.setChild(null);
        } else {
            melnorio.MelnoRioItem cachechild = (melnorio.MelnoRioItem) cache.get(childObj);
            if (cachechild != null) {
                managedCopy.setChild(cachechild);
            } else {
                managedCopy.setChild(melnorio_MelnoRioItemRealmProxy.copyOrUpdate(realm, (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(melnorio.MelnoRioItem.class), childObj, update, cache, flags));
            }
        }

        // The returned proxy is bound to the new row and has both links set.
        return managedCopy;
    }

    /**
     * Writes one object with low-level table calls and returns its object key without building a
     * proxy. Unlike copyOrUpdate, it makes no thread check and returns no managed object.
     */
    public static long insert(Realm realm, MelnoRioItemBinding object, Map<RealmModel, Long> cache) {
        // A live managed object already stored in this realm's file is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MelnoRioItemBinding.class);
        long tableNativePtr = table.getNativePtr();
        MelnoRioItemBindingColumnInfo columnInfo = (MelnoRioItemBindingColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItemBinding.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        String primaryKeyValue = object.getItemId();
        // Looks up the row by key with the same null-aware search as copyOrUpdate.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
        } else {
            // A row with this itemId already exists. insert never overwrites it; this call throws
            // the duplicate-key exception, so the key that was found is never used.
            Table.throwDuplicatePrimaryKeyException(object.getItemId());
        }
        // Cached before the links are followed, so a MelnoRioItem that links back here resolves to
        // this key.
        cache.put(object, objKey);
        melnorio.MelnoRioItem parentObj = object.getParent();
        // Only non-null links are written. A freshly created row's link is already empty, so null
        // needs no call.
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = melnorio_MelnoRioItemRealmProxy.insert(realm, parentObj, cache);
            }
            // The trailing false is the default-value flag, so this counts as an ordinary write.
            Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, objKey, cacheparent, false);
        }
        melnorio.MelnoRioItem childObj = object.getChild();
        if (childObj != null) {
            Long cachechild = cache.get(childObj);
            if (cachechild == null) {
                cachechild = melnorio_MelnoRioItemRealmProxy.insert(realm, childObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childColKey, objKey, cachechild, false);
        }
        // Each scalar goes to its own column, so the order of these four writes does not matter.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, objKey, object.getSortIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, object.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once;
     * each element then goes through the single-object steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MelnoRioItemBinding.class);
        long tableNativePtr = table.getNativePtr();
        MelnoRioItemBindingColumnInfo columnInfo = (MelnoRioItemBindingColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItemBinding.class);
        MelnoRioItemBinding object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            object = (MelnoRioItemBinding) objects.next();
            // An object that was repeated in the iterator, or already written through the same
            // cache, is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this realm is only recorded under its existing key, so later
                // links to it resolve without rewriting it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.itemIdColKey;
            String primaryKeyValue = object.getItemId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
            } else {
                // A duplicate key throws here as in single insert, stopping the batch; earlier
                // elements have already been written.
                Table.throwDuplicatePrimaryKeyException(object.getItemId());
            }
            cache.put(object, objKey);
            melnorio.MelnoRioItem parentObj = object.getParent();
            if (parentObj != null) {
                Long cacheparent = cache.get(parentObj);
                if (cacheparent == null) {
                    cacheparent = melnorio_MelnoRioItemRealmProxy.insert(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, objKey, cacheparent, false);
            }
            melnorio.MelnoRioItem childObj = object.getChild();
            if (childObj != null) {
                Long cachechild = cache.get(childObj);
                if (cachechild == null) {
                    cachechild = melnorio_MelnoRioItemRealmProxy.insert(realm, childObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.childColKey, objKey, cachechild, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, objKey, object.getSortIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, object.getLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same itemId is overwritten rather than rejected.
     * Null links are cleared explicitly because the row may still hold links from before.
     */
    public static long insertOrUpdate(Realm realm, MelnoRioItemBinding object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MelnoRioItemBinding.class);
        long tableNativePtr = table.getNativePtr();
        MelnoRioItemBindingColumnInfo columnInfo = (MelnoRioItemBindingColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItemBinding.class);
        long pkColumnKey = columnInfo.itemIdColKey;
        String primaryKeyValue = object.getItemId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // The row is created only when the key is missing; otherwise the row that was found is
        // reused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
        }
        cache.put(object, objKey);
        melnorio.MelnoRioItem parentObj = object.getParent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                // Linked objects are also upserted, so a MelnoRioItem with a stored key is
                // overwritten rather than rejected.
                cacheparent = melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, objKey, cacheparent, false);
        } else {
            // Clears any parent link left over from the row's previous contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentColKey, objKey);
        }
        melnorio.MelnoRioItem childObj = object.getChild();
        if (childObj != null) {
            Long cachechild = cache.get(childObj);
            if (cachechild == null) {
                cachechild = melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, childObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childColKey, objKey, cachechild, false);
        } else {
            // Clears any child link left over from the row's previous contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.childColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, objKey, object.getSortIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, object.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules for cached and already-stored managed
     * objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MelnoRioItemBinding.class);
        long tableNativePtr = table.getNativePtr();
        MelnoRioItemBindingColumnInfo columnInfo = (MelnoRioItemBindingColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItemBinding.class);
        MelnoRioItemBinding object = null;
        while (objects.hasNext()) {
            object = (MelnoRioItemBinding) objects.next();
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
                // Unlike the batch insert, a key that is found is reused, and its row is
                // overwritten field by field below.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getItemId());
            }
            cache.put(object, objKey);
            melnorio.MelnoRioItem parentObj = object.getParent();
            if (parentObj != null) {
                Long cacheparent = cache.get(parentObj);
                if (cacheparent == null) {
                    cacheparent = melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, objKey, cacheparent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentColKey, objKey);
            }
            melnorio.MelnoRioItem childObj = object.getChild();
            if (childObj != null) {
                Long cachechild = cache.get(childObj);
                if (cachechild == null) {
                    cachechild = melnorio_MelnoRioItemRealmProxy.insertOrUpdate(realm, childObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.childColKey, objKey, cachechild, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.childColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, objKey, object.getSortIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, objKey, object.getLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        }
    }

    /**
     * Builds unmanaged copies of managed objects, following links while currentDepth stays within
     * maxDepth. In this method, currentDepth 1 with maxDepth 0 returns null at the first check. A
     * null input also returns null.
     */
    public static MelnoRioItemBinding createDetachedCopy(MelnoRioItemBinding realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed source, the unmanaged copy and the smallest depth at
        // which it was built.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MelnoRioItemBinding unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MelnoRioItemBinding();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was built at this depth or closer to the root, so its links
                // already reach at least as far; it is returned as it is.
                return (MelnoRioItemBinding) cachedObject.object;
            }
            // The object is reached again closer to the root, for example at depth 1 after depth
            // 3. The same instance is refilled with the smaller depth recorded, so its links can
            // now reach further.
            unmanagedObject = (MelnoRioItemBinding) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MelnoRioItemBinding unmanagedCopy = unmanagedObject;
        MelnoRioItemBinding realmSource = realmObject;
        // Fields are read through the managed getters, so each read checks that the realm is still
        // valid.
        unmanagedCopy.setItemId(realmSource.getItemId());

        // Deep copy of parent
        unmanagedCopy.setParent(melnorio_MelnoRioItemRealmProxy.createDetachedCopy(realmSource.getParent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of child
        unmanagedCopy.setChild(melnorio_MelnoRioItemRealmProxy.createDetachedCopy(realmSource.getChild(), currentDepth + 1, maxDepth, cache));
        // Scalars are copied after the links; the order does not change the result.
        unmanagedCopy.setSortIndex(realmSource.getSortIndex());
        unmanagedCopy.setLevel(realmSource.getLevel());
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());

        // This is the same instance as unmanagedCopy, so a refilled cached object keeps its
        // identity for every holder.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with newObject's values in a single
     * builder write. realmObject is the proxy already bound to that row and is returned as it is.
     */
    static MelnoRioItemBinding update(Realm realm, MelnoRioItemBindingColumnInfo columnInfo, MelnoRioItemBinding realmObject, MelnoRioItemBinding newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MelnoRioItemBinding realmObjectTarget = realmObject;
        MelnoRioItemBinding realmObjectSource = newObject;
        Table table = realm.getTable(MelnoRioItemBinding.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // itemId is written too, with the same value that was used to find the row.
        builder.addString(columnInfo.itemIdColKey, realmObjectSource.getItemId());
        melnorio.MelnoRioItem parentObj = realmObjectSource.getParent();
        if (parentObj == null) {
            // A null link in the source clears the stored link.
            builder.addNull(columnInfo.parentColKey);
        } else {
            melnorio.MelnoRioItem cacheparent = (melnorio.MelnoRioItem) cache.get(parentObj);
            if (cacheparent != null) {
                builder.addObject(columnInfo.parentColKey, cacheparent);
            } else {
                // Links are resolved with update set to true, so linked MelnoRioItem objects are
                // also merged by their own keys.
                builder.addObject(columnInfo.parentColKey, melnorio_MelnoRioItemRealmProxy.copyOrUpdate(realm, (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(melnorio.MelnoRioItem.class), parentObj, true, cache, flags));
            }
        }
        melnorio.MelnoRioItem childObj = realmObjectSource.getChild();
        if (childObj == null) {
            builder.addNull(columnInfo.childColKey);
        } else {
            melnorio.MelnoRioItem cachechild = (melnorio.MelnoRioItem) cache.get(childObj);
            if (cachechild != null) {
                builder.addObject(columnInfo.childColKey, cachechild);
            } else {
                builder.addObject(columnInfo.childColKey, melnorio_MelnoRioItemRealmProxy.copyOrUpdate(realm, (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(melnorio.MelnoRioItem.class), childObj, true, cache, flags));
            }
        }
        // Scalars are only collected in the builder here; nothing reaches the row yet.
        builder.addInteger(columnInfo.sortIndexColKey, realmObjectSource.getSortIndex());
        builder.addInteger(columnInfo.levelColKey, realmObjectSource.getLevel());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());

        // Applies every collected value to the existing row in one call. If it fails, none of the
        // values above has been written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is reported without reading its row, since every
        // getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MelnoRioItemBinding = proxy[");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId() != null ? getItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        // A link prints only its type name or null, so a parent that links back here does not
        // recurse.
        stringBuilder.append(getParent() != null ? "MelnoRioItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{child:");
        stringBuilder.append(getChild() != null ? "MelnoRioItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        // The values from the primitive getters are appended directly and cannot be null.
        stringBuilder.append(getSortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(getLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(getBitmask());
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

    /**
     * Combines the realm path, table name and object key, the values that equals compares, so
     * equal proxies hash alike. Frozen state, which equals also checks, is left out, which only
     * makes collisions more likely.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. Key 4294967297 has halves 1 and
        // 1, so it contributes 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged MelnoRioItemBinding never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        MelnoRioItemBindingRealmProxy other = (MelnoRioItemBindingRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, frozen state and table already match, so the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
