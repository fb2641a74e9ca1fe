/*
 * Stores CategoryBinding rows in a Realm and keeps, for each binding, a bitmask of the DataSource
 * values that supplied it. CategoryBindingBuilder sets the data source and the Realm, opening and
 * owning a Realm when none is given. Each write method joins the caller's open transaction or
 * otherwise runs executeTransaction. Saving adds the manager's source and sets confirmed, and the
 * confirm methods set or clear that flag. getUnconfirmed strips the manager's source from bindings
 * whose flag is false, deletes those left with no source, and returns unmanaged copies of them.
 */
package app.catalog;

import android.util.Log;

import app.error.MessageException;
import de.elmenex.messeapp.core.AppHolder;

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

/**
 * Responsible for associating {@linkplain Category}s with other {@linkplain repository.Identifiable}s
 *
 */
public final class CategoryBindingManager implements Repository {
    /**
     * Null means there is no current source. Saves then require each binding to carry a source
     * already, confirm-by-query changes every row, and getUnconfirmed throws.
     */
    private DataSource dataSource;
    /**
     * Set only by build() when it opened the Realm; close() closes the Realm only in that case.
     */
    private boolean ownsRealm;
    private Realm realm;

    private CategoryBindingManager() {

    }

    /**
     * Saves the provided CategoryBinding entities into its realm database.
     *
     */
    public void saveBindings(final Collection<CategoryBinding> bindings) {
        // A null input is ignored. An empty collection still runs a transaction when none is
        // active.
        if (bindings == null) {
            return;
        }

        // The whole batch is attached and written in one transaction. When this method opened that
        // transaction, a MessageException for any binding leaves none of them written.
        Realm.Transaction transaction = realm -> attachAndSave(bindings, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Sets the confirmed flag of the given bindings.
     */
    public void setConfirmedFor(boolean confirmed, Collection<CategoryBinding> bindings) {

        // Unlike updateConfirmed, this sets the flag on every given binding without checking its
        // sources.
        Realm.Transaction transaction = realm -> setConfirmedForBindings(bindings, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Runs updateConfirmed over every binding in the Realm.
     */
    public void setAllConfirmed(boolean confirmed) {
        RealmQuery<CategoryBinding> query = realm.where(CategoryBinding.class);
        updateConfirmed(confirmed, query);
    }

    public void updateConfirmed(boolean confirmed, RealmQuery<CategoryBinding> query) {

        Realm.Transaction transaction = realm -> setConfirmedForQuery(query, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Associates all the provided CategoryBindings with the current datasource (if set) and
     * saves them in the database.
     *
     */
    private void attachAndSave(Collection<CategoryBinding> bindings, Realm realm) {
        attachBindings(bindings);
        // insertOrUpdate writes the bindings without returning managed copies.
        realm.insertOrUpdate(bindings);
    }

    public static CategoryBindingBuilder builder() {
        return new CategoryBindingBuilder();
    }

    /**
     * Sets the confirmed flag of the specified CategoryBindings.
     *
     */
    private static void setConfirmedForBindings(Collection<CategoryBinding> bindings, boolean confirmed, Realm realm) {

        for(CategoryBinding binding : bindings) {
            binding.setConfirmed(confirmed);
        }
    }

    /**
     * Sets the confirmed flag of the queried CategoryBindings. If a data source is set, only
     * bindings belonging to that source are changed.
     *
     */
    private void setConfirmedForQuery(RealmQuery<CategoryBinding> query, boolean confirmed, Realm realm) {

        RealmResults<CategoryBinding> results = query.findAll();

        for (CategoryBinding currentBinding : results) {

            // With no manager source, every row is changed; otherwise only rows whose bitmask
            // includes that source are changed.
            if (dataSource == null || getSources(currentBinding).contains(dataSource)) {
                currentBinding.setConfirmed(confirmed);
            }
        }
    }

    // Detaches the current data source from unconfirmed bindings; bindings left without any
    // source are copied into the result list and deleted from the realm.
    private void collectUnconfirmed(RealmQuery<CategoryBinding> query, List<CategoryBinding> resultList, Realm realm) {
        // equalTo narrows the caller's query to unconfirmed rows, changing the query object in
        // place.
        RealmResults<CategoryBinding> results = query.equalTo("confirmed", false).findAll();

        for (CategoryBinding binding : results) {
            // Removes only the manager's source; a binding still claimed by another source stays
            // in the Realm with its flag unchanged.
            removeDataSource(binding, dataSource);
            if (getSources(binding).isEmpty()) {
                // The depth-0 copy is detached before deletion so the list entry stays readable;
                // its category link is not copied.
                resultList.add(realm.copyFromRealm(binding, 0));
                binding.deleteFromRealm();
            }
        }
    }

    /**
     * Logs and then deletes every binding with a null category link. It must run inside a
     * transaction, which cleanInvalid provides.
     */
    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<CategoryBinding> query = realm.where(CategoryBinding.class);
        query.isNull("category");

        RealmResults<CategoryBinding> results = query.findAll();

        for (CategoryBinding invalidItem : results) {
            Log.w("CategoryBinding", "deleting invalid entry: " + invalidItem.getRealmId());
        }
        results.deleteAllFromRealm();
    }

    public void cleanInvalid() {
        Realm.Transaction transaction = realm -> deleteInvalidEntries(realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }


    /**
     * Hashes the category's id plus the entity id, so the same category bound to the same entity
     * always gets the same id. A null category throws NullPointerException, and a null entity id
     * takes part as "null".
     */
    public void assignId(CategoryBinding binding) {
        final String hashBase = binding.getCategory().getId() + binding.getEntityId();
        final String id = Hasher.hash(hashBase);
        binding.setRealmId(id);
    }

    public EnumSet<DataSource> getSources(CategoryBinding binding) {
        int bitmask = binding.getBitmask();
        return DataSource.parseBitmask(bitmask);
    }

    /**
     * A null binding or source is a no-op; otherwise the method adds the source and writes back
     * the re-encoded bitmask.
     */
    private void addDataSource(CategoryBinding binding, DataSource dataSource) {
        if (binding == null || dataSource == null) {
            return;
        }

        EnumSet<DataSource> currentSources = getSources(binding);
        currentSources.add(dataSource);
        storeSources(binding, currentSources);
    }

    /**
     * Counterpart of addDataSource; removing a source the binding lacks leaves the bitmask as it
     * was.
     */
    private void removeDataSource(CategoryBinding binding, DataSource dataSource) {
        if (binding == null || dataSource == null) {
            return;
        }

        EnumSet<DataSource> currentSources = getSources(binding);
        currentSources.remove(dataSource);
        storeSources(binding, currentSources);
    }

    /**
     * Joins the caller's transaction or opens one, so the bitmask write works both inside and
     * outside a write.
     */
    public void storeSources(CategoryBinding binding, EnumSet<DataSource> dataSources) {

        Realm.Transaction transaction = realm -> storeBitmask(binding, dataSources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private static void storeBitmask(CategoryBinding binding, EnumSet<DataSource> sources, Realm realm) {
        int bitmask = DataSource.getBitmask(sources);
        binding.setBitmask(bitmask);
    }

    public List<CategoryBinding> getAllUnconfirmed() {
        RealmQuery<CategoryBinding> query = realm.where(CategoryBinding.class);
        return getUnconfirmed(query);
    }

    /**
     * Requires a manager source. The returned list holds detached copies of the deleted bindings
     * and is empty if none lost its last source.
     */
    public List<CategoryBinding> getUnconfirmed(RealmQuery<CategoryBinding> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<CategoryBinding> resultList = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, resultList, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return resultList;
    }

    /**
     * Assigns a hash id where one is missing and rejects a binding when neither it nor the manager
     * has a source. It then adds the manager's source and marks the binding confirmed. Earlier
     * bindings are already changed when a later one throws.
     */
    private void attachBindings(Collection<CategoryBinding> bindings) {
        for (CategoryBinding binding : bindings) {
            if (binding.getRealmId() == null) {
                assignId(binding);
            }

            if (dataSource == null && getSources(binding).isEmpty()) {
                throw new MessageException("there is no data source specified for the given CategoryBinding: " + binding.getId());
            }

            addDataSource(binding, dataSource);
            binding.setConfirmed(true);
        }
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Fills a single manager; build returns that same instance on every call.
     */
    public static final class CategoryBindingBuilder implements Builder<CategoryBindingBuilder, CategoryBindingManager, Realm> {

        private CategoryBindingManager manager = new CategoryBindingManager();

        private CategoryBindingBuilder() {

        }

        public CategoryBindingBuilder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public CategoryBindingBuilder setRealm(Realm database) {
            manager.realm = database;
            return this;
        }

        @Override
        public CategoryBindingManager build() {

            // Opens a Realm from the app database configuration only when none was set, and
            // records ownership for close().
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }
    }
}
