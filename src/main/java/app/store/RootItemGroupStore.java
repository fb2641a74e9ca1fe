/*
 * Stores RootItemGroup records in Realm, and tracks in a per-record bitmask which data sources
 * supplied each group. A save gives a group a hash id if it lacks one, adds this store's source
 * and sets confirmed to true. updateAll(false) clears confirmed on groups holding the source.
 * getUnconfirmed afterwards removes the source from groups still unconfirmed, deleting those with
 * no source left and returning detached copies of them. Instances come from builder(), and writes
 * run in the caller's transaction or a new one.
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
 * class to handle {@link RootItemGroup} data
 */
public final class RootItemGroupStore implements Repository {

  /**
   * Realm behind all queries and writes; it comes from setRealm or is opened in build.
   */
  private Realm realm;
  /**
   * Source attached on save and removed by the sweep. If it is null, updateFlag changes every
   * matched group, each saved group must already name a source, and getUnconfirmedMatching throws.
   */
  private DataSource dataSource;

  /**
   * Set only when build opened the Realm, so close never shuts a Realm that the caller supplied.
   */
  private boolean ownsRealm;

  private RootItemGroupStore() {
  }

  /**
   * Called inside the save transaction ahead of insertOrUpdate, so id, bitmask and flag are
   * persisted together. A throw mid-loop leaves earlier groups already modified in memory.
   */
  private void prepareElements(Collection<RootItemGroup> itemGroups) {

    for (RootItemGroup itemGroup : itemGroups) {
      if (itemGroup.getHashId() == null) {
        generateId(itemGroup);
      }
      // Fails only when the store has no source and the group's bitmask is empty as well.
      if (dataSource == null && getDataSources(itemGroup).isEmpty()) {
        throw new MessageException(
                "there is no data source specified for the given RootItemGroup: " +
                        itemGroup.getId()
        );
      }
      addDataSource(itemGroup, dataSource);
      itemGroup.setConfirmed(true);
    }
  }

  private void addDataSource(RootItemGroup itemGroup, DataSource dataSource) {

    if (itemGroup == null || dataSource == null) {
      return;
    }

    // Edits the decoded set and stores it again; removing or adding a source that is absent or
    // present changes nothing.
    EnumSet<DataSource> dataSources = getDataSources(itemGroup);
    dataSources.add(dataSource);
    storeBitmask(itemGroup, dataSources);
  }

  private void removeDataSource(RootItemGroup itemGroup, DataSource dataSource) {

    if (itemGroup == null || dataSource == null) {
      return;
    }

    EnumSet<DataSource> dataSources = getDataSources(itemGroup);
    dataSources.remove(dataSource);
    storeBitmask(itemGroup, dataSources);
  }

  public static RootItemGroupStore.RootItemGroupBuilder builder() {

    return new RootItemGroupStore.RootItemGroupBuilder();
  }

  private void collectUnconfirmed(
          RealmQuery<RootItemGroup> elementQuery,
          List<RootItemGroup> result,
          Realm realm
  ) {
    // Example: store source A and an unconfirmed group with {A, C} leaves {C}, so the group is
    // kept. A group with only {A} ends empty and is removed.
    for (RootItemGroup itemGroup : elementQuery.equalTo("confirmed", false).findAll()) {
      removeDataSource(itemGroup, dataSource);
      EnumSet<DataSource> dataSources = getDataSources(itemGroup);
      if (dataSources.isEmpty()) {
        // The group is copied before deletion because the managed object is unusable afterwards.
        // Depth 0 keeps the group's own fields and nulls its links, so the copied parent is null.
        result.add(realm.copyFromRealm(itemGroup, 0));
        itemGroup.deleteFromRealm();
      }
    }
  }

  private void saveInternal(Collection<RootItemGroup> itemGroups, Realm realm) {

    prepareElements(itemGroups);
    realm.insertOrUpdate(itemGroups);
  }

  private void updateFlag(RealmQuery<RootItemGroup> elementQuery, boolean active, Realm realm) {
    for (RootItemGroup itemGroup : elementQuery.findAll()) {
      // Without a store source, every matched group is updated; otherwise only groups that include
      // the source.
      if (dataSource == null || getDataSources(itemGroup).contains(dataSource)) {
        itemGroup.setConfirmed(active);
      }
    }
  }

