/*
 * Reads and writes PersonBinding rows in one Realm, keeping for each row a set of data sources
 * packed into a bitmask and a confirmed mark. Every public write wraps its work in a
 * Realm.Transaction that runs inline when the Realm is already in a transaction and through
 * executeTransaction otherwise, so calls nest inside a caller's transaction. The methods fit a
 * sync sequence: setConfirmedForAll(false) clears the mark on rows of the current source, save
 * sets it again on rows delivered anew, and getUnconfirmed then removes what was not saved again.
 * Instances come only from the builder.
 */
package app.match.records;

import android.util.Log;

import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import data.Builder;
import data.DataSource;
import data.Repository;

import hashing.Hasher;

public final class PersonBindingStore implements Repository {
    /**
     * Either injected through the builder or opened by build, in which case ownsRealm is set and
     * close releases it.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * With null, no source is added or removed, setConfirmedForQuery changes every matched row and
     * queryUnconfirmed refuses to run.
     */
    private DataSource dataSource;

    private PersonBindingStore() {
        super();
    }

    /**
     * Sets the mark on every given row whatever its sources; rows must be managed and a write
     * transaction open, which setConfirmedForCollection provides.
     */
    private static void applyConfirmedAll(Collection personBindings, boolean inputConfirmed, Realm inputRealm) {
        Iterator iterator = personBindings.iterator();

        while(iterator.hasNext()) {
            PersonBinding it = (PersonBinding) iterator.next();
            it.realmSet$confirmed(inputConfirmed);
        }

    }

    private void applyConfirmedQuery(RealmQuery query, boolean confirmed, Realm inputRealm) {

        RealmResults results = query.findAll();
        Iterator iterator = results.iterator();

        while(iterator.hasNext()) {
            PersonBinding it = (PersonBinding) iterator.next();
            // With current source A, a row with sources {B} is skipped and a row with {A, B} is
            // updated.
            if (dataSource!=null && !this.getDataSources(it).contains(dataSource)) {
                continue;
            } else {
                it.realmSet$confirmed(confirmed);
            }
        }

    }
    private static void applyFlags(PersonBinding personBinding, EnumSet dataSources, Realm inputRealm) {
        personBinding.realmSet$flags(DataSource.getBitmask(dataSources));
    }

    /**
     * A row may leave here only with a personId, at least one source, the current source added and
     * the mark set to true.
     */
    private void validateAndLink(Collection<PersonBinding> personBindings) {
        for(PersonBinding personBinding : personBindings) {
            if (personBinding.realmGet$personId() == null) {
                this.assignPersonId(personBinding);
            }

            // A row without sources of its own passes only when the store has a current source,
            // which the next step adds; otherwise the whole save fails with MessageException.
            if (this.dataSource == null && this.getDataSources(personBinding).isEmpty()) {
                throw new MessageException("there is no data source specified for the given PersonBinding: " + personBinding.getId());
            }

            this.addDataSource(personBinding, this.dataSource);
            personBinding.realmSet$confirmed(true);
        }

    }

    /**
     * Callers are already inside a transaction, so setFlags runs inline; a null row or source
     * leaves the row untouched.
     */
    private void addDataSource(PersonBinding personBinding, DataSource source) {
        if (personBinding != null && source != null) {
            EnumSet sources = this.getDataSources(personBinding);
            sources.add(source);
            this.setFlags(personBinding, sources);
        }

    }

    private void removeDataSource(PersonBinding personBinding, DataSource source) {
        if (personBinding != null && source != null) {
            EnumSet sources = this.getDataSources(personBinding);
            sources.remove(source);
            this.setFlags(personBinding, sources);
        }

    }

    public static PersonBindingStore.PersonBindingStoreBuilder builder() {
        return new PersonBindingStore.PersonBindingStoreBuilder();
    }

    // deletes entries that lack a person or a person function
    private static void deleteInvalid(Realm inputRealm) {
        RealmQuery query = inputRealm.where(PersonBinding.class);
        query.isNull("person");
        query.or().isNull("personFunction");
        RealmResults results = query.findAll();
        for (Object element : results) {
            PersonBinding it = ((PersonBinding) element);


            // The log line is written before deleteAllFromRealm because deleted managed rows are
            // no longer valid.
            Log.w("PersonBinding","deleting invalid entry: " + it.realmGet$personId());
        }

        results.deleteAllFromRealm();
    }

