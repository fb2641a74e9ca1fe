package document;

import data.Builder;
import data.DataSource;
import data.Repository;
import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * A {@code TicketManager} manages {@link Document Tickets} and their {@link Realm} interaction.
 *
 * <p>
 * Although {@code TicketManager} can be closed it does not take care of
 * closing the connection to a {@link Realm} it didn't open itself.
 * <p>
 * The {@code TicketManager} uses method chaining on building.
 *
 * @see #builder()
 */
public final class TicketManager implements Repository {
    /**
     * ownsRealm is true only when build() opened the Realm itself, and close() closes only that
     * Realm.
     */
    private Realm      realm;
    private boolean    ownsRealm;
    /**
     * May be null; then saving needs each ticket to carry a source already, and the unconfirmed
     * sweep throws.
     */
    private DataSource dataSource;

    private TicketManager() {}

    /**
     * Prepares and stores all tickets in the given realm.
     */
    private void saveTicketsInRealm(Collection<Document> documents, Realm realm) {
        prepareTickets(documents);
        realm.insertOrUpdate(documents);
    }

    private void prepareTickets(Collection<Document> documents) {
        for (final Document document : documents) {
            // Each ticket must end with at least one source, or the next unconfirmed sweep would
            // delete it as orphaned.
            if (dataSource == null && getDataSources(document).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Ticket: " + document.getId());
            }
            addDataSource(document, dataSource);
            // Confirmed tickets are not collected by getUnconfirmedTickets, so saving protects
            // them from the next sweep.
            document.setConfirmed(true);
        }
    }

    /**
     * Adds a given data source to the data sources of a ticket.
     *
     * @param document the ticket to apply the data source to.
     * @param dataSource the data source to add.
     */
    private void addDataSource(Document document, DataSource dataSource) {
        // A null data source makes this a no-op, so prepareTickets can call it unconditionally.
        if (document == null || dataSource == null) {
            return;
        }
        // A parsed working copy; it persists only when setDataSources writes the bitmask back.
        EnumSet<DataSource> dataSources = getDataSources(document);

        dataSources.add(dataSource);
        setDataSources(document, dataSources);
    }

    /**
     * Removes a given data source from the data sources of a ticket.
     *
     * @param document the ticket to remove the data source from.
     * @param dataSource the data source to remove.
     */
    private void removeDataSource(Document document, DataSource dataSource) {
        if (document == null || dataSource == null) {
            return;
        }
        final EnumSet<DataSource> dataSources = getDataSources(document);

        dataSources.remove(dataSource);
        setDataSources(document, dataSources);
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param clause describes the ticket query.
     */
    public void setEnabled(final boolean newEnabled, final RealmQuery<Document> clause) {
        Realm.Transaction callInTransaction = (Realm realm) -> setEnabledForQuery(clause, newEnabled, realm);

        // Joins the caller's transaction if there is one, since Realm does not allow nested
        // transactions.
        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    public static TicketManagerBuilder builder() {
        return new TicketManagerBuilder();
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param enabled determines whether to enable or disable all tickets.
     */
    public void setEnabledForAll(boolean enabled) {
        setEnabled(enabled, realm.where(Document.class));
    }

    /**
     * Tickets can be from different {@link DataSource}s.
     * This method stores what type(s) of data source is used for a given ticket.
     *
     * @param document the ticket to store the enabled data sources on.
     * @param dataSources the data sources to use.
     */
    public void setDataSources(final Document document, final EnumSet<DataSource> dataSources) {
        Realm.Transaction setDataSources = (Realm realm) -> storeDataSources(document, dataSources, realm);

        if (realm.isInTransaction()) {
            setDataSources.execute(realm);
        } else {
            realm.executeTransaction(setDataSources);
        }
    }

    public EnumSet<DataSource> getDataSources(Document document) {
        return DataSource.parseBitmask(document.getDataSourceBitmask());
    }

    /**
     * Exposes the Realm even when this manager owns it; it is closed when the manager is closed.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Removes the data source from all tickets that were not confirmed
     * and deletes those that don't belong to any other {@link DataSource}.
     *
     * @return copies of the deleted tickets.
     */
    public List<Document> getUnconfirmedTickets() {
        return getUnconfirmedTickets(realm.where(Document.class));
    }

    /**
     * Removes the data source from all tickets that were not confirmed
     * and deletes those that don't belong to any other {@link DataSource}.
     *
     * @return copies of the deleted tickets.
     */
    public List<Document> getUnconfirmedTickets(RealmQuery<Document> query) {
        // Without a data source nothing would lose its last source, so no ticket could ever be
        // deleted.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        final List<Document> unconfirmed = new ArrayList<>();
        final Realm.Transaction callInTransaction = (Realm realm) -> collectUnconfirmed(query, unconfirmed, realm);

        //collect all tickets as copies
        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
        return unconfirmed;
    }

    /**
     * Removes the data source from the unconfirmed tickets of the given {@code query} and
     * moves those without any data source left into the list as copies.
     *
     * @param query the {@code RealmQuery} without further modification.
     * @param realm {@code realm} to collect documents.
     */
    private void collectUnconfirmed(RealmQuery<Document> query, List<Document> unconfirmed, Realm realm) {
        // Adds the unconfirmed filter to the caller's base query; the caller only narrows which
        // tickets are considered.
        for (final Document document : query.equalTo("confirmed", Boolean.FALSE).findAll()) {
            removeDataSource(document, dataSource);
            if (getDataSources(document).isEmpty()) {
                // keep a detached copy before deleting the managed object
                unconfirmed.add(realm.copyFromRealm(document, 0));
                document.deleteFromRealm();
            }
        }
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    private void setEnabledForQuery(RealmQuery<Document> query, boolean enabled, Realm realm) {
        for (final Document document : query.findAll()) {
            //skip rows of other data sources
            if (dataSource != null && !getDataSources(document).contains(dataSource)) {
                continue;
            }
            document.setConfirmed(enabled);
        }
    }

    private static void storeDataSources(Document document, EnumSet dataSources, Realm realm) {
        document.setDataSourceBitmask(DataSource.getBitmask(dataSources));
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param document the Ticket to store.
     */
    public void saveTicket(Document document) {
        saveTickets(Collections.singleton(document));
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param documents the Tickets to store.
     */
    public void saveTickets(Collection<Document> documents) {
        // A null collection is ignored; a null element fails during preparation.
        if (documents == null) {
            return;
        }
        Realm.Transaction callInTransaction = (Realm realm) -> saveTicketsInRealm(documents, realm);

        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    public static final class TicketManagerBuilder implements Builder<TicketManagerBuilder, TicketManager, Realm> {
        private TicketManager manager = new TicketManager();

        private TicketManagerBuilder() {}

        public TicketManagerBuilder dataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public TicketManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        @Override
        public TicketManager build() {
            if (manager.realm == null) {
                // Opened with the app's database configuration and owned by the manager, so
                // close() will close it.
                manager.realm        = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }
    }
}
