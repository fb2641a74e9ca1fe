/*
 * Keeps SponsorMultiBindingContent rows in Realm in step with one DataSource, using the same
 * confirm-and-bind scheme as the sponsor manager. persist first gives any content without an id
 * one derived from its sponsor and place keys, then binds and confirms it before insertOrUpdate.
 * setAll and setFlag set the confirmed flag on stored rows. queryUnconfirmed unbinds the source
 * from unconfirmed rows, deletes those left unbound and returns detached copies of them. Each
 * public write joins the open Realm transaction or opens its own. close releases the Realm only
 * when the builder opened it.
 */
package app.sponsor;

import app.error.MessageException;
import de.elmenex.messeapp.core.AppHolder;
import data.Builder;
import data.DataSource;
import data.Repository;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import hashing.Hasher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class SponsorMultiBindingManager implements Repository {

    private Realm realm;
    /**
     * Set only by build when it opens the Realm, so close never closes a Realm passed in by the
     * caller.
     */
    private boolean ownsRealm;
    /**
     * May be null for persist, which then requires content that is already bound. queryUnconfirmed
     * needs it to be set.
     */
    private DataSource dataSource;

    private SponsorMultiBindingManager() {
    }

    /**
     * Null content or a null source returns without writing. Otherwise the source is taken out of
     * the decoded set, which is written back through setBindings.
     */
    private void removeBinding(SponsorMultiBindingContent content, DataSource dataSource) {
        if (content == null) {
            return;
        }

        if (dataSource == null) {
            return;
        }

        EnumSet<DataSource> bindings = getBindings(content);
        bindings.remove(dataSource);
        setBindings(content, bindings);
    }

    /**
     * Adding a source that is already present leaves the EnumSet unchanged, so repeated persists
     * do not grow the bitmask.
     */
    private void addBinding(SponsorMultiBindingContent content, DataSource dataSource) {
        if (content == null) {
            return;
        }

        if (dataSource == null) {
            return;
        }

        EnumSet<DataSource> bindings = getBindings(content);
        bindings.add(dataSource);
        setBindings(content, bindings);
    }

    public static SponsorMultiBindingManagerBuilder newBuilder() {
        return new SponsorMultiBindingManagerBuilder();
    }

    private void collectUnconfirmed(RealmQuery<SponsorMultiBindingContent> query, List<SponsorMultiBindingContent> objects, Realm realm) {

        // Narrows the caller's query object in place to rows that are not confirmed.
        RealmResults<SponsorMultiBindingContent> unconfirmed = query.equalTo("confirmed", false).findAll();

        // copy contents from managed to list
        for (SponsorMultiBindingContent bindingContent : unconfirmed) {

            // mark it as consumed for this datasource
            removeBinding(bindingContent, dataSource);

            // if now flagged as none-active, remove it from database
            if (getBindings(bindingContent).isEmpty()) {
                // The depth-0 copy keeps only the row's own fields and nulls its links, and it
                // outlives deleteFromRealm. Example: content bound to this source alone has an
                // empty set after removeBinding, so it is copied out and deleted; content also
                // bound to another source stays stored.
                objects.add(realm.copyFromRealm(bindingContent, 0));
                bindingContent.deleteFromRealm();
            }
        }
    }

    private void persistContents(Collection<SponsorMultiBindingContent> contents, Realm realm) {
        // Ids, bindings and flags must be set before insertOrUpdate writes the objects, or the
        // rows would be stored without them.
        prepareContents(contents);
        realm.insertOrUpdate(contents); // Write copies to Realm
    }

    private void applyFlag(RealmQuery<SponsorMultiBindingContent> sponsorRealmQuery, boolean flag, Realm realm) {

        // A null source flags every row the query matches. A set source flags only rows bound to
        // it, so rows owned by other sources keep their state.
        RealmResults<SponsorMultiBindingContent> contents = sponsorRealmQuery.findAll();

        for (SponsorMultiBindingContent content : contents) {

            // ignore if we have a datasource but this content does not belong to it
            if (dataSource != null && !getBindings(content).contains(dataSource)) {
                continue;
            }

            content.realmSet$confirmed(flag);
        }
    }

    private static void writeBitmask(SponsorMultiBindingContent content, EnumSet<DataSource> dataSource, Realm realm) {
        // Encodes the set through DataSource.getBitmask into the bitmask field.
        content.realmSet$bitmask(DataSource.getBitmask(dataSource));
    }

    private void prepareContents(Collection<SponsorMultiBindingContent> contents) {
        for (SponsorMultiBindingContent content : contents) {
            // Only content without an id gets one, so an id set by the caller is kept.
            if (content.realmGet$realmId() == null) {
                generateId(content);
            }

            // Content with no existing binding and no manager source throws MessageException.
            // Inside a transaction this method opened, the whole batch is cancelled.
            if (dataSource == null && getBindings(content).isEmpty()) {
                throw new MessageException("there is no data source specified for the given SponsorMultiBindingContent: " + content.getId());
            }

            addBinding(content, dataSource);
            content.realmSet$confirmed(true);
        }
    }

    public void setAll(boolean flag) {
        setFlag(flag, realm.where(SponsorMultiBindingContent.class));
    }

    public void setFlag(boolean flag, RealmQuery<SponsorMultiBindingContent> contentRealmQuery) {
        Realm.Transaction transaction = realm -> applyFlag(contentRealmQuery, flag, realm);

        // Runs inline inside an already open transaction, because Realm rejects nested ones.
        // Otherwise it commits its own transaction.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setBindings(SponsorMultiBindingContent content, EnumSet<DataSource> bindings) {
        Realm.Transaction transaction = realm -> writeBitmask(content, bindings, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void generateId(SponsorMultiBindingContent content) {
        // Hashes the concatenated sponsor and place keys with Hasher.hash. Example: keys "s1" and
        // "p2" hash the string "s1p2"; a null key contributes the text "null".
        content.realmSet$realmId(
                Hasher.hash(content.realmGet$sponsorKey() + content.realmGet$placeKey())
        );
    }

    public EnumSet<DataSource> getBindings(SponsorMultiBindingContent content) {
        // Decoded from bitmask. Changing the returned set has no effect until it is passed to
        // setBindings.
        return DataSource.parseBitmask(content.realmGet$bitmask());
    }

    public List<SponsorMultiBindingContent> getUnconfirmed() {
        return queryUnconfirmed(realm.where(SponsorMultiBindingContent.class));
    }

    public List<SponsorMultiBindingContent> queryUnconfirmed(RealmQuery<SponsorMultiBindingContent> contentRealmQuery) {

        // Throws MessageException before any query runs when no source is configured.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<SponsorMultiBindingContent> unconfirmed = new ArrayList<>();

        Realm.Transaction transaction = realmQ -> collectUnconfirmed(contentRealmQuery, unconfirmed, realmQ);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        // Holds detached copies of the deleted rows; stays empty if no unconfirmed row lost its
        // last binding.
        return unconfirmed;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public void persist(Collection<SponsorMultiBindingContent> contents) {
        // A null collection is ignored and no transaction is opened.
        if (contents == null) {
            return;
        }

        Realm.Transaction transaction = realm -> persistContents(contents, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static final class SponsorMultiBindingManagerBuilder implements Builder<SponsorMultiBindingManagerBuilder, SponsorMultiBindingManager, Realm> {

        /**
         * The builder fills one manager instance, and build returns that same object every time.
         */
        private SponsorMultiBindingManager manager = new SponsorMultiBindingManager();

        private SponsorMultiBindingManagerBuilder() {
        }

        @Override
        public SponsorMultiBindingManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        public SponsorMultiBindingManagerBuilder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public SponsorMultiBindingManager build() {

            // Opens a Realm from the app database configuration when none was given, and marks it
            // as owned so that close releases it.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            return manager;
        }
    }
}