    /**
     * Returns detached copies only of rows deleted for having no source left; rows that still keep
     * another source stay stored and are not returned.
     */
    public List<PersonBinding> queryUnconfirmed(RealmQuery<PersonBinding> query) {
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        } else {
            final List removed = (List)(new ArrayList());

            Realm.Transaction transaction = new Realm.Transaction() {
                public final void execute(Realm inputRealm) {
                    collectUnconfirmed(query, removed, inputRealm);
                }
            };
            if(realm.isInTransaction()) {
                transaction.execute(realm);
            } else {
                realm.executeTransaction(transaction);
            }
            return removed;
        }
    }

    /**
     * Removes the current data source from every unconfirmed entry and deletes the entries that
     * are left without any data source.
     *
     * @param query PersonBinding query to narrow down the entries
     * @param removed output list receiving detached copies of the deleted entries
     * @param inputRealm linked realm
     */
    private void collectUnconfirmed(RealmQuery query, List removed, Realm inputRealm) {
        // Narrows the caller's query object itself to rows whose mark is false.
        RealmResults results = query.equalTo("confirmed", false).findAll();

        for (Object element : results) {
            PersonBinding personBinding = ((PersonBinding) element);


            // Sources {A, B} with current source A become {B} and the row stays; sources {A}
            // become empty and the row is deleted.
            this.removeDataSource(personBinding, this.dataSource);
            if (this.getDataSources(personBinding).isEmpty()) {
                // Depth 0 copies only the row's own fields, so its person and function links are
                // null; the copy must come first because the managed row is invalid after
                // deleteFromRealm.
                PersonBinding copy = inputRealm.copyFromRealm(personBinding, 0);
                removed.add(copy);
                personBinding.deleteFromRealm();
            }
        }

    }

    private void persistAll(Collection collection, Realm inputRealm) {
        this.validateAndLink(collection);
        // insertOrUpdate returns nothing, so the caller's objects stay unmanaged after the save.
        inputRealm.insertOrUpdate(collection);
    }
    /**
     * Null is ignored; when this call opens the transaction, a MessageException from any row
     * cancels it and nothing is written.
     */
    public void save(Collection<PersonBinding> personBindings) {
        if (personBindings == null) {
            return;
        }

        final Collection collection = personBindings;
        Realm.Transaction transaction =
        new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                persistAll(collection, inputRealm);
            }
        };
        if(realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Covers every row, but with a current source set only rows carrying that source change.
     */
    public void setConfirmedForAll(boolean confirmed) {
        setConfirmedForQuery(confirmed, this.realm.where(PersonBinding.class));
    }

    public void setConfirmedForQuery(boolean confirmed, RealmQuery<PersonBinding> query) {
        Realm.Transaction transaction =
        new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                applyConfirmedQuery(query, confirmed, inputRealm);
            }
        };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }


    /**
     * Unlike setConfirmedForQuery, ignores the current source.
     */
    public void setConfirmedForCollection(boolean confirmed, Collection<PersonBinding> personBindings) {
        Realm.Transaction transaction =
        new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                applyConfirmedAll(personBindings, confirmed, inputRealm);
            }
        };
        if(realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Replaces the whole bitmask, so pass the complete set of sources, not just one to add.
     */
    public void setFlags(PersonBinding personBinding, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction =
        new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
               applyFlags(personBinding, dataSources, inputRealm);
            }
        };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
     }

    public void removeInvalid() {
        Realm.Transaction transaction =
        new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                deleteInvalid(inputRealm);
            }
        };
        if (this.realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Both the person link and the function link must be non-null here.
     */
    public void assignPersonId(PersonBinding personBinding) {
        personBinding.realmSet$personId(Hasher.hash(personBinding.realmGet$person().getId() + personBinding.realmGet$personFunction().getId()));
    }

    public EnumSet<DataSource> getDataSources(PersonBinding personBinding) {
        return DataSource.parseBitmask(personBinding.realmGet$flags());
    }


    public List<PersonBinding> getUnconfirmed() {
        return this.queryUnconfirmed(this.realm.where(PersonBinding.class));
    }


    /**
     * A Realm passed through setRealm stays open for its owner.
     */
    @Override
    public void close() {
        if (this.ownsRealm) {
            this.realm.close();
        }

    }
    /**
     * Each builder holds one store instance, so repeated build calls return the same object.
     */
    public static final class PersonBindingStoreBuilder implements Builder<PersonBindingStoreBuilder, PersonBindingStore, Realm> {
        private PersonBindingStore store = new PersonBindingStore();

        private PersonBindingStoreBuilder() {
        }

        @Override
        public PersonBindingStore build() {
            // Without an injected Realm, opens one from the app database configuration and makes
            // the store responsible for closing it.
            if (this.store.realm == null) {
                Realm instance = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                this.store.realm = instance;
                this.store.ownsRealm = true;
            }
            return this.store;
        }

        public PersonBindingStore.PersonBindingStoreBuilder setDataSource(DataSource dataSource) {
            this.store.dataSource = dataSource;
            return this;
        }

        @Override
        public PersonBindingStore.PersonBindingStoreBuilder setRealm(Realm realm) {
            this.store.realm = realm;
            return this;
        }
    }
}
