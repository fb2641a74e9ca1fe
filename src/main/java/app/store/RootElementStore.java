/*
 * Keeps RootElementConfig records in Realm and records, per record, which data sources delivered
 * it as a bitmask. Saving assigns a hash id when missing, adds the store's source and marks the
 * record confirmed. updateAll(false) clears that flag on records carrying the source.
 * getUnconfirmed then strips the source from records still unconfirmed, deleting the ones left
 * with no source and returning detached copies of them. Stores come only from builder(), and each
 * public write joins an open transaction or starts its own.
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
 * class to handle {@link RootElementConfig} data
 */
public final class RootElementStore implements Repository {

  /**
   * Realm used for every query and transaction; it is set through the builder or opened by build.
   */
  private Realm realm;
  /**
   * Source this store writes and sweeps for. When it is null, updateFlag touches every record,
   * saving needs each record to carry a source already, and getUnconfirmedMatching throws.
   */
  private DataSource dataSource;

  /**
   * True only when build opened the Realm itself, so close leaves a Realm passed to setRealm open.
   */
  private boolean ownsRealm;

  private RootElementStore() {
  }

  /**
   * Runs inside the save transaction before insertOrUpdate, so the hash id, bitmask and confirmed
   * flag are written with the record. If it throws, earlier records in the collection have already
   * been changed in memory.
   */
  private void prepareElements(Collection<RootElementConfig> configs) {

    for (RootElementConfig config : configs) {
      if (config.getHashId() == null) {
        generateId(config);
      }
      // A record is rejected only when neither the store nor the record's own bitmask names a
      // source. A record that already carries one saves even without a store source.
      if (dataSource == null && getDataSources(config).isEmpty()) {
        throw new MessageException(
                "there is no data source specified for the given RootElementConfig: " +
                        config.getId()
        );
      }
      addDataSource(config, dataSource);
      config.setConfirmed(true);
    }
  }

  private void addDataSource(RootElementConfig config, DataSource dataSource) {

    if (config == null || dataSource == null) {
      return;
    }

    // Reads the set, edits it and writes it back via storeBitmask; adding a source already present
    // leaves the set unchanged.
    EnumSet<DataSource> dataSources = getDataSources(config);
    dataSources.add(dataSource);
    storeBitmask(config, dataSources);
  }

  private void removeDataSource(RootElementConfig config, DataSource dataSource) {

    if (config == null || dataSource == null) {
      return;
    }

    EnumSet<DataSource> dataSources = getDataSources(config);
    dataSources.remove(dataSource);
    storeBitmask(config, dataSources);
  }

  public static RootElementStore.RootElementBuilder builder() {

    return new RootElementStore.RootElementBuilder();
  }

  private void collectUnconfirmed(
          RealmQuery<RootElementConfig> elementQuery,
          List<RootElementConfig> result,
          Realm realm
  ) {
    // Example: with store source A, an unconfirmed record holding {A, B} keeps {B} and stays. One
    // holding only {A} drops to an empty set and is deleted.
    for (RootElementConfig config : elementQuery.equalTo("confirmed", false).findAll()) {
      removeDataSource(config, dataSource);
      EnumSet<DataSource> dataSources = getDataSources(config);
      if (dataSources.isEmpty()) {
        // The copy must come before deleteFromRealm, since the managed object is invalid
        // afterwards. Depth 0 copies the record's own fields but leaves links to other objects
        // null.
        result.add(realm.copyFromRealm(config, 0));
        config.deleteFromRealm();
      }
    }
  }

  private void saveInternal(Collection<RootElementConfig> configs, Realm realm) {

    prepareElements(configs);
    realm.insertOrUpdate(configs);
  }

  private void updateFlag(RealmQuery<RootElementConfig> elementQuery, boolean active, Realm realm) {
    for (RootElementConfig config : elementQuery.findAll()) {
      // With no store source, every matched record is updated; otherwise only records whose
      // bitmask includes the source are updated.
      if (dataSource == null || getDataSources(config).contains(dataSource)) {
        config.setConfirmed(active);
      }
    }
  }

  private static void setBitmask(
          RootElementConfig config,
          EnumSet<DataSource> dataSources,
          Realm realm
  ) {
    config.setDataSourceBitmask(
            DataSource.getBitmask(dataSources)
    );
  }

  public void updateAll(boolean active) {
    updateMatching(active, realm.where(RootElementConfig.class));
  }

  public void updateMatching(boolean active, RealmQuery<RootElementConfig> elementQuery) {
    Realm.Transaction transaction = realm -> updateFlag(elementQuery, active, realm);
    // Runs inline when a transaction is already open, so the change joins it rather than opening a
    // nested one. storeBitmask, getUnconfirmedMatching and saveAll repeat this check.
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  public void storeBitmask(RootElementConfig config, EnumSet<DataSource> dataSources) {
    Realm.Transaction transaction = realm -> setBitmask(config, dataSources, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  public void generateId(RootElementConfig config) {

    // Example: prefix "ab", middle "c" and suffix "d" join to "abcd", which is hashed. A null part
    // joins as the text "null".
    String id = config.getIdPrefix() +
            config.getIdMiddle() +
            config.getIdSuffix();
    config.setHashId(
            Hasher.hash(id)
    );
  }

  public EnumSet<DataSource> getDataSources(RootElementConfig config) {

    // addDataSource and removeDataSource edit the set returned here, then write it back through
    // storeBitmask.
    return DataSource.parseBitmask(config.getDataSourceBitmask());
  }

  public List<RootElementConfig> getUnconfirmed() {

    return getUnconfirmedMatching(realm.where(RootElementConfig.class));
  }

  public List<RootElementConfig> getUnconfirmedMatching(
          RealmQuery<RootElementConfig> elementQuery
  ) {

    // Throws before any transaction starts when the store was built without a source.
    if (dataSource == null) {
      throw new MessageException("handleUnconfirmedData needs a data source");
    }
    List<RootElementConfig> result = new ArrayList<>();
    Realm.Transaction transaction = realm -> collectUnconfirmed(elementQuery, result, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
    // Holds detached copies of the deleted records; the list is empty when no record lost its last
    // source.
    return result;
  }

  @Override
  public void close() {

    // Closes the Realm only if build opened it; a Realm passed to setRealm stays with its owner.
    if (ownsRealm) {
      realm.close();
    }
  }

  public void save(RootElementConfig config) {
    saveAll(Collections.singleton(config));
  }

  public void saveAll(Collection<RootElementConfig> configs) {
    // A null collection is ignored. save(null) still passes a one-element set holding null on to
    // prepareElements.
    if (configs == null) {
      return;
    }

    Realm.Transaction transaction = realm -> saveInternal(configs, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  /**
   * Each builder wraps one store instance, so build returns that same object every time, and
   * setters called afterwards change it.
   */
  public static final class RootElementBuilder implements Builder<RootElementBuilder, RootElementStore, Realm> {
    private RootElementStore rootElementStore = new RootElementStore();

    private RootElementBuilder() {
    }

    public RootElementBuilder setDataSource(DataSource dataSource) {
      rootElementStore.dataSource = dataSource;
      return this;
    }

    @Override
    public RootElementBuilder setRealm(final Realm realm) {
      rootElementStore.realm = realm;

      return this;
    }

    @Override
    public RootElementStore build() {
      // If setRealm was never called, build opens a Realm from the app database configuration and
      // takes ownership of it.
      if (rootElementStore.realm == null) {
        rootElementStore.realm = Realm.getInstance(
                AppHolder.getDatabase().getRealmConfiguration()
        );
        rootElementStore.ownsRealm = true;
      }

      return rootElementStore;
    }
  }
}
