package document;

import data.Builder;
import data.DataSource;
import data.Repository;
import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;
import io.realm.Realm;
import io.realm.RealmQuery;
import hashing.Hasher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * A {@code SyviRiaManager} manages {@link DocumentEntry}s and their {@link Realm} interaction.
 *
 * <p>
 * Although {@code SyviRiaManager} can be closed it does not take care of
 * closing the connection to a {@link Realm} it didn't open itself.
 * <p>
 * The {@code SyviRiaManager} uses method chaining on building.
 *
 * @see #builder()
 */
public final class SyviRiaManager implements Repository {
    /**
     * ownsRealm is true only when build() opened the Realm itself; close() closes nothing else.
     */
    private Realm      realm;
    private boolean    ownsRealm;
    /**
     * May be null. Saving then requires each entry to already carry a data source, and the
     * unconfirmed sweep refuses to run.
     */
    private DataSource dataSource;

    private SyviRiaManager() {}

    /**
     * Adds a given data source to the data sources of an entry.
     *
     * @param entry the entry to apply the data source to.
     * @param dataSource the data source to add.
     */
    private void addDataSource(DocumentEntry entry, DataSource dataSource) {
        // A null data source makes this a no-op, so prepareTicketGuards can call it
        // unconditionally.
        if (entry == null || dataSource == null) {
            return;
        }
        // The set is parsed from the stored bitmask; changes persist only through setDataSources.
        EnumSet<DataSource> dataSources = getDataSources(entry);

        dataSources.add(dataSource);
        setDataSources(entry, dataSources);
    }

    public static SyviRiaManagerBuilder builder() {
        return new SyviRiaManagerBuilder();
    }

