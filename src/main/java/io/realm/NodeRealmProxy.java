/*
 * Binds the Node model to the Realm table named "Node" and moves Node data between plain objects
 * and that table. NodeColumnInfo resolves each property's column key once, and every accessor and
 * static helper then reads or writes a Row by those keys. A proxy instance is built only while
 * BaseRealm.objectContext holds a realm, a row and column info, which realm$injectObjectContext
 * copies into proxyState. The static copy, insert, upsert and detach helpers share a
 * caller-supplied identity cache from source object to managed copy or row key, so each source is
 * written once and cycles through children end. The children list links Location2 rows, and each
 * helper recurses into the matching Location2RealmProxy method for it.
 */
package io.realm;

import app.routing.edge.Location2;
import app.routing.edge.Node;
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
 * Managed proxy for Node, stored in the "Node" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Node.
 */
@SuppressWarnings("all")
public class NodeRealmProxy extends Node
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the nine persisted Node properties, looked up by name in the
     * live schema. Rows are addressed only by these keys, so every field added here must also be
     * registered in the constructor and copied in copy.
     */
    static final class NodeColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long nameColKey;
        long labelColKey;
        long hiddenColKey;
        long subtitleColKey;
        long hintColKey;
        long childrenColKey;

        NodeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the nine addColumnDetails calls below; the two must stay
            // in step when a property is added or removed.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Node");
            // Each call maps a Java field name to its stored property name, identical for every
            // field here, and returns the column key found in the "Node" object schema.
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.hiddenColKey = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.hintColKey = addColumnDetails("hint", "hint", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects describe the Node table; any other type
            // fails with ClassCastException.
            final NodeColumnInfo src = (NodeColumnInfo) rawSrc;
            final NodeColumnInfo dst = (NodeColumnInfo) rawDst;
            // Copies every key field from src to dst one by one; a key field left out here would
            // keep its old value in dst.
            dst.realmIdColKey = src.realmIdColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.nameColKey = src.nameColKey;
            dst.labelColKey = src.labelColKey;
            dst.hiddenColKey = src.hiddenColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.hintColKey = src.hintColKey;
            dst.childrenColKey = src.childrenColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it with no null check.
     */
    private NodeColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields of this proxy; it is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<Node> proxyState;
    /**
     * Lazy cache for getChildren, so repeated calls return one RealmList wrapper over the same
     * native list.
     */
    private RealmList<Location2> childrenRealmList;

    NodeRealmProxy() {
        // The body dereferences proxyState, so it must be non-null by now;
        // realm$injectObjectContext fills it from the object context the caller set before
        // construction, and a missing context would give a NullPointerException here.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the first context bound to this proxy stays in force.
        if (this.proxyState != null) {
            return;
        }
        // The caller has to set this context before construction, as newProxyInstance and
        // copyOrUpdate do, and clear it after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NodeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Node>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getKey() {
        // Checks the Realm before the row is touched, so a closed or unusable Realm fails here
        // rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // realmId is the primary-key column; it is nullable in the schema, so this getter can
        // return null.
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void setKey(String value) {
        // During construction the key is ignored, because the row already got its primary key from
        // createRowWithPrimaryKey or from the object builder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any call throws, even one that passes the value the row
        // already holds.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5; values written by setBitmask always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void setBitmask(int value) {
        // Shared construction-time path of every setter: the write goes through only if
        // acceptDefaultValue was set in the context, and newProxyInstance and copyOrUpdate both
        // pass false, so such writes are dropped there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row key instead of the Row, and the trailing true
            // marks the value as a default.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: check the Realm, then write straight to the bound row.
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // confirmed is a required BOOLEAN column, so it always reads as a real true or false.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same default-value write as setBitmask, for a boolean column.
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        // name is a nullable STRING column, so null comes back when it was never set or was
        // cleared.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored with setNull because setString takes no null; this is allowed because
            // name is declared not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null also clears the column through setNull rather than
            // setString.
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String getLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable column; returns null for an unset label.
        return proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    @Override
    public void setLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null label during construction is written as a default null, since the column allows
            // it.
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the stored label.
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    @Override
    public boolean isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        // hidden is required, so it always has a boolean value.
        return proxyState.getRow$realm().getBoolean(columnInfo.hiddenColKey);
    }

    @Override
    public void setHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for hidden during construction, only when acceptDefaultValue is
            // true.
            row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenColKey, value);
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable column; returns null for an unset subtitle.
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    @Override
    public void setSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null subtitle during construction becomes a default null in the row.
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the stored subtitle.
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    @Override
    public String getHint() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable column; returns null for an unset hint.
        return proxyState.getRow$realm().getString(columnInfo.hintColKey);
    }

    @Override
    public void setHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null hint during construction becomes a default null in the row.
            if (value == null) {
                row.getTable().setNull(columnInfo.hintColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hintColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the stored hint.
            proxyState.getRow$realm().setNull(columnInfo.hintColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hintColKey, value);
    }

    @Override
    public RealmList<Location2> getChildren() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created once and cached; it is a live view, so later changes to the
        // native list show through it.
        if (childrenRealmList != null) {
            return childrenRealmList;
        }
        // Wraps the row's native link list for the children column in a managed RealmList of
        // Location2 tied to this Realm.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        childrenRealmList = new RealmList<app.routing.edge.Location2>(app.routing.edge.Location2.class, osList, proxyState.getRealm$realm());
        return childrenRealmList;
    }

    @Override
    public void setChildren(RealmList rawValue) {
        // The raw parameter is cast unchecked; elements that are not Location2 are not caught
        // here.
        RealmList<app.routing.edge.Location2> value = (RealmList<app.routing.edge.Location2>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded set is left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so each element can be linked by
            // row key: null and already managed items are kept as they are, and every other item
            // is copied in with copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.routing.edge.Location2> original = value;
                value = new RealmList<app.routing.edge.Location2>();
                for (app.routing.edge.Location2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        // A managed list may be this row's own children list, as in setChildren(getChildren());
        // copying it to an array first keeps removeAll below from emptying the source before it is
        // read.
        if (value != null && value.isManaged()) {
            value = new RealmList<app.routing.edge.Location2>(value.toArray(new app.routing.edge.Location2[0]));
        }
        // The old links are always cleared first, so a null value leaves the row with an empty
        // children list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element is checked before the cast below, which assumes a managed proxy whose
            // row key can be linked.
            proxyState.checkValidObject(linkedObject);
            // Links by object key, so the same Location2 appearing twice yields two links to one
            // row.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the "Node" class with nine persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Node", false, 9, 0);
        // The three flags are primary key, indexed and required: realmId is the indexed primary
        // key and may be null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        // bitmask, confirmed and hidden are required columns; the four strings below are optional.
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hint", RealmFieldType.STRING, false, false, false);
        // children is a list of links to the "Location2" class.
        builder.addPersistedLinkProperty("", "children", RealmFieldType.LIST, "Location2");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema each time it is called.
     */
    public static NodeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NodeColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used for the table and schema entries above.
     */
    public static String getSimpleClassName() {
        return "Node";
    }

    static NodeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to the given row with defaults refused and no excluded fields; the
        // column info comes from the realm's schema for Node.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Node.class), false, Collections.<String>emptyList());
        NodeRealmProxy obj = new NodeRealmProxy();
        // Clears the context so a later proxy construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Node for object: the object itself if it already lives in this Realm file,
     * a cached copy if one was made in this pass, an updated existing row if update is true and
     * the primary key matches, or otherwise a new row from copy.
     */
    public static Node copyOrUpdate(Realm realm, NodeColumnInfo columnInfo, Node object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are always copied rather than returned as they
        // are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is refused outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means it is already stored here and is returned as it is; a different
            // file falls through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by source object, so a source met twice in one pass maps to a single
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Node) cachedRealmObject;
        }

        Node realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Node.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getKey();
            // A null key is looked up with findFirstNull, since realmId allows null; for example,
            // key "a7" finds the row whose realmId is "a7", or NO_MATCH if none has it.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                // No row with this key exists, so the object is inserted through copy even though
                // an update was asked for.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new NodeRealmProxy();
                    // Cached before update runs so that a cycle leading back to this source reuses
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // Cleared in finally so a failed construction still leaves no stale context on
                    // the thread.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Node copy(Realm realm, NodeColumnInfo columnInfo, Node newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its managed copy, which also ends reference
        // cycles.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Node) cachedRealmObject;
        }

        Node unmanagedSource = newObject;
        Table table = realm.getTable(Node.class);
        // Collects the scalar values first and creates the row in one step; the flags are passed
        // to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.nameColKey, unmanagedSource.getName());
        builder.addString(columnInfo.labelColKey, unmanagedSource.getLabel());
        builder.addBoolean(columnInfo.hiddenColKey, unmanagedSource.isHidden());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.getSubtitle());
        builder.addString(columnInfo.hintColKey, unmanagedSource.getHint());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        NodeRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the children are copied, so a Location2 that leads back to this Node
        // resolves to this copy.
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's children empty.
        RealmList<app.routing.edge.Location2> childrenUnmanagedList = unmanagedSource.getChildren();
        if (childrenUnmanagedList != null) {
            RealmList<app.routing.edge.Location2> childrenManagedList = managedCopy.getChildren();
            // Starts from an empty list before appending the copied children.
            childrenManagedList.clear();
            for (int i = 0; i < childrenUnmanagedList.size(); i++) {
                app.routing.edge.Location2 childrenUnmanagedItem = childrenUnmanagedList.get(i);
                // A Location2 already copied in this pass is linked again rather than copied
                // twice.
                app.routing.edge.Location2 cachechildren = (app.routing.edge.Location2) cache.get(childrenUnmanagedItem);
                if (cachechildren != null) {
                    childrenManagedList.add(cachechildren);
                } else {
                    // Uncached children are copied or updated recursively with the same update
                    // flag, cache and import flags.
                    childrenManagedList.add(Location2RealmProxy.copyOrUpdate(realm, (Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Location2.class), childrenUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one Node as a new row and returns its object key; unlike copy it builds no proxy and
     * fills the cache with row keys instead of objects.
     */
    public static long insert(Realm realm, Node object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getKey();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // A new row is created only when the primary key is unused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        } else {
            // An existing row with this key makes insert throw a duplicate-primary-key exception
            // rather than overwrite it.
            Table.throwDuplicatePrimaryKeyException(object.getKey());
        }
        // Recorded before the children are written so a cycle back to this Node finds its key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String nameValue = object.getName();
        // A null string is skipped, leaving the column as the new row was created.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String labelValue = object.getLabel();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.isHidden(), false);
        String subtitleValue = object.getSubtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        String hintValue = object.getHint();
        if (hintValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, objKey, hintValue, false);
        }
        // Appends links to the new row's children list; it is not cleared first because the row
        // has just been created.
        OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
        RealmList<app.routing.edge.Location2> childrenList = object.getChildren();
        if (childrenList != null) {
            for (app.routing.edge.Location2 childrenItem : childrenList) {
                // Children already written in this pass reuse their key; others are inserted
                // recursively and share the cache.
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = Location2RealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert: the column info and table are looked up once and each object goes
     * through the same steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        Node object = null;
        while (objects.hasNext()) {
            object = (Node) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already stored in this Realm are only recorded with their key, not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            } else {
                // As in the single insert, a primary key already in the table throws instead of
                // updating.
                Table.throwDuplicatePrimaryKeyException(object.getKey());
            }
            // Cached before the children are written, so cycles stop at this row.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String labelValue = object.getLabel();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.isHidden(), false);
            String subtitleValue = object.getSubtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            String hintValue = object.getHint();
            if (hintValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, objKey, hintValue, false);
            }
            // Links each child row key into the new row's list, inserting uncached Location2
            // objects first.
            OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
            RealmList<app.routing.edge.Location2> childrenList = object.getChildren();
            if (childrenList != null) {
                for (app.routing.edge.Location2 childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = Location2RealmProxy.insert(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by primary key is overwritten instead of rejected, and the key
     * of the row used is returned.
     */
    public static long insertOrUpdate(Realm realm, Node object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getKey();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // Only a missing key creates a row; a found row is reused as is.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        }
        // Cached before the children are written, so a cycle back here reuses this key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String labelValue = object.getLabel();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.isHidden(), false);
        String subtitleValue = object.getSubtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        String hintValue = object.getHint();
        if (hintValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, objKey, hintValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hintColKey, objKey, false);
        }
        OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
        // The existing links are removed so the list ends up matching the source exactly; a null
        // source list leaves it empty.
        childrenOsList.removeAll();
        RealmList<app.routing.edge.Location2> childrenList = object.getChildren();
        if (childrenList != null) {
            for (app.routing.edge.Location2 childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    // Uncached children are upserted recursively, so a changed Location2
                    // overwrites its own row too.
                    cacheItemIndexchildren = Location2RealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache across all objects and their children.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Node.class);
        long tableNativePtr = table.getNativePtr();
        NodeColumnInfo columnInfo = (NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class);
        Node object = null;
        while (objects.hasNext()) {
            object = (Node) objects.next();
            // An object already in the cache, whether listed twice or reached earlier as a child,
            // is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already stored in this Realm are recorded by key and left unchanged.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            // Existing rows are updated in place; only unknown keys create rows.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                // Null values are written as nulls so stale values on an existing row are cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String labelValue = object.getLabel();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.isHidden(), false);
            String subtitleValue = object.getSubtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            String hintValue = object.getHint();
            if (hintValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hintColKey, objKey, hintValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hintColKey, objKey, false);
            }
            OsList childrenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenColKey);
            // Clears the old links before the current children are appended.
            childrenOsList.removeAll();
            RealmList<app.routing.edge.Location2> childrenList = object.getChildren();
            if (childrenList != null) {
                for (app.routing.edge.Location2 childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = Location2RealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Node down to maxDepth link levels, sharing the cache
     * with the Location2 copies so objects reached twice map to one copy.
     */
    public static Node createDetachedCopy(Node realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Node unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Node();
            // Records the depth at which this copy was made, so a later visit can tell whether it
            // went deep enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Node) cachedObject.object;
            }
            unmanagedObject = (Node) cachedObject.object;
            // The shallower depth is recorded and the same unmanaged object is refilled below, so
            // earlier references to it see the deeper copy.
            cachedObject.minDepth = currentDepth;
        }
        Node unmanagedCopy = unmanagedObject;
        Node realmSource = realmObject;
        // This writes to a plain Node, not a proxy, so the primary key can be set here.
        unmanagedCopy.setKey(realmSource.getKey());
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setLabel(realmSource.getLabel());
        unmanagedCopy.setHidden(realmSource.isHidden());
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        unmanagedCopy.setHint(realmSource.getHint());

        // Deep copy of children
        if (currentDepth == maxDepth) {
            unmanagedCopy.setChildren(null);
        } else {
            RealmList<app.routing.edge.Location2> managedchildrenList = realmSource.getChildren();
            RealmList<app.routing.edge.Location2> unmanagedchildrenList = new RealmList<app.routing.edge.Location2>();
            // The list is attached before it is filled, and it is the same instance that receives
            // the items.
            unmanagedCopy.setChildren(unmanagedchildrenList);
            // Each level of children is copied one level deeper, so maxDepth limits how far links
            // are followed.
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                app.routing.edge.Location2 item = Location2RealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including the
     * primary key taken from newObject, and returns the same proxy.
     */
    static Node update(Realm realm, NodeColumnInfo columnInfo, Node realmObject, Node newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Node realmObjectTarget = realmObject;
        Node realmObjectSource = newObject;
        Table table = realm.getTable(Node.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.nameColKey, realmObjectSource.getName());
        builder.addString(columnInfo.labelColKey, realmObjectSource.getLabel());
        builder.addBoolean(columnInfo.hiddenColKey, realmObjectSource.isHidden());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.getSubtitle());
        builder.addString(columnInfo.hintColKey, realmObjectSource.getHint());
        // A null children list in the source is written as an empty list, so an update always
        // replaces the old links.
        RealmList<app.routing.edge.Location2> childrenUnmanagedList = realmObjectSource.getChildren();
        if (childrenUnmanagedList != null) {
            RealmList<app.routing.edge.Location2> childrenManagedCopy = new RealmList<app.routing.edge.Location2>();
            for (int i = 0; i < childrenUnmanagedList.size(); i++) {
                app.routing.edge.Location2 childrenItem = childrenUnmanagedList.get(i);
                // Children already handled in this pass reuse their managed copy.
                app.routing.edge.Location2 cachechildren = (app.routing.edge.Location2) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenManagedCopy.add(cachechildren);
                } else {
                    // Other children are always copied with update true, so existing Location2
                    // rows with matching keys are overwritten as well.
                    childrenManagedCopy.add(Location2RealmProxy.copyOrUpdate(realm, (Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Location2.class), childrenItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childrenColKey, childrenManagedCopy);
        } else {
            builder.addObjectList(columnInfo.childrenColKey, new RealmList<app.routing.edge.Location2>());
        }

        // Writes all collected values onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Node = proxy[");
        stringBuilder.append("{realmId:");
        // Null strings are shown as the word null.
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hint:");
        stringBuilder.append(getHint() != null ? getHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        // Only the size of the children list is shown, not its items.
        stringBuilder.append("RealmList<Location2>[").append(getChildren().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The ProxyState that other proxies and the static helpers read to reach this object's
        // realm and row.
        return proxyState;
    }

    /**
     * Builds the hash from the Realm file path, the table name and the object key, the same values
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another NodeRealmProxy can be equal; a plain Node with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;
        NodeRealmProxy other = (NodeRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are never equal, even with the same key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one file, table and frozen state, identity comes down to the object key.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
