/*
 * Persists routing nodes in Realm and keeps, per node, a bitmask of the data sources that supplied
 * it and a confirmed flag. The builder supplies the Realm and an optional data source, and close
 * releases only a Realm that build opened. Saving adds the manager's source and confirms each
 * node, and findById also confirms what it finds. setConfirmedWhere sets the flag on nodes of the
 * current source. getUnconfirmed strips that source from unconfirmed nodes, deletes those left
 * without any and returns detached copies. Each public write joins an open transaction or starts
 * its own.
 */
package app.routing.edge;

import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class NodeManager implements Repository {

    private Realm realm;
    /**
     * Set only when build opened the Realm, so close leaves a caller-supplied Realm open.
     */
    private boolean ownsRealm;
    /**
     * Optional. Without it, saving needs an existing source on each node, and getUnconfirmedFor
     * throws.
     */
    private DataSource dataSource;

    private NodeManager() {
    }

    /**
     * Adds the source and confirms each node before insertOrUpdate. A node with no manager source
     * and an empty mask throws MessageException, which stops the save at that node.
     */
    private void assignSources(Collection<Node> nodes) {
        for (Node node : nodes) {
            if (dataSource != null || !getSources(node).isEmpty()) {
                // adds the data source, if there is one; existing sources are kept
                addNodeSource(node, dataSource);
                node.setConfirmed(true);
            } else {
                throw new MessageException("there is no data source specified for the given Node: " + node.getId());
            }
        }
    }

    /**
     * Reads the set, adds the source and writes it back. A source already present leaves the mask
     * unchanged; a null node or source does nothing.
     */
    private void addNodeSource(Node node, DataSource dataSource) {
        if (node != null && dataSource != null) {
            EnumSet<DataSource> weight = getSources(node);
            weight.add(dataSource);
            setSources(node, weight);
        }
    }

    /**
     * Counterpart of addNodeSource. Removing an absent source leaves the mask unchanged.
     */
    private void removeNodeSource(Node node, DataSource dataSource) {
        if (node != null && dataSource != null) {
            EnumSet<DataSource> weight = getSources(node);
            weight.remove(dataSource);
            setSources(node, weight);
        }
    }

    /**
     * Managed Realm objects can be changed only inside a transaction, so the flag change is
     * wrapped in one unless a transaction is already open.
     */
    private void markConfirmed(final Node node, boolean value) {
        Realm.Transaction t = realm1 -> applyConfirmed(node, value, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    public static NodeManagerBuilder builder() {
        return new NodeManagerBuilder();
    }

    /**
     * For each unconfirmed node, removes the manager's source; a node left with no source is
     * copied and then deleted. Depth 0 in copyFromRealm copies only the node's own fields, not
     * linked objects such as children. The copy must come before deleteFromRealm, because a
     * deleted object cannot be read.
     */
    private void collectUnconfirmed(RealmQuery<Node> query, List<Node> olds, Realm realm1) {
        for (Node node : query.equalTo("confirmed", false).findAll()) {

            removeNodeSource(node, dataSource);
            if (getSources(node).isEmpty()) {
                olds.add(realm1.copyFromRealm(node, 0));
                node.deleteFromRealm();
            }
        }
    }

    private void commitNodes(Collection nodes, Realm realm) {

        assignSources(nodes);

        realm.insertOrUpdate(nodes);
    }

    private static void applyConfirmed(Node node, boolean confirmed, Realm realm) {
        node.setConfirmed(confirmed);
    }

    /**
     * With no manager source, every matched node is changed. Otherwise nodes whose mask lacks the
     * source are skipped.
     */
    private void applyAllConfirmed(RealmQuery<Node> query, boolean value, Realm realm) {
        for (Node node : query.findAll()) {
            // skip nodes that do not come from the current data source
            if (dataSource != null && !getSources(node).contains(dataSource)) {
                continue;
            }
            node.setConfirmed(value);
        }
    }

    private static void writeBitmask(Node node, EnumSet sources, Realm realm) {
        node.setBitmask(DataSource.getBitmask(sources));
    }

    /**
     * A null collection is ignored. Otherwise sources and flags are assigned and the nodes are
     * stored in one transaction.
     */
    public void saveNodes(final Collection<Node> nodes) {
        if (nodes == null) {
            return;

        }
        Realm.Transaction t = realm1 -> commitNodes(nodes, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    /**
     * A found node is confirmed in a transaction, which keeps it out of getUnconfirmed until its
     * flag is cleared again. The result is a managed object tied to this manager's Realm.
     */
    public Node findById(String id) {
        Node result = realm.where(Node.class).equalTo("realmId", id).findFirst();
        if (result != null) {
            markConfirmed(result, true);
        }
        return result;
    }

    public void setAllConfirmed(boolean value) {
        setConfirmedWhere(value, realm.where(Node.class));
    }

    public void setConfirmedWhere(boolean value, final RealmQuery<Node> query) {
        Realm.Transaction t = realm1 -> applyAllConfirmed(query, value, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    public void setSources(Node node, final EnumSet<DataSource> sources) {
        Realm.Transaction tr = realm1 -> writeBitmask(node, sources, realm1);
        if (realm.isInTransaction()) {
            tr.execute(realm);
        } else {
            realm.executeTransaction(tr);
        }
    }

    /**
     * Returns a fresh set decoded from the bitmask. Callers change it and write it back through
     * setSources.
     */
    public EnumSet<DataSource> getSources(Node node) {
        return DataSource.parseBitmask(node.getBitmask());
    }

    public Realm getRealm() {
        return realm;
    }

    public List<Node> getUnconfirmed() {
        return getUnconfirmedFor(realm.where(Node.class));
    }

    /**
     * equalTo narrows the given query in place, so the query keeps the confirmed filter
     * afterwards. The list is filled inside the transaction and returned once it ends.
     */
    public List<Node> getUnconfirmedFor(final RealmQuery<Node> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        List<Node> result = new ArrayList<>();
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
     * Settings go straight onto a single NodeManager, and build returns that same instance on
     * every call.
     */
    public static final class NodeManagerBuilder implements Builder<NodeManagerBuilder, NodeManager, Realm> {

        private NodeManager manager = new NodeManager();

        private NodeManagerBuilder() {
        }

        @Override
        public NodeManager build() {
            if (manager.realm == null) {
                // The default Realm comes from the app database configuration, and the manager
                // then closes it in close.
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }

        @Override
        public NodeManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        public NodeManagerBuilder setDataSource(DataSource source) {
            manager.dataSource = source;
            return this;
        }

    }
}
