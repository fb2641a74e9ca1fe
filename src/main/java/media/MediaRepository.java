package media;

import de.elmenex.messeapp.core.AppHolder;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Repository for RemoteFile. Media are tagged with the DataSources they came from; media that no
 * source confirms anymore are removed by getUnconfirmed. Each write joins the caller's open
 * transaction or runs in its own.
 */
public final class MediaRepository implements Repository {

    private Realm realm;
    private boolean ownsRealm;
    private DataSource dataSource;

    private MediaRepository() {
    }

    public static MediaRepositoryBuilder builder() {
        return new MediaRepositoryBuilder();
    }

    private void write(Realm.Transaction transaction) {
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private boolean hasSource(RemoteFile file) {
        return dataSource == null || DataSource.parseBitmask(file.getDataSources()).contains(dataSource);
    }

    /**
     * Stores each medium (its url is its id) with this repository's data source added, confirmed.
     */
    public void saveAll(Collection<RemoteFile> files) {
        // a null collection is ignored, as the first-commit managers do
        if (files == null) {
            return;
        }
        write(realm -> {
            for (RemoteFile file : files) {
                if (file.getRealmId() == null) {
                    file.setRealmId(file.getUrl());
                }
                RemoteFile existing = realm.where(RemoteFile.class).equalTo("realmId", file.getRealmId()).findFirst();
                EnumSet<DataSource> sources = DataSource.parseBitmask(
                        existing != null ? existing.getDataSources() : file.getDataSources());
                if (dataSource != null) {
                    sources.add(dataSource);
                }
                file.setDataSources(DataSource.getBitmask(sources));
                file.setConfirmed(true);
                realm.insertOrUpdate(file);
            }
        });
    }

    public void setAllConfirmed(boolean confirmed) {
        setConfirmedFor(confirmed, realm.where(RemoteFile.class).findAll());
    }

    public void setConfirmedFor(boolean confirmed, Collection<RemoteFile> files) {
        write(realm -> {
            for (RemoteFile file : files) {
                if (hasSource(file)) {
                    file.setConfirmed(confirmed);
                }
            }
        });
    }

    /**
     * Takes this repository's data source off every unconfirmed medium; media left without a
     * source are deleted and returned as unmanaged copies.
     */
    public List<RemoteFile> getUnconfirmed() {
        List<RemoteFile> removed = new ArrayList<>();
        write(realm -> {
            for (RemoteFile file : realm.where(RemoteFile.class).equalTo("confirmed", false).findAll()) {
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

    public static final class MediaRepositoryBuilder implements Builder<MediaRepositoryBuilder, MediaRepository, Realm> {

        private final MediaRepository repository = new MediaRepository();

        private MediaRepositoryBuilder() {
        }

        public MediaRepositoryBuilder setDataSource(DataSource source) {
            repository.dataSource = source;
            return this;
        }

        @Override
        public MediaRepositoryBuilder setRealm(Realm realm) {
            repository.realm = realm;
            return this;
        }

        @Override
        public MediaRepository build() {
            // With no realm given, one is opened from the app configuration and closed by close().
            if (repository.realm == null) {
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }
            return repository;
        }
    }
}
