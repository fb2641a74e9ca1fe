/*
 * Stores PatternEntry objects in Realm and records which DataSource values each one came from as a
 * bitmask in its state field. A Builder creates the repository on a caller's Realm or on one it
 * opens itself, and close releases only a Realm the builder opened. save checks each entry, merges
 * the repository's data source into its bitmask, sets its flag and inserts or updates the batch.
 * removeInvalidEntries deletes entries whose value is null. Every write joins the Realm's open
 * transaction if there is one, otherwise it runs in a new transaction.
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

public final class UserAnswerOptionRepository implements Repository {

    private Realm realm;

    /**
     * True only when build opened the Realm, so a Realm handed in through setRealm is left open
     * for its owner.
     */
    private boolean ownsRealm;

    /**
     * Source merged into every saved entry; when null, each saved entry must already carry at
     * least one source.
     */
    private DataSource dataSource;

    private UserAnswerOptionRepository() {

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private static void deleteInvalidEntries(final Realm realm) {
        final RealmQuery<PatternEntry> qry = realm.where(PatternEntry.class);
        qry.isNull("value");
        final RealmResults<PatternEntry> inste = qry.findAll();
        for (final PatternEntry ise : inste) {
            Log.w("UserAnswerOption", "deleting invalid entry: " + ise.getRealmId());
        }
        inste.deleteAllFromRealm();
    }

    /**
     * All entries are checked and stamped before insertOrUpdate runs, so one entry without any
     * source throws before this call inserts anything.
     */
    private void saveAll(final Collection<PatternEntry> uaos,
                         Realm rlm) {
        this.validateAndAttach(uaos);
        rlm.insertOrUpdate(uaos);
    }

    /**
     * The Realm argument is unused and only lets the call fit the Realm.Transaction lambda in
     * setDataSources.
     */
    private static void applyBitmask(final PatternEntry userAnswerOption,
                                     final EnumSet<DataSource> dataSources, final Realm ignored) {
        userAnswerOption.setState(DataSource.getBitmask(dataSources));
    }

    /**
     * Example: with dataSource null, an entry whose state parses to an empty set throws
     * MessageException, while an entry already holding one source keeps its bitmask and is only
     * flagged.
     */
    private void validateAndAttach(final Collection<PatternEntry> uaos) {
        for (final PatternEntry uao : uaos) {
            final boolean isNew = this.dataSource == null
            &&                          this.getDataSources(uao).isEmpty();
            if (isNew) {
                throw new MessageException( "there is no data source specified for the given UserAnswerOption: " + uao.getId() );
            }
            this.addDataSource(uao, this.dataSource);
            uao.setFlagged(true);
        }
    }

    /**
     * A null entry or null source leaves the entry unchanged; otherwise the whole set is written
     * back as a new bitmask, so adding a source that is already present changes nothing.
     */
    private void addDataSource(final PatternEntry userAnswerOption,
                               final DataSource dataSource) {
        if (userAnswerOption != null && dataSource != null) {
            final EnumSet<DataSource> dss = this.getDataSources( userAnswerOption );
            dss.add( dataSource );
            this.setDataSources( userAnswerOption, dss );
        }
    }

    /**
     * Checking isInTransaction lets this run inside a caller's open transaction instead of
     * starting a nested one.
     */
    public void removeInvalidEntries() {
        final Realm.Transaction del =
        UserAnswerOptionRepository::deleteInvalidEntries;
        if (this.realm.isInTransaction()) {
            del.execute(this.realm);
        } else {
            this.realm.executeTransaction(del);
        }
    }

    public EnumSet<DataSource> getDataSources(final PatternEntry userAnswerOption) {
        return DataSource.parseBitmask( userAnswerOption.getState() );
    }

    public Realm getRealm() {
        return this.realm;
    }

    /**
     * A null collection is ignored; an empty one still goes through a transaction but writes
     * nothing.
     */
    public void save(final Collection<PatternEntry> uaos) {
        if (uaos == null) {
            return;
        }
        final Realm.Transaction save
                = realm -> UserAnswerOptionRepository.this.saveAll(uaos, realm);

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
     * addDataSource calls this while save's transaction is open, which is why the open transaction
     * is reused.
     */
    public void setDataSources(final PatternEntry userAnswerOption,
                               final EnumSet<DataSource> dataSources) {
        final Realm.Transaction abm =
                realm -> UserAnswerOptionRepository.applyBitmask( userAnswerOption, dataSources, realm );
        if (this.realm.isInTransaction()) {
            abm.execute( this.realm );
        } else {
            this.realm.executeTransaction( abm );
        }
    }

    public static final class Builder
                       implements data.Builder<Builder , UserAnswerOptionRepository , Realm> {

        private UserAnswerOptionRepository repository;

        private Builder() {
            this.repository = new UserAnswerOptionRepository();
        }

        @Override
        public UserAnswerOptionRepository build() {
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
