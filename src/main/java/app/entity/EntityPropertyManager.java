/*
 * Stores EntityProperty rows in a Realm and tracks which DataSource values back each row. An
 * import can mark rows unconfirmed, save the rows it reads, and then drop rows that no source
 * still backs. Instances come only from the builder, and build opens a Realm from the app
 * configuration when none was injected. close releases only a Realm opened that way. Each public
 * write runs inside the caller's open transaction when there is one, and otherwise inside its own
 * executeTransaction.
 */
package app.entity;

import android.util.Log;

import data.Builder;
import data.DataSource;
import data.Repository;

import app.error.MessageException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import de.elmenex.messeapp.core.AppHolder;

import hashing.Hasher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class EntityPropertyManager implements Repository {

    /**
     * Shared by every operation. ownsRealm is true only when build opened this Realm itself.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * May be null. In that case saveAll requires each row to carry a source already, and
     * handleUnconfirmedData throws.
     */
    private DataSource dataSource;

    private EntityPropertyManager() {
    }

    public static final class EntityPropertyManagerBuilder implements Builder<EntityPropertyManagerBuilder, EntityPropertyManager, Realm> {

        /**
         * The builder mutates one manager instance, so calling build twice returns the same
         * object.
         */
        private EntityPropertyManager manager = new EntityPropertyManager();

        private EntityPropertyManagerBuilder() {
        }

        public EntityPropertyManagerBuilder setDataSource(DataSource dataSource){
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public EntityPropertyManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;

            return this;
        }

        @Override
        public EntityPropertyManager build() {
            // A Realm is opened only when setRealm was never called or was given null; that Realm
            // is then owned and closed by close.
            if (manager.realm == null) {
                RealmConfiguration realmConfig = AppHolder.getDatabase().getRealmConfiguration();
                manager.realm = Realm.getInstance(realmConfig);
                manager.ownsRealm = true;
            }

            return manager;
        }
    }

    public static EntityPropertyManagerBuilder builder() {
        return new EntityPropertyManagerBuilder();
    }


    /**
     * The key is a hash of the three fields joined by NUL characters, which XML text cannot hold,
     * so name "ab", value "c" and name "a", value "bc" get different keys. A null field contributes
     * "null". Rows with equal fields get the same primary key.
     */
    public void generateKey(EntityProperty prop){
        prop.setKey(
                Hasher.hash(prop.getName() + '\0' + prop.getValue() + '\0' + prop.getOrderKey())
        );
    }

    /**
     * Replaces the whole bitmask with the encoding of set. setSources calls it inside a
     * transaction because prop may be a managed object.
     */
    private static void applyBitmask(EntityProperty prop, EnumSet<DataSource> set, Realm r){
        prop.setBitmask(DataSource.getBitmask(set));
    }

    /**
     * Returns the decoded set, which addSource and removeSource modify and write back through
     * setSources.
     */
    public EnumSet<DataSource> getSources(EntityProperty prop){
        return DataSource.parseBitmask(prop.getBitmask());
    }

    /**
     * Does nothing if either argument is null. Because the set is an EnumSet, adding a source that
     * is already present leaves the bitmask unchanged.
     */
    private void addSource(EntityProperty prop, DataSource dataSource){
        if (prop != null && dataSource != null){
            EnumSet<DataSource> set = getSources(prop);
            set.add(dataSource);
            setSources(prop, set);
        }
    }

    private void removeSource(EntityProperty prop, DataSource dataSource){
        if (prop != null && dataSource != null){
            EnumSet<DataSource> set = getSources(prop);

            set.remove(dataSource);

            setSources(prop, set);
        }
    }

    /**
     * Realm does not allow nested transactions, so the work joins the caller's transaction when
     * one is already open.
     */
    public void setSources(EntityProperty prop, EnumSet<DataSource> set){
        Realm.Transaction action = r -> applyBitmask(prop, set, r);

        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    /**
     * Rows with a null name count as invalid. Each key is logged before the whole result set is
     * deleted in one call.
     */
    private static void deleteInvalidEntries(Realm realm){
        final RealmQuery<EntityProperty> query = realm.where(EntityProperty.class);
        query.isNull("name");

        RealmResults<EntityProperty> r = query.findAll();
        for (EntityProperty e: r){
            Log.w("EntityProperty", "deleting invalid entry: " + e.getKey());
        }

        r.deleteAllFromRealm();
    }

    /**
     * A key is generated only when none is set, so a caller-supplied key is kept. Example: with
     * source PRODUCT, a row with an empty mask gets PRODUCT and is confirmed. With no source and
     * an empty mask, MessageException leaves saveAll, and Realm cancels the transaction if saveAll
     * opened it.
     */
    private void prepareEntities(Collection<EntityProperty> properties){
        for (EntityProperty p: properties){
            if (p.getKey() == null)
                generateKey(p);

            if (dataSource != null || !getSources(p).isEmpty()) {

                addSource(p, dataSource);
                p.setConfirmed(true);

            } else {
                throw new MessageException("there is no data source specified for the given EntityProperty: " + p.getId());
            }
        }
    }

    private void saveEntities(Collection<EntityProperty> properties, Realm realm){
        prepareEntities(properties);

        // insertOrUpdate matches on the primary key, so a property with the same name, value and
        // order key updates its row instead of adding a second one.
        realm.insertOrUpdate(properties);
    }

    /**
     * The flag changes only on rows that carry this manager's source, or on every matched row when
     * the manager has no source.
     */
    private void updateConfirmed(RealmQuery<EntityProperty> query, boolean confirmed, Realm realm){
        RealmResults<EntityProperty> results = query.findAll();

        for (EntityProperty p: results){
            if (dataSource == null || getSources(p).contains(dataSource)) {
                p.setConfirmed(confirmed);
            }
        }
    }

    /**
     * The query is narrowed to unconfirmed rows. copyFromRealm with depth 0 gives a detached copy
     * without following links, and it is taken before deleteFromRealm because a deleted managed
     * object can no longer be read. Rows that other sources still back stay stored.
     */
    private void collectUnconfirmed(RealmQuery<EntityProperty> query, List<EntityProperty> target, Realm r){
        RealmResults<EntityProperty> results = query
                .equalTo("confirmed", Boolean.valueOf(false))
                .findAll();

        for (EntityProperty p: results){
            // remove the current data source from the unconfirmed entity
            removeSource(p, dataSource);

            // if there are no sources left, copy the entity and delete it
            if (getSources(p).isEmpty()) {
                EntityProperty copy = r.copyFromRealm(p, 0);

                target.add(copy);
                p.deleteFromRealm();
            }
        }
    }

    public void saveAll(Collection<EntityProperty> properties){
        // A null collection is ignored without opening a transaction.
        if (properties == null){
            return;
        }

        Realm.Transaction action = r -> saveEntities(properties, r);

        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    public void setAllConfirmed(boolean confirmed){
        // Applies to every EntityProperty row, filtered by source inside updateConfirmed.
        setConfirmedForQuery(confirmed, realm.where(EntityProperty.class));
    }

    public void setConfirmedForQuery(boolean confirmed, RealmQuery<EntityProperty> query){
        Realm.Transaction action = r -> updateConfirmed(query, confirmed, r);

        if (realm.isInTransaction())
            action.execute(realm);
        else
            realm.executeTransaction(action);
    }

    // removes the data source from all unconfirmed properties and returns
    // detached copies of those that were deleted for having no source left
    public List<EntityProperty> getUnconfirmedData(){
        return handleUnconfirmedData(realm.where(EntityProperty.class));
    }
    /**
     * The result list is filled inside the transaction and returned only after it commits or after
     * the caller's transaction step completes.
     */
    public List<EntityProperty> handleUnconfirmedData(RealmQuery<EntityProperty> query){
        if (dataSource == null){
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<EntityProperty> result = new ArrayList<>();

        Realm.Transaction action = r -> collectUnconfirmed(query, result, r);

        if (realm.isInTransaction())
            action.execute(realm);
        else
            realm.executeTransaction(action);

        return result;
    }


    public void cleanInvalidEntries(){
        // The static method takes a Realm, so it fits Realm.Transaction directly and runs on
        // whichever Realm executes it.
        Realm.Transaction action = EntityPropertyManager::deleteInvalidEntries;

        if (realm.isInTransaction())
            action.execute(realm);
        else
            realm.executeTransaction(action);
    }

    @Override
    public void close() {
        // An injected Realm is left open for its owner to close.
        if (ownsRealm) {
            realm.close();
        }
    }
}
