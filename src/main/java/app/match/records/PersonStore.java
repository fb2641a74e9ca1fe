/*
 * Manages ProfileRecord rows in a main Realm with the data-source bitmask and confirmed mark the
 * other stores use, and maps a person to an Event entry in a second, user-content Realm. Saving
 * confirms each record, adds the current source and keeps the picture hash already stored for that
 * realmId, then returns managed copies; getUnconfirmed strips the current source and deletes
 * records left with none. save and resolve begin, commit or cancel transactions by hand, but only
 * when the call itself started one.
 */
package app.match.records;

import app.error.MessageException;
import app.content.UserContentType;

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

import org.jetbrains.annotations.Contract;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import app.model2.Event;

public final class PersonStore implements Repository, EntityRepository<ProfileRecord, Event> {
    /**
     * Closed by close only when ownsRealm is set, that is, when build opened it.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Holds the Event entries resolve creates; closed by close only when build opened it.
     */
    private Realm personRealm;
    private boolean ownsPersonRealm;
    /**
     * Null makes queryUnconfirmed throw and lets setConfirmedForQuery change every matched record.
     */
    private DataSource dataSource;


    private PersonStore() {
        super();
    }

    private static void applyConfirmed(ProfileRecord inputPerson, boolean confirmed, Realm inputRealm) {
        inputPerson.setConfirmed(confirmed);
    }

    private void applyConfirmedQuery(RealmQuery query, boolean confirmed, Realm inputRealm) {
        RealmResults res = query.findAll();
        Iterator iterator = res.iterator();
        while(iterator.hasNext()) {
            ProfileRecord it = (ProfileRecord) iterator.next();
            if (this.dataSource != null && !this.getDataSources(it).contains(this.dataSource)) {
                continue;
            }
            it.setConfirmed(confirmed);
        }
    }

    private static void applyFlags(ProfileRecord person, EnumSet dataSources, Realm inputRealm) {
        person.setDataSources(DataSource.getBitmask(dataSources));
    }

    /**
     * Runs inside the save transaction, before copyToRealmOrUpdate, so each change here is part of
     * what gets written.
     */
    private void validateAndLink(Collection persons) {
        Iterator iterator = persons.iterator();

        ProfileRecord it;
        while(iterator.hasNext()) {
            it = (ProfileRecord) iterator.next();
            if (this.dataSource == null && this.getDataSources(it).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Person: " + it.getId());
            }
            // Queries the main Realm for the stored record with the same realmId, or null for a
            // new one.
            RealmQuery query = realm.where(ProfileRecord.class);
            ProfileRecord existing = (ProfileRecord)query.equalTo("realmId", it.getRealmId()).findFirst();
            this.copyPersonData(existing, it);
            this.addDataSource(it, this.dataSource);
            it.setConfirmed(true);
        }
    }

    private void addDataSource(ProfileRecord person, DataSource source) {
        if (person != null && source != null) {
            EnumSet sources = this.getDataSources(person);
            sources.add(source);
            this.setFlags(person, sources);
        }

    }

    private void removeDataSource(ProfileRecord person, DataSource dataSource) {
        if (person != null && dataSource != null) {
            EnumSet sources = this.getDataSources(person);
            sources.remove(dataSource);
            this.setFlags(person, sources);
        }

    }

    // carries a value of the stored record over to the incoming one
    private void copyPersonData(ProfileRecord existing, ProfileRecord incoming) {
        // copyToRealmOrUpdate writes every field of the incoming object, so without this the
        // stored picture hash would be replaced by the incoming value; a null on either side skips
        // it.
        if (existing != null && incoming != null) {
            incoming.setStoredPictureHash(existing.getStoredPictureHash());
        }

    }

