/*
 * Persists Route objects in Realm, recording the data sources that supplied each route as a
 * bitmask in its weight and marking it visited on save and on lookup by id. The builder supplies
 * the Realm and an optional data source. When no Realm is set, build opens one from the app
 * database configuration, and close releases only that one. Public writes join the caller's open
 * transaction or start their own.
 */
package app.routing.edge;

import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

public final class PathManager implements Repository {

    private Realm realm;
    /**
     * True only when build opened the Realm, so close leaves a caller-supplied Realm open.
     */
    private boolean ownsRealm;
    /**
     * Optional. Without it, every saved route must already carry a source.
     */
    private DataSource dataSource;

    private PathManager() {
    }


    public static PathManagerBuilder builder() {
        return new PathManagerBuilder();
    }

    /**
     * Runs in a transaction. Sources are added and visited is set before insertOrUpdate stores the
     * routes.
     */
    private void writePaths(Collection paths, Realm realm) {
        assignSources(paths);
        realm.insertOrUpdate(paths);
    }

    private static void applyConfirmed(Route path, boolean confirmed, Realm realw1) {
        path.setVisited(confirmed);
    }

    private static void writeBitmask(Route path, EnumSet sources, Realm realm) {
        path.setWeight(DataSource.getBitmask(sources));
    }


    /**
     * Throws MessageException for a route with no manager source and an empty mask. Routes earlier
     * in the loop have already been changed in memory by then.
     */
    private void assignSources(Collection<Route> paths) {
        for (Route path : paths) {
            if (dataSource != null || !getSources(path).isEmpty()) {
                // adds the data source, if there is one; existing sources are kept
                addSource(path, dataSource);
                path.setVisited(true);
            } else {
                throw new MessageException("there is no data source specified for the given Path: " + path.getId());
            }
        }
    }

    /**
     * Managed objects can be changed only in a transaction, so one is started unless one is
     * already open.
     */
    private void markConfirmed(final Route path, boolean value) {
        Realm.Transaction t = realm1 -> applyConfirmed(path, value, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    /**
     * Reads the set from the weight, adds the source and writes it back. A repeated source leaves
     * the mask as it was; a null route or source does nothing.
     */
    private void addSource(Route path, DataSource dataSource) {
        if (path != null && dataSource != null) {
            EnumSet<DataSource> weight = getSources(path);
            weight.add(dataSource);
            setSources(path, weight);
        }
    }

    public EnumSet<DataSource> getSources(Route path) {
        return DataSource.parseBitmask(path.getWeight());
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Saves a single route through the same steps as savePaths.
     */
    public void savePath(Route path) {
        savePaths(Collections.singleton(path));
    }

    /**
     * A null collection is ignored; otherwise every route is prepared and stored in one
     * transaction.
     */
    public void savePaths(final Collection<Route> paths) {
        if (paths == null) {
            return;
        }
        Realm.Transaction t = realm1 -> writePaths(paths, realm1);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Looks up the route by its realmId field and marks a hit visited in a transaction; returns
     * null when nothing matches.
     */
    public Route findById(String id) {
        Route result = realm.where(Route.class).equalTo("realmId", id).findFirst();
        if (result != null) {
            markConfirmed(result, true);
        }
        return result;
    }

    /**
     * Stores the packed source set in the route's weight, inside a transaction.
     */
    public void setSources(Route path, final EnumSet<DataSource> sources) {
        Realm.Transaction tr = realm1 -> writeBitmask(path, sources, realm1);
        if (realm.isInTransaction()) {
            tr.execute(realm);
        } else {
            realm.executeTransaction(tr);
        }
    }

    /**
     * Settings go straight onto a single PathManager, and build returns that same instance on
     * every call.
     */
    public static final class PathManagerBuilder implements Builder<PathManagerBuilder, PathManager, Realm> {

        private PathManager manager = new PathManager();

        private PathManagerBuilder() {
        }

        @Override
        public PathManager build() {
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }

        @Override
        public PathManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        public PathManagerBuilder setDataSource(DataSource source) {
            manager.dataSource = source;
            return this;
        }

    }
}
