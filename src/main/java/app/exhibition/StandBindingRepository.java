/*
 * Reads and writes StandBinding records in a Realm for one DataSource, using the same scheme as
 * the hall and stand repositories. Saving adds the source to each binding's bitmask and marks it
 * confirmed, and handleUnconfirmed strips the source from bindings still unconfirmed, deleting
 * those left with no source and returning copies of them. Bindings saved without a realm id get
 * one hashed from their exhibitor and stand ids before insertOrUpdate writes them. deleteInvalid
 * separately removes bindings that lack an exhibitor or a stand. Each write joins the caller's
 * open transaction or runs in a new one.
 */
package app.exhibition;

import android.util.Log;

import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;
import data.Builder;
import data.DataSource;
import data.Repository;
import hashing.Hasher;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class StandBindingRepository implements Repository {
    private Realm realm;
    /**
     * Set only by build when it opens the Realm itself; close acts on the Realm only then.
     */
    private boolean ownsRealm;
    /**
     * Null allowed: saves then require bindings that already carry a source, and handleUnconfirmed
     * throws.
     */
    private DataSource dataSource;

    private StandBindingRepository() {
    }

    /**
     * Saves the given bindings as confirmed data of the current data source. Bindings without a
     * realm id get one derived from their exhibitor and stand.
     */
    public void save(Collection<StandBinding> list) {
        if (list == null)
            return;

        final Realm.Transaction transaction = (r) -> saveInTransaction(list, r);

        // Joins a transaction the caller already holds, since Realm cannot begin one inside
        // another.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private void saveInTransaction(Collection<StandBinding> list, Realm realm) {
        attachAll(list);

        // insertOrUpdate stores the records without returning managed copies, so the caller's
        // objects stay unmanaged.
        realm.insertOrUpdate(list);
    }

    public void setAllConfirmed(boolean value) {
        setConfirmedForQuery(value, realm.where(StandBinding.class));
    }

    public void setConfirmedForQuery(final boolean confirmed, final RealmQuery<StandBinding> query) {
        final Realm.Transaction transaction = (r) -> applyConfirmed(query, confirmed, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private void applyConfirmed(RealmQuery<StandBinding> query, boolean value, Realm realm) {
        for (StandBinding data : query.findAll()) {
            // When a source is set, bindings that do not list it keep their flag; with no source,
            // every binding matched by the query changes.
            if (dataSource != null && !getSources(data).contains(dataSource))
                continue;

            data.setConfirmed(value);
        }
    }

    public void setSources(final StandBinding data, final EnumSet<DataSource> sources) {
        final Realm.Transaction transaction = (r) -> applySources(data, sources, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private static void applySources(StandBinding data, EnumSet<DataSource> sources, Realm realm) {
        data.setSourceMask(DataSource.getBitmask(sources));
    }

    public void deleteInvalid() {
        final Realm.Transaction transaction = realm -> deleteInvalidEntries(realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<StandBinding> query = realm.where(StandBinding.class);

        // Matches bindings missing either link, e.g. one whose exhibitor was deleted.
        query.isNull("exhibitor")
                .or()
                .isNull("stand");

        RealmResults<StandBinding> results = query.findAll();

        for (StandBinding data : results) {
            // The ids are logged first because the objects become invalid once they are deleted.
            Log.w(StandBinding.class.getSimpleName(), "deleting invalid entry: " + data.getRealmId());
        }

        results.deleteAllFromRealm();
    }

    /**
     * Derives the realm id from the ids of the exhibitor and the stand.
     */
    public void assignRealmId(StandBinding data) {
        // Needs both exhibitor and stand to be set; their ids are concatenated before hashing.
        data.setRealmId(Hasher.hash(data.getExhibitor().getId() + data.getStand().getId()));
    }

    public EnumSet<DataSource> getSources(StandBinding data) {
        return DataSource.parseBitmask(data.getSourceMask());
    }

    public List<StandBinding> findUnconfirmed() {
        return handleUnconfirmed(realm.where(StandBinding.class));
    }

    public List<StandBinding> handleUnconfirmed(RealmQuery<StandBinding> query) {
        if (dataSource == null)
            throw new MessageException("handleUnconfirmedData needs a data source");

        List<StandBinding> list = new ArrayList<>();
        final Realm.Transaction transaction = r -> collectUnconfirmed(query, list, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return list;
    }

    private void collectUnconfirmed(RealmQuery<StandBinding> query, List<StandBinding> list, Realm realm) {
        RealmResults<StandBinding> results = query.equalTo("confirmed", false).findAll();

        for (StandBinding data : results) {
            removeDataSource(data, dataSource);

            // E.g. with source A, a binding from {A, B} keeps {B}, while one from {A} has no
            // source left and is removed after a detached copy at depth 0 is taken.
            if (getSources(data).isEmpty()) {
                list.add(realm.copyFromRealm(data, 0));
                data.deleteFromRealm();
            }
        }
    }

    private void attachAll(Collection<StandBinding> list) {
        for (StandBinding data : list) {
            // The id is assigned before the source check so that the error message can name it.
            if (data.getRealmId() == null)
                assignRealmId(data);

            // Without a repository source, only bindings that already carry a source may be saved.
            if (dataSource == null && getSources(data).isEmpty())
                throw new MessageException("there is no data source specified for the given " +
                        "StandBinding: " + data.getId());

            // Does nothing when the repository has no source, leaving the existing sources as they
            // are.
            addDataSource(data, dataSource);

            // Marks the binding as seen, so a following handleUnconfirmed keeps it.
            data.setConfirmed(true);
        }
    }

    private void addDataSource(StandBinding data, DataSource dataSource) {
        if (data == null || dataSource == null)
            return;

        EnumSet<DataSource> sources = getSources(data);

        sources.add(dataSource);

        setSources(data, sources);
    }

    private void removeDataSource(StandBinding data, DataSource dataSource) {
        if (data == null || dataSource == null)
            return;

        EnumSet<DataSource> sources = getSources(data);

        sources.remove(dataSource);

        setSources(data, sources);
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public static StandBindingRepositoryBuilder builder() {
        return new StandBindingRepositoryBuilder();
    }

    public static final class StandBindingRepositoryBuilder implements Builder<StandBindingRepositoryBuilder, StandBindingRepository, Realm> {
        private StandBindingRepository repo;

        private StandBindingRepositoryBuilder() {
            repo = new StandBindingRepository();
        }

        public StandBindingRepositoryBuilder setDataSource(DataSource dataSource) {
            repo.dataSource = dataSource;
            return this;
        }

        @Override
        public StandBindingRepositoryBuilder setRealm(Realm realm) {
            repo.realm = realm;
            return this;
        }

        @Override
        public StandBindingRepository build() {
            if (repo.realm == null) {
                // A Realm opened here from the application's database configuration is owned by
                // the repository and later closed by close.
                repo.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repo.ownsRealm = true;
            }

            return repo;
        }
    }
}