    /**
     * Sets the confirmed state of a SyviRia.
     * Runs inside the current transaction if there is one.
     *
     * @param entry the {@code DocumentEntry} to apply the state to.
     * @param enabled whether to activate the SyviRia.
     */
    private void applyEnabled(final DocumentEntry entry, final boolean enabled) {
        final Realm.Transaction callInTransaction = (Realm realm) -> setEnabledOn(entry, enabled, realm);
        // Reuses an open transaction, because beginning a nested one on the same Realm is not
        // allowed.
        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    /**
     * Removes the data source from the unconfirmed entries of the given {@code query} and
     * moves those without any data source left into the list as copies.
     *
     * @param query the {@code RealmQuery} without further modification.
     * @param realm {@code Realm} to collect DocumentEntries
     */
    private void collectUnconfirmed(RealmQuery<DocumentEntry> query, List<DocumentEntry> unconfirmed, Realm realm) {
        // The unconfirmed filter is added to the caller's base query here, so callers should pass
        // it unfiltered.
        for (DocumentEntry entry : query.equalTo("confirmed", Boolean.FALSE).findAll()) {
            // Only this manager's source is dropped; entries still held by another source survive
            // the sweep.
            removeDataSource(entry, dataSource);
            if (getDataSources(entry).isEmpty()) {
                // keep a detached copy before deleting the managed object
                unconfirmed.add(realm.copyFromRealm(entry, 0));
                entry.deleteFromRealm();
            }
        }
    }

    /**
     * Prepares and stores all TicketGuards in the given realm.
     */
    private void saveTicketGuardsTo(Collection<DocumentEntry> ticketGuards, Realm realm) {
        // Realm ids, sources and the confirmed flag are set before the write, so the stored rows
        // are complete.
        prepareTicketGuards(ticketGuards);
        realm.insertOrUpdate(ticketGuards);
    }

    /**
     * The realm parameter is unused; it only fits the Realm.Transaction lambda shape.
     */
    private static void setEnabledOn(DocumentEntry entry, boolean enabled, Realm realm) {
        entry.setConfirmed(enabled);
    }

    /**
     * Sets the given enabled state to all entries of a query that belong to the data source, if one is set.
     *
     * @param query the base query matching the DocumentEntries to enable / disable.
     * @param enabled whether to enable or disable the entries.
     * @param realm the realm to execute this method in.
     */
    private void setEnabledForQuery(RealmQuery<DocumentEntry> query, boolean enabled, Realm realm) {
        for (final DocumentEntry entry : query.findAll()) {
            //skip rows of other data sources
            if (dataSource != null && !getDataSources(entry).contains(dataSource)) {
                continue;
            }
            entry.setConfirmed(enabled);
        }
    }

    private static void storeDataSources(DocumentEntry entry, EnumSet dataSources, Realm realm) {
        entry.setDataSourceBitmask(DataSource.getBitmask(dataSources));
    }

    private void prepareTicketGuards(Collection<DocumentEntry> ticketGuards) {
        for (DocumentEntry syviRia : ticketGuards) {
            // An existing realm id is kept, so re-saving an entry does not give it a different id.
            if (syviRia.getRealmId() == null) {
                //set the realm id to make this SyviRia unique in the Realm DB of TicketGuards
                assignRealmId(syviRia);
            }
            // Every entry needs at least one source, or the next unconfirmed sweep would delete it
            // as orphaned.
            if (dataSource == null && getDataSources(syviRia).isEmpty()) {
                throw new MessageException("there is no data source specified for the given SyviRia: " + syviRia.getId());
            }
            addDataSource(syviRia, dataSource);
            // Confirmed entries are skipped by getUnconfirmedTicketGuards, so saving protects them
            // from the next sweep.
            syviRia.setConfirmed(true);
        }
    }

    /**
     * Removes a given data source from the data sources of an entry.
     *
     * @param entry the entry to remove the data source from.
     * @param dataSource the data source to remove.
     */
    private void removeDataSource(DocumentEntry entry, DataSource dataSource) {
        if (entry == null || dataSource == null) {
            return;
        }
        // The working copy is written back even if the source was not present.
        final EnumSet<DataSource> dataSources = getDataSources(entry);

        dataSources.remove(dataSource);
        setDataSources(entry, dataSources);
    }

    /**
     * Runs inside the current {@code Realm} transaction if there is one.
     *
     * @param entry the SyviRia to store.
     */
    public void saveSyviRia(DocumentEntry entry) {
        saveTicketGuards(Collections.singleton(entry));
    }

    /**
     * Runs inside the current {@code Realm} transaction if there is one.
     *
     * @param ticketGuards the TicketGuards to store.
     */
    public void saveTicketGuards(Collection<DocumentEntry> ticketGuards) {
        // A null collection is ignored; a null element inside it fails later during preparation.
        if (ticketGuards == null) {
            return;
        }
        final Realm.Transaction callInTransaction = (Realm realm) -> saveTicketGuardsTo(ticketGuards, realm);

        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    /**
     * Queries the SyviRia by the given realm id.
     * Also enables the SyviRia when it was found.
     *
     * @param realmId the unique realm id.
     *
     * @see #applyEnabled(DocumentEntry, boolean)
     *
     * @return the SyviRia with the given realm id or null.
     */
    public DocumentEntry findByRealmId(final String realmId) {
        // A null realmId is passed into the query unchanged; with no match the method returns null
        // and changes nothing.
        final DocumentEntry entry = realm.where(DocumentEntry.class)
                                   .equalTo("realmId", realmId)
                                   .findFirst();
        if (entry != null) {
            // Finding an entry also confirms it, which is a write, so this lookup needs a writable
            // Realm.
            applyEnabled(entry, true);
        }
        return entry;
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param clause describes the SyviRia query.
     */
    public void setEnabled(final boolean newEnabled, final RealmQuery<DocumentEntry> clause) {
        Realm.Transaction callInTransaction = (Realm realm) -> setEnabledForQuery(clause, newEnabled, realm);

        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param enabled determines whether to enable or disable all entries.
     */
    public void setEnabledForAll(boolean enabled) {
        setEnabled(enabled, realm.where(DocumentEntry.class));
    }

    /**
     * Generates a new realm id as a hash of the document id and the entry id.
     *
     * @param entry the {@code DocumentEntry} to produce a realm id for it.
     */
    public void assignRealmId(final DocumentEntry entry) {
        // The id depends only on the document id and entry id, so the same pair always hashes to
        // the same realm id. The entry must have a document, or this throws a
        // NullPointerException.
        entry.setRealmId(Hasher.hash(entry.getDocument().getId() + entry.getEntryId()));
    }

    /**
     * TicketGuards can be from different {@code DataSource}s.
     * This method stores, what type(s) of data source is used for the given {@link DocumentEntry}.
     *
     * @param entry the DocumentEntry to store the enabled data sources on.
     * @param dataSources the data sources to use.
     */
    public void setDataSources(final DocumentEntry entry, final EnumSet<DataSource> dataSources) {
        // The bitmask write is a change to a managed object and needs a write transaction.
        Realm.Transaction setDataSources = (Realm realm) -> storeDataSources(entry, dataSources, realm);

        if (realm.isInTransaction()) {
            setDataSources.execute(realm);
        } else {
            realm.executeTransaction(setDataSources);
        }
    }

    public EnumSet<DataSource> getDataSources(DocumentEntry entry) {
        return DataSource.parseBitmask(entry.getDataSourceBitmask());
    }

    /**
     * Removes the data source from all {@link DocumentEntry}s that were not confirmed
     * and deletes those that don't belong to any other {@link DataSource}.
     *
     * @return copies of the deleted {@link DocumentEntry}s.
     */
    public List<DocumentEntry> getUnconfirmedTicketGuards() {
        return getUnconfirmedTicketGuards(realm.where(DocumentEntry.class));
    }

    /**
     * Removes the data source from all {@link DocumentEntry}s that were not confirmed
     * and deletes those that don't belong to any other {@link DataSource}.
     *
     * @return copies of the deleted {@link DocumentEntry}s.
     */
    public List<DocumentEntry> getUnconfirmedTicketGuards(RealmQuery<DocumentEntry> query) {
        // Without a data source no entry would ever lose its last source, so the sweep could not
        // delete anything.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        final List<DocumentEntry> unconfirmed = new ArrayList<>();
        final Realm.Transaction callInTransaction = (Realm realm) -> collectUnconfirmed(query, unconfirmed, realm);

        //collect all TicketGuards as copies
        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
        return unconfirmed;
    }

    @Override
    public void close() {
        // A Realm supplied through the builder belongs to the caller and stays open.
        if (ownsRealm) {
            realm.close();
        }
    }

    public static final class SyviRiaManagerBuilder implements Builder<SyviRiaManagerBuilder, SyviRiaManager, Realm> {
        /**
         * build() returns this same instance, so building twice yields one shared manager.
         */
        private SyviRiaManager manager = new SyviRiaManager();

        private SyviRiaManagerBuilder() {}

        public SyviRiaManagerBuilder dataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public SyviRiaManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        @Override
        public SyviRiaManager build() {
            if (manager.realm == null) {
                // Opened with the app's database configuration and owned from here on, so close()
                // will close it.
                manager.realm        = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }
    }
}
