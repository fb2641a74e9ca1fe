/*
 * Stores DetailSection rows in a Realm and records which DataSource values vouch for each row,
 * using an integer bitmask plus a confirmed flag. Instances come from builder(): if no Realm is
 * supplied, build opens one and marks it owned, and close releases only an owned Realm. Every
 * public mutator runs its work in the open transaction if there is one, and otherwise wraps it in
 * executeTransaction. Calling setAllEnabled(false), then updateSections with fresh rows, then
 * getUnconfirmedSections strips this source's flag from rows that were not re-sent. It deletes
 * those rows once no source is left and returns copies of them.
 */
package app.data2;

import android.util.Log;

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

import hashing.Hasher;

import data.DataSource;
import data.Repository;

public final class SectionRepository implements Repository {

  /**
   * This is the source the repository acts for. When it is null, saving adds no flag and
   * applyEnabled touches every matched row, while getUnconfirmed throws.
   */
  private DataSource dataSource;
  private Realm realm;
  /**
   * This is true only when build opened the Realm itself, so a Realm supplied by the caller stays
   * open after close.
   */
  private boolean ownsRealm;

  private SectionRepository() {
  }

  /**
   * Encodes the flag set into the entity's bitmask field through DataSource.getBitmask; getFlags
   * decodes it again with parseBitmask.
   */
  private static void writeBitmask(final DetailSection entity, final EnumSet<DataSource> flags,
                                   final Realm realm) {
    entity.realmSet$bitmask(DataSource.getBitmask(flags));
  }

  /**
   * Does a read-modify-write of the bitmask: decode, add, then re-encode through setFlags. A null
   * item or flag does nothing, and adding a flag that is already present leaves the mask as it
   * was.
   */
  private void addFlag(final DetailSection item, final DataSource flag) {
    if (item != null && flag != null) {
      EnumSet<DataSource> sources = getFlags(item);
      sources.add(flag);
      setFlags(item, sources);
    }
  }

  /**
   * Prepares each incoming section before insertOrUpdate: it derives a missing id, requires that
   * some source is known, adds this repository's source and marks the row confirmed.
   */
  private void attachDefaultSource(final Collection<DetailSection> sections) {
    for (DetailSection section : sections) {
      if (section.realmGet$id() == null) {
        assignIdentifier(section);
      }

      // This fails only when neither the repository nor the section names a source, so a section
      // that already carries flags can be saved with a null dataSource.
      if (dataSource == null && getFlags(section).isEmpty()) {
        throw new MessageException("there is no data source specified for the given Section: "
                + section.getId());
      }

      addFlag(section, dataSource);
      // A confirmed row is skipped by the next collectUnconfirmed pass.
      section.realmSet$confirmed(true);
    }
  }

