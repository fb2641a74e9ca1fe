/*
 * Keeps Realm-stored event.Event records in step with one data source, and maps event ids to
 * app.model2.Event entries in a second cache Realm. Each event holds a set of DataSource values
 * packed into an int bitmask. Adding or removing the repository's source rewrites that mask, and
 * when collecting unconfirmed records, an event whose mask becomes empty is copied out and
 * deleted. Every write helper joins a transaction already open on the main Realm or runs its own,
 * so calls can nest inside a caller's transaction. Instances come from the Builder, and close
 * releases only the Realm instances the builder opened itself.
 */
package event;

import app.content.UserContentType;
import app.error.MessageException;
import app.model2.Event;
import de.elmenex.messeapp.core.AppHolder;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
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

public final class EventRepository implements Repository, EntityRepository<event.Event, Event> {

    /**
     * realm holds the event.Event records; cacheRealm holds the app.model2.Event entries that
     * resolve creates.
     */
    private Realm realm, cacheRealm;
    /**
     * Set only when build opened the matching Realm itself, so close never closes an instance the
     * caller supplied.
     */
    private boolean ownsRealm, ownsCacheRealm;
    /**
     * Source stamped onto events by copyEvents and used to filter flag updates; when null, no
     * filtering happens and no source is added.
     */
    private DataSource dataSource;

    private EventRepository() {

    }

    /**
     * Loads every match of the query and sets the favorite flag. When a source is set, events
     * whose mask lacks it are skipped. Must run inside a write transaction on realm.
     */
    private void applyVisibility(RealmQuery<event.Event> eventRealmQuery, boolean flag, Realm transactionRealm) {

        RealmResults<event.Event> events = eventRealmQuery.findAll();

        for (event.Event event : events) {
            if (dataSource != null && !getSources(event).contains(dataSource)) {
                continue;
            }
            event.realmSet$favorite(flag);
        }
    }

    /**
     * Packs the set into the int written through realmSet$position, which getSources reads back
     * with DataSource.parseBitmask.
     */
    private static void writeSources(event.Event event, EnumSet<DataSource> sources, Realm transactionRealm) {
        event.realmSet$position(DataSource.getBitmask(sources));
    }

    /**
     * Runs inside the transaction opened by copyEvents, so a thrown MessageException rolls back
     * the whole batch. An event is rejected only when the repository has no source and the event
     * carries none. Otherwise the source is added (a no-op when dataSource is null) and favorite
     * is set true.
     */
    private void confirmEvents(Collection<event.Event> events) {
        for (event.Event event : events) {
            if (dataSource == null && getSources(event).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Event: " + event.getId());
            } else {
                this.addSource(event, this.dataSource);
                event.realmSet$favorite(true);
            }

        }
    }

    /**
     * Read-modify-write of the mask: removing a source the event lacks just rewrites the same
     * bitmask.
     */
    private void removeSource(event.Event event, DataSource dataSource) {
        if (event == null || dataSource == null) return;
        EnumSet<DataSource> mask = this.getSources(event);
        mask.remove(dataSource);
        writeSourcesTo(event, mask);
    }

    private void setEventFlag(event.Event event, boolean flag) {

        // Uses the join-or-open pattern found in every write method here: an active transaction is
        // reused directly, and otherwise executeTransaction opens and commits one.
        Realm.Transaction transaction = transactionRealm -> setEventFlagInTransaction(event, flag, transactionRealm);

        if (!realm.isInTransaction()) {
            realm.executeTransaction(transaction);
        } else {
            transaction.execute(realm);
        }
    }