  private static void setBitmask(
          RootItemGroup itemGroup,
          EnumSet<DataSource> dataSources,
          Realm realm
  ) {
    itemGroup.setDataSourceBitmask(
            DataSource.getBitmask(dataSources)
    );
  }

  public void updateAll(boolean active) {
    updateMatching(active, realm.where(RootItemGroup.class));
  }

  public void updateMatching(boolean active, RealmQuery<RootItemGroup> elementQuery) {
    Realm.Transaction transaction = realm -> updateFlag(elementQuery, active, realm);
    // When a transaction is already open, the work runs inside it instead of starting a nested
    // one. The same check appears in storeBitmask, getUnconfirmedMatching and saveAll.
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  public void storeBitmask(RootItemGroup itemGroup, EnumSet<DataSource> dataSources) {
    Realm.Transaction transaction = realm -> setBitmask(itemGroup, dataSources, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  public void generateId(RootItemGroup itemGroup) {

    // Example: parent id "p1" and suffix "-x" give "p1-x", which is hashed. A group without a
    // parent throws NullPointerException here, during save.
    String id = itemGroup.getParent().getId() +
            itemGroup.getIdSuffix();
    itemGroup.setHashId(
            Hasher.hash(id)
    );
  }

  public EnumSet<DataSource> getDataSources(RootItemGroup itemGroup) {

    // Sets returned here only reach the group once they are written back through storeBitmask, as
    // addDataSource and removeDataSource do.
    return DataSource.parseBitmask(itemGroup.getDataSourceBitmask());
  }

  public List<RootItemGroup> getUnconfirmed() {

    return getUnconfirmedMatching(realm.where(RootItemGroup.class));
  }

  public List<RootItemGroup> getUnconfirmedMatching(
          RealmQuery<RootItemGroup> elementQuery
  ) {

    // Refuses to sweep before opening a transaction if the store has no source.
    if (dataSource == null) {
      throw new MessageException("handleUnconfirmedData needs a data source");
    }
    List<RootItemGroup> result = new ArrayList<>();
    Realm.Transaction transaction = realm -> collectUnconfirmed(elementQuery, result, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
    // Detached copies of removed groups, or an empty list if none ran out of sources.
    return result;
  }

  @Override
  public void close() {

    // Only a Realm that build opened is closed here; a Realm set through setRealm is left to its
    // owner.
    if (ownsRealm) {
      realm.close();
    }
  }

  public void save(RootItemGroup itemGroup) {
    saveAll(Collections.singleton(itemGroup));
  }

  public void saveAll(Collection<RootItemGroup> itemGroups) {
    // A null collection does nothing, but save(null) sends a set holding null into
    // prepareElements.
    if (itemGroups == null) {
      return;
    }

    Realm.Transaction transaction = realm -> saveInternal(itemGroups, realm);
    if (realm.isInTransaction()) {
      transaction.execute(realm);
    }
    else {
      realm.executeTransaction(transaction);
    }
  }

  /**
   * The builder holds one store from the start, so repeated build calls return the same instance,
   * and later setters still affect it.
   */
  public static final class RootItemGroupBuilder
          implements Builder<RootItemGroupBuilder, RootItemGroupStore, Realm> {

    private RootItemGroupStore rootItemGroupStore = new RootItemGroupStore();

    private RootItemGroupBuilder() {
    }

    public RootItemGroupBuilder setDataSource(DataSource dataSource) {
      rootItemGroupStore.dataSource = dataSource;
      return this;
    }

    @Override
    public RootItemGroupBuilder setRealm(final Realm realm) {
      rootItemGroupStore.realm = realm;

      return this;
    }

    @Override
    public RootItemGroupStore build() {
      // With no Realm supplied, build opens one from the app database configuration and marks the
      // store as its owner.
      if (rootItemGroupStore.realm == null) {
        rootItemGroupStore.realm = Realm.getInstance(
                AppHolder.getDatabase().getRealmConfiguration()
        );
        rootItemGroupStore.ownsRealm = true;
      }

      return rootItemGroupStore;
    }
  }
}
