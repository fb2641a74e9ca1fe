/*
 * Stores PersonFunction rows in one Realm using the same source bitmask and confirmed mark as
 * PersonBindingStore. Writes run in a Realm.Transaction that executes inline inside an open one,
 * save confirms rows and adds the current source before insertOrUpdate, and getUnconfirmed strips
 * the current source from unconfirmed rows and deletes those left with none. Looking a function up
 * by realmId also confirms it.
 */
package app.match.records;

import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import data.Builder;
import data.DataSource;
import data.Repository;

public final class PersonFunctionStore implements Repository {
    private Realm realm;
    private boolean ownsRealm;
    private DataSource dataSource;

    private PersonFunctionStore() {
        super();
    }

    private void confirmAll(Collection personFunctions) {
        Iterator iterator = personFunctions.iterator();
        PersonFunction it;
        while(iterator.hasNext()) {
            it = (PersonFunction) iterator.next();
            // A row needs a source of its own or a current source on the store; otherwise
            // MessageException stops the save before insertOrUpdate.
            if (this.dataSource == null && this.getDataSources(it).isEmpty()) {
                throw new MessageException("there is no data source specified for the given PersonFunction: " + it.getId());
            }

            this.addDataSource(it, this.dataSource);
            it.realmSet$confirmed(true);
        }

    }

    private void addDataSource(PersonFunction personFunction, DataSource source) {
        if (personFunction != null && source != null) {
            EnumSet sources = this.getDataSources(personFunction);
            sources.add(source);
            this.setFlags(personFunction, sources);
        }

    }

    private void removeDataSource(PersonFunction personFunction, DataSource source) {
        if (personFunction != null && source != null) {
            EnumSet sources = this.getDataSources(personFunction);
            sources.remove(source);
            this.setFlags(personFunction, sources);
        }

    }

    /**
     * Used by findByRealmId to set the mark on one managed row.
     */
    private void setConfirmedInTransaction(PersonFunction personFunction, boolean confirmed) {

        Realm.Transaction transaction =
                new Realm.Transaction() {
                    public final void execute(Realm inputRealm) {
                        applyConfirmed(personFunction, confirmed, inputRealm);
                    }
                };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static PersonFunctionStore.PersonFunctionStoreBuilder builder() {
        return new PersonFunctionStore.PersonFunctionStoreBuilder();
    }

    /**
     * Needs a current source; returns detached copies only of the rows it deleted.
     */
    public List<PersonFunction> queryUnconfirmed(RealmQuery<PersonFunction> query) {
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        } else {
            final List personFunctions = new ArrayList();
            Realm.Transaction transaction = new Realm.Transaction() {
                public final void execute(Realm inputRealm) {
                    collectUnconfirmed(query, personFunctions, inputRealm);
                }
            };
            if(realm.isInTransaction()) {
                transaction.execute(realm);
            } else {
                realm.executeTransaction(transaction);
            }
            return personFunctions;
        }
    }

    private void collectUnconfirmed(RealmQuery query, List personFunctions, Realm inputRealm) {
        RealmResults res = query.equalTo("confirmed", false).findAll();
        Iterator iterator = res.iterator();
        while(iterator.hasNext()) {
            PersonFunction it = (PersonFunction) iterator.next();
            // Sources {A, B} with current A become {B} and the row stays; {A} becomes empty, so
            // the row is copied at depth 0 and then deleted, as deleteFromRealm invalidates it.
            this.removeDataSource(it, this.dataSource);
            if (this.getDataSources(it).isEmpty()) {
                PersonFunction copy = inputRealm.copyFromRealm(it, 0);
                personFunctions.add(copy);
                it.deleteFromRealm();
            }
        }
    }

    /**
     * The function gets the current source, is marked confirmed and is inserted or updated.
     */
    public void confirm(PersonFunction personFunction) {
        this.save(Collections.singleton(personFunction));
    }

