/*
 * Persists PatternGroup objects in Realm and tracks their DataSource origins as a bitmask kept in
 * each group's state. The Builder either accepts a caller's Realm or opens one that the repository
 * then owns and closes in close. save rejects groups that would end up with no source, adds the
 * repository's source to each group's bitmask, flags it and inserts or updates the whole
 * collection. removeInvalidEntries removes groups whose text is null. Each write reuses a
 * transaction that is already open on the Realm, or else starts its own.
 */
package answer;

import android.util.Log;

import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import data.DataSource;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.EnumSet;

public final class UserQuestionRepository implements Repository {

    private Realm realm;

    /**
     * Set only by build when it opens the Realm itself; close consults it so a caller's Realm is
     * never closed here.
     */
    private boolean ownsRealm;

    /**
     * Optional source stamped onto saved groups; without it, groups must arrive with a non-empty
     * bitmask.
     */
    private DataSource dataSource;

    private UserQuestionRepository() {

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Every matching id is logged before the bulk delete, while the results can still be read.
     */
    private static void deleteInvalidEntries(final Realm realm) {
        final RealmQuery<PatternGroup> qry = realm.where(PatternGroup.class);
        qry.isNull("text");
        final RealmResults<PatternGroup> inste = qry.findAll();
        for (final PatternGroup ise : inste) {
            Log.w("UserQuestion", "deleting invalid entry: " + ise.getRealmId());
        }
        inste.deleteAllFromRealm();
    }

    /**
     * Validation covers the full collection before insertOrUpdate, so a single group without any
     * source aborts the save before anything is inserted.
     */
    private void saveAll(final Collection<PatternGroup> uqs,
                         Realm rlm) {
        this.validateAndAttach( uqs );
        rlm.insertOrUpdate(uqs);
    }

    /**
     * Ignores its Realm parameter, which exists only so the call matches Realm.Transaction.
     */
    private static void applyBitmask(final PatternGroup userQuestion,
                                     final EnumSet<DataSource> dataSources,
                                     final Realm ignored) {
        userQuestion.setState(DataSource.getBitmask(dataSources));
    }

    /**
     * Example: a repository built without setDataSource throws for a group whose state parses to
     * no sources, but flags a group that already has one and leaves its bitmask unchanged.
     */
    private void validateAndAttach(final Collection<PatternGroup> uqs) {
        for (final PatternGroup uq : uqs) {
            final boolean isNew = this.dataSource == null
            &&                      this.getDataSources( uq ).isEmpty();
            if (isNew) {
                throw new MessageException("there is no data source specified for the given UserQuestion: " + uq.getId());
            }
            this.addDataSource( uq, this.dataSource );
            uq.setFlagged(true);
        }
    }

    /**
     * Does nothing for a null group or null source; otherwise it parses the current bits, adds the
     * source and stores the set again, so a duplicate add is harmless.
     */
    private void addDataSource(final PatternGroup userQuestion,
                               final DataSource dataSource) {
        if (userQuestion != null && dataSource != null) {
            final EnumSet<DataSource> dss = this.getDataSources( userQuestion );
            dss.add( dataSource );
            this.setDataSources( userQuestion, dss );
        }
    }

    /**
     * Reusing an open transaction avoids nesting one inside a caller's transaction.
     */
    public void removeInvalidEntries() {
        final Realm.Transaction del =
                UserQuestionRepository::deleteInvalidEntries;
        if (this.realm.isInTransaction()) {
            del.execute(this.realm);
        } else {
            this.realm.executeTransaction(del);
        }
    }

    public EnumSet<DataSource> getDataSources(final PatternGroup userQuestion) {
        return DataSource.parseBitmask( userQuestion.getState() );
    }

    public Realm getRealm() {
        return this.realm;
    }

    /**
     * Null input returns at once; an empty collection still runs a transaction that writes
     * nothing.
     */
    public void save(final Collection<PatternGroup> uqs) {
        if (uqs == null) {
            return;
        }
        final Realm.Transaction save
                = realm -> UserQuestionRepository.this.saveAll(uqs, realm);
        if (this.realm.isInTransaction()) {
            save.execute( this.realm );
        } else {
            this.realm.executeTransaction( save );
        }
    }

    @Override
    public void close() {
        if (this.ownsRealm) {
            this.realm.close();
        }
    }

    /**
     * Reached from addDataSource inside save's open transaction, hence the isInTransaction check.
     */
    public void setDataSources(final PatternGroup userQuestion,
                               final EnumSet<DataSource> dataSources) {
        final Realm.Transaction abm =
                realm -> UserQuestionRepository.applyBitmask( userQuestion, dataSources, realm );
        if (this.realm.isInTransaction()) {
            abm.execute( this.realm );
        } else {
            this.realm.executeTransaction( abm );
        }
    }

    public static final class Builder implements
        data.Builder<Builder , UserQuestionRepository , Realm> {

        private UserQuestionRepository repository;

        private Builder() {
            this.repository = new UserQuestionRepository();
        }

        @Override
        public UserQuestionRepository build() {
            // without a given realm, open one that this repository owns and closes
            if (this.repository.realm == null) {
                this.repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                this.repository.ownsRealm = true;
            }
            return this.repository;
        }

        @Override
        public Builder setRealm(final Realm realm) {
            this.repository.realm = realm;
            return this;
        }

        public Builder setDataSource(final DataSource dataSource) {
            this.repository.dataSource = dataSource;
            return this;
        }
    }
}
