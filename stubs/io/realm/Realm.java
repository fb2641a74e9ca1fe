// In-memory stand-in for Realm's io.realm.Realm: typed access to the objects of a Realm through
// the generated proxies. Data is kept in memory per Realm path for the life of the process;
// asynchronous transactions run at once on the calling thread.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    private static final Object LOCK = new Object();
    private static Context applicationContext;

    private final RealmSchema schema;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        schema = new RealmSchema(this);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            if (applicationContext == null) {
                if (context == null) {
                    throw new IllegalArgumentException("Non-null context required.");
                }
                applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    private static final ThreadLocal<Map<String, Realm>> THREAD_INSTANCES = ThreadLocal.withInitial(HashMap::new);

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // As Realm's instance cache does: one instance per file and thread, counted by its opens,
        // so objects read through it stay valid until the thread's last open is closed.
        Realm cached = THREAD_INSTANCES.get().get(configuration.getPath());
        // A cached instance is reused for any configuration with the same path; Realm throws
        // IllegalArgumentException when a different configuration opens a file that is already
        // open.
        if (cached != null && !cached.isClosed()) {
            cached.references++;
            return cached;
        }
        Realm realm = new Realm(configuration);
        realm.openSchema();
        realm.references = 1;
        THREAD_INSTANCES.get().put(configuration.getPath(), realm);
        return realm;
    }

    /** The generated default module (io.realm.DefaultRealmModule), if the build has one. */
    public static Object getDefaultModule() {
        try {
            java.lang.reflect.Constructor<?> constructor =
                    Class.forName("io.realm.DefaultRealmModule").getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure gives null in this stub; Realm gives null only when the class
            // is missing and throws RealmException when it cannot build the module.
            return null;
        }
    }

    public static boolean compactRealm(RealmConfiguration configuration) {
        // Nothing is compacted in this stub and the result is fixed at true; Realm compacts the
        // file and returns false while an instance of it is open.
        return true;
    }

    /**
     * Creates the stored schema on first open; runs the migration when the stored version is
     * older than the configured one.
     */
    private void openSchema() {
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        Collection<io.realm.internal.OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap().values();
        // The write lock before the monitor: a thread that waits for the write lock while holding
        // the monitor deadlocks with a thread that opens a Realm inside its transaction.
        boolean ownTransaction = !sharedRealm.isInTransaction();
        if (ownTransaction) {
            sharedRealm.beginTransaction();
        }
        synchronized (sharedRealm) {
            long storedVersion = sharedRealm.getSchemaVersion();
            long version = configuration.getSchemaVersion();
            try {
                if (storedVersion > version) {
                    throw new IllegalArgumentException("Provided schema version " + version
                            + " is less than last set version " + storedVersion + ".");
                }
                // Realm throws RealmMigrationNeededException when the schema has changed and no
                // migration is set; this stub has no such check and only raises the stored
                // version.
                if (storedVersion != -1 && storedVersion < version && configuration.getMigration() != null) {
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration, sharedRealm);
                    configuration.getMigration().migrate(dynamicRealm, storedVersion, version);
                }
                sharedRealm.createMissing(expected);
                sharedRealm.setSchemaVersion(version);
                if (ownTransaction) {
                    sharedRealm.commitTransaction();
                }
            } catch (RuntimeException e) {
                if (ownTransaction) {
                    sharedRealm.cancelTransaction();
                }
                throw e;
            }
        }
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    @Override
    public boolean isEmpty() {
        checkIfValid();
        for (Class<? extends RealmModel> clazz : configuration.getSchemaMediator().getModelClasses()) {
            if (!getTable(clazz).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListener(listener);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValidAndInTransaction();
        if (configuration.getSchemaMediator().hasPrimaryKey(clazz)) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.",
                    getTable(clazz).getClassName()));
        }
        UncheckedRow row = OsObject.create(getTable(clazz));
        return configuration.getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), true,
                Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValidAndInTransaction();
        UncheckedRow row = OsObject.createWithPrimaryKey(getTable(clazz), primaryKeyValue);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), true,
                Collections.<String>emptyList());
    }

    private Set<ImportFlag> flags(ImportFlag... flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) {
            set.addAll(Arrays.asList(flags));
        }
        return set;
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkIfValidAndInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false,
                new HashMap<RealmModel, RealmObjectProxy>(), flags(flags));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkIfValidAndInTransaction();
        checkHasPrimaryKey(object.getClass());
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true,
                new HashMap<RealmModel, RealmObjectProxy>(), flags(flags));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        checkIfValidAndInTransaction();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (E object : objects) {
            checkNotNullObject(object);
            copies.add(configuration.getSchemaMediator().copyOrUpdate(this, object, false, cache, flags(flags)));
        }
        return copies;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        checkIfValidAndInTransaction();
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            copies.add(configuration.getSchemaMediator().copyOrUpdate(this, object, true, cache, flags(flags)));
        }
        return copies;
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (!configuration.getSchemaMediator().hasPrimaryKey(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (!objects.isEmpty()) {
            configuration.getSchemaMediator().insert(this, objects);
        }
    }

    public void insert(RealmModel object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insert(this, Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (!objects.isEmpty()) {
            configuration.getSchemaMediator().insertOrUpdate(this, objects);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkMaxDepth(maxDepth);
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            copies.add(configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, cache));
        }
        return copies;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkMaxDepth(maxDepth);
        checkValidObjectForDetach(realmObject);
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    private void checkMaxDepth(int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        // Realm also rejects a DynamicRealmObject here with IllegalArgumentException; this stub
        // has no such check.
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Error during transaction.", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction at once on its own Realm instance, then the callback. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        // Realm throws IllegalStateException when callbacks are given on a thread without a
        // Looper; this stub has no such check.
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Throwable failure = null;
        Realm bgRealm = getInstance(configuration);
        try {
            bgRealm.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            bgRealm.close();
        }
        // Callbacks run inline on the caller after the write has committed; Realm runs the write
        // on a background thread and posts these callbacks to the caller's looper.
        if (failure == null && onSuccess != null) {
            onSuccess.onSuccess();
        } else if (failure != null) {
            if (onError == null) {
                throw new RealmException("Async transaction failed", failure);
            }
            onError.onError(failure);
        }
        // cancel does nothing and isCancelled is always false, since the work has already
        // finished; Realm's task can stop a write that has not yet run.
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValidAndInTransaction();
        getTable(clazz).clear();
    }
}
