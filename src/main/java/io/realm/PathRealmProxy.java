/*
 * Backs the Route model with one row of the "Path" table in a Realm database, so every property
 * read or write goes straight to that row's columns instead of to Java fields. The static column
 * info and expected schema describe the seven columns, and setters act differently while the proxy
 * is still under construction than afterwards. The static insert methods write plain objects with
 * native table calls, matched by realmId. They share a map from objects to row keys so a Node or
 * Edge reached twice is written only once. copy, copyOrUpdate and update build managed proxies
 * through OsObjectBuilder, while createDetachedCopy goes the other way and builds unmanaged Routes
 * down to a depth limit.
 */
package io.realm;

import app.routing.edge.Edge;
import app.routing.edge.Node;
import app.routing.edge.Route;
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
 * Stands in for Route, overriding each accessor so it reads and writes the bound row through
 * proxyState. A proxy is only usable once proxyState has been filled from the per-thread object
 * context, which newProxyInstance and copyOrUpdate set before construction and clear afterwards.
 */
@SuppressWarnings("all")
public class PathRealmProxy extends Route
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted property of the "Path" object schema, looked up once
     * per schema so accessors can index the row directly.
     */
    static final class PathColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key of the column with the same name. The accessors map onto them
         * as follows: weight uses dataSources, visited uses confirmed, nodes uses nodes, labels
         * uses significantNodeIds, edges uses edges and loop uses stale.
         */
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long nodesIndex;
        long significantNodeIdsIndex;
        long edgesIndex;
        long staleIndex;

        PathColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below and the seven
            // properties in createExpectedObjectSchemaInfo.
            super(7);
            // Looks the schema up by the internal name "Path", the name used in
            // createExpectedObjectSchemaInfo, and not by the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Path");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.nodesIndex = addColumnDetails("nodes", "nodes", objectSchemaInfo);
            this.significantNodeIdsIndex = addColumnDetails("significantNodeIds", "significantNodeIds", objectSchemaInfo);
            this.edgesIndex = addColumnDetails("edges", "edges", objectSchemaInfo);
            this.staleIndex = addColumnDetails("stale", "stale", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src. Both arguments must be
         * PathColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PathColumnInfo src2 = (PathColumnInfo) src;
            final PathColumnInfo dst2 = (PathColumnInfo) dst;
            dst2.realmIdIndex = src2.realmIdIndex;
            dst2.dataSourcesIndex = src2.dataSourcesIndex;
            dst2.confirmedIndex = src2.confirmedIndex;
            dst2.nodesIndex = src2.nodesIndex;
            dst2.significantNodeIdsIndex = src2.significantNodeIdsIndex;
            dst2.edgesIndex = src2.edgesIndex;
            dst2.staleIndex = src2.staleIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; it stays null until then, and
     * every accessor depends on it.
     */
    private PathColumnInfo columnInfo;
    private ProxyState<Route> proxyState;
    /**
     * Lazily created wrappers over the row's list columns, kept so that repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<Node> nodesList;
    private RealmList<String> significantNodeIdsList;
    private RealmList<Edge> edgesList;

    /**
     * proxyState must already be set from the object context when this runs; otherwise the call
     * throws NullPointerException.
     */
    PathRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and import options that the caller stored in
     * the thread's object context. The early return makes a second call a no-op, so the first
     * binding always wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be set on the same thread that constructs the
        // proxy, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PathColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Route>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getRealmId() {
        // checkIfValid runs before the row is touched, so a closed realm or a call from the wrong
        // thread fails here instead of inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * realmId is the primary key. Once construction has finished, any call throws RealmException,
     * whatever the value. During construction the call returns without writing, because the key is
     * supplied when the row is created.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits; a stored 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * During construction the value is written only when default values are accepted. After
     * construction the realm is validated first and the row is written directly.
     */
    @Override
    public void setWeight(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // This path writes through the table with the final flag true, which marks the value
            // as a default, and it skips checkIfValid.
            row$realm.getTable().setLong(columnInfo.dataSourcesIndex, row$realm.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean getVisited() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "confirmed" boolean column.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setVisited(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Same construction-time path as setWeight: skipped when defaults are refused,
            // otherwise written through the table as a default.
            row$realm.getTable().setBoolean(columnInfo.confirmedIndex, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    /**
     * Returns a live list backed by the row's "nodes" link column. Changes to it change the stored
     * links directly, and they must happen inside a write transaction.
     */
    @Override
    public RealmList<Node> getNodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (nodesList != null) {
            return nodesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nodesIndex);
            nodesList = new RealmList<Node>(Node.class, osList, proxyState.getRealm$realm());
            return nodesList;
        }
    }

    /**
     * Replaces the row's links with the given nodes in the same order; null leaves the link list
     * empty. Every element must be a valid managed object of this realm by the time links are
     * written, which checkValidObject enforces.
     */
    @Override
    public void setNodes(RealmList<Node> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in the import's exclude set is left exactly as it was during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("nodes")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt so that unmanaged elements are
            // first copied into the realm with copyToRealm. Only managed objects have the object
            // key the link list needs.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Node> original = value;
                value = new RealmList<Node>();
                for (Node item : original) {
                    // Null entries and already-managed entries are kept as they are;
                    // checkValidObject below still rejects anything this realm cannot link.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.nodesIndex);
        // When the sizes match, each slot is overwritten in place. For example, 3 stored links and
        // a 3-element list give three setRow calls and no removal.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Node linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the stored list is emptied first. A null value stops here, leaving no
            // links, while a non-null value is appended element by element.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Node linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns a live list over the "significantNodeIds" string column, cached after the first call
     * like the link lists.
     */
    @Override
    public RealmList<String> getLabels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (significantNodeIdsList != null) {
            return significantNodeIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.significantNodeIdsIndex, RealmFieldType.STRING_LIST);
            significantNodeIdsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return significantNodeIdsList;
        }
    }

    /**
     * Replaces every stored label with the given strings; passing null leaves the column empty.
     * Unlike setNodes, there is no same-size shortcut.
     */
    @Override
    public void setLabels(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("significantNodeIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.significantNodeIdsIndex, RealmFieldType.STRING_LIST);
        // The clear happens before any element is checked, so a list that fails partway leaves
        // only the strings added before the failure.
        links.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // For example, the list ["a", null, "b"] stores "a" and then throws
            // IllegalArgumentException, so "b" is never added.
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into significantNodeIds' is not allowed by the schema.");
            }
            links.addString(linkedObject);
        }
    }

    /**
     * Live list over the row's "edges" link column, cached after the first call.
     */
    @Override
    public RealmList<Edge> getEdges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (edgesList != null) {
            return edgesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.edgesIndex);
            edgesList = new RealmList<Edge>(Edge.class, osList, proxyState.getRealm$realm());
            return edgesList;
        }
    }

    /**
     * Same rules as setNodes: exclude-set and default checks during construction, unmanaged
     * elements copied into the realm, then in-place overwrite when sizes match or clear-and-append
     * otherwise.
     */
    @Override
    public void setEdges(RealmList<Edge> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("edges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Edge> original = value;
                value = new RealmList<Edge>();
                for (Edge item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.edgesIndex);
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Edge linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Edge linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean getLoop() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "stale" boolean column.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.staleIndex);
    }

    /**
     * Same construction and validation split as setWeight, writing the "stale" column.
     */
    @Override
    public void setLoop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.staleIndex, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.staleIndex, value);
        }
    }

    /**
     * Lets the static helpers and other proxies reach this object's realm and row, for example to
     * get its object key when it is linked.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the seven properties this class expects in the "Path" table; the realm compares it
     * against the stored schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 7 matches the persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Path", false, 7, 0);
        // realmId is the only property declared as primary key. The other scalar properties pass
        // the same final flag true as this one.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        // "nodes" and "edges" are lists of links to the "Node" and "Edge" tables.
        builder.addPersistedLinkProperty("", "nodes", RealmFieldType.LIST, "Node");
        builder.addPersistedValueListProperty("", "significantNodeIds", RealmFieldType.STRING_LIST, true);
        builder.addPersistedLinkProperty("", "edges", RealmFieldType.LIST, "Edge");
        builder.addPersistedProperty("", "stale", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key map for the "Path" table from a concrete schema; each call creates a
     * new instance.
     */
    public static PathColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PathColumnInfo(schemaInfo);
    }

    /**
     * Writes a plain Route into the current write transaction without creating a proxy and returns
     * its row key. Linked nodes and edges go through the Node and Edge proxy insert methods,
     * sharing cache so an object already written reuses its key.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, Route object, Map<RealmModel, Long> cache) {
        // A live (not frozen) proxy of the same realm file already has a row, so its key is
        // returned and nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        PathColumnInfo columnInfo = (PathColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        // A null realmId skips the lookup, and rowIndex stays NO_MATCH, so a row is created with a
        // null key.
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row with an equal realmId is reused and its columns are overwritten; a row is
            // created only when none matches.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the lists are walked, so a nested object that links back to
        // this Route finds the key in cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getWeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getVisited(), false);

        // An OsList over the row's current "nodes" links, so its size can be compared with the new
        // list.
        OsList nodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nodesIndex);
        RealmList<Node> nodesList = object.getNodes();
        if (nodesList != null && nodesList.size() == nodesOsList.size()) {
            // Same length: overwrite the existing links in place
            int objectCount = nodesList.size();
            for (int i = 0; i < objectCount; i++) {
                Node nodesItem = nodesList.get(i);
                Long cacheItemIndexnodes = cache.get(nodesItem);
                if (cacheItemIndexnodes == null) {
                    cacheItemIndexnodes = NodeRealmProxy.insert(realm, nodesItem, cache);
                }
                nodesOsList.setRow(i, cacheItemIndexnodes);
            }
        } else {
            // A null getNodes result takes this branch too, so the row ends up with no node links.
            nodesOsList.removeAll();
            if (nodesList != null) {
                for (Node nodesItem : nodesList) {
                    Long cacheItemIndexnodes = cache.get(nodesItem);
                    if (cacheItemIndexnodes == null) {
                        cacheItemIndexnodes = NodeRealmProxy.insert(realm, nodesItem, cache);
                    }
                    nodesOsList.addRow(cacheItemIndexnodes);
                }
            }
        }

        OsList significantNodeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.significantNodeIdsIndex);
        // The label column is cleared unconditionally, so a null getLabels leaves it empty and a
        // non-null list replaces it completely.
        significantNodeIdsOsList.removeAll();
        RealmList<String> significantNodeIdsList = object.getLabels();
        if (significantNodeIdsList != null) {
            for (String significantNodeIdsItem : significantNodeIdsList) {
                // Null labels are stored as null entries here, unlike setLabels, which throws on
                // them.
                if (significantNodeIdsItem == null) {
                    significantNodeIdsOsList.addNull();
                } else {
                    significantNodeIdsOsList.addString(significantNodeIdsItem);
                }
            }
        }

        // Same in-place or clear-and-append logic as for nodes, applied to the "edges" links.
        OsList edgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.edgesIndex);
        RealmList<Edge> edgesList = object.getEdges();
        if (edgesList != null && edgesList.size() == edgesOsList.size()) {
            // Same length: overwrite the existing links in place
            int objectCount = edgesList.size();
            for (int i = 0; i < objectCount; i++) {
                Edge edgesItem = edgesList.get(i);
                Long cacheItemIndexedges = cache.get(edgesItem);
                if (cacheItemIndexedges == null) {
                    cacheItemIndexedges = EdgeRealmProxy.insert(realm, edgesItem, cache);
                }
                edgesOsList.setRow(i, cacheItemIndexedges);
            }
        } else {
            edgesOsList.removeAll();
            if (edgesList != null) {
                for (Edge edgesItem : edgesList) {
                    Long cacheItemIndexedges = cache.get(edgesItem);
                    if (cacheItemIndexedges == null) {
                        cacheItemIndexedges = EdgeRealmProxy.insert(realm, edgesItem, cache);
                    }
                    edgesOsList.addRow(cacheItemIndexedges);
                }
            }
        }
        // "stale" is written last, after both link lists.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.staleIndex, rowIndex, object.getLoop(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that writes every Route from the iterator, sharing one cache across them
     * all. It returns no keys; each one is left in cache.
     */
    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        PathColumnInfo columnInfo = (PathColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        Route object = null;
        while (objects.hasNext()) {
            object = (Route) objects.next();
            // Objects already in cache, because they appeared earlier in the iterator or were
            // reached through another object's links, are skipped.
            if(!cache.containsKey(object)) {
                // A live proxy of this realm file is not rewritten, but its key is cached so later
                // links to it resolve without another write.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.getRealmId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getWeight(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getVisited(), false);

                OsList nodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nodesIndex);
                RealmList<Node> nodesList = object.getNodes();
                if (nodesList != null && nodesList.size() == nodesOsList.size()) {
                    int nodesListSize = nodesList.size();
                    for (int i = 0; i < nodesListSize; i++) {
                        Node nodesItem = nodesList.get(i);
                        Long cacheItemIndexnodes = cache.get(nodesItem);
                        if (cacheItemIndexnodes == null) {
                            cacheItemIndexnodes = NodeRealmProxy.insert(realm, nodesItem, cache);
                        }
                        nodesOsList.setRow(i, cacheItemIndexnodes);
                    }
                } else {
                    nodesOsList.removeAll();
                    if (nodesList != null) {
                        for (Node nodesItem : nodesList) {
                            Long cacheItemIndexnodes = cache.get(nodesItem);
                            if (cacheItemIndexnodes == null) {
                                cacheItemIndexnodes = NodeRealmProxy.insert(realm, nodesItem, cache);
                            }
                            nodesOsList.addRow(cacheItemIndexnodes);
                        }
                    }
                }

                OsList significantNodeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.significantNodeIdsIndex);
                significantNodeIdsOsList.removeAll();
                RealmList<String> significantNodeIdsList = object.getLabels();
                if (significantNodeIdsList != null) {
                    for (String significantNodeIdsItem : significantNodeIdsList) {
                        if (significantNodeIdsItem == null) {
                            significantNodeIdsOsList.addNull();
                        } else {
                            significantNodeIdsOsList.addString(significantNodeIdsItem);
                        }
                    }
                }

                OsList edgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.edgesIndex);
                RealmList<Edge> edgesList = object.getEdges();
                if (edgesList != null && edgesList.size() == edgesOsList.size()) {
                    int edgesListSize = edgesList.size();
                    for (int i = 0; i < edgesListSize; i++) {
                        Edge edgesItem = edgesList.get(i);
                        Long cacheItemIndexedges = cache.get(edgesItem);
                        if (cacheItemIndexedges == null) {
                            cacheItemIndexedges = EdgeRealmProxy.insert(realm, edgesItem, cache);
                        }
                        edgesOsList.setRow(i, cacheItemIndexedges);
                    }
                } else {
                    edgesOsList.removeAll();
                    if (edgesList != null) {
                        for (Edge edgesItem : edgesList) {
                            Long cacheItemIndexedges = cache.get(edgesItem);
                            if (cacheItemIndexedges == null) {
                                cacheItemIndexedges = EdgeRealmProxy.insert(realm, edgesItem, cache);
                            }
                            edgesOsList.addRow(cacheItemIndexedges);
                        }
                    }
                }
                // The per-object steps match insert; only the table, schema lookup and primary-key
                // column are fetched once for the whole loop.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.staleIndex, rowIndex, object.getLoop(), false);
            }
        }
    }

    /**
     * Like insert, but linked objects are written with insertOrUpdate, and a null list leaves the
     * stored links or labels untouched instead of clearing them.
     */
    public static long insertOrUpdate(Realm realm, Route object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        PathColumnInfo columnInfo = (PathColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getWeight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getVisited(), false);

        RealmList<Node> nodesList = object.getNodes();
        // A null getNodes result skips this block, so the row keeps whatever node links it already
        // had.
        if (nodesList != null) {
            // The row's list is emptied first, so an existing route gets the new links only.
            OsList nodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nodesIndex);
            nodesOsList.removeAll();
            for (Node nodesItem : nodesList) {
                Long cacheItemIndexnodes = cache.get(nodesItem);
                if (cacheItemIndexnodes == null) {
                    // Nested nodes are also upserted, so a Node whose primary key already exists
                    // updates that row instead of adding another.
                    cacheItemIndexnodes = NodeRealmProxy.insertOrUpdate(realm, nodesItem, cache);
                }
                nodesOsList.addRow(cacheItemIndexnodes);
            }
        }

        RealmList<String> significantNodeIdsList = object.getLabels();
        // Labels are replaced only when a list is supplied; null keeps the stored strings.
        if (significantNodeIdsList != null) {
            OsList significantNodeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.significantNodeIdsIndex);
            significantNodeIdsOsList.removeAll();
            for (String significantNodeIdsItem : significantNodeIdsList) {
                if (significantNodeIdsItem == null) {
                    significantNodeIdsOsList.addNull();
                } else {
                    significantNodeIdsOsList.addString(significantNodeIdsItem);
                }
            }
        }

        RealmList<Edge> edgesList = object.getEdges();
        // Same rule for edges: replaced in full when non-null, kept as they are when null.
        if (edgesList != null) {
            OsList edgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.edgesIndex);
            edgesOsList.removeAll();
            for (Edge edgesItem : edgesList) {
                Long cacheItemIndexedges = cache.get(edgesItem);
                if (cacheItemIndexedges == null) {
                    cacheItemIndexedges = EdgeRealmProxy.insertOrUpdate(realm, edgesItem, cache);
                }
                edgesOsList.addRow(cacheItemIndexedges);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.staleIndex, rowIndex, object.getLoop(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator, with the same skip for cached objects and live
     * proxies of this realm file.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        PathColumnInfo columnInfo = (PathColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        Route object = null;
        while (objects.hasNext()) {
            object = (Route) objects.next();
            // Checking cache first also stops two equal elements of the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.getRealmId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getWeight(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getVisited(), false);

                RealmList<Node> nodesList = object.getNodes();
                if (nodesList != null) {
                    OsList nodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nodesIndex);
                    nodesOsList.removeAll();
                    for (Node nodesItem : nodesList) {
                        Long cacheItemIndexnodes = cache.get(nodesItem);
                        if (cacheItemIndexnodes == null) {
                            cacheItemIndexnodes = NodeRealmProxy.insertOrUpdate(realm, nodesItem, cache);
                        }
                        nodesOsList.addRow(cacheItemIndexnodes);
                    }
                }

                RealmList<String> significantNodeIdsList = object.getLabels();
                if (significantNodeIdsList != null) {
                    OsList significantNodeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.significantNodeIdsIndex);
                    significantNodeIdsOsList.removeAll();
                    for (String significantNodeIdsItem : significantNodeIdsList) {
                        if (significantNodeIdsItem == null) {
                            significantNodeIdsOsList.addNull();
                        } else {
                            significantNodeIdsOsList.addString(significantNodeIdsItem);
                        }
                    }
                }

                RealmList<Edge> edgesList = object.getEdges();
                if (edgesList != null) {
                    OsList edgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.edgesIndex);
                    edgesOsList.removeAll();
                    for (Edge edgesItem : edgesList) {
                        Long cacheItemIndexedges = cache.get(edgesItem);
                        if (cacheItemIndexedges == null) {
                            cacheItemIndexedges = EdgeRealmProxy.insertOrUpdate(realm, edgesItem, cache);
                        }
                        edgesOsList.addRow(cacheItemIndexedges);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.staleIndex, rowIndex, object.getLoop(), false);
            }
        }
    }

    /**
     * Creates a proxy bound to an existing row. The context is set just before construction and
     * cleared straight after, so the next proxy built on this thread cannot pick up this row.
     */
    static PathRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Route.class), false, Collections.<String>emptyList());
        PathRealmProxy obj = new PathRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Route for object. A proxy of this realm file comes back unchanged, a copy
     * already made in this call tree comes from cache, and otherwise either the row with the same
     * realmId is updated (when update is true and such a row exists) or a new row is created.
     */
    public static Route copyOrUpdate(Realm realm, PathColumnInfo columnInfo, Route object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm instance on another thread are rejected before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them, so each source
        // object gets one managed counterpart even when it appears in several lists.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }

        PathRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Route.class);
            // Looks up the row by primary key; a miss turns the update into a plain copy.
            long rowIndex = table.findFirstString(columnInfo.realmIdIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only for the proxy's construction and cleared in finally,
                    // so an exception cannot leave it set for later constructions.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new PathRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update fills the existing row, while copy creates a new one.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar fields and labels go in first
     * through OsObjectBuilder, then the link lists are filled through the proxy.
     */
    public static Route copy(Realm realm, PathColumnInfo columnInfo, Route newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }

        Table table = realm.getTable(Route.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getWeight());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getVisited());
        builder.addStringList(columnInfo.significantNodeIdsIndex, newObject.getLabels());
        builder.addBoolean(columnInfo.staleIndex, newObject.getLoop());

        // The row is created here with all non-link fields set at once.
        PathRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link lists are copied, so a nested Node or Edge that refers back to
        // this Route reuses managedCopy instead of creating a second row.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        RealmList<Node> nodesList = newObject.getNodes();
        if (nodesList != null) {
            RealmList<Node> nodesManagedList = managedCopy.getNodes();
            // Cleared so the new row ends up holding exactly the source list's links, in its
            // order.
            nodesManagedList.clear();
            for (int i = 0; i < nodesList.size(); i++) {
                Node nodesItem = nodesList.get(i);
                Node cachenodes = (Node) cache.get(nodesItem);
                if (cachenodes != null) {
                    nodesManagedList.add(cachenodes);
                } else {
                    // Uncached nodes are copied or updated with the same update flag, cache and
                    // flags, so nested objects follow the caller's choice.
                    nodesManagedList.add(NodeRealmProxy.copyOrUpdate(realm, (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class),
                        nodesItem, update, cache, flags));
                }
            }
        }

        RealmList<Edge> edgesList = newObject.getEdges();
        if (edgesList != null) {
            RealmList<Edge> edgesManagedList = managedCopy.getEdges();
            edgesManagedList.clear();
            for (int i = 0; i < edgesList.size(); i++) {
                Edge edgesItem = edgesList.get(i);
                Edge cacheedges = (Edge) cache.get(edgesItem);
                if (cacheedges != null) {
                    edgesManagedList.add(cacheedges);
                } else {
                    edgesManagedList.add(EdgeRealmProxy.copyOrUpdate(realm, (EdgeRealmProxy.EdgeColumnInfo) realm.getSchema().getColumnInfo(Edge.class),
                        edgesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Builds an unmanaged Route from a managed one, following links down to maxDepth. With
     * currentDepth 0 and maxDepth 0, the result has the scalar fields and labels, while nodes and
     * edges are null. null is returned when realmObject is null or currentDepth is above maxDepth.
     */
    public static Route createDetachedCopy(Route realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Route unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Route();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one, so it already
                // holds at least as many levels; for example, cached at depth 1 and met again at
                // depth 2, it is returned as is.
                return (Route) cachedObject.object;
            }
            unmanagedObject = (Route) cachedObject.object;
            // Met again at a shallower depth, for example first filled at 2 and now reached at 1.
            // The same instance is filled again so it holds the extra level, and minDepth records
            // the shallower depth.
            cachedObject.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The unmanaged Route's own setters are called here, not this proxy's, so values go into
        // plain Java fields.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setWeight(realmObject.getWeight());
        unmanagedObject.setVisited(realmObject.getVisited());

        // Nodes
        if (currentDepth == maxDepth) {
            // At the depth limit, links are set to null and not to empty lists, which keeps "not
            // loaded" apart from "no links".
            unmanagedObject.setNodes(null);
        } else {
            final RealmList<Node> managednodesList = realmObject.getNodes();
            final RealmList<Node> unmanagednodesList = new RealmList<Node>();
            unmanagedObject.setNodes(unmanagednodesList);
            int nextDepth = currentDepth + 1;
            // Each node is copied one level deeper through the Node proxy, sharing cache so a node
            // reached by two paths yields one unmanaged instance.
            int size = managednodesList.size();
            for (int i = 0; i < size; i++) {
                Node item = NodeRealmProxy.createDetachedCopy(managednodesList.get(i), nextDepth, maxDepth, cache);
                unmanagednodesList.add(item);
            }
        }

        // significantNodeIds
        unmanagedObject.setLabels(new RealmList<String>());
        // Labels are plain strings, so they are copied whatever the depth, into a new list
        // detached from the row.
        unmanagedObject.getLabels().addAll(realmObject.getLabels());

        // Edges
        if (currentDepth == maxDepth) {
            // Edges follow the same depth rule as nodes.
            unmanagedObject.setEdges(null);
        } else {
            final RealmList<Edge> managededgesList = realmObject.getEdges();
            final RealmList<Edge> unmanagededgesList = new RealmList<Edge>();
            unmanagedObject.setEdges(unmanagededgesList);
            int nextDepth = currentDepth + 1;
            int size = managededgesList.size();
            for (int i = 0; i < size; i++) {
                Edge item = EdgeRealmProxy.createDetachedCopy(managededgesList.get(i), nextDepth, maxDepth, cache);
                unmanagededgesList.add(item);
            }
        }
        // loop is set last, after the links.
        unmanagedObject.setLoop(realmObject.getLoop());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row that realmObject is bound to, matched
     * by primary key, and returns realmObject.
     */
    static Route update(Realm realm, PathColumnInfo columnInfo, Route realmObject, Route newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Route.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        // The builder gathers all values, and they are written together by
        // updateExistingTopLevelObject at the end.
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getWeight());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getVisited());

        // Add "object reference" fields
        RealmList<Node> nodesList = newObject.getNodes();
        if (nodesList != null) {
            RealmList<Node> nodesManagedCopy = new RealmList<Node>();
            for (int i = 0; i < nodesList.size(); i++) {
                Node nodesItem = nodesList.get(i);
                Node cachenodes = (Node) cache.get(nodesItem);
                if (cachenodes != null) {
                    nodesManagedCopy.add(cachenodes);
                } else {
                    // Nested nodes are always copied with update true, whatever the caller passed
                    // to copyOrUpdate, so an existing Node row with the same key is updated.
                    nodesManagedCopy.add(NodeRealmProxy.copyOrUpdate(realm, (NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class),
                        nodesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.nodesIndex, nodesManagedCopy);
        } else {
            // A null list is written as an empty list, so the row's node links are cleared.
            // insertOrUpdate, by contrast, keeps them.
            builder.addObjectList(columnInfo.nodesIndex, new RealmList<Node>());
        }
        // Labels are passed as given; how the builder stores a null list is decided inside
        // OsObjectBuilder.
        builder.addStringList(columnInfo.significantNodeIdsIndex, newObject.getLabels());
        RealmList<Edge> edgesList = newObject.getEdges();
        if (edgesList != null) {
            RealmList<Edge> edgesManagedCopy = new RealmList<Edge>();
            for (int i = 0; i < edgesList.size(); i++) {
                Edge edgesItem = edgesList.get(i);
                Edge cacheedges = (Edge) cache.get(edgesItem);
                if (cacheedges != null) {
                    edgesManagedCopy.add(cacheedges);
                } else {
                    edgesManagedCopy.add(EdgeRealmProxy.copyOrUpdate(realm, (EdgeRealmProxy.EdgeColumnInfo) realm.getSchema().getColumnInfo(Edge.class),
                        edgesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.edgesIndex, edgesManagedCopy);
        } else {
            // A null edge list likewise clears the row's edge links.
            builder.addObjectList(columnInfo.edgesIndex, new RealmList<Edge>());
        }
        builder.addBoolean(columnInfo.staleIndex, newObject.getLoop());
        // Applies every collected value to the row whose primary key matches the realmId added
        // above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Combines the realm file path, table name and object key, the same values equals compares, so
     * equal proxies give equal hash codes. A null path or table name counts as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int realmHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableHashCode = tableName != null ? tableName.hashCode() : 0;
        // Folds the 64-bit key into 32 bits by XOR of its halves. For key 5 the high half is 0, so
        // the result is 5.
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        // 527 is 17 × 31, the usual seed. With both name hashes 0 and key 5, the result is 31 ×
        // (31 × 527) + 5 = 506452.
        return 31 * (31 * (527 + realmHashCode) + tableHashCode) + rowIndexHashCode;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, seen at the same realm version. An equal unmanaged Route or another class
     * never matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PathRealmProxy aRoute = (PathRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRoute.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Proxies of the same row at different versions are unequal, so a proxy from an older
        // version does not equal one read after a newer commit.
        if (thisRealm.getVersion() != otherRealm.getVersion()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoute.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper path, version and table checks.
        if (proxyState.getRow$realm().getObjectKey() != aRoute.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