    private void setConfirmed(ProfileRecord person, boolean confirmed) {
        Realm.Transaction transaction = new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                applyConfirmed(person, confirmed, inputRealm);
            }
        };
        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else {
            this.realm.executeTransaction(transaction);
        }

    }

    public static PersonStore.PersonStoreBuilder builder() {
        return new PersonStore.PersonStoreBuilder();
    }

    /**
     * Needs a current source; returns detached copies only of the records deleted for having no
     * source left.
     */
    public List<ProfileRecord> queryUnconfirmed(RealmQuery<ProfileRecord> query) {
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        } else {
            final List removed = (List)(new ArrayList());
            Realm.Transaction transaction = new Realm.Transaction() {
                public final void execute(Realm inputRealm) {
                    collectUnconfirmed(query, removed, inputRealm);
                }
            };
            if (this.realm.isInTransaction()) {
                transaction.execute(this.realm);
            } else {
                this.realm.executeTransaction(transaction);
            }

            return removed;
        }
    }

    private void collectUnconfirmed(RealmQuery query, List removed, Realm inputRealm) {
        RealmResults res = query.equalTo("confirmed", false).findAll();
        Iterator iterator = res.iterator();

        while(iterator.hasNext()) {
            ProfileRecord record = (ProfileRecord) iterator.next();

            // {A, B} minus current A leaves {B} and the record stays; {A} alone empties it, so a
            // depth-0 copy without links is kept and the record is deleted.
            this.removeDataSource(record, this.dataSource);
            if (this.getDataSources(record).isEmpty()) {
                ProfileRecord copy = inputRealm.copyFromRealm(record, 0);
                removed.add(copy);
                record.deleteFromRealm();
            }
        }
    }

    /**
     * Null returns null. On any Throwable, a transaction this call began is cancelled and the
     * error rethrown; a caller's open transaction is left for the caller. The result holds the
     * managed copies from copyToRealmOrUpdate.
     */
    @Contract("null -> null")
    public List<ProfileRecord> save(Collection<ProfileRecord> persons) {
        if (persons == null) {
            return null;
        } else {
            boolean ownsTransaction = false;

            List<ProfileRecord> saved;
            try {
                if (!this.realm.isInTransaction()) {
                    this.realm.beginTransaction();
                    ownsTransaction = true;
                }

                this.validateAndLink(persons);
                saved = this.realm.copyToRealmOrUpdate(persons);
                if (ownsTransaction) {
                    this.realm.commitTransaction();
                }
            } catch (Throwable e) {
                if (ownsTransaction && this.realm.isInTransaction()) {
                    this.realm.cancelTransaction();
                }

                throw e;
            }

            return saved;
        }
    }

    /**
     * Returns the first managed copy, or null for a null record or an empty result.
     */
    @Contract("null -> null")
    public ProfileRecord saveOne(ProfileRecord person) {
        List<ProfileRecord> saved = this.save(person == null ? null : Collections.singleton(person));
        ProfileRecord first;
        if (saved != null) {
            if (saved.isEmpty() ^ true) {
                first = saved.get(0);
            } else {
                first = null;
            }

            return first;
        } else {
            return null;
        }
    }

    /**
     * A found record is marked confirmed as a side effect; null when the realmId is unknown.
     */
    public ProfileRecord findByRealmId(String realmId) {
        ProfileRecord person = this.realm.where(ProfileRecord.class).equalTo("realmId", realmId).findFirst();
        if (person != null) {
            this.setConfirmed(person, true);
        }

        return person;
    }

    public void setConfirmedForAll(boolean confirmed) {
        this.setConfirmedForQuery(confirmed, this.realm.where(ProfileRecord.class));
    }

    /**
     * With a current source, records lacking it are skipped.
     */
    public void setConfirmedForQuery(boolean confirmed, RealmQuery<ProfileRecord> query) {
        Realm.Transaction transaction = new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                applyConfirmedQuery(query, confirmed, inputRealm);
            }
        };
        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else {
            this.realm.executeTransaction(transaction);
        }

    }

    /**
     * Replaces the record's bitmask with the complete given set.
     */
    public void setFlags(ProfileRecord person, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction = new Realm.Transaction() {
            public final void execute(Realm inputRealm) {
                applyFlags(person, dataSources, inputRealm);
            }


        };
        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else {
            this.realm.executeTransaction(transaction);
        }

    }

    public EnumSet<DataSource> getDataSources(ProfileRecord person) {
        return DataSource.parseBitmask(person.getDataSources());
    }

    /**
     * This Realm is closed by close when build opened it.
     */
    public Realm getPersonRealm() {
        return this.personRealm;
    }

    public List<ProfileRecord> getUnconfirmed() {
        return this.queryUnconfirmed(this.realm.where(ProfileRecord.class));
    }

    /**
     * Looks up an Event whose realmId is the enum name PERSON, a slash and the given id, e.g.
     * "PERSON/p7" for "p7", and creates it with category PERSON and the id as title when missing.
     * Returns the managed entry either way.
     */
    @Override
    public Event resolve(String realmId) {
        boolean ownsTransaction = false;

        Event result;
        try {
            if (!this.personRealm.isInTransaction()) {
                this.personRealm.beginTransaction();
                ownsTransaction = true;
            }

            UserContentType contentType = UserContentType.PERSON;
            String entryId = contentType.name() + "/" + realmId;
            Event entry = this.personRealm.where(Event.class).equalTo("realmId", entryId).findFirst();
            if (entry == null) {
                Event newEntry = new Event();

                newEntry.setRealmId(entryId);
                newEntry.setCategoryEnum(contentType);
                newEntry.setTitle(realmId);
                // copyToRealm returns the managed copy that callers receive; newEntry itself stays
                // unmanaged.
                result = this.personRealm.copyToRealm(newEntry);
            } else {
                result = entry;
            }

            if (ownsTransaction) {
                this.personRealm.commitTransaction();
            }
        } catch (Throwable e) {
            if (ownsTransaction && this.personRealm.isInTransaction()) {
                this.personRealm.cancelTransaction();
            }

            throw e;
        }

        return result;
    }

    @Override
    public Event getOrCreate(ProfileRecord person) {
        // Requires a non-null person.
        return this.resolve(person.getRealmId());
    }



    /**
     * Each Realm is closed only if build opened it; injected ones stay open.
     */
    @Override
    public void close() {
        if (this.ownsRealm) {
            this.realm.close();
        }

        if (this.ownsPersonRealm) {
            this.personRealm.close();
        }

    }

    /**
     * Holds one store; realms injected through setRealm and setSecondaryRealm are never closed by
     * it.
     */
    public static final class PersonStoreBuilder implements RealmBuilder<PersonStore.PersonStoreBuilder, PersonStore, Realm> {
        private PersonStore store = new PersonStore();

        private PersonStoreBuilder() {
        }

        @Override
        public PersonStore build() {
            if (this.store.realm == null) {
                Realm instance = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());

                this.store.realm = instance;
                this.store.ownsRealm = true;
            }

            // Opened from the user-content configuration, separate from the main Realm's.
            if (this.store.personRealm == null) {
                Realm personInstance = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                this.store.personRealm = personInstance;
                this.store.ownsPersonRealm = true;
            }

            return this.store;
        }

        public PersonStore.PersonStoreBuilder setDataSource(DataSource source) {
            this.store.dataSource = source;
            return this;
        }

        @Override
        public PersonStore.PersonStoreBuilder setRealm(Realm realm) {
            this.store.realm = realm;
            return this;
        }

        @Override
        public PersonStore.PersonStoreBuilder setSecondaryRealm(Realm realm) {
            this.store.personRealm = realm;

            return this;
        }
    }
}
