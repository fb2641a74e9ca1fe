/*
 * Reads and writes Hall records in a Realm on behalf of one DataSource, keeping for each hall a
 * bitmask of the sources that delivered it and a confirmed flag. Saving adds the repository's
 * source to each hall and marks it confirmed, and findByRealmId also marks the found hall
 * confirmed. handleUnconfirmed strips the source from every hall still unconfirmed, then deletes
 * those left with no source and returns detached copies of them. Removing stale halls therefore
 * takes setAllConfirmed(false) first, then the saves, then findUnconfirmed. Every write runs in
 * the caller's open transaction when there is one, otherwise in its own.
 */
package app.exhibition;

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
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class HallRepository implements Repository {
    private Realm realm;
    /**
     * True only when build opened the Realm itself; close then closes it, while a Realm passed to
     * setRealm stays open for its owner.
     */
    private boolean ownsRealm;
    /**
     * May be null: saving then needs halls that already carry a source, confirmation changes reach
     * every hall, and handleUnconfirmed throws.
     */
    private DataSource dataSource;

    private HallRepository() {
    }

    private static void applyConfirmed(Hall hall, boolean value, Realm realm) {
        hall.setConfirmed(value);
    }

    private static void applySources(Hall hall, EnumSet<DataSource> sources, Realm realm) {
        hall.setSourceMask(DataSource.getBitmask(sources));
    }

    public void setAllConfirmed(boolean value) {
        setConfirmedForQuery(value, realm.where(Hall.class));
    }

    public void setConfirmedForQuery(final boolean value, final RealmQuery<Hall> query) {
        // Realm does not allow a transaction to begin inside another, so an open one is joined;
        // otherwise a new one wraps the update.
        final Realm.Transaction transaction = (r) -> applyConfirmedToAll(query, value, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private void applyConfirmedToAll(RealmQuery<Hall> query, boolean value, Realm realm) {
        for (Hall data : query.findAll()) {
            // With a data source set, halls delivered only by other sources keep their flag, e.g.
            // source A leaves a hall with sources {B} untouched.
            if (dataSource != null && !getSources(data).contains(dataSource))
                continue;

            data.setConfirmed(value);
        }
    }

    private void updateConfirmed(final Hall hall, final boolean value) {
        final Realm.Transaction transaction = (r) -> applyConfirmed(hall, value, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setSources(final Hall hall, final EnumSet<DataSource> sources) {
        final Realm.Transaction transaction = (r) -> applySources(hall, sources, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * The altered set is stored only when it is passed back through setSources, as addDataSource
     * and removeDataSource do.
     */
    public EnumSet<DataSource> getSources(Hall hall) {
        return DataSource.parseBitmask(hall.getSourceMask());
    }

    public List<Hall> findUnconfirmed() {
        return handleUnconfirmed(realm.where(Hall.class));
    }

    public List<Hall> handleUnconfirmed(RealmQuery<Hall> query) {
        if (dataSource == null)
            throw new MessageException("handleUnconfirmedData needs a data source");

        List<Hall> list = new ArrayList<>();
        Realm.Transaction transaction = (r) -> collectUnconfirmed(query, list, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return list;
    }

    private void collectUnconfirmed(RealmQuery<Hall> query, List<Hall> list, Realm realm) {
        RealmResults<Hall> results = query.equalTo("confirmed", false).findAll();

        for (Hall data : results) {
            removeDataSource(data, dataSource);

            // E.g. with source A, a hall from {A, B} keeps {B} and stays, while one from {A} ends
            // with no source and is removed.
            if (getSources(data).isEmpty()) {
                // The copy is taken before deleteFromRealm because the managed object is invalid
                // afterwards; depth 0 copies the hall's own fields without its linked objects.
                list.add(realm.copyFromRealm(data, 0));
                data.deleteFromRealm();
            }
        }
    }

    @Contract("null -> null")
    public List<Hall> saveAll(Collection<Hall> list) {
        if (list == null)
            return null;

        // only a transaction opened here is committed or cancelled here
        boolean transaction = !realm.isInTransaction();

        if (transaction) {
            realm.beginTransaction();
        }

        try {
            // The marks are set on the given objects before copying, so the stored records carry
            // the source and the confirmed flag; a MessageException here cancels the transaction.
            attachAll(list);

            // The returned list holds the managed copies, not the objects passed in.
            List<Hall> saved = realm.copyToRealmOrUpdate(list);

            if (transaction) {
                realm.commitTransaction();
            }

            return saved;
        } catch (Throwable t) {
            // Rolls back only a transaction this call began that is still open, then rethrows the
            // original error unchanged.
            if (transaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            throw t;
        }
    }

    @Contract("null -> null")
    public Hall save(Hall hall) {
        List<Hall> result = saveAll(Collections.singleton(hall));

        if (result == null || result.isEmpty())
            return null;

        return result.get(0);
    }

    private void attachAll(Collection<Hall> list) {
        for (Hall hall : list) {
            // A hall may be saved without a repository source only if it already names at least
            // one source.
            if (dataSource == null && getSources(hall).isEmpty())
                throw new MessageException("there is no data source specified for the given " +
                        "Hall: " + hall.getId());

            addDataSource(hall, dataSource);

            hall.setConfirmed(true);
        }
    }

    private void addDataSource(Hall hall, DataSource dataSource) {
        if (hall == null || dataSource == null)
            return;

        EnumSet<DataSource> sources = getSources(hall);

        sources.add(dataSource);

        setSources(hall, sources);
    }

    private void removeDataSource(Hall hall, DataSource dataSource) {
        if (hall == null || dataSource == null)
            return;

        EnumSet<DataSource> sources = getSources(hall);

        sources.remove(dataSource);

        setSources(hall, sources);
    }

    public Hall findByRealmId(String realmId) {
        // Looking a hall up counts as confirming it, so it survives a later findUnconfirmed in the
        // same pass.
        Hall hall = realm.where(Hall.class).equalTo("realmId", realmId).findFirst();

        if (hall != null) {
            updateConfirmed(hall, true);
        }

        return hall;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public static HallRepositoryBuilder builder() {
        return new HallRepositoryBuilder();
    }

    /**
     * Each builder wraps one repository instance, so repeated build calls return the same object.
     */
    public static final class HallRepositoryBuilder implements
            Builder<HallRepositoryBuilder, HallRepository, Realm> {
        private HallRepository repo;

        private HallRepositoryBuilder() {
            repo = new HallRepository();
        }

        public HallRepositoryBuilder setDataSource(DataSource dataSource) {
            repo.dataSource = dataSource;
            return this;
        }

        @Override
        public HallRepositoryBuilder setRealm(Realm realm) {
            repo.realm = realm;
            return this;
        }

        @Override
        public HallRepository build() {
            if (repo.realm == null) {
                // When no Realm was supplied, one is opened from the application's database
                // configuration and owned by the repository.
                repo.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repo.ownsRealm = true;
            }

            return repo;
        }
    }
}
