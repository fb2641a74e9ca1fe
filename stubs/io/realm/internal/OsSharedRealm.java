// In-memory stand-in for Realm's io.realm.internal.OsSharedRealm: the tables of one Realm path,
// shared by every Realm instance opened on that path in this process, with its write lock.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tables live only in memory, in a static map keyed by path, so their contents last as long as the
 * process; Realm stores them in a file on disk.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> OPEN = new HashMap<>();

    final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    private final String path;
    /**
     * This lock only orders threads of this process, whereas Realm's write lock also holds across
     * processes that open the same file.
     */
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion = -1;
    private long version;
    private boolean dirty;
    private long modCount;
    private Map<String, Object> snapshot;
    private LinkedHashMap<String, Table> tablesAtBegin;
    private final List<Runnable> commitListeners = new ArrayList<>();
    /** The tables written in the open transaction, and those that the last commit wrote. */
    private final Set<Table> writtenTables = new HashSet<>();
    private Set<Table> committedTables = new HashSet<>();

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + '}';
        }
    }

    /** Open Realm instances of this store per thread (Realm keeps one counted instance per thread). */
    public final ThreadLocal<int[]> instancesOnThread = ThreadLocal.withInitial(() -> new int[1]);

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The store of a path; created empty the first time the path is opened. */
    public static synchronized OsSharedRealm getInstance(String path) {
        OsSharedRealm sharedRealm = OPEN.get(path);
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(path);
            OPEN.put(path, sharedRealm);
        }
        return sharedRealm;
    }

    /** Drops the stored data of a path (deleteRealm). */
    public static synchronized boolean delete(String path) {
        return OPEN.remove(path) != null;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public VersionID getVersionID() {
        return new VersionID(version, 0);
    }

    void changed() {
        dirty = true;
        modCount++;
    }

    void changed(Table table) {
        writtenTables.add(table);
        changed();
    }

    /**
     * Whether the last commit wrote the table or a table that its links reach, as Realm notifies
     * the results of a query only when their objects, or objects that they link to, changed.
     */
    public boolean lastCommitChanged(Table table) {
        return reaches(table, new HashSet<>());
    }

    private boolean reaches(Table table, Set<Table> seen) {
        if (!seen.add(table)) {
            return false;
        }
        if (committedTables.contains(table)) {
            return true;
        }
        for (Table.Column column : table.columns.values()) {
            Table target = column.linkTarget == null ? null : tables.get(Table.getTableNameForClass(column.linkTarget));
            if (target != null && reaches(target, seen)) {
                return true;
            }
        }
        return false;
    }

    /** Counts every change, committed or not; query results re-run when it moves. */
    public long getModCount() {
        return modCount;
    }

    // ---- tables

    public boolean hasTable(String tableName) {
        return tables.containsKey(tableName);
    }

    public Table getTable(String tableName) {
        Table table = tables.get(tableName);
        if (table == null) {
            throw new IllegalArgumentException("Table " + tableName + " does not exist");
        }
        return table;
    }

    public Table createTable(String tableName) {
        checkInTransaction();
        Table table = new Table(this, tableName);
        tables.put(tableName, table);
        return table;
    }

    public void removeTable(String tableName) {
        checkInTransaction();
        tables.remove(tableName);
    }

    public void renameTable(String oldName, String newName) {
        checkInTransaction();
        Table table = getTable(oldName);
        LinkedHashMap<String, Table> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            renamed.put(entry.getKey().equals(oldName) ? newName : entry.getKey(), entry.getValue());
        }
        tables.clear();
        tables.putAll(renamed);
        table.name = newName;
    }

    public String[] getTablesNames() {
        return tables.keySet().toArray(new String[0]);
    }

    public long size() {
        return tables.size();
    }

    // ---- transactions

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        snapshot = new HashMap<>();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            snapshot.put(entry.getKey(), entry.getValue().snapshot());
        }
        tablesAtBegin = new LinkedHashMap<>(tables);
        dirty = false;
        writtenTables.clear();
    }

    public void commitTransaction() {
        checkInTransaction();
        boolean notify = dirty;
        snapshot = null;
        tablesAtBegin = null;
        if (notify) {
            version++;
            committedTables = new HashSet<>(writtenTables);
        }
        writeLock.unlock();
        if (notify) {
            for (Runnable listener : new ArrayList<>(commitListeners)) {
                listener.run();
            }
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        tables.clear();
        tables.putAll(tablesAtBegin);
        for (Map.Entry<String, Object> entry : snapshot.entrySet()) {
            Table table = tables.get(entry.getKey());
            if (table != null) {
                table.restore(entry.getValue());
            }
        }
        snapshot = null;
        tablesAtBegin = null;
        modCount++;
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void addCommitListener(Runnable listener) {
        commitListeners.add(listener);
    }

    public void removeCommitListener(Runnable listener) {
        commitListeners.remove(listener);
    }

    /**
     * Creates the tables and columns of the given object schemas that are not stored yet. Call
     * inside a transaction.
     */
    public void createMissing(java.util.Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo info : objectSchemas) {
            String tableName = Table.getTableNameForClass(info.getClassName());
            if (!hasTable(tableName)) {
                createTable(tableName);
            }
        }
        for (OsObjectSchemaInfo info : objectSchemas) {
            Table table = getTable(Table.getTableNameForClass(info.getClassName()));
            for (Property property : info.properties) {
                if (property.type == io.realm.RealmFieldType.LINKING_OBJECTS
                        || table.getColumnKey(property.name) != Table.NO_MATCH) {
                    continue;
                }
                boolean nullable = property.type == io.realm.RealmFieldType.OBJECT || !property.isRequired;
                long key = table.addColumn(property.type, property.name, property.linkedObjectName, nullable);
                if (property.isIndexed || property.isPrimaryKey) {
                    table.addSearchIndex(key);
                }
                if (property.isPrimaryKey) {
                    table.setPrimaryKeyColumnKey(key);
                }
            }
        }
    }
}
