/*
 * Reads and writes Stand records in a Realm on behalf of one DataSource, tracking which sources
 * delivered each stand and whether the current pass confirmed it. Both saveAll, which returns
 * managed copies, and save, which stores without returning anything, add the repository's source
 * and set confirmed; findByRealmId also confirms the stand it finds. handleUnconfirmed strips the
 * source from stands still unconfirmed and deletes those left with none, so stale stands are
 * removed only when confirmation was cleared first, e.g. with setAllConfirmed(false).
 * deleteInvalid removes stands that have no hall. Writes join an open transaction or start their
 * own.
 */
package app.exhibition;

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

import org.jetbrains.annotations.Contract;

public final class StandRepository implements Repository {
    private Realm realm;
    /**
     * True only when build opened the Realm, which close then closes.
     */
    private boolean ownsRealm;
    /**
     * Optional: without it, saves need stands that already carry a source, and handleUnconfirmed
     * throws.
     */
    private DataSource dataSource;

    private StandRepository() {
    }

    private static void applyConfirmedTo(Stand data, boolean value, Realm realm) {
        data.setConfirmed(value);
    }

    public void setAllConfirmed(boolean value) {
        setConfirmedForQuery(value, realm.where(Stand.class));
    }

    public void setConfirmedForQuery(final boolean confirmed, final RealmQuery<Stand> query) {
        final Realm.Transaction updateConfirmed = (r) -> applyConfirmed(query, confirmed, r);


        // An open transaction is joined because Realm rejects nested ones.
        if (realm.isInTransaction()) {
            updateConfirmed.execute(realm);
        } else {
            realm.executeTransaction(updateConfirmed);
        }
    }

    private void applyConfirmed(RealmQuery<Stand> query, boolean value, Realm realm) {
        for (Stand data : query.findAll()) {
            // Stands not delivered by the repository's source keep their flag, e.g. with source A,
            // a stand from {B} is skipped.
            if (dataSource != null && !getSources(data).contains(dataSource))
                continue;

            data.setConfirmed(value);
        }
    }

