/*
 * Keeps editions in one Realm and their favourite records (Event) in a second, following the same
 * confirmation cycle as ArticleRepository: persistEditions and findEdition mark editions
 * confirmed, setConfirmedForQuery and setConfirmedForAll clear the flag for this repository's data
 * source, and findUnconfirmed drops the source from editions still unconfirmed and deletes those
 * with no source left. Each write joins the caller's open transaction if there is one, else runs
 * in its own. Persisting adds the data source only to new editions; stored ones are only
 * confirmed.
 */
package app.data3;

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
import java.util.LinkedList;
import java.util.List;

public final class EditionRepository implements Repository, EntityRepository<Edition, Event> {

    /**
     * Editions Realm; close() closes it only when ownsRealm says build() opened it.
     */
    private Realm realm;
    private boolean ownsRealm;
    private Realm metaRealm;
    private boolean ownsMetaRealm;
    /**
     * Flag added to new editions and removed by findUnconfirmed; may be null except for
     * findUnconfirmed, which throws.
     */
    private DataSource dataSource;

    private EditionRepository() {
    }

    /**
     * For each unconfirmed edition in q, drops this source; with no flags left the edition is
     * copied out at depth 0, without related objects, and deleted. Example: flags {A} with source
     * A deletes the edition and returns its copy; flags {A, B} keeps it with {B}.
     */
    private void collectUnconfirmed(RealmQuery<Edition> q, List<Edition> unconfirmedEvents, Realm realm) {
        RealmResults<Edition> editions = q.equalTo("confirmed", false).findAll();
        for (Edition e : editions) {
            removeSource(e, dataSource);
            if (getFlags(e).isEmpty()) {
                unconfirmedEvents.add(realm.copyFromRealm(e, 0));
                e.deleteFromRealm();
            }
        }
    }

    /**
     * Runs inside persistEditions' transaction. Stored editions, found by realmId unless already
     * managed, are only set confirmed and keep their flags; new ones get the source and
     * confirmation before being written.
     */
    private void applyEditionChanges(Collection editions, Realm realm) {
        List<Edition> newEditions = new LinkedList<>();
        for (Edition edition : (Collection<Edition>) editions) {
            Edition queriedEvent = edition.isManaged() ? edition : findEdition(edition.realmGet$realmId());
            if (queriedEvent  == null) {
                newEditions.add(edition);
            } else {
                queriedEvent.realmSet$confirmed(true);
            }
        }
        if (!newEditions.isEmpty()) {
            confirmEditions(newEditions);
            // insert writes the unmanaged editions without returning managed copies, so later
            // reads must query the Realm.
            realm.insert(newEditions);
        }
    }

    private static void setConfirmed(Edition edition, boolean confirmed, Realm r) {
        edition.realmSet$confirmed(confirmed);
    }

    /**
     * With no data source every matched edition changes; otherwise only editions whose flags
     * contain it.
     */
    private void setConfirmedForSource(RealmQuery<Edition> q, boolean confirmed, Realm realm) {
        for (Edition e : q.findAll()) {
            if (dataSource == null || getFlags(e).contains(dataSource)) {
                e.realmSet$confirmed(confirmed);
            }
        }
    }

    private static void setFlags(Edition edition, EnumSet<DataSource> flags, Realm realm) {
        edition.realmSet$bitmask(DataSource.getBitmask(flags));
    }

    /**
     * Throws MessageException when neither this repository nor the edition names a source; the
     * exception leaves persistEditions, and a transaction opened there by executeTransaction is
     * cancelled.
     */
    private void confirmEditions(Collection<Edition> editions) {
        for (Edition edition : editions) {
            if (dataSource == null && getFlags(edition).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Edition: " + edition.getId());
            }
            addSource(edition, dataSource);
            edition.realmSet$confirmed(true);
        }
    }

    /**
     * Ignores a null edition or source; otherwise writes the bitmask minus the source through
     * saveFlags.
     */
    private void removeSource(Edition edition, DataSource source) {
        if (edition != null && source != null) {
            EnumSet<DataSource> flags = getFlags(edition);
            flags.remove(source);
            saveFlags(edition, flags);
        }
    }

