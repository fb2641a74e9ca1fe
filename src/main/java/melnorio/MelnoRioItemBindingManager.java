/*
 * MelnoRioItemBindingManager is a repository for MelnoRioItemBinding rows, configured through its
 * builder with an optional Realm and an optional DataSource. saveBindings runs each binding
 * through initializeBindings, which gives it a hashed id and tags it with the manager's source,
 * before realm.insert writes it. Every public write runs in the caller's open transaction if there
 * is one, otherwise in a transaction of its own. The confirmed flag supports a sweep in this
 * order: setConfirmedAll(false), save the freshly delivered bindings, which marks them confirmed,
 * then call getAllUnconfirmed. The sweep strips this source from bindings that were not delivered
 * again and deletes those left with no source.
 */
package melnorio;

import android.util.Log;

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
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public final class MelnoRioItemBindingManager implements Repository {

    /**
     * This Realm is either supplied through setRealm or opened by build. Only in the second case
     * is ownsRealm true, and close closes the Realm only then.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Saves can run without a source only if the bindings already carry one. getUnconfirmedData
     * requires a source.
     */
    private DataSource dataSource;

    private MelnoRioItemBindingManager() {
    }

    /**
     * Overwrites the whole bitmask with the encoding of the given set. It does not merge with the
     * current value.
     */
    private static void applyBitmask(MelnoRioItemBinding binding, EnumSet<DataSource> sources, Realm realm) {
        int bitmask = DataSource.getBitmask(sources);
        binding.setBitmask(bitmask);
    }

    /**
     * Reads the bitmask, adds the source and writes it back. A source that is already present
     * leaves the set unchanged, because an EnumSet holds no duplicates.
     */
    private void addType(MelnoRioItemBinding binding, DataSource source) {
        if (binding == null || source == null) {
            return;
        }

        EnumSet<DataSource> existingSources = parseTypes(binding);
        existingSources.add(source);
        updateTypes(binding, existingSources);
    }

    private void initializeBindings(Collection<MelnoRioItemBinding> bindings) {
        for (MelnoRioItemBinding binding : bindings) {
            // The id is derived from parent, child and sortIndex, so both links must be set before
            // saving.
            if (binding.getItemId() == null) {
                assignId(binding);
            }

            // Wenn ein DataSource gesetzt ist, dann wird er verwendet
            // wenn nicht, dann muss sie in der EnumSet existieren
            if (this.dataSource != null || !parseTypes(binding).isEmpty()) {
                // When dataSource is null, addType returns at once, so the binding keeps the
                // sources it already carries and is only marked confirmed.
                addType(binding, this.dataSource);
                binding.setConfirmed(true);
            } else {
                // If the manager opened the transaction itself, executeTransaction cancels it and
                // rethrows, so none of the batch is inserted. Inside a caller's transaction, the
                // caller handles the exception.
                throw new MessageException("there is no data source specified for the given MelnoRioItemBinding: " + binding.getId());
            }
        }
    }

    private void removeType(MelnoRioItemBinding binding, DataSource source) {
        if (binding == null || source == null) {
            return;
        }

        EnumSet<DataSource> existingSources = parseTypes(binding);
        existingSources.remove(source);
        updateTypes(binding, existingSources);
    }

    public static MelnoRioItemBindingManagerBuilder builder() {
        return new MelnoRioItemBindingManagerBuilder();
    }

    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<MelnoRioItemBinding> query = realm.where(MelnoRioItemBinding.class);
        // With or(), the query matches rows where either link is null, not only rows where both
        // are null.
        query.isNull("child");
        query.or().isNull("parent");

        RealmResults<MelnoRioItemBinding> invalids = query.findAll();
        for (MelnoRioItemBinding invalid : invalids) {
            Log.w("MelnoRioItemBinding", "deleting invalid entry: " + invalid.getItemId());
        }

        // The results are logged first, because the rows can no longer be read once they are
        // deleted.
        invalids.deleteAllFromRealm();
    }

    private void collectUnconfirmed(RealmQuery<MelnoRioItemBinding> query, List<MelnoRioItemBinding> outOfDataSources, Realm realm) {
        // Einträge ohne verbleibende Datenquelle werden kopiert und danach gelöscht
        for (MelnoRioItemBinding item : query.equalTo("confirmed", false).findAll()) {
            // Example: a binding tagged {A, B}, swept by a manager for A, keeps {B} and stays. A
            // binding tagged {A} is left with an empty set and is removed.
            removeType(item, dataSource);
            if (parseTypes(item).isEmpty()) {
                // The copy is taken before deleteFromRealm, because the managed object is invalid
                // once deleted. With depth 0, linked objects beyond the row itself are not copied.
                MelnoRioItemBinding binding = realm.copyFromRealm(item, 0);
                outOfDataSources.add(binding);
                item.deleteFromRealm();
            }
        }
    }

    private void insertBindings(Collection bindings, Realm realm) {
        // Ids, bitmask and confirmed must be set on the objects before insert writes them, because
        // insert does not return managed instances to update afterwards.
        initializeBindings(bindings);
        realm.insert(bindings);
    }

    private void setConfirmedForSource(RealmQuery<MelnoRioItemBinding> query, boolean confirmed, Realm realm) {
        for (MelnoRioItemBinding item : query.findAll()) {
            // With a source set, only rows tagged with that source change. Without one, every row
            // the query matches is updated.
            if (dataSource != null) {
                EnumSet<DataSource> dataSources = parseTypes(item);
                if (!dataSources.contains(dataSource)) {
                    continue;
                }
            }

            item.setConfirmed(confirmed);
        }
    }

    public void saveBindings(Collection<MelnoRioItemBinding> bindings) {
        // A null collection is ignored, but a null element inside the collection is not filtered
        // out.
        if (bindings == null) { return; }

        Realm.Transaction transaction = realm -> this.insertBindings(bindings, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void saveBinding(MelnoRioItemBinding binding) {
        saveBindings(Collections.singleton(binding));
    }

    public void setConfirmedAll(boolean confirmed) {
        setConfirmed(confirmed, realm.where(MelnoRioItemBinding.class));
    }

    public void setConfirmed(boolean confirmed, RealmQuery<MelnoRioItemBinding> query) {
        Realm.Transaction transaction = realm -> this.setConfirmedForSource(query, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Also reached from addType and removeType on bindings that are not yet saved, where the
     * bitmask is simply set on the plain object.
     */
    public void updateTypes(MelnoRioItemBinding binding, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction = realm -> applyBitmask(binding, dataSources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void removeInvalidBindings() {
        Realm.Transaction transaction = MelnoRioItemBindingManager::deleteInvalidEntries;

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void assignId(MelnoRioItemBinding binding) {
        // The ids are concatenated without a separator and then hashed. For example, parent "p1",
        // child "c2" and sortIndex 3 give "p1c23". A missing parent or child throws
        // NullPointerException.
        final String rawId = binding.getParent().getId() + binding.getChild().getId() + binding.getSortIndex();
        binding.setItemId(Hasher.hash(rawId));
    }

    public EnumSet<DataSource> parseTypes(MelnoRioItemBinding binding) {
        return DataSource.parseBitmask(binding.getBitmask());
    }

    public List<MelnoRioItemBinding> getAllUnconfirmed() {
        return getUnconfirmedData(realm.where(MelnoRioItemBinding.class));
    }

    /**
     * The query is narrowed in place to unconfirmed rows. The method returns detached copies of
     * the rows it deleted and leaves out bindings that kept another source.
     */
    public List<MelnoRioItemBinding> getUnconfirmedData(RealmQuery<MelnoRioItemBinding> query) {
        if (this.dataSource == null) {
            // Without a source, removeType would do nothing and the sweep could never delete a
            // row, so the call is refused.
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<MelnoRioItemBinding> outOfDataSources = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, outOfDataSources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return outOfDataSources;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public static final class MelnoRioItemBindingManagerBuilder implements Builder<MelnoRioItemBindingManagerBuilder, MelnoRioItemBindingManager, Realm> {

        private MelnoRioItemBindingManager manager;

        private MelnoRioItemBindingManagerBuilder() {
            manager = new MelnoRioItemBindingManager();
        }

        @Override
        public MelnoRioItemBindingManager build() {
            // Without an injected Realm, build opens one from the app database's configuration and
            // takes ownership of it.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            return manager;
        }

        public MelnoRioItemBindingManagerBuilder dataSource(final DataSource source) {
            manager.dataSource = source;
            return this;
        }

        @Override
        public MelnoRioItemBindingManagerBuilder setRealm(Realm realm) {
            // A Realm supplied here stays owned by the caller, so close leaves it open.
            manager.realm = realm;
            return this;
        }

    }
}
