package tags;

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
 * Repository for Tag (a tag's text is its id). Tags are tagged with the DataSources they came
 * from; tags that no source confirms anymore are removed by getUnconfirmed. Each write joins the
 * caller's open transaction or runs in its own; with auto-commit off, writes collect in one
 * transaction until commit().
 */
public final class TagRepository implements Repository {

    private Realm realm;
    private boolean ownsRealm;
    private DataSource dataSource;
    private boolean autoCommit = true;
    private boolean began;

    private TagRepository() {
    }

    public static TagRepositoryBuilder builder() {
        return new TagRepositoryBuilder();
    }

    private void write(Realm.Transaction transaction) {
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else if (!autoCommit) {
            realm.beginTransaction();
            began = true;
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private boolean hasSource(Tag tag) {
        return dataSource == null || DataSource.parseBitmask(tag.realmGet$dataSources()).contains(dataSource);
    }

    private Tag store(Realm realm, Tag tag) {
        Tag existing = realm.where(Tag.class).equalTo("realmId", tag.realmGet$realmId()).findFirst();
        EnumSet<DataSource> sources = DataSource.parseBitmask(existing != null ? existing.realmGet$dataSources() : tag.realmGet$dataSources());
        if (dataSource != null) {
            sources.add(dataSource);
        }
        tag.realmSet$dataSources(DataSource.getBitmask(sources));
        tag.realmSet$confirmed(true);
        return realm.copyToRealmOrUpdate(tag);
    }

    public void saveAll(Collection<Tag> tags) {
        // a null collection is ignored, as the first-commit managers do
        if (tags == null) {
            return;
        }
        write(realm -> {
            for (Tag tag : tags) {
                store(realm, tag);
            }
        });
    }

    /**
     * Stores the tag and returns the stored one.
     */
    public Tag ensureTag(Tag tag) {
        List<Tag> stored = new ArrayList<>();
        write(realm -> stored.add(store(realm, tag)));
        return stored.get(0);
    }

    public void setAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
    }

    public void commit() {
        if (began) {
            realm.commitTransaction();
            began = false;
        }
    }

    public void setAllConfirmed(boolean confirmed) {
        setConfirmedFor(confirmed, realm.where(Tag.class).findAll());
    }

    public void setConfirmedFor(boolean confirmed, Collection<Tag> tags) {
        write(realm -> {
            for (Tag tag : tags) {
                if (hasSource(tag)) {
                    tag.realmSet$confirmed(confirmed);
                }
            }
        });
    }

    /**
     * Takes this repository's data source off every unconfirmed tag; tags left without a source
     * are deleted and returned as unmanaged copies.
     */
    public List<Tag> getUnconfirmed() {
        List<Tag> removed = new ArrayList<>();
        write(realm -> {
            for (Tag tag : realm.where(Tag.class).equalTo("confirmed", false).findAll()) {
                if (!hasSource(tag)) {
                    continue;
                }
                EnumSet<DataSource> sources = DataSource.parseBitmask(tag.realmGet$dataSources());
                sources.remove(dataSource);
                tag.realmSet$dataSources(DataSource.getBitmask(sources));
                if (sources.isEmpty()) {
                    removed.add(realm.copyFromRealm(tag, 0));
                    tag.deleteFromRealm();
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

    public static final class TagRepositoryBuilder implements Builder<TagRepositoryBuilder, TagRepository, Realm> {

        private final TagRepository repository = new TagRepository();

        private TagRepositoryBuilder() {
        }

        public TagRepositoryBuilder setDataSource(DataSource source) {
            repository.dataSource = source;
            return this;
        }

        @Override
        public TagRepositoryBuilder setRealm(Realm realm) {
            repository.realm = realm;
            return this;
        }

        @Override
        public TagRepository build() {
            // With no realm given, one is opened from the app configuration and closed by close().
            if (repository.realm == null) {
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }
            return repository;
        }
    }
}
