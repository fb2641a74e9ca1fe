/*
 * Stores GeoMessage entries in Realm, tagging each with the data sources that produced it as an
 * integer bitmask in its sortOrder property. store checks and tags every entry, adding the store's
 * filter flag and enabling it, then writes the batch with insertOrUpdate in one transaction, or
 * inside one already open. No stored record is read, so the flags written come only from the
 * incoming entry and the filter flag. The Builder supplies the Realm and the filter flag, and
 * close() closes only a Realm the Builder opened.
 */
package app.geofence3;

import app.error.MessageException;

import data.Repository;
import data.DataSource;

import io.realm.Realm;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

import de.elmenex.messeapp.core.AppHolder;

public final class StateMachineLogStore implements Repository {
    private Realm realm;
    /**
     * The source this store acts for; when null, every stored entry must already carry at least
     * one flag.
     */
    private DataSource filterFlags;
    private boolean ownsRealm;

    private StateMachineLogStore() {}

    /**
     * Overwrites sortOrder with the mask of exactly the given flags.
     */
    private static void writeBitmask(final GeoMessage store, final EnumSet<DataSource> flags, final Realm realm) {
        final int bitmask = DataSource.getBitmask(flags);
        store.setSortOrder(bitmask);
    }

    public static Builder builder() {
        return new Builder();
    }

    public EnumSet<DataSource> getFlags(final GeoMessage entry) {
        final int bitmask = entry.getSortOrder();
        return DataSource.parseBitmask(bitmask);
    }

    public void store(final Collection<GeoMessage> stateStores) {
        if (stateStores == null) {
            return;
        }

        final Realm.Transaction store = realm -> storeAll(stateStores, realm);
        if (realm.isInTransaction()) {
            store.execute(realm);
        }
        else {
            realm.executeTransaction(store);
        }
    }

    public void store(final GeoMessage entry) {
        store(Collections.singleton(entry));
    }

    public void setFlags(final GeoMessage store, final EnumSet<DataSource> flags) {
        final Realm.Transaction update = realm -> writeBitmask(store, flags, realm);
        if (realm.isInTransaction()) {
            update.execute(realm);
        }
        else {
            realm.executeTransaction(update);
        }
    }

    private void storeAll(final Collection<GeoMessage> stateStores, final Realm realm) {
        checkEntries(stateStores);
        // Entries are checked and flagged before the write, so a failing check throws before
        // insertOrUpdate runs.
        realm.insertOrUpdate(stateStores);
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    private void addFlag(final GeoMessage entry, final DataSource filterFlag) {
        if (entry != null && filterFlag != null) {
            // Example: an entry with flags {X} in a store filtered on Y ends with {X, Y}; adding a
            // flag already present leaves the set unchanged.
            final EnumSet<DataSource> flags = getFlags(entry);
            flags.add(filterFlag);
            setFlags(entry, flags);
        }
    }

    private void checkEntries(final Collection<GeoMessage> stateStores) {
        for (final GeoMessage newState : stateStores) {
            // An entry with no flags in a store without a filter flag throws a MessageException,
            // after earlier entries of the batch were already tagged and enabled.
            if (filterFlags == null && getFlags(newState).isEmpty()) {
                throw new MessageException("there is no data source specified for the given StateMachineLogEntry: " + newState.getId());
            }
            addFlag(newState, filterFlags);
            newState.setEnabled(true);
        }
    }

    public static final class Builder implements data.Builder<Builder, StateMachineLogStore, Realm> {
        private StateMachineLogStore instance = new StateMachineLogStore();

        private Builder() {}

        public Builder setFilterFlag(final DataSource flag) {
            instance.filterFlags = flag;
            return this;
        }

        @Override
        public StateMachineLogStore build() {
            if (instance.realm == null) {
                instance.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                instance.ownsRealm = true;
            }
            return instance;
        }

        @Override
        public Builder setRealm(final Realm realm) {
            instance.realm = realm;
            return this;
        }
    }
}
