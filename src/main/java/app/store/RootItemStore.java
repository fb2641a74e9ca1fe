/*
 * Persists RootItem records in Realm, with a per-record bitmask of the data sources that provided
 * them. A save fills in a missing hash id, adds the store's source and sets the item confirmed.
 * updateAll(false) clears the flag on items holding that source. getUnconfirmed then drops the
 * source from items still unconfirmed, deleting those left without a source and returning detached
 * copies. Stores are made through builder(), and each write joins an open transaction or runs in a
 * new one.
 */
package app.store;

import data.Builder;
import data.DataSource;
import data.Repository;
import app.error.MessageException;
import hashing.Hasher;
import de.elmenex.messeapp.core.AppHolder;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * class to handle {@link RootItem} data
 */
public final class RootItemStore implements Repository {

  /**
   * Realm shared by all queries and transactions, supplied by setRealm or opened in build.
   */
  private Realm realm;
  /**
   * Source for this store. When it is null, updateFlag updates every matched item, saving requires
   * items that already name a source, and getUnconfirmedMatching throws.
   */
  private DataSource dataSource;

  /**
   * True only for a Realm that build opened, which is the one case in which close shuts it.
   */
  private boolean ownsRealm;

  private RootItemStore() {
  }

  /**
   * Runs within the save transaction before insertOrUpdate, so the id, bitmask and flag are stored
   * together. A throw leaves items earlier in the collection already modified in memory.
   */
  private void prepareElements(Collection<RootItem> items) {

    for (RootItem item : items) {
      if (item.getHashId() == null) {
        generateId(item);
      }
      // Throws only when both the store source and the item's stored bitmask give no source.
      if (dataSource == null && getDataSources(item).isEmpty()) {
        throw new MessageException(
                "there is no data source specified for the given RootItem: " +
                        item.getId()
        );
      }
      addDataSource(item, dataSource);
      item.setConfirmed(true);
    }
  }

  private void addDataSource(RootItem item, DataSource dataSource) {

    if (item == null || dataSource == null) {
      return;
    }

    // The set is decoded, changed, then written back with storeBitmask; a duplicate add leaves the
    // set as it was.
    EnumSet<DataSource> dataSources = getDataSources(item);
    dataSources.add(dataSource);
    storeBitmask(item, dataSources);
  }

  private void removeDataSource(RootItem item, DataSource dataSource) {

    if (item == null || dataSource == null) {
      return;
    }

    EnumSet<DataSource> dataSources = getDataSources(item);
    dataSources.remove(dataSource);
    storeBitmask(item, dataSources);
  }

  public static RootItemStore.RootItemBuilder builder() {

    return new RootItemStore.RootItemBuilder();
  }

  private void collectUnconfirmed(
          RealmQuery<RootItem> elementQuery,
          List<RootItem> result,
          Realm realm
  ) {
    // Example: store source A, an unconfirmed item holding {A, B} keeps {B}, while an item holding
    // only {A} becomes empty and is deleted.
    for (RootItem item : elementQuery.equalTo("confirmed", false).findAll()) {
      removeDataSource(item, dataSource);
      EnumSet<DataSource> dataSources = getDataSources(item);
      if (dataSources.isEmpty()) {
        // Copy before deleting, since the managed item is invalid after deleteFromRealm; depth 0
        // leaves linked objects null in the copy.
        result.add(realm.copyFromRealm(item, 0));
        item.deleteFromRealm();
      }
    }
  }

  private void saveInternal(Collection<RootItem> items, Realm realm) {

    prepareElements(items);
    realm.insertOrUpdate(items);
  }

  private void updateFlag(RealmQuery<RootItem> elementQuery, boolean active, Realm realm) {
    for (RootItem item : elementQuery.findAll()) {
      // Without a store source, every matched item changes; otherwise only items carrying the
      // source.
      if (dataSource == null || getDataSources(item).contains(dataSource)) {
        item.setConfirmed(active);
      }
    }
  }

  private static void setBitmask(
          RootItem item,
          EnumSet<DataSource> dataSources,
          Realm realm
  ) {
    item.setDataSourceBitmask(
            DataSource.getBitmask(dataSources)
    );
  }

  public void updateAll(boolean active) {
    updateMatching(active, realm.where(RootItem.class));
  }

  public void updateMatching(boolean active, RealmQuery<RootItem> elementQuery) {
    Realm.Transaction transaction = realm -> updateFlag(elementQuery, active, realm);
    // Runs inline if a transaction is already open, so nothing nests; storeBitmask,
    // getUnconfirmedMatching and saveAll use the same check.
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  public void storeBitmask(RootItem item, EnumSet<DataSource> dataSources) {
    Realm.Transaction transaction = realm -> setBitmask(item, dataSources, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  public void generateId(RootItem item) {

    // Example: parts "x", "y" and "z" join to "xyz" before hashing, and a null part joins as
    // "null".
    String id = item.getIdPrefix() +
            item.getIdMiddle() +
            item.getIdSuffix();
    item.setHashId(
            Hasher.hash(id)
    );
  }

  public EnumSet<DataSource> getDataSources(RootItem item) {

    // The bitmask changes only when an edited set is passed back to storeBitmask.
    return DataSource.parseBitmask(item.getDataSourceBitmask());
  }

  public List<RootItem> getUnconfirmed() {

    return getUnconfirmedMatching(realm.where(RootItem.class));
  }

  public List<RootItem> getUnconfirmedMatching(
          RealmQuery<RootItem> elementQuery
  ) {

    // Throws before any transaction starts when the store was built without a source.
    if (dataSource == null) {
      throw new MessageException("handleUnconfirmedData needs a data source");
    }
    List<RootItem> result = new ArrayList<>();
    Realm.Transaction transaction = realm -> collectUnconfirmed(elementQuery, result, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
    // Detached copies of the deleted items; empty if no item lost its last source.
    return result;
  }

  @Override
  public void close() {

    // Closes only a Realm opened by build, leaving one passed to setRealm open.
    if (ownsRealm) {
      realm.close();
    }
  }

  public void save(RootItem item) {
    saveAll(Collections.singleton(item));
  }

  public void saveAll(Collection<RootItem> items) {
    // A null collection is skipped, though save(null) still hands a set holding null to
    // prepareElements.
    if (items == null) {
      return;
    }

    Realm.Transaction transaction = realm -> saveInternal(items, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  /**
   * The builder keeps one store, so each build call returns that same object, and setters called
   * later still change it.
   */
  public static final class RootItemBuilder implements Builder<RootItemBuilder, RootItemStore, Realm> {
    private RootItemStore rootItemStore = new RootItemStore();

    private RootItemBuilder() {
    }

    public RootItemBuilder setDataSource(DataSource dataSource) {
      rootItemStore.dataSource = dataSource;
      return this;
    }

    @Override
    public RootItemBuilder setRealm(final Realm realm) {
      rootItemStore.realm = realm;

      return this;
    }

    @Override
    public RootItemStore build() {
      // When no Realm was set, build opens one from the app database configuration and the store
      // takes ownership of it.
      if (rootItemStore.realm == null) {
        rootItemStore.realm = Realm.getInstance(
                AppHolder.getDatabase().getRealmConfiguration()
        );
        rootItemStore.ownsRealm = true;
      }

      return rootItemStore;
    }
  }
}
