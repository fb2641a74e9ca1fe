/*
 * Repository over Event objects in one Realm, created through a builder that opens the
 * user-content Realm when none is given, and closes it in close() only then. Lookups have a side
 * effect: findByRealmId and findByRelatedId mark what they return as confirmed. saveAll reuses
 * managed events or stored events with the same realmId and copies the rest into the Realm. Writes
 * join an open transaction or run in their own, since Realm does not nest transactions.
 */
package app.model2;

import data.Builder;
import data.DataSource;
import data.Repository;
import app.error.AmbiguousResultException;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class EventStore implements Repository {

  private DataSource filter;
  private Realm realm;
  private boolean ownsRealm;

  private EventStore() {
  }

  /**
   * The Realm argument is unused; the parameter exists so the method fits a Realm.Transaction
   * lambda.
   */
  private static void applyConfirmed(Event datum, boolean confirmed, Realm r) {
    datum.setConfirmed(confirmed);
  }

  private static void applyFlags(Event event, EnumSet<DataSource> flags, Realm r) {
    event.setStatus(DataSource.getBitmask(flags));
  }

  private void markConfirmed(Collection<Event> data) {
    for (Event datum : data) {
      addFlag(datum, filter);
      datum.setConfirmed(true);
    }
  }

  public static EventStoreBuilder builder() {
    return new EventStoreBuilder();
  }

  /**
   * Persists the confirmed value, inside the caller's transaction if one is open.
   */
  private void commitConfirmed(Event datum, boolean value) {
    Realm.Transaction transaction = r -> applyConfirmed(datum, value, r);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    } else {
      realm.executeTransaction(transaction);
    }
  }

  public static final class EventStoreBuilder implements Builder<EventStoreBuilder, EventStore, Realm> {
    private EventStore store = new EventStore();

    private EventStoreBuilder() {
    }

    @Override
    public EventStoreBuilder setRealm(Realm realm) {
      store.realm = realm;
      return this;
    }

    @Override
    public EventStore build() {
      // Without an injected Realm the store opens its own and takes ownership of it.
      if (store.realm == null) {
        store.realm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
        store.ownsRealm = true;
      }
      return store;
    }
  }

  /**
   * Does nothing for a null event or null source. Otherwise it adds the source to the event's
   * parsed flags and stores the new bitmask.
   */
  private void addFlag(Event datum, DataSource source) {
    if (datum == null || source == null) {
      return;
    }
    EnumSet<DataSource> flags = parseFlags(datum);
    flags.add(source);
    storeFlags(datum, flags);
  }

  @Contract("null -> null")
  public Event save(Event event) {
    if (event == null) {
      return null;
    }
    final List<Event> result = saveAll(Collections.singleton(event));
    if (result == null || result.isEmpty()) {
      return null;
    }
    return result.get(0);
  }

  @Contract("null -> null")
  public List<Event> saveAll(Collection<Event> data) {
    if (data == null) {
      // nothing to do
      return null;
    }
    // only open a transaction when none is running yet
    boolean inTransaction = false;
    if (!realm.isInTransaction()) {
      realm.beginTransaction();
      inTransaction = true;
    }
    try {
      List<Event> missing = new LinkedList<>();
      List<Event> result = new LinkedList<>();
      for (Event item : data) {
        Event dbItem;
        // A managed event is already in the Realm and is updated directly. An unmanaged one is
        // looked up by realmId.
        if (item.isManaged()) {
          dbItem = item;
        } else {
          // findByRealmId also confirms the event it finds, inside the transaction opened above.
          dbItem = findByRealmId(item.getRealmId());
        }
        if (dbItem == null) {
          missing.add(item);
          continue;
        }
        dbItem.setConfirmed(true);
        result.add(dbItem);
      }
      if (!missing.isEmpty()) {
        markConfirmed(missing);
        // copyToRealm returns new managed copies; the caller's unmanaged objects stay detached.
        List<Event> saved = realm.copyToRealm(missing);
        result.addAll(saved);
      }
      if (inTransaction) {
        realm.commitTransaction();
      }
      return result;
    } catch (Throwable e) {
      // Rolls back only a transaction this method opened, then rethrows the original error.
      if (inTransaction && realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      throw e;
    }
  }

  /**
   * Returns the first event with this realmId, or null, and confirms it in the process.
   */
  public Event findByRealmId(String id) {
    Event event = realm.where(Event.class).equalTo("realmId", id).findFirst();
    if (event != null) {
      commitConfirmed(event, true);
    }
    return event;
  }

  /**
   * Null when nothing matches. Throws AmbiguousResultException when the filter leaves more than one
   * event. A single match is confirmed.
   */
  public Event findByRelatedId(String relatedId, Predicate<Event> categoryFilter)  {
    RealmQuery<Event> query = realm.where(Event.class);
    // The relatedId is matched against the title field; categoryFilter then narrows the results in
    // memory.
    query = query.equalTo("title", relatedId);
    // Observable is only used to apply the RxJava Predicate; blockingGet runs synchronously on the
    // current thread.
    List<Event> result = Observable.fromIterable(query.findAll()).filter(categoryFilter).toList().blockingGet();
    if (result.isEmpty()) {
      return null;
    }
    if (result.size() > 1) {
      throw new AmbiguousResultException("the provided filter was too unspecific, "
          + result.size() + " results found in realm");
    }
    Event  found = result.get(0);
    commitConfirmed(found, true);
    return found;
  }

  @Override
  public void close() {
    if (ownsRealm) {
      realm.close();
    }
  }

  /**
   * Writes the bitmask of the given flags into status, inside the open transaction if there is
   * one.
   */
  public void storeFlags(Event event, EnumSet<DataSource> flags) {
    Realm.Transaction t = r -> applyFlags(event, flags, r);
    if (realm.isInTransaction()) {
      t.execute(realm);
    } else {
      realm.executeTransaction(t);
    }
  }

  /**
   * Decodes status back into a mutable EnumSet, which addFlag extends before storing it again.
   */
  public EnumSet<DataSource> parseFlags(Event event) {
    return DataSource.parseBitmask(event.getStatus());
  }
}
