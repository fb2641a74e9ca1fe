// In-memory stand-in for Realm's io.realm.RealmResults: the objects a query matched. It re-runs
// its query when the stored data changed since it was last read, so it stays up to date, and tells
// its listeners of a commit that wrote its objects or objects that they link to.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Caches the matched object keys and re-runs the query only when the shared Realm's modification
 * count moves. get and the iterators then load each object by its key, while sort and where build
 * new queries over these keys.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<Long> keys;
    private long keysModCount = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private final Runnable commitListener = this::onCommit;
    private android.os.Looper listenerLooper;
    /** Set for findAllAsync: the first listener hears once that the results are loaded. */
    private boolean loadPending;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    RealmResults(RealmQuery<E> query, boolean async) {
        this.query = query;
        this.loadPending = async;
    }

    /** The objects of srcTableType whose field srcFieldName links to row (@LinkingObjects). */
    static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row,
            Class<T> srcTableType, String srcFieldName) {
        Table source = realm.getSchema().getTable(srcTableType);
        long objectKey = row.getObjectKey();
        return new RealmResults<>(RealmQuery.createSubQuery(realm, srcTableType, null, source, () -> {
            long column = source.getColumnKey(srcFieldName);
            List<Long> keys = new ArrayList<>();
            for (Long key : source.getObjectKeys()) {
                UncheckedRow sourceRow = source.getUncheckedRow(key);
                if (source.getColumnType(column) == RealmFieldType.LIST) {
                    OsList list = sourceRow.getModelList(column);
                    for (long i = 0; i < list.size(); i++) {
                        if (list.getValue(i).equals(objectKey)) {
                            keys.add(key);
                            break;
                        }
                    }
                } else if (!sourceRow.isNullLink(column) && sourceRow.getLink(column) == objectKey) {
                    keys.add(key);
                }
            }
            return keys;
        }));
    }

    List<Long> keys() {
        long modCount = query.realm.sharedRealm.getModCount();
        if (keys == null || keysModCount != modCount) {
            keys = query.run();
            keysModCount = modCount;
        }
        return keys;
    }

    @Override
    public E get(int location) {
        query.realm.checkIfValid();
        return query.get(keys().get(location));
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return keys().size();
    }

    /** Iterates over the objects matched when the iteration starts. */
    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return snapshot().listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return snapshot().listIterator(location);
    }

    private List<E> snapshot() {
        query.realm.checkIfValid();
        List<E> objects = new ArrayList<>();
        for (Long key : new ArrayList<>(keys())) {
            objects.add(query.get(key));
        }
        return objects;
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof RealmObjectProxy) || !isValid()) {
            return false;
        }
        Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
        return row != null && row.getTable() == query.table && keys().contains(row.getObjectKey());
    }

    public boolean isValid() {
        return query.isValid();
    }

    public boolean isManaged() {
        return true;
    }

    /**
     * Always true here, even for findAllAsync results before their first listener call; in Realm
     * an async result reports false until its query has finished.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        return query.getRealm();
    }

    public RealmQuery<E> where() {
        query.realm.checkIfValid();
        return RealmQuery.createSubQuery(query.realm, query.clazz, query.className, query.table,
                () -> new ArrayList<>(keys()));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        query.realm.checkIfValid();
        return new RealmResults<>(query.sortedCopy(fieldNames, sortOrders));
    }

    public E first() {
        List<Long> current = keys();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return query.get(current.get(0));
    }

    public E first(E defaultValue) {
        List<Long> current = keys();
        return current.isEmpty() ? defaultValue : query.get(current.get(0));
    }

    public E last() {
        List<Long> current = keys();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return query.get(current.get(current.size() - 1));
    }

    public E last(E defaultValue) {
        List<Long> current = keys();
        return current.isEmpty() ? defaultValue : query.get(current.get(current.size() - 1));
    }

    public boolean deleteAllFromRealm() {
        query.realm.checkIfValidAndInTransaction();
        List<Long> current = new ArrayList<>(keys());
        for (Long key : current) {
            query.table.moveLastOver(key);
        }
        return !current.isEmpty();
    }

    public void deleteFromRealm(int location) {
        query.realm.checkIfValidAndInTransaction();
        query.table.moveLastOver(keys().get(location));
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    /** Listeners hear of every committed change to the Realm of these results. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.realm.checkIfValid();
        if (listeners.isEmpty()) {
            // myLooper() is null on a thread without a Looper and nothing here refuses that, while
            // Realm throws IllegalStateException when a listener is added on such a thread.
            listenerLooper = android.os.Looper.myLooper();
            query.realm.sharedRealm.addCommitListener(commitListener);
        }
        listeners.add(listener);
        if (loadPending) {
            loadPending = false;
            ListenerDelivery.post(listenerLooper, this::notifyListeners);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is simply not found here; Realm throws IllegalArgumentException for it,
        // as addChangeListener does.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            query.realm.sharedRealm.removeCommitListener(commitListener);
        }
    }

    private void onCommit() {
        if (query.realm.sharedRealm.lastCommitChanged(query.table)) {
            ListenerDelivery.deliver(listenerLooper, this::notifyListeners);
        }
    }

    private void notifyListeners() {
        if (!isValid()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
