package files;

import de.elmenex.messeapp.core.AppHolder;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Repository for LocalFile. Files are tagged with the DataSources they came from; a file that no
 * source confirms anymore is removed by getUnconfirmed. Each write joins the caller's open
 * transaction or runs in its own.
 */
public final class LocalFileManager implements Repository {

    private Realm realm;
    private boolean ownsRealm;
    private DataSource dataSource;

    private LocalFileManager() {
    }

    public static LocalFileManagerBuilder builder() {
        return new LocalFileManagerBuilder();
    }

    private void write(Realm.Transaction transaction) {
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private boolean hasSource(LocalFile file) {
        return dataSource == null || DataSource.parseBitmask(file.getDataSources()).contains(dataSource);
    }

    /**
     * Stores the file with this manager's data source added to the sources it already has, and
     * marks it confirmed.
     */
    public void save(LocalFile file) {
        write(realm -> {
            LocalFile existing = findById(file.getRealmId());
            EnumSet<DataSource> sources = existing != null
                    ? DataSource.parseBitmask(existing.getDataSources())
                    : DataSource.parseBitmask(file.getDataSources());
            if (dataSource != null) {
                sources.add(dataSource);
            }
            file.setDataSources(DataSource.getBitmask(sources));
            file.setConfirmed(true);
            if (existing != null) {
                // The version on disk stays known, so an unchanged file isn't downloaded again.
                file.setLocalVersion(existing.getLocalVersion());
            }
            realm.insertOrUpdate(file);
        });
    }

    public LocalFile findById(String realmId) {
        return realm.where(LocalFile.class).equalTo("realmId", realmId).findFirst();
    }

    /**
     * All files carrying this manager's data source (all files when none is set).
     */
    public List<LocalFile> getFiles() {
        List<LocalFile> files = new ArrayList<>();
        for (LocalFile file : realm.where(LocalFile.class).findAll()) {
            if (hasSource(file)) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Sets confirmed on the files of this manager's data source.
     */
    public void setAllConfirmed(boolean confirmed) {
        setFilesEnabled(confirmed, realm.where(LocalFile.class).findAll());
    }

    public void setFilesEnabled(boolean confirmed, Collection<LocalFile> files) {
        write(realm -> {
            for (LocalFile file : files) {
                if (hasSource(file)) {
                    file.setConfirmed(confirmed);
                }
            }
        });
    }

    /**
     * Takes this manager's data source off every unconfirmed file; files left without a source are
     * deleted and returned as unmanaged copies, so callers can delete them from disk.
     */
    public List<LocalFile> getUnconfirmed() {
        List<LocalFile> removed = new ArrayList<>();
        write(realm -> {
            RealmQuery<LocalFile> query = realm.where(LocalFile.class).equalTo("confirmed", false);
            for (LocalFile file : query.findAll()) {
                if (!hasSource(file)) {
                    continue;
                }
                EnumSet<DataSource> sources = DataSource.parseBitmask(file.getDataSources());
                sources.remove(dataSource);
                file.setDataSources(DataSource.getBitmask(sources));
                if (sources.isEmpty()) {
                    removed.add(realm.copyFromRealm(file, 0));
                    file.deleteFromRealm();
                }
            }
        });
        return removed;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public static final class LocalFileManagerBuilder implements Builder<LocalFileManagerBuilder, LocalFileManager, Realm> {

        private final LocalFileManager manager = new LocalFileManager();

        private LocalFileManagerBuilder() {
        }

        public LocalFileManagerBuilder setDataSource(DataSource source) {
            manager.dataSource = source;
            return this;
        }

        @Override
        public LocalFileManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        @Override
        public LocalFileManager build() {
            // With no realm given, one is opened from the app configuration and closed by close().
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }
    }
}