    private void addSource(event.Event event, DataSource dataSource) {
        if (event == null || dataSource == null) return;
        EnumSet<DataSource> mask = this.getSources(event);
        mask.add(dataSource);
        writeSourcesTo(event, mask);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called from findUnconfirmedEvents inside a write transaction. Each unconfirmed event loses
     * this repository's source. A mask holding two sources keeps the event with one left, while a
     * mask holding only this source becomes empty, so the event is copied at depth 0 (links not
     * followed) into the result list and then deleted.
     */
    private void collectUnconfirmed(RealmQuery<event.Event> eventQuery, List<event.Event> events, Realm genericRealm) {
        RealmResults<event.Event> unconfirmed = eventQuery.equalTo("confirmed", false).findAll();
        for (event.Event unconfirmedEvent : unconfirmed) {
            removeSource(unconfirmedEvent, this.dataSource); // Wird aus diner data source gelöscht

            if (this.getSources(unconfirmedEvent).isEmpty()) {
                events.add(genericRealm.copyFromRealm(unconfirmedEvent, 0)); // wird als copy auf dem events array gehalten
                unconfirmedEvent.deleteFromRealm(); // Wird im Realm gelöscht
            }
        }
    }

    private static void setEventFlagInTransaction(event.Event event, boolean flag, Realm transactionRealm) {
        event.realmSet$favorite(flag);
    }

    /**
     * Returns managed copies of the events after stamping the source and the favorite flag. A
     * transaction is begun only if none is active. The finally block cancels it if an exception
     * escaped before the commit, and it leaves a caller's transaction untouched.
     */
    @Contract("null -> null")
    public List<event.Event> copyEvents(Collection<event.Event> events) {
        if (events == null) {
            return null;
        }

        boolean needTransaction = !realm.isInTransaction();
        if (needTransaction) {
            realm.beginTransaction();
        }

        try {
            this.confirmEvents(events);

            // copyToRealmOrUpdate merges by primary key, so events already stored are updated
            // rather than duplicated.
            List<event.Event> realmEvents = realm.copyToRealmOrUpdate(events);

            if (needTransaction) {
                realm.commitTransaction();
            }

            return realmEvents;
        } finally {
            if (needTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Delegates to copyEvents with a one-element collection and unwraps its single result.
     */
    @Contract("null -> null")
    public event.Event copyEvent(event.Event event) {
        List<event.Event> events = copyEvents(Collections.singleton(event));
        if (events == null || events.isEmpty()) {
            return null;
        }
        return events.get(0);
    }

    /**
     * Finds the first event with this realmId and, as a side effect, marks it favorite in its own
     * or the caller's transaction.
     */
    public event.Event findEventByRealmId(String realmId) {
        event.Event event = realm.where(event.Event.class)
                .equalTo("realmId", realmId)
                .findFirst();

        if (event != null) {
            this.setEventFlag(event, true);
        }

        return event;
    }

    /**
     * Applies the flag to every stored event, still limited to this repository's source when one
     * is set.
     */
    public void setAllEventsFlag(final boolean flag) {
        RealmQuery<event.Event> realmQuery = realm.where(event.Event.class);
        setEventsFlag(flag, realmQuery);
    }

    public void setEventsFlag(final boolean flag, final RealmQuery<event.Event> query) {
        Realm.Transaction transaction = transactionRealm -> applyVisibility(query, flag, transactionRealm);

        if (!realm.isInTransaction()) {
            realm.executeTransaction(transaction);
        } else {
            transaction.execute(realm);
        }
    }

    /**
     * Overwrites the event's whole source set, opening a transaction only when none is active.
     */
    public void writeSourcesTo(final event.Event event, final EnumSet<DataSource> sources) {
        Realm.Transaction transaction = transactionRealm -> writeSources(event, sources, transactionRealm);

        if (!realm.isInTransaction()) {
            realm.executeTransaction(transaction);
        } else {
            transaction.execute(realm);
        }
    }

    public EnumSet<DataSource> getSources(event.Event event) {
        return DataSource.parseBitmask(event.realmGet$position());
    }

    /**
     * Returns the cache entry for eventId, creating it if absent. needTransaction is true when a
     * transaction is already open, so the begin, the commit and the cancel in finally apply only
     * to a transaction opened here. For eventId "42" the key is "EVENT/42"; a new entry gets that
     * key, the EVENT category and "42" as title.
     */
    @Override
    public Event resolve(String eventId) {

        boolean needTransaction = cacheRealm.isInTransaction();
        if (!needTransaction) {
            cacheRealm.beginTransaction();
        }

        try {
            UserContentType type = UserContentType.EVENT;
            String realmId = type.name() + "/" + eventId;

            Event category = cacheRealm.where(Event.class)
                    .equalTo("realmId", realmId)
                    .findFirst();

            if (category == null) {
                category = new Event();
                category.setRealmId(realmId);
                category.setCategoryEnum(type);
                category.setTitle(eventId);
                category = cacheRealm.copyToRealm(category);
            }

            if (!needTransaction) {
                cacheRealm.commitTransaction();
            }

            return category;
        } finally {
            if (!needTransaction && this.cacheRealm.isInTransaction()) {
                this.cacheRealm.cancelTransaction();
            }
        }
    }

    /**
     * Maps a stored event to its cache entry through the event's eventId field.
     */
    @Override
    public Event getOrCreate(event.Event entity) {
        return this.resolve(entity.realmGet$eventId());
    }

    @Override
    public void close() {
        if (this.ownsRealm) {
            this.realm.close();
        }
        if (this.ownsCacheRealm) {
            this.cacheRealm.close();
        }
    }

    public List<event.Event> findUnconfirmedEvents() {
        return this.findUnconfirmedEvents(this.realm.where(event.Event.class));
    }

    public List<event.Event> findUnconfirmedEvents(final RealmQuery<event.Event> eventQuery) {

        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<event.Event> events = new ArrayList<>();
        Realm.Transaction transaction = transactionRealm -> collectUnconfirmed(eventQuery, events, transactionRealm);

        if (!this.realm.isInTransaction()) {
            this.realm.executeTransaction(transaction);
        } else {
            transaction.execute(this.realm);
        }

        return events;
    }

    /**
     * Each Builder wraps one repository that its setters change directly and that build returns,
     * so repeated build calls return the same instance.
     */
    public static final class Builder implements RealmBuilder<Builder, EventRepository, Realm> {

        private EventRepository repository;

        private Builder() {
            repository = new EventRepository();
        }

        @Override
        public EventRepository build() {
            // Realms not supplied through setRealm or setSecondaryRealm are opened from the app
            // database configuration and marked as owned, so close releases them.
            if (repository.realm == null) {
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }
            if (repository.cacheRealm == null) {
                repository.cacheRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                repository.ownsCacheRealm = true;
            }


            return repository;
        }

        public Builder dataSource(DataSource dataSource) {
            repository.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm target) {
            repository.realm = target;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm target) {
            repository.cacheRealm = target;
            return this;
        }
    }
}
