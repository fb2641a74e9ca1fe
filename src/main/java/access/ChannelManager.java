package access;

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
 * A {@code ChannelManager} manages {@link AccessRecord}s and their {@link Realm} interaction.
 * <p>
 * Although {@code ChannelManager} can be closed it does not take care of
 * closing the connection to a {@link Realm} it didn't open itself.
 * <p>
 * The {@code ChannelManager} uses method chaining on building.
 *
 * @see AccessRecord
 * @see #builder()
 */
public final class ChannelManager implements Repository {
    private Realm      realm;
    private boolean    ownsRealm;
    /**
     * May be null. Saving then requires each channel to already carry a data source, and
     * getUnconfirmedChannels refuses to run.
     */
    private DataSource dataSource;

    private ChannelManager() {}

    /**
     * Adds a given data source to the data sources of a channel.
     *
     * @param channel the channel to apply the data source to.
     * @param dataSource the data source to add.
     */
    private void addDataSource(AccessRecord channel, DataSource dataSource) {
        // A null data source makes this a no-op, which lets prepareChannels call it
        // unconditionally when the manager has no data source.
        if (channel == null || dataSource == null) {
            return;
        }
        // The set is parsed fresh from the stored bitmask, so changing it has no effect until
        // setDataSources writes the bitmask back.
        EnumSet<DataSource> dataSources = getDataSources(channel);

        dataSources.add(dataSource);
        setDataSources(channel, dataSources);
    }

    public static ChannelManagerBuilder builder() {
        return new ChannelManagerBuilder();
    }

    /**
     * Removes a given data source from the data sources of a channel.
     *
     * @param channel the channel to remove the data source from.
     * @param dataSource the data source to remove.
     */
    private void removeDataSource(AccessRecord channel, DataSource dataSource) {
        if (channel == null || dataSource == null) {
            return;
        }
        // As with adding, the parsed set is a working copy; removing a source that is absent still
        // rewrites the same bitmask.
        final EnumSet<DataSource> dataSources = getDataSources(channel);

        dataSources.remove(dataSource);
        setDataSources(channel, dataSources);
    }