    public void setSources(final Stand stand, final EnumSet<DataSource> sources) {
        final Realm.Transaction transaction = (r) -> applySources(stand, sources, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void deleteInvalid() {
        final Realm.Transaction transaction = r -> deleteInvalidEntries(r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<Stand> query = realm.where(Stand.class);

        // Stands without a hall count as invalid; deleting a hall leaves its stands here with a
        // null link.
        query.isNull("hall");

        RealmResults<Stand> results = query.findAll();

        for (Stand data : results) {
            // The ids are logged before deletion, since the objects are invalid afterwards.
            Log.w(Stand.class.getSimpleName(), "deleting invalid entry: " + data.getRealmId());
        }

        results.deleteAllFromRealm();
    }

    private static void applySources(Stand data, EnumSet<DataSource> sources, Realm realm) {
        data.setSourceMask(DataSource.getBitmask(sources));
    }

    public EnumSet<DataSource> getSources(Stand stand) {
        return DataSource.parseBitmask(stand.getSourceMask());
    }

    public List<Stand> findUnconfirmed() {
        return handleUnconfirmed(realm.where(Stand.class));
    }

    public List<Stand> handleUnconfirmed(RealmQuery<Stand> query) {
        if (dataSource == null)
            throw new MessageException("handleUnconfirmedData needs a data source");

        List<Stand> list = new ArrayList<>();
        final Realm.Transaction transaction = r -> collectUnconfirmed(query, list, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return list;
    }

    private void collectUnconfirmed(RealmQuery<Stand> query, List<Stand> list, Realm realm) {
        // Only stands still unconfirmed are considered; stands saved or looked up in this pass are
        // skipped.
        RealmResults<Stand> results = query.equalTo("confirmed", false).findAll();

        for (Stand data : results) {
            removeDataSource(data, dataSource);

            // With source A, a stand from {A} ends with no source and is deleted, while one from
            // {A, B} keeps {B} and stays.
            if (getSources(data).isEmpty()) {
                // Copied at depth 0, so the returned stand has its own fields but no linked hall
                // or results.
                list.add(realm.copyFromRealm(data, 0));
                data.deleteFromRealm();
            }
        }
    }

    @Contract("null -> null")
    public List<Stand> saveAll(Collection<Stand> list) {
        if (list == null)
            return null;

        // only a transaction opened here is committed or cancelled here
        boolean transaction = !realm.isInTransaction();

        if (transaction) {
            realm.beginTransaction();
        }

        try {
            // A MessageException from a stand without any source aborts the save and cancels a
            // transaction opened here.
            attachAll(list);

            // Unlike save, this returns managed copies that the caller can keep using.
            List<Stand> saved = realm.copyToRealmOrUpdate(list);

            if (transaction) {
                realm.commitTransaction();
            }

            return saved;
        } catch (Throwable t) {
            // Cancels only a transaction begun here that is still open, then rethrows the original
            // error.
            if (transaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            throw t;
        }
    }

    /**
     * Applies the same marking as saveAll but writes with insertOrUpdate, either in the caller's
     * open transaction or in a new one that Realm rolls back on failure; it returns nothing.
     */
    public void save(Collection<Stand> list) {
        if (list == null)
            return;

        final Realm.Transaction transaction = (r) -> saveInTransaction(list, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private void saveInTransaction(Collection<Stand> list, Realm realm) {
        attachAll(list);

        realm.insertOrUpdate(list);
    }

    private void attachAll(Collection<Stand> list) {
        for (Stand stand : list) {
            // A stand may skip the repository source only if it already names one.
            if (dataSource == null && getSources(stand).isEmpty())
                throw new MessageException("there is no data source specified for the given " +
                        "Stand: " + stand.getId());

            addDataSource(stand, dataSource);

            // Confirmed here so that a handleUnconfirmed in the same pass keeps the stand.
            stand.setConfirmed(true);
        }
    }

    private void addDataSource(Stand stand, DataSource dataSource) {
        if (stand == null || dataSource == null)
            return;

        EnumSet<DataSource> sources = getSources(stand);

        sources.add(dataSource);

        setSources(stand, sources);
    }

    private void removeDataSource(Stand stand, DataSource dataSource) {
        if (stand == null || dataSource == null)
            return;

        EnumSet<DataSource> sources = getSources(stand);

        sources.remove(dataSource);

        setSources(stand, sources);
    }

    public Stand findByRealmId(String realmId) {
        // Finding a stand marks it confirmed, so a lookup during a pass protects it from
        // findUnconfirmed.
        Stand stand = realm.where(Stand.class).equalTo("realmId", realmId).findFirst();

        if (stand != null) {
            setConfirmedInTransaction(stand, true);
        }

        return stand;
    }

    private void setConfirmedInTransaction(final Stand stand, final boolean confirmed) {
        final Realm.Transaction transaction = (r) -> applyConfirmedTo(stand, confirmed, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public static StandRepositoryBuilder builder() {
        return new StandRepositoryBuilder();
    }

    /**
     * Every setter writes into the one repository instance, which build returns.
     */
    public static final class StandRepositoryBuilder implements
            Builder<StandRepositoryBuilder, StandRepository, Realm> {

        private StandRepository repo;

        private StandRepositoryBuilder() {
            repo = new StandRepository();
        }

        public StandRepositoryBuilder setDataSource(DataSource dataSource) {
            repo.dataSource = dataSource;
            return this;
        }

        @Override
        public StandRepositoryBuilder setRealm(Realm realm) {
            repo.realm = realm;
            return this;
        }

        @Override
        public StandRepository build() {
            if (repo.realm == null) {
                // Opened from the application's database configuration when no Realm was supplied,
                // and owned by the repository from then on.
                repo.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repo.ownsRealm = true;
            }

            return repo;
        }
    }
}
