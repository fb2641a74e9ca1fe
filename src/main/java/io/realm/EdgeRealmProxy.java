/*
 * Maps Edge objects onto rows of the "Edge" table of a Realm database and copies them in and out
 * of it. EdgeColumnInfo resolves each property name to a column key once per schema, and the
 * proxy's getters and setters use those keys to read and write the row held in proxyState,
 * following the startNode and endNode links to Node rows. The static copyOrUpdate, copy and update
 * methods turn an unmanaged Edge into a managed one through an OsObjectBuilder, while insert and
 * insertOrUpdate write straight to the native table and return object keys; each keeps an identity
 * cache keyed on source objects so a Node reached twice is written once. createDetachedCopy goes
 * the other way, building plain Edge objects down to a depth limit. Proxies are built only while
 * the thread-local object context holds the realm, row and column info, which each construction
 * site sets right before new and clears right after.
 */
package io.realm;

import app.routing.edge.Edge;
import app.routing.edge.Node;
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
 * Managed proxy for Edge, stored in the "Edge" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Edge.
 */
@SuppressWarnings("all")
public class EdgeRealmProxy extends Edge
    implements RealmObjectProxy {

    /**
     * Holds the column key of each Edge property, resolved by name from the realm's schema, so
     * accessors index the row directly instead of looking names up on every get and set.
     */
    static final class EdgeColumnInfo extends ColumnInfo {
        long keyColKey;
        long weightColKey;
        long flaggedColKey;
        long startNodeColKey;
        long endNodeColKey;
        long distanceColKey;
        long typeColKey;

        /**
         * super(7) sizes the info for the seven persisted properties; each addColumnDetails call
         * maps a Java field name to the column of the same name in the "Edge" object schema and
         * stores the key it returns.
         */
        EdgeColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Edge");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.weightColKey = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.flaggedColKey = addColumnDetails("flagged", "flagged", objectSchemaInfo);
            this.startNodeColKey = addColumnDetails("startNode", "startNode", objectSchemaInfo);
            this.endNodeColKey = addColumnDetails("endNode", "endNode", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EdgeColumnInfo src = (EdgeColumnInfo) rawSrc;
            final EdgeColumnInfo dst = (EdgeColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.weightColKey = src.weightColKey;
            dst.flaggedColKey = src.flaggedColKey;
            dst.startNodeColKey = src.startNodeColKey;
            dst.endNodeColKey = src.endNodeColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context and read by every
     * accessor.
     */
    private EdgeColumnInfo columnInfo;
    /**
     * Holds the realm, the backing row, the default-value flag and the excluded fields; every
     * accessor dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<Edge> proxyState;

    /**
     * Ending construction here switches the setters from their isUnderConstruction branch to plain
     * row writes. Construction sites in this class set BaseRealm.objectContext right before new
     * and clear it right after, and realm$injectObjectContext reads its state from that context.
     */
    EdgeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EdgeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Edge>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    @Override
    public void setKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a failing realm check is reported before the primary key
        // message.
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public int getWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightColKey);
    }

    @Override
    public void setWeight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.weightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weightColKey, value);
    }

    @Override
    public boolean isFlagged() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.flaggedColKey);
    }

    @Override
    public void setFlagged(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.flaggedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.flaggedColKey, value);
    }

    @Override
    public Node getStartNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.startNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.routing.edge.Node.class, proxyState.getRow$realm().getLink(columnInfo.startNodeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setStartNode(Node value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("startNode")) {
                return;
            }
            // An unmanaged Node has no row to link to, so it is first copied into the realm with
            // copyToRealmOrUpdate and the returned managed Node is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.startNodeColKey, row.getObjectKey());
                return;
            }
            // Links store the target's object key, read from the target proxy's own row;
            // checkValidObject runs before that cast and lookup.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.startNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.startNodeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.startNodeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Node getEndNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.endNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.routing.edge.Node.class, proxyState.getRow$realm().getLink(columnInfo.endNodeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void setEndNode(Node value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("endNode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().nullifyLink(columnInfo.endNodeColKey, row.getObjectKey());
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.endNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.endNodeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.endNodeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public double getDistanceValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.distanceColKey);
    }

    @Override
    public void setDistance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.distanceColKey, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Describes the table this proxy expects: seven persisted properties and no computed ones,
     * matching the counts given to the builder. key is the primary key, indexed and nullable;
     * weight, flagged and distance are required; startNode and endNode link to "Node"; type is a
     * nullable string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Edge", false, 7, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "weight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "flagged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "startNode", RealmFieldType.OBJECT, "Node");
        builder.addPersistedLinkProperty("", "endNode", RealmFieldType.OBJECT, "Node");
        builder.addPersistedProperty("", "distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new EdgeColumnInfo with keys resolved against the given schema.
     */
    public static EdgeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EdgeColumnInfo(schemaInfo);
    }

    /**
     * The same name the schema builder and EdgeColumnInfo use for the table.
     */
    public static String getSimpleClassName() {
        return "Edge";
    }

    /**
     * Points the thread's object context at this realm and row with the Edge column info, default
     * values off and no excluded fields, constructs the proxy, then clears the context for the
     * next construction.
     */
    static EdgeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Edge.class), false, Collections.<String>emptyList());
        EdgeRealmProxy obj = new EdgeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves the source in order: an object managed by a live realm is returned unchanged when
     * that realm has the same path, or rejected when it belongs to another thread; a source
     * already in the cache returns its earlier copy; with update true an existing row with the
     * same primary key is wrapped and overwritten by update; anything else becomes a new row
     * through copy.
     */
    public static Edge copyOrUpdate(Realm realm, EdgeColumnInfo columnInfo, Edge object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object on the same thread but in a realm with a different path falls
            // through and is copied like unmanaged data.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Edge) cachedRealmObject;
        }

        Edge realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Edge.class);
            long pkColumnKey = columnInfo.keyColKey;
            String pkValue = object.getKey();
            // A null key is searched with findFirstNull because key is a nullable primary key;
            // Table.NO_MATCH means no row holds it.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context must hold the found row while the proxy is constructed, and finally
                // clears it even if construction throws. The proxy is cached before update runs,
                // so nested copies that reach this same source get it back.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new EdgeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is reached only when a row with the key was found; a missing row turns canUpdate
        // off and falls to copy, which still receives the original update flag for its Node links.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields, primary key included, into a new row with one createNewObject
     * call, then fills the Node links. When update is false, copyOrUpdate sends every new source
     * here without any key lookup.
     */
    public static Edge copy(Realm realm, EdgeColumnInfo columnInfo, Edge newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Edge) cachedRealmObject;
        }

        Edge unmanagedSource = newObject;
        Table table = realm.getTable(Edge.class);
        // The import flags travel with this builder and with every nested Node copy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, unmanagedSource.getKey());
        builder.addInteger(columnInfo.weightColKey, unmanagedSource.getWeight());
        builder.addBoolean(columnInfo.flaggedColKey, unmanagedSource.isFlagged());
        builder.addDouble(columnInfo.distanceColKey, unmanagedSource.getDistanceValue());
        builder.addString(columnInfo.typeColKey, unmanagedSource.getType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made and cached before the links are set, so a Node graph that leads back
        // to this same source during the recursive copies gets managedCopy instead of creating a
        // second row.
        EdgeRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.routing.edge.Node startNodeObj = unmanagedSource.getStartNode();
        if (startNodeObj == null) {
            // managedCopy is already past construction, so these setters take their normal branch:
            // checkIfValid, then checkValidObject on non-null values.
            managedCopy.setStartNode(null);
        } else {
            // A Node copied earlier in this call tree is reused from the cache; otherwise
            // NodeRealmProxy.copyOrUpdate copies or updates it with the same update flag, cache
            // and import flags.
            app.routing.edge.Node cachestartNode = (app.routing.edge.Node) cache.get(startNodeObj);
            if (cachestartNode != null) {
                managedCopy.setStartNode(cachestartNode);
            } else {
                managedCopy.setStartNode(NodeRealmProxy.copyOrUpdate(realm, (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Node.class), startNodeObj, update, cache, flags));
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.routing.edge.Node endNodeObj = unmanagedSource.getEndNode();
        if (endNodeObj == null) {
            managedCopy.setEndNode(null);
        } else {
            app.routing.edge.Node cacheendNode = (app.routing.edge.Node) cache.get(endNodeObj);
            if (cacheendNode != null) {
                managedCopy.setEndNode(cacheendNode);
            } else {
                managedCopy.setEndNode(NodeRealmProxy.copyOrUpdate(realm, (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Node.class), endNodeObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one Edge straight into the native table and returns its object key; an object already
     * managed by a live realm with this path just returns its existing key. A key that already has
     * a row makes throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, Edge object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Edge.class);
        long tableNativePtr = table.getNativePtr();
        EdgeColumnInfo columnInfo = (EdgeColumnInfo) realm.getSchema().getColumnInfo(Edge.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = object.getKey();
        // Null keys are searched with findFirstNull; a miss creates the row with its primary key
        // already set.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getKey());
        }
        // Cached before links are followed so recursive Node inserts that lead back to this Edge
        // reuse objKey instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightColKey, objKey, object.getWeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.flaggedColKey, objKey, object.isFlagged(), false);
        // A link uses the Node's cached key when that Node was inserted earlier with this cache;
        // otherwise NodeRealmProxy.insert adds it and returns the key. A null Node leaves the new
        // row's link untouched.
        app.routing.edge.Node startNodeObj = object.getStartNode();
        if (startNodeObj != null) {
            Long cachestartNode = cache.get(startNodeObj);
            if (cachestartNode == null) {
                cachestartNode = NodeRealmProxy.insert(realm, startNodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startNodeColKey, objKey, cachestartNode, false);
        }
        app.routing.edge.Node endNodeObj = object.getEndNode();
        if (endNodeObj != null) {
            Long cacheendNode = cache.get(endNodeObj);
            if (cacheendNode == null) {
                cacheendNode = NodeRealmProxy.insert(realm, endNodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endNodeColKey, objKey, cacheendNode, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, object.getDistanceValue(), false);
        // A null type is skipped, leaving the new row's column as created; insertOrUpdate writes
        // null explicitly instead.
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        return objKey;
    }

    /**
     * Runs the single-object insert steps for each element with one shared cache and one column
     * info lookup. Elements already in the cache, from an earlier element or a recursive Node
     * insert, are skipped, and every element is cast to Edge.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Edge.class);
        long tableNativePtr = table.getNativePtr();
        EdgeColumnInfo columnInfo = (EdgeColumnInfo) realm.getSchema().getColumnInfo(Edge.class);
        Edge object = null;
        while (objects.hasNext()) {
            object = (Edge) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed by a live realm with the same path is only recorded with its
            // existing key, not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.keyColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            } else {
                Table.throwDuplicatePrimaryKeyException(object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightColKey, objKey, object.getWeight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.flaggedColKey, objKey, object.isFlagged(), false);
            app.routing.edge.Node startNodeObj = object.getStartNode();
            if (startNodeObj != null) {
                Long cachestartNode = cache.get(startNodeObj);
                if (cachestartNode == null) {
                    cachestartNode = NodeRealmProxy.insert(realm, startNodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startNodeColKey, objKey, cachestartNode, false);
            }
            app.routing.edge.Node endNodeObj = object.getEndNode();
            if (endNodeObj != null) {
                Long cacheendNode = cache.get(endNodeObj);
                if (cacheendNode == null) {
                    cacheendNode = NodeRealmProxy.insert(realm, endNodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.endNodeColKey, objKey, cacheendNode, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, object.getDistanceValue(), false);
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of
     * rejected. Because that row may hold older values, a null link is cleared with
     * nativeNullifyLink and a null type is written as null, where insert leaves them alone; nested
     * Nodes go through NodeRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Edge object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Edge.class);
        long tableNativePtr = table.getNativePtr();
        EdgeColumnInfo columnInfo = (EdgeColumnInfo) realm.getSchema().getColumnInfo(Edge.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = object.getKey();
        // Example: with a stored row keyed "a", an incoming Edge keyed "a" gets that row's key and
        // every column below is overwritten, while one keyed "b" gets a new row.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightColKey, objKey, object.getWeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.flaggedColKey, objKey, object.isFlagged(), false);
        app.routing.edge.Node startNodeObj = object.getStartNode();
        if (startNodeObj != null) {
            Long cachestartNode = cache.get(startNodeObj);
            if (cachestartNode == null) {
                cachestartNode = NodeRealmProxy.insertOrUpdate(realm, startNodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startNodeColKey, objKey, cachestartNode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.startNodeColKey, objKey);
        }
        app.routing.edge.Node endNodeObj = object.getEndNode();
        if (endNodeObj != null) {
            Long cacheendNode = cache.get(endNodeObj);
            if (cacheendNode == null) {
                cacheendNode = NodeRealmProxy.insertOrUpdate(realm, endNodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.endNodeColKey, objKey, cacheendNode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.endNodeColKey, objKey);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, object.getDistanceValue(), false);
        String typeValue = object.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element with one shared cache,
     * skipping elements already cached or already managed by a realm with this path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Edge.class);
        long tableNativePtr = table.getNativePtr();
        EdgeColumnInfo columnInfo = (EdgeColumnInfo) realm.getSchema().getColumnInfo(Edge.class);
        Edge object = null;
        while (objects.hasNext()) {
            object = (Edge) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.keyColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightColKey, objKey, object.getWeight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.flaggedColKey, objKey, object.isFlagged(), false);
            app.routing.edge.Node startNodeObj = object.getStartNode();
            if (startNodeObj != null) {
                Long cachestartNode = cache.get(startNodeObj);
                if (cachestartNode == null) {
                    cachestartNode = NodeRealmProxy.insertOrUpdate(realm, startNodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startNodeColKey, objKey, cachestartNode, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.startNodeColKey, objKey);
            }
            app.routing.edge.Node endNodeObj = object.getEndNode();
            if (endNodeObj != null) {
                Long cacheendNode = cache.get(endNodeObj);
                if (cacheendNode == null) {
                    cacheendNode = NodeRealmProxy.insertOrUpdate(realm, endNodeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.endNodeColKey, objKey, cacheendNode, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.endNodeColKey, objKey);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, object.getDistanceValue(), false);
            String typeValue = object.getType();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each managed Edge to one
     * plain Edge per call tree; a repeat at the same or a deeper depth returns that copy, while a
     * repeat at a shallower depth refills it so its links are copied further. Example: an Edge
     * first met at depth 2 is cached with minDepth 2; met again at depth 1, minDepth becomes 1 and
     * its Nodes are requested again at depth 2.
     */
    public static Edge createDetachedCopy(Edge realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Edge unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached before its fields are filled, so a cycle that leads back to this
            // Edge returns the same object instead of recursing without end.
            unmanagedObject = new Edge();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Edge) cachedObject.object;
            }
            unmanagedObject = (Edge) cachedObject.object;
            // Lowering minDepth records the shallower visit; the fields below are then set again
            // on the same object.
            cachedObject.minDepth = currentDepth;
        }
        Edge unmanagedCopy = unmanagedObject;
        Edge realmSource = realmObject;
        unmanagedCopy.setKey(realmSource.getKey());
        unmanagedCopy.setWeight(realmSource.getWeight());
        unmanagedCopy.setFlagged(realmSource.isFlagged());

        // Deep copy of startNode
        unmanagedCopy.setStartNode(NodeRealmProxy.createDetachedCopy(realmSource.getStartNode(), currentDepth + 1, maxDepth, cache));

        // Deep copy of endNode
        unmanagedCopy.setEndNode(NodeRealmProxy.createDetachedCopy(realmSource.getEndNode(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setDistance(realmSource.getDistanceValue());
        unmanagedCopy.setType(realmSource.getType());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, the primary
     * key included, through one OsObjectBuilder; null links are written as null. Nested Nodes are
     * reused from the cache or passed to NodeRealmProxy.copyOrUpdate with update forced to true.
     * Returns the managed proxy, not newObject.
     */
    static Edge update(Realm realm, EdgeColumnInfo columnInfo, Edge realmObject, Edge newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Edge realmObjectTarget = realmObject;
        Edge realmObjectSource = newObject;
        Table table = realm.getTable(Edge.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyColKey, realmObjectSource.getKey());
        builder.addInteger(columnInfo.weightColKey, realmObjectSource.getWeight());
        builder.addBoolean(columnInfo.flaggedColKey, realmObjectSource.isFlagged());
        app.routing.edge.Node startNodeObj = realmObjectSource.getStartNode();
        if (startNodeObj == null) {
            builder.addNull(columnInfo.startNodeColKey);
        } else {
            app.routing.edge.Node cachestartNode = (app.routing.edge.Node) cache.get(startNodeObj);
            if (cachestartNode != null) {
                builder.addObject(columnInfo.startNodeColKey, cachestartNode);
            } else {
                builder.addObject(columnInfo.startNodeColKey, NodeRealmProxy.copyOrUpdate(realm, (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Node.class), startNodeObj, true, cache, flags));
            }
        }
        app.routing.edge.Node endNodeObj = realmObjectSource.getEndNode();
        if (endNodeObj == null) {
            builder.addNull(columnInfo.endNodeColKey);
        } else {
            app.routing.edge.Node cacheendNode = (app.routing.edge.Node) cache.get(endNodeObj);
            if (cacheendNode != null) {
                builder.addObject(columnInfo.endNodeColKey, cacheendNode);
            } else {
                builder.addObject(columnInfo.endNodeColKey, NodeRealmProxy.copyOrUpdate(realm, (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(app.routing.edge.Node.class), endNodeObj, true, cache, flags));
            }
        }
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.getDistanceValue());
        builder.addString(columnInfo.typeColKey, realmObjectSource.getType());

        // The fields collected by the builder are written to the existing row by this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists each field,
     * printing linked Nodes only as "Node" or "null" so the text never walks into other objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Edge = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(getWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagged:");
        stringBuilder.append(isFlagged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startNode:");
        stringBuilder.append(getStartNode() != null ? "Node" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endNode:");
        stringBuilder.append(getEndNode() != null ? "Node" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(getDistanceValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EdgeRealmProxy other = (EdgeRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path matches only a null path; a mismatch returns before the table or key are
        // read.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