    /**
     * Lets findEdition write outside a transaction by opening one when none is open.
     */
    private void setConfirmedInTransaction(Edition edition, boolean confirmed) {
        Realm.Transaction action =  r -> setConfirmed(edition, confirmed, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    private void addSource(Edition edition, DataSource source) {
        if (edition != null && source != null) {
            EnumSet<DataSource> flags = getFlags(edition);
            flags.add(source);
            saveFlags(edition, flags);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps one edition for persistEditions, so it gets the same confirm-or-insert handling.
     */
    public void saveEdition(Edition edition) {
        persistEditions(Collections.singleton(edition));
    }


    /**
     * Not read-only: a found edition is marked confirmed. Returns null when no edition has that
     * realmId.
     */
    public Edition findEdition(String realmId) {
        Edition e = realm
                .where(Edition.class)
                .equalTo("realmId", realmId)
                .findFirst();
        if (e != null) {
            setConfirmedInTransaction(e, true);
        }
        return e;
    }

    /**
     * Covers every stored edition, still limited by setConfirmedForSource to this repository's
     * source when one is set.
     */
    public void setConfirmedForAll(boolean confirmed) {
        setConfirmedForQuery(confirmed, realm.where(Edition.class));
    }


    public void setConfirmedForQuery(boolean confirmed, RealmQuery<Edition> q) {
        Realm.Transaction action =  r -> setConfirmedForSource(q, confirmed, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    /**
     * Saves the flags for a certain edition.
     * @param edition the edition to set its flags.
     * @param flags an EnumSet of DataSources
     */
    public void saveFlags(Edition edition, EnumSet<DataSource> flags) {
        // Replaces the whole bitmask, so any source missing from flags is cleared.
        Realm.Transaction action = r -> setFlags(edition, flags, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }
    /**
     * Decodes the bitmask; callers change the set and store it back through saveFlags.
     */
    public EnumSet<DataSource> getFlags(Edition edition) {
        return DataSource.parseBitmask(edition.realmGet$bitmask());
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
        if (ownsMetaRealm) {
            metaRealm.close();
        }
    }

    @Override
    public Event resolve(String editionId) {
        // inTransaction is true when this call opened the transaction itself.
        boolean inTransaction = !metaRealm.isInTransaction();
        if (inTransaction) {
            metaRealm.beginTransaction();
        }
        try {
            UserContentType type = UserContentType.EDITION;
            String realmId = type.name() + "/" + editionId;

            Event favorite = metaRealm.where(Event.class).equalTo("realmId", realmId).findFirst();
            if (favorite == null) {
                favorite = new Event();
                favorite.setRealmId(realmId);
                favorite.setCategoryEnum(type);
                favorite.setTitle(editionId);
                favorite = metaRealm.copyToRealm(favorite);
            }
            if (inTransaction) {
                metaRealm.commitTransaction();
            }
            return favorite;
        } catch (Throwable t) {
            if (inTransaction && metaRealm.isInTransaction()) {
                metaRealm.cancelTransaction();
            }
            throw t;
        }
    }

    @Override
    public Event getOrCreate(Edition edition) {
        return resolve(edition.realmGet$realmId());
    }

    public List<Edition> getUnconfirmedEditions() {
        return findUnconfirmed(realm.where(Edition.class));
    }

    /**
     * Needs a data source; deletes editions whose last source was removed and returns detached
     * copies of them, an empty list when none.
     */
    public List<Edition> findUnconfirmed(RealmQuery<Edition> q) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        List<Edition> unconfirmedEvents = new ArrayList<>();

        Realm.Transaction action =  r -> collectUnconfirmed(q, unconfirmedEvents, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
        return unconfirmedEvents;
    }

    /**
     * Null does nothing; otherwise applyEditionChanges runs in the open transaction or a new one.
     */
    public void persistEditions(Collection<Edition> editions) {
        if (editions == null) {
            return;
        }
        Realm.Transaction action =  r -> applyEditionChanges(editions, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    public static final class Builder implements RealmBuilder<Builder, EditionRepository, Realm> {

        private EditionRepository repository;

        private Builder() {
            repository = new EditionRepository();
        }

        @Override
        public EditionRepository build() {
            // Missing Realms are opened from the app database's configurations and marked owned,
            // so close() releases only these.
            if (repository.realm == null) {
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }
            if (repository.metaRealm == null) {
                repository.metaRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                repository.ownsMetaRealm = true;
            }
            return repository;
        }

        /**
         * Needed for findUnconfirmed and for persisting editions that carry no flags.
         */
        public Builder setDataSource(DataSource dataSource) {
            repository.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm editionsRealm) {
            repository.realm = editionsRealm;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm favoritesRealm) {
            repository.metaRealm = favoritesRealm;
            return this;
        }
    }
}
