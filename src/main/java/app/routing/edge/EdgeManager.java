/*
 * Persists routing edges in Realm and records, for each edge, the set of data sources that
 * supplied it, packed as a bitmask into the edge's weight field. The builder supplies the Realm
 * and an optional data source. If no Realm is given, build opens one from the app database
 * configuration, and close releases only a Realm opened that way. Each public write joins the
 * caller's open transaction or starts its own. Saving adds the current source and flags each edge.
 * getUnconfirmed strips that source from unflagged edges, deletes those left with none and returns
 * detached copies of them.
 */
package app.routing.edge;

import android.util.Log;

import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import hashing.Hasher;

public final class EdgeManager implements Repository {

    /**
     * Realm used for every query and write; it is set by the builder or opened in build.
     */
    private Realm realm;
    /**
     * True only when build opened the Realm, so close leaves a caller-supplied Realm open.
     */
    private boolean ownsRealm;
    /**
     * Source that saving adds and unconfirmed collection removes. When it is null, saving needs
     * each edge to carry a source already, and queryUnconfirmed throws.
     */
    private DataSource dataSource;

    private EdgeManager() {
    }


    private static void writeBitmask(Edge edge, EnumSet weight, Realm realm) {
        edge.setWeight(DataSource.getBitmask(weight));
    }

    /**
     * Reads the set from the weight, adds the source and writes it back. Adding a source already
     * present leaves the mask unchanged, since an EnumSet holds no duplicates. A null edge or
     * source does nothing.
     */
    private void addSource(Edge edge, DataSource dataSource) {
        if (edge != null && dataSource != null) {
            EnumSet<DataSource> weight = getSources(edge);
            weight.add(dataSource);
            writeSources(edge, weight);
        }
    }

    /**
     * Prepares edges for insertOrUpdate: gives keyless edges a hash key, adds the manager's source
     * and flags them. Throws MessageException for an edge that has no manager source and an empty
     * mask, so no edge is stored without a source.
     */
    private void ensureSources(Collection<Edge> edges) {
        for (Edge edge : edges) {
            // assignId needs both start and end node set on the edge.
            if (edge.getKey() == null){
                assignId(edge);
            }
            if (dataSource != null || !getSources(edge).isEmpty()) {
                // adds the data source, if there is one; existing sources are kept
                addSource(edge, dataSource);
                edge.setFlagged(true);
            } else {
                throw new MessageException("there is no data source specified for the given Edge: " + edge.getId());
            }
        }

    }

    /**
     * Counterpart of addSource. Removing a source that is not in the set leaves the mask
     * unchanged.
     */
    private void removeSource(Edge edge, DataSource dataSource) {
        if (edge != null && dataSource != null) {
            EnumSet<DataSource> weight = getSources(edge);
            weight.remove(dataSource);
            writeSources(edge, weight);
        }
    }

    public static EdgeManagerBuilder builder() {
        return new EdgeManagerBuilder();
    }

    /**
     * Removes edges that lack either endpoint. Each key is logged before deleteAllFromRealm,
     * because the results can no longer be read after deletion.
     */
    private static void deleteInvalidEdges(Realm realm1) {
        RealmQuery<Edge> query = realm1.where(Edge.class);
        query.isNull("startNode");
        query.or().isNull("endNode");
        RealmResults<Edge> r = query.findAll();
        for (Edge edge : r) {
            Log.w("Edge", "deleting invalid entry: " + edge.getKey());
        }
        r.deleteAllFromRealm();
    }

    /**
     * For each unflagged edge, drops the manager's source and deletes the edge once no source
     * remains; edges still held by other sources stay. The copy is taken before deleteFromRealm
     * because a deleted object can no longer be read.
     */
    private void collectUnconfirmed(RealmQuery<Edge> query, List<Edge> olds, Realm realm1) {
        for (Edge edge : query.equalTo("flagged", false).findAll()) {

            removeSource(edge, dataSource);
            if (getSources(edge).isEmpty()) {
                olds.add(realm1.copyFromRealm(edge));
                edge.deleteFromRealm();
            }

        }
    }

    /**
     * Runs inside a transaction. ensureSources sets keys, masks and flags first, so insertOrUpdate
     * stores them together.
     */
    private void commitEdges(Collection edges, Realm realm) {
        ensureSources(edges);
        realm.insertOrUpdate(edges);
    }

    /**
     * With no manager source, every matching edge is changed. Otherwise edges whose mask lacks
     * that source are skipped.
     */
    private void applyConfirmed(RealmQuery<Edge> query, boolean value, Realm realm) {
        for (Edge node : query.findAll()) {
            // skip edges that do not come from the current data source
            if (dataSource != null && !getSources(node).contains(dataSource)) {
                continue;
            }
            node.setFlagged(value);
        }
    }

    public void saveEdges(final Collection<Edge> edges) {
        if (edges == null) {
            return;
        }
        Realm.Transaction t = realm1 -> commitEdges(edges, realm1);
        // The same pattern is used in every public write: inside an open transaction the work runs
        // directly, because executeTransaction cannot start a nested one.
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    public void setAllConfirmed(boolean value) {
        setConfirmedWhere(value, realm.where(Edge.class));
    }

    public void setConfirmedWhere(boolean value, final RealmQuery<Edge> query) {
        Realm.Transaction t = realm1 -> applyConfirmed(query, value, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    public void writeSources(Edge edge, final EnumSet<DataSource> sources) {
        Realm.Transaction tr = realm1 -> writeBitmask(edge, sources, realm1);
        if (realm.isInTransaction()) {
            tr.execute(realm);
        } else {
            realm.executeTransaction(tr);
        }
    }

    public void deleteInvalid() {
        Realm.Transaction t = realm1 -> deleteInvalidEdges(realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    /**
     * Hashes the start node id, end node id, distance and type joined as one string. Edges with
     * identical values therefore feed identical input to Hasher.hash. Both nodes must be non-null.
     */
    public void assignId(Edge edge) {
        edge.setKey(Hasher.hash(edge.getStartNode().getId()+edge.getEndNode().getId()+edge.getDistanceValue()+edge.getType()));
    }

    public EnumSet<DataSource> getSources(Edge edge) {

        return DataSource.parseBitmask(edge.getWeight());
    }

    public List<Edge> getUnconfirmed() {
        return queryUnconfirmed(realm.where(Edge.class));
    }

    /**
     * A data source is required because removal is relative to it. equalTo narrows the caller's
     * query in place. result is filled inside the transaction and returned after it ends.
     */
    public List<Edge> queryUnconfirmed(final RealmQuery<Edge> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        List<Edge> result = new ArrayList<>();
        Realm.Transaction t = realm1 -> collectUnconfirmed(query, result, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
        return result;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Settings go straight onto a single EdgeManager, and build returns that same instance every
     * time it is called.
     */
    public static final class EdgeManagerBuilder implements Builder<EdgeManagerBuilder, EdgeManager, Realm> {

        private EdgeManager manager = new EdgeManager();

        private EdgeManagerBuilder() {
        }

        @Override
        public EdgeManager build() {
            if (manager.realm == null) {
                // The default Realm comes from the app database configuration, and the manager
                // becomes responsible for closing it.
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }

        @Override
        public EdgeManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        public EdgeManagerBuilder setDataSource(DataSource source) {
            manager.dataSource = source;
            return this;
        }

    }
}
