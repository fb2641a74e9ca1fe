/*
 * Repository over Booking objects in one Realm, scoped by a single DataSource filter. The builder
 * either takes a Realm or opens the user-content Realm itself, and close() closes the Realm only
 * in the second case. Each booking's status is a bitmask of DataSource flags. Confirming adds the
 * filter's flag and sets confirmed. queryUnconfirmed strips that flag from unconfirmed bookings,
 * deletes those left with no flags and returns detached copies of them. Every write joins the open
 * transaction if there is one and otherwise runs in its own executeTransaction.
 */
package app.model2;

import data.Builder;
import data.DataSource;
import data.Repository;
import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public final class BookingStore implements Repository {

  /**
   * May be null. In that case addFlag does nothing, applyToQuery touches every booking, and
   * queryUnconfirmed throws.
   */
  private DataSource filter;
  private Realm realm;
  /**
   * True only when build opened the Realm, so close() never closes a caller's Realm.
   */
  private boolean ownsRealm;

  private BookingStore() {
  }

  /**
   * Must run inside a transaction, because it changes booking fields and storeFlags runs
   * immediately when a transaction is open.
   */
  private void markConfirmed(Collection<Booking> data) {
    for (Booking datum : data) {
      addFlag(datum, filter);
      datum.setConfirmed(true);
    }
  }

  /**
   * Read, modify, write: flags {A} plus B are stored as the bitmask of {A, B}. Adding a flag
   * already present leaves the status unchanged.
   */
  private void addFlag(Booking datum, DataSource source) {
    if (datum == null || source == null) {
      return;
    }
    EnumSet<DataSource> flags = parseFlags(datum);
    flags.add(source);
    storeFlags(datum, flags);
  }

  private void removeFlag(Booking lunch, DataSource source) {
    if (lunch == null || source == null) {
      return;
    }
    EnumSet<DataSource> flags = parseFlags(lunch);
    flags.remove(source);
    storeFlags(lunch, flags);
  }

  public static BookingStoreBuilder builder() {
    return new BookingStoreBuilder();
  }

  public static final class BookingStoreBuilder implements Builder<BookingStoreBuilder, BookingStore, Realm> {
    /**
     * One store instance is filled in place, so calling build twice returns the same object.
     */
    private BookingStore store = new BookingStore();

    private BookingStoreBuilder() {
    }

    public BookingStoreBuilder setFilter(DataSource source) {
      store.filter = source;
      return this;
    }

    @Override
    public BookingStoreBuilder setRealm(Realm realm) {
      store.realm = realm;
      return this;
    }

    @Override
    public BookingStore build() {
      if (store.realm == null) {
        store.realm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
        store.ownsRealm = true;
      }
      return store;
    }
  }

  /**
   * For example, with filter A, a booking flagged {A, B} keeps {B} and survives, while one flagged
   * {A} ends with no flags. That booking is copied with depth 0, keeping only its own fields,
   * before deletion, because the managed object is unusable afterwards.
   */
  private void collectUnconfirmed(RealmQuery<Booking> query, List<Booking> unconfirmed, Realm r) {
    RealmResults<Booking> result = query.equalTo("confirmed", false).findAll();
    for (Booking datum : result) {
      removeFlag(datum, filter);
      if (parseFlags(datum).isEmpty()) {
        unconfirmed.add(r.copyFromRealm(datum, 0));
        datum.deleteFromRealm();
      }
    }
  }

  private void commitConfirmed(Collection<Booking> data, Realm r) {
    markConfirmed(data);
    r.insertOrUpdate(data);
  }

  /**
   * With a filter, only bookings whose flags contain it are changed. Without one, every booking
   * the query returns is changed.
   */
  private void applyToQuery(RealmQuery<Booking> query, boolean confirmed, Realm r) {
    for (Booking br : query.findAll()) {
      if (filter != null) {
        EnumSet<DataSource> flags = parseFlags(br);
        if (!flags.contains(filter)) {
          continue;
        }
      }
      br.setConfirmed(confirmed);
    }
  }

  private static void applyBitmask(Booking booking, EnumSet<DataSource> flags, Realm r) {
    booking.setStatus(DataSource.getBitmask(flags));
  }

  public Realm getRealm() {
    return realm;
  }

  public List<Booking> getUnconfirmed() {
    RealmQuery<Booking> query = realm.where(Booking.class);
    return queryUnconfirmed(query);
  }

  /**
   * Throws before any transaction starts when no filter is set. The returned list holds unmanaged
   * copies, so it stays readable after the deletions.
   */
  public List<Booking> queryUnconfirmed(RealmQuery<Booking> query) {
    if (filter == null) {
      throw new MessageException("handleUnconfirmedData needs a data source");
    }
    List<Booking> unconfirmed = new ArrayList<>();
    Realm.Transaction transaction = r -> collectUnconfirmed(query, unconfirmed, r);
    // Realm refuses to begin a transaction while one is open. The same check appears before every
    // write in this class.
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    } else {
      realm.executeTransaction(transaction);
    }
    return unconfirmed;
  }

  public void applyToAll(boolean confirmed) {
    RealmQuery<Booking> all = realm.where(Booking.class);
    applyToQueryAll(confirmed, all);
  }

  public void applyToQueryAll(boolean confirmed, RealmQuery<Booking> query) {
    Realm.Transaction transaction = r -> applyToQuery(query, confirmed, r);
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

  /**
   * Confirms a single booking through the same path as confirmAll.
   */
  public void confirm(Booking br) {
    Collection<Booking> data = Collections.singleton(br);
    confirmAll(data);
  }

  /**
   * A null collection is ignored. An empty one still opens a transaction that writes nothing.
   */
  public void confirmAll(Collection<Booking> data) {
    if (data == null) {
      // nothing to do
      return;
    }
    Realm.Transaction transaction = r -> commitConfirmed(data, r);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    } else {
      realm.executeTransaction(transaction);
    }
  }

  /**
   * Takes part in the caller's transaction when one is open, which is how addFlag and removeFlag
   * can call it from inside other transactions.
   */
  public void storeFlags(Booking booking, EnumSet<DataSource> flags) {
    Realm.Transaction transaction = r -> applyBitmask(booking, flags, r);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    } else {
      realm.executeTransaction(transaction);
    }
  }

  public EnumSet<DataSource> parseFlags(Booking booking) {
    return DataSource.parseBitmask(booking.getStatus());
  }
}