    /**
     * A found row is marked confirmed as a side effect, so it survives a later getUnconfirmed;
     * null when no row has that realmId.
     */
    public PersonFunction findByRealmId(String realmId) {
        RealmQuery query = this.realm.where(PersonFunction.class);
        PersonFunction personFunction = (PersonFunction) query.equalTo("realmId", realmId).findFirst();
        if(personFunction != null) {
            this.setConfirmedInTransaction(personFunction, true);
        }
        return personFunction;
    }

    /**
     * When this call opens the transaction, a failing row cancels it and none of the rows is
     * written.
     */
    public void save(Collection<PersonFunction> personFunctions) {
        if(personFunctions == null) return;
        Realm.Transaction transaction =
                new Realm.Transaction() {
                    public final void execute(Realm inputRealm) {
                        persistAll(personFunctions, inputRealm);
                    }
                };
        if(realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setConfirmedForAll(boolean confirmed) {
        setConfirmedForQuery(confirmed, this.realm.where(PersonFunction.class));
    }

    public void setConfirmedForQuery(boolean confirmed, RealmQuery<PersonFunction> query) {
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

    private static void applyConfirmed(PersonFunction desc, boolean confirmed, Realm realmInput) {
        desc.realmSet$confirmed(confirmed);
    }
    /**
     * With a current source, rows lacking it are skipped; with none, every matched row changes.
     */
    private  void applyConfirmedQuery(RealmQuery query, boolean confirmed, Realm realmInput) {
        RealmResults res = query.findAll();
        Iterator iterator = res.iterator();
        PersonFunction it;
        while(iterator.hasNext()) {
            it = (PersonFunction) iterator.next();
            if (this.dataSource != null && !this.getDataSources(it).contains(this.dataSource)) {
                continue;
            }
            it.realmSet$confirmed(confirmed);
        }
    }
    private static void applyFlags(PersonFunction inputFunction, EnumSet sources, Realm realm) {
        inputFunction.realmSet$flags(DataSource.getBitmask(sources));
    }

    private void persistAll(Collection personFunctions, Realm realm) {
        confirmAll(personFunctions);
        // insertOrUpdate returns nothing and leaves the caller's objects unmanaged.
        realm.insertOrUpdate(personFunctions);
    }

    /**
     * Replaces the whole bitmask; addDataSource and removeDataSource reach it inside a
     * transaction, so it then runs inline.
     */
    public void setFlags(PersonFunction personFunction, EnumSet<DataSource> set) {
        Realm.Transaction transaction =
                new Realm.Transaction() {
                    public final void execute(Realm inputRealm) {
                        applyFlags(personFunction, set, inputRealm);
                    }
                };
        if (this.realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> getDataSources(PersonFunction personFunction) {
        return DataSource.parseBitmask(personFunction.realmGet$flags());
    }

    public List<PersonFunction> getUnconfirmed() {
        return this.queryUnconfirmed(this.realm.where(PersonFunction.class));
    }

    /**
     * Only a Realm opened by build is closed.
     */
    @Override
    public void close() {
        if (this.ownsRealm) {
            this.realm.close();
        }
    }
    public static final class PersonFunctionStoreBuilder implements Builder<PersonFunctionStoreBuilder, PersonFunctionStore, Realm> {
        private PersonFunctionStore store = new PersonFunctionStore();

        private PersonFunctionStoreBuilder() {
        }

        @Override
        public PersonFunctionStore build() {
            // Without an injected Realm, opens one from the app database configuration and the
            // store owns it; repeated build calls return the same store.
            if (this.store.realm == null) {
                Realm instance = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                this.store.realm = instance;
                this.store.ownsRealm = true;
            }
            return this.store;
        }

        public PersonFunctionStore.PersonFunctionStoreBuilder setDataSource(DataSource dataSource) {
            this.store.dataSource = dataSource;
            return this;
        }

        @Override
        public PersonFunctionStore.PersonFunctionStoreBuilder setRealm(Realm realm) {
            this.store.realm = realm;
            return this;
        }

    }
}