    /**
     * Sets the confirmed state of all channels of the query that belong to the data source, if one is set.
     * Runs inside the current transaction if there is one.
     *
     * @param clause describes the channel query.
     */
    public void setEnabled(final boolean newEnabled, final RealmQuery<AccessRecord> clause) {
        // The query is evaluated inside the transaction, so it sees the same state that the writes
        // apply to.
        Realm.Transaction callInTransaction = (Realm realm) -> setEnabledForQuery(clause, newEnabled, realm);

        // Opening a second transaction on a Realm that is already in one is not allowed, so the
        // work joins the caller's transaction instead.
        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param enabled determines whether to enable or disable all channels.
     */
    public void setEnabledForAll(boolean enabled) {
        setEnabled(enabled, realm.where(AccessRecord.class));
    }

    /**
     * AccessRecords can be from different {@link DataSource}s.
     * This method stores what type(s) of data source is used for a given {@link AccessRecord}.
     *
     * @param channel the AccessRecord to store the enabled data sources on.
     * @param dataSources the data sources to use.
     */
    public void setDataSources(final AccessRecord channel, final EnumSet<DataSource> dataSources) {
        // Writing the bitmask changes a managed object, which must happen inside a write
        // transaction.
        Realm.Transaction setDataSources = (Realm realm) -> storeDataSources(channel, dataSources, realm);

        if (realm.isInTransaction()) {
            setDataSources.execute(realm);
        } else {
            realm.executeTransaction(setDataSources);
        }
    }

    /**
     * Derived only from the stored bitmask; a channel with no sources gives an empty set, never
     * null.
     */
    public EnumSet<DataSource> getDataSources(AccessRecord channel) {
        return DataSource.parseBitmask(channel.getDataSourceBitmask());
    }

    /**
     * Removes the data source from all {@link AccessRecord}s that were not confirmed
     * and deletes those that don't belong to any other {@link DataSource}.
     *
     * @return copies of the deleted {@link AccessRecord}s.
     */
    public List<AccessRecord> getUnconfirmedChannels() {
        return getUnconfirmedChannels(realm.where(AccessRecord.class));
    }

    /**
     * Removes the data source from all {@link AccessRecord}s that were not confirmed
     * and deletes those that don't belong to any other {@link DataSource}.
     *
     * @param query the base query for all channels e.g. containing a favorites query
     *
     * @return copies of the deleted {@link AccessRecord}s.
     */
    public List<AccessRecord> getUnconfirmedChannels(RealmQuery<AccessRecord> query) {
        // Without a data source nothing would be removed, so no channel would ever be found
        // orphaned and deleted.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        final List<AccessRecord> unconfirmed = new ArrayList<>();
        Realm.Transaction callInTransaction = (Realm realm) -> collectUnconfirmed(query, unconfirmed, realm);

        //collect all AccessRecords as copies
        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
        // The list is filled by the transaction above, which has completed or joined the caller's
        // transaction by this point.
        return unconfirmed;
    }

    private void collectUnconfirmed(RealmQuery<AccessRecord> query, List<AccessRecord> unconfirmed, Realm realm) {
        // The base query gets the unconfirmed filter added here, so a caller's query only needs to
        // narrow which channels are considered.
        for (AccessRecord channel : query.equalTo("confirmed", Boolean.FALSE).findAll()) {
            // A channel shared by several sources loses only this manager's source; it is deleted
            // only when no other source still holds it.
            removeDataSource(channel, dataSource);
            if (getDataSources(channel).isEmpty()) {
                // keep a detached copy before deleting the managed object
                unconfirmed.add(realm.copyFromRealm(channel, 0));
                channel.deleteFromRealm();
            }
        }
    }

    @Override
    public void close() {
        // A Realm passed in through the builder is left open for its owner to close.
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param channel the AccessRecord to store.
     */
    public void saveChannel(AccessRecord channel) {
        saveChannels(Collections.singleton(channel));
    }

    /**
     * Runs inside the current transaction if there is one.
     *
     * @param channels the AccessRecords to store.
     */
    public void saveChannels(final Collection<AccessRecord> channels) {
        // A null collection is ignored, but a null element inside it fails in prepareChannels.
        if (channels == null) {
            return;
        }
        Realm.Transaction callInTransaction = (Realm realm) -> saveChannelsTo(channels, realm);

        if (realm.isInTransaction()) {
            callInTransaction.execute(realm);
        } else {
            realm.executeTransaction(callInTransaction);
        }
    }

    private void saveChannelsTo(Collection<AccessRecord> channels, Realm realm) {
        // Sources and the confirmed flag are set on the objects before they are written, so the
        // stored rows already carry them.
        prepareChannels(channels);
        realm.insertOrUpdate(channels);
    }

    private void setEnabledForQuery(RealmQuery<AccessRecord> query, boolean enabled, Realm realm) {
        for (AccessRecord channel : query.findAll()) {
            //skip rows of other data sources
            if (dataSource != null && !getDataSources(channel).contains(dataSource)) {
                continue;
            }
            channel.setConfirmed(enabled);
        }
    }

    private static void storeDataSources(AccessRecord channel, EnumSet dataSources, Realm realm) {
        channel.setDataSourceBitmask(DataSource.getBitmask(dataSources));
    }

    private void prepareChannels(Collection<AccessRecord> channels) {
        for (AccessRecord channel : channels) {
            // A channel must end up with at least one source; otherwise the next unconfirmed sweep
            // would delete it as orphaned.
            if (dataSource == null && getDataSources(channel).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Channel: " + channel.getId());
            }
            addDataSource(channel, dataSource);
            // Marking saved channels confirmed is what keeps them out of the next
            // getUnconfirmedChannels sweep.
            channel.setConfirmed(true);
        }
    }

    public static final class ChannelManagerBuilder implements Builder<ChannelManagerBuilder, ChannelManager, Realm> {
        /**
         * The builder fills one instance in place, so calling build() twice returns the same
         * manager.
         */
        private ChannelManager manager = new ChannelManager();

        private ChannelManagerBuilder() {}

        public ChannelManagerBuilder dataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public ChannelManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        @Override
        public ChannelManager build() {
            if (manager.realm == null) {
                // The Realm is opened with the app's database configuration, and the manager then
                // owns it and closes it in close().
                manager.realm        = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }
    }
}
