// In-memory stand-in for Realm's io.realm.BaseRealm: what Realm and DynamicRealm share. The data
// of a path lives in its OsSharedRealm for the life of the process.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

abstract class BaseRealm implements Closeable {
    final long threadId;
    protected final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    private boolean closed;
    /** Opens of this (thread-cached) instance not yet closed; see Realm.getInstance. */
    int references;
    private final List<RealmChangeListener<? extends BaseRealm>> listeners = new ArrayList<>();
    private final Runnable commitListener = () -> ListenerDelivery.deliver(this.listenerLooper, this::notifyListeners);
    private android.os.Looper listenerLooper;

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        this.sharedRealm.instancesOnThread.get()[0]++;
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    public abstract RealmSchema getSchema();

    public boolean isInTransaction() {
        return sharedRealm.isInTransaction();
    }

    public void refresh() {
        checkIfValid();
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseRealm> void addListener(RealmChangeListener<T> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        if (listeners.isEmpty()) {
            listenerLooper = android.os.Looper.myLooper();
            sharedRealm.addCommitListener(commitListener);
        }
        listeners.add(listener);
    }

    protected <T extends BaseRealm> void removeListener(RealmChangeListener<T> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            sharedRealm.removeCommitListener(commitListener);
        }
    }

    protected void removeAllListeners() {
        listeners.clear();
        sharedRealm.removeCommitListener(commitListener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyListeners() {
        if (closed) {
            return;
        }
        for (RealmChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isFrozen() {
        return false;
    }

    protected void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    protected void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    protected void checkIfValidAndInTransaction() {
        checkIfValid();
        checkIfInTransaction();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    @Override
    public void close() {
        if (!closed) {
            if (--references > 0) {
                return;
            }
            // As with Realm's per-thread instance cache, only the thread's last open instance
            // ends a transaction that is still open.
            if (--sharedRealm.instancesOnThread.get()[0] <= 0 && sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            removeAllListeners();
            closed = true;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public abstract boolean isEmpty();

    public void deleteAll() {
        checkIfValidAndInTransaction();
        for (String name : sharedRealm.getTablesNames()) {
            sharedRealm.getTable(name).clear();
        }
    }

    /** The managed object of class clazz at objectKey. */
    <E extends RealmModel> E get(Class<E> clazz, long objectKey, boolean acceptDefaultValue,
            List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        UncheckedRow row = table.getUncheckedRow(objectKey);
        return configuration.getSchemaMediator().newInstance(clazz, this, row,
                getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    /** The managed object of the table of dynamicClassName (dynamic) or of clazz at objectKey. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long objectKey) {
        if (dynamicClassName != null) {
            Table table = getSchema().getTable(dynamicClassName);
            return (E) new DynamicRealmObject(this, table.getUncheckedRow(objectKey));
        }
        return get(clazz, objectKey, false, java.util.Collections.<String>emptyList());
    }
}