  /**
   * Mirror of addFlag; removing a flag that is absent leaves the mask unchanged.
   */
  private void removeFlag(DetailSection item, DataSource flag) {
    if (item != null && flag != null) {
      EnumSet<DataSource> sources = getFlags(item);
      sources.remove(flag);
      setFlags(item, sources);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public final static class Builder implements data.Builder<Builder, SectionRepository, Realm> {

    /**
     * The builder mutates this one instance directly, so repeated build calls return the same
     * repository.
     */
    private SectionRepository repository = new SectionRepository();

    private Builder() {
    }

    @Override
    public SectionRepository build() {
      // A Realm is opened from the app configuration only when the caller gave none, and ownsRealm
      // then makes close release it.
      if (repository.realm == null) {
        repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
        repository.ownsRealm = true;
      }

      return repository;
    }

    @Override
    public Builder setRealm(final Realm realm) {
      repository.realm = realm;
      return this;
    }

    public Builder setDataSource(final DataSource dataSource) {
      repository.dataSource = dataSource;
      return this;
    }
  }

  /**
   * Deletes every section whose parentDetailPage link is null. Each id is logged first because
   * deleteAllFromRealm invalidates the results.
   */
  private static void deleteInvalidEntries(Realm realm) {
    RealmQuery<DetailSection> query = realm.where(DetailSection.class);
    query.isNull("parentDetailPage");
    RealmResults<DetailSection> sections = query.findAll();
    for (DetailSection section : sections) {
      Log.w("Section", "deleting invalid entry: " + section.realmGet$id());
    }
    sections.deleteAllFromRealm();
  }

  /**
   * For each row whose confirmed flag is false, this drops the repository's source flag. Rows left
   * with no flag are copied out for the caller and then deleted. Example: the mask {A,B} with
   * source A becomes {B}, so the row stays; the mask {A} becomes empty, so the row is copied and
   * removed.
   */
  private void collectUnconfirmed(RealmQuery<DetailSection> query,
                                  List<DetailSection> result, Realm realm) {
    query.equalTo("confirmed", false);
    RealmResults<DetailSection> sections = query.findAll();

    // iterate through the unconfirmed sections
    for (DetailSection section : sections) {
      // remove data source
      removeFlag(section, dataSource);

      // collect all sections that are unconfirmed by every data source
      if (getFlags(section).isEmpty()) {
        // The copy comes before the delete because a deleted managed object can no longer be read.
        // Depth 0 copies only the object's own fields and not its linked objects.
        result.add(realm.copyFromRealm(section, 0));
        section.deleteFromRealm();
      }
    }
  }

  private void saveSections(final Collection sections, final Realm realm) {
    // Ids, flags and confirmed must be set on the objects before insertOrUpdate writes them.
    attachDefaultSource(sections);
    realm.insertOrUpdate(sections);
  }

  private void applyEnabled(final RealmQuery<DetailSection> query,
                            final boolean isEnabled, final Realm realm) {
    RealmResults<DetailSection> sections = query.findAll();
    for (DetailSection section : sections) {
      // With a dataSource, only rows flagged for it change. Without one, every row the query
      // matches is set.
      if (dataSource == null || getFlags(section).contains(dataSource)) {
        section.realmSet$confirmed(isEnabled);
      }
    }
  }

  public void updateSections(final Collection<DetailSection> sections) {
    if (sections == null) {
      return;
    }

    Realm.Transaction txn = realm -> saveSections(sections, realm);

    // The open transaction is reused instead of starting another, since Realm rejects beginning a
    // transaction while one is active.
    if (realm.isInTransaction()) {
      txn.execute(realm);
    } else {
      realm.executeTransaction(txn);
    }
  }

  public void updateSection(final DetailSection section) {
    updateSections(Collections.singleton(section));
  }

  public void setAllEnabled(final boolean isEnabled) {
    setEnabled(isEnabled, realm.where(DetailSection.class));
  }

  public void setEnabled(final boolean isEnabled, final RealmQuery<DetailSection> query) {
    Realm.Transaction txn = realm -> applyEnabled(query, isEnabled, realm);

    if (realm.isInTransaction()) {
      txn.execute(realm);
    } else {
      realm.executeTransaction(txn);
    }
  }

  /**
   * addFlag and removeFlag call this while saveSections or collectUnconfirmed already hold a
   * transaction, which is why the isInTransaction check is needed here.
   */
  public void setFlags(final DetailSection section, final EnumSet<DataSource> flags) {
    Realm.Transaction txn = realm -> writeBitmask(section, flags, realm);

    if (realm.isInTransaction()) {
      txn.execute(realm);
    } else {
      realm.executeTransaction(txn);
    }
  }

  public void cleanInvalid() {
    Realm.Transaction txn = realm -> deleteInvalidEntries(realm);

    if (realm.isInTransaction()) {
      txn.execute(realm);
    } else {
      realm.executeTransaction(txn);
    }
  }

  public void assignIdentifier(final DetailSection section) {
    // The id is the hash of the parent page id joined with the title, so a given page and title
    // always give the same id. The section's page must be set.
    section.realmSet$id(Hasher.hash(section.realmGet$page().getId() + section.realmGet$title()));
  }

  public EnumSet<DataSource> getFlags(final DetailSection section) {
    return DataSource.parseBitmask(section.realmGet$bitmask());
  }

  public List<DetailSection> getUnconfirmedSections() {
    return getUnconfirmed(realm.where(DetailSection.class));
  }

  /**
   * A dataSource is required because collectUnconfirmed strips that source's flag. The result list
   * is filled inside the transaction and returned after it ends.
   */
  public List<DetailSection> getUnconfirmed(final RealmQuery<DetailSection> query) {
    if (dataSource == null) {
      throw new MessageException("handleUnconfirmedData needs a data source");
    }

    List<DetailSection> result = new ArrayList<>();
    Realm.Transaction txn = realm -> collectUnconfirmed(query, result, realm);

    if (realm.isInTransaction()) {
      txn.execute(realm);
    } else {
      realm.executeTransaction(txn);
    }

    return result;
  }

  @Override
  public void close() {
    if (ownsRealm) {
      realm.close();
    }
  }
}
