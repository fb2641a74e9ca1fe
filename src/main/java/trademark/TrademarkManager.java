/*
 * Manages Trademark records in a main Realm and their Event counterparts in a second, user-content
 * Realm. Each record carries a DataSource bitmask and a confirmed flag. confirmAll adds the
 * manager's source and marks records confirmed while upserting them. getUnconfirmed strips that
 * source from unconfirmed records, then deletes and returns detached copies of those left with no
 * source. For example, flagAll(false), then confirmAll of freshly received records, then
 * getUnconfirmed removes this source from records not received again. Mutating calls join an open
 * transaction or run their own, so they can nest.
 */
package trademark;

import app.content.UserContentType;
import app.error.MessageException;
import app.model2.Event;
import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class TrademarkManager implements Repository, EntityRepository<Trademark, Event> {
    /**
     * handle holds the Trademark records; dataRealm holds the Event records created by resolve.
     */
    private Realm handle, dataRealm;
    /**
     * build sets these only for Realms it opened itself; close closes just those and leaves
     * caller-supplied Realms open.
     */
    private boolean ownsRealm, ownsDataRealm;
    /**
     * The source this manager adds on confirm and removes on cleanup. getUnconfirmedFrom requires
     * it, while confirmAll accepts null only for records that already have a source.
     */
    private DataSource filter;

    private TrademarkManager() {}

    @Override
    public void close() {
        if (ownsRealm) {
            handle.close();
        }
        if (ownsDataRealm) {
            dataRealm.close();
        }
    }

    public Realm getDataRealm() {
        return dataRealm;
    }

    public List<Trademark> getUnconfirmed() {
        return getUnconfirmedFrom(handle.where(Trademark.class));
    }

    public List<Trademark> getUnconfirmedFrom(final RealmQuery<Trademark> query) {
        if (filter == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<Trademark> unconfirmed = new ArrayList<>();

        // Runs inside the caller's transaction when one is open, since Realm does not allow nested
        // transactions; the nested updateBitmask calls take the same branch.
        Realm.Transaction action = r -> collectUnconfirmed(query, unconfirmed, r);

        if (handle.isInTransaction()) {
            action.execute(handle);
        } else {
            handle.executeTransaction(action);
        }

        return unconfirmed;
    }

    @Contract("null -> null")
    public Trademark confirm(Trademark unconfirmed) {
        // Null input gives null; otherwise this returns the single upserted record, or null if the
        // list came back empty.
        final List<Trademark> result = unconfirmed == null ? null : confirmAll(Collections.singleton(unconfirmed));
        return result == null || result.isEmpty() ? null : result.get(0);
    }

    @Contract("null -> null")
    public List<Trademark> confirmAll(Collection<Trademark> unconfirmed) {
        if (unconfirmed == null) {
            return null;
        }
        // This method commits or cancels only a transaction it began itself. The finally cancels
        // that transaction when copyRecords or the upsert throws, and a caller's transaction is
        // left untouched.
        final boolean closeTransaction = !handle.isInTransaction();
        if (closeTransaction) {
            handle.beginTransaction();
        }
        try {
            // Prepares the input objects before the upsert, so the stored copy gets the
            // carried-over logo hash, the added source and confirmed set to true.
            copyRecords(unconfirmed);

            final List<Trademark> records = handle.copyToRealmOrUpdate(unconfirmed);

            if (closeTransaction) {
                handle.commitTransaction();
            }
            return records;
        } finally {
            if (closeTransaction && handle.isInTransaction()) {
                handle.cancelTransaction();
            }
        }
    }

    public Trademark findById(String id) {
        final Trademark entity = handle.where(Trademark.class).equalTo("realmId", id).findFirst();
        if (entity != null) {
            // The lookup has a side effect: a found record is marked confirmed.
            flagById(entity, true);
        }
        return entity;
    }

    public void flagAll(boolean enabled) {
        flagQuery(enabled, handle.where(Trademark.class));
    }

    public void flagQuery(boolean enabled, RealmQuery<Trademark> query) {
        final Realm.Transaction action = realm ->
            applyFlagToQuery(query, enabled, realm);

        if (handle.isInTransaction()) {
            action.execute(handle);
        } else {
            handle.executeTransaction(action);
        }
    }

    public void updateBitmask(final Trademark filtered, final EnumSet<DataSource> filters) {
        Realm.Transaction action = realm ->
            applyBitmask(filtered, filters, realm);

        if (handle.isInTransaction()) {
            action.execute(handle);
        } else {
            handle.executeTransaction(action);
        }
    }

    public EnumSet<DataSource> getFilters(Trademark filtered) {
        return DataSource.parseBitmask(filtered.realmGet$dataSources());
    }

    @Override
    public Event getOrCreate(Trademark source) {
        return resolve(source.realmGet$realmId());
    }

    @Override
    public Event resolve(String id) {
        final boolean closeTransaction = !dataRealm.isInTransaction();
        if (closeTransaction) {
            dataRealm.beginTransaction();
        }
        try {
            Event target;
            final UserContentType type = UserContentType.TRADEMARK;
            // E.g. id "abc" gives the Event id "TRADEMARK/abc".
            final String categoryId = type.name() + "/" + id;

            target = dataRealm.where(Event.class).equalTo("realmId", categoryId).findFirst();
            // Creates the Event once, titled with the raw id; later calls return the stored one.
            if (target == null) {
                target = new Event();
                target.setRealmId(categoryId);
                target.setCategoryEnum(type);
                target.setTitle(id);

                target = dataRealm.copyToRealm(target);
            }

            if (closeTransaction) {
                dataRealm.commitTransaction();
            }
            return target;
        } finally {
            if (closeTransaction && dataRealm.isInTransaction()) {
                dataRealm.cancelTransaction();
            }
        }
    }

    private void collectUnconfirmed(RealmQuery<Trademark> query, List<Trademark> unconfirmed, Realm realm) {
        // Adds a confirmed == false condition to the caller's query object.
        for (Trademark unconfirmedItem : query.equalTo("confirmed", Boolean.FALSE).findAll()) {
            removeFilter(unconfirmedItem, filter);

            // Records still tied to another source are kept: bitmask {A,B} minus A leaves {B}, and
            // the record stays.
            if (getFilters(unconfirmedItem).isEmpty()) {
                // The depth-0 copy omits linked objects and is taken before deleteFromRealm, so
                // the returned object stays readable after the managed one is gone.
                unconfirmed.add(realm.copyFromRealm(unconfirmedItem, 0));
                unconfirmedItem.deleteFromRealm();
            }
        }
    }

    private void applyFlagToQuery(RealmQuery<Trademark> query, boolean enabled, Realm realm) {
        for (Trademark confirmed : query.findAll()) {
            // With a source set, records whose bitmask lacks it are skipped; without a source,
            // every match is flagged.
            final boolean exclude = filter != null && !getFilters(confirmed).contains(filter);

            if (exclude) {
                continue;
            }
            applyFlag(confirmed, enabled, realm);
        }
    }

    private static void applyFlag(Trademark confirmed, boolean enabled, Realm realm) {
        confirmed.realmSet$confirmed(enabled);
    }

    private void flagById(final Trademark filtered, final boolean enabled) {
        final Realm.Transaction action = realm ->
            applyFlag(filtered, enabled, realm);

        if (handle.isInTransaction()) {
            action.execute(handle);
        } else {
            handle.executeTransaction(action);
        }
    }

    private static void applyBitmask(Trademark filtered, EnumSet filters, Realm realm) {
        filtered.realmSet$dataSources(DataSource.getBitmask(filters));
    }

    private void copyRecords(Collection<Trademark> entities) {
        for (Trademark confirmed : entities) {
            // Each record must end up with a source, so with no manager source a record with an
            // empty bitmask throws.
            if (filter == null && getFilters(confirmed).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Trademark: " + confirmed.getId());
            }

            final Trademark existing = handle.where(Trademark.class).equalTo("realmId", confirmed.realmGet$realmId()).findFirst();
            copyTimestamp(existing, confirmed);
            // The bitmask comes from the incoming object plus the manager source; only
            // storedLogoHash is taken from the stored record.
            addFilter(confirmed, filter);
            confirmed.realmSet$confirmed(true);
        }
    }

    private void removeFilter(Trademark filtered, DataSource filter) {
        if (filtered == null || filter == null) {
            return;
        }
        final EnumSet<DataSource> sources = getFilters(filtered);
        sources.remove(filter);
        updateBitmask(filtered, sources);
    }

    private void addFilter(Trademark filtered, DataSource filter) {
        if (filtered == null || filter == null) {
            return;
        }
        final EnumSet<DataSource> sources = getFilters(filtered);
        sources.add(filter);
        updateBitmask(filtered, sources);
    }

    private void copyTimestamp(Trademark existing, Trademark entity) {
        if (existing != null && entity != null) {
            entity.realmSet$storedLogoHash(existing.realmGet$storedLogoHash());
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements RealmBuilder<Builder, TrademarkManager, Realm> {
        /**
         * Each builder fills one manager instance, so every build call returns that same object.
         */
        private TrademarkManager manager = new TrademarkManager();

        private Builder() {}

        @Override
        public Builder setRealm(Realm realmHandle) {
            manager.handle = realmHandle;
            return this;
        }

        public Builder filterBy(DataSource source) {
            manager.filter = source;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm realm) {
            manager.dataRealm = realm;
            return this;
        }

        @Override
        public TrademarkManager build() {
            // Missing Realms are opened from AppHolder's database configurations and marked owned,
            // so close releases them.
            if (manager.handle == null) {
                manager.handle = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            if (manager.dataRealm == null) {
                manager.dataRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                manager.ownsDataRealm = true;
            }

            return manager;
        }
    }
}
