/*
 * Saves and queries Category rows in a main Realm, tracking a DataSource bitmask and a confirmed
 * flag per category. It also maps categories to Event objects kept in a second, user-content
 * Realm. CategoryBuilder supplies the data source and both Realms, opening and owning any Realm
 * not given, so close() releases only those. Every write joins the caller's open transaction on
 * the relevant Realm or opens its own. Saving adds the manager's source and confirms the
 * categories, and getUnconfirmed strips that source from unconfirmed rows, deleting those no
 * source still claims. findByCategoryId looks up a single category by external id and confirms it.
 */
package app.catalog;

import io.reactivex.Observable;

import app.content.UserContentType;
import app.error.AmbiguousResultException;
import app.error.MessageException;
import app.model2.Event;
import de.elmenex.messeapp.core.AppHolder;

import io.reactivex.functions.Predicate;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

import hashing.Hasher;

/**
 * Manages categories in a realm database.
 *
 */
public final class CategoryManager implements Repository, EntityRepository<Category, Event> {
    /**
     * The current source: it is added on save, used to filter confirm-by-query and required by
     * getUnconfirmed. When it is null, each saved category must already carry a source.
     */
    private DataSource dataSource;
    /**
     * True when build() opened the secondary Realm; close() then closes it.
     */
    private boolean ownsSecondaryRealm;
    private boolean ownsRealm;
    /**
     * User-content Realm that holds the Event objects that resolve finds or creates.
     */
    private Realm secondaryRealm;
    private Realm realm;

    private CategoryManager() {

    }

    /**
     * Saves the provided Category into its realm database.
     * <p>
     * This is a convenience method that delegates to {@linkplain CategoryManager#saveCategories(Collection)}
     *
     * @return The saved instance (which may be another instance than {@code category}) or null
     */
    @Contract("null -> null")
    public Category saveCategory(Category category) {
        if (category == null) {
            return null;
        }

        Collection<Category> categories = Collections.singleton(category);
        // Goes through saveCategories, so the single category gets the same id, source and confirm
        // handling as a batch.
        List<Category> savedCategories = saveCategories(categories);
        if (savedCategories == null || savedCategories.isEmpty()) {
            return null;
        }
        return savedCategories.get(0);
    }

    /**
     * Saves the provided Categories into its realm database.
     *
     * @return The saved instances (which may be other instances than the ones in
     *         {@code categories}) or null if {@code categories} is null
     */
    @Contract("null -> null")
    public List<Category> saveCategories(Collection<Category> categories) {
        if (categories == null) {
            return null;
        }

        // Opens a transaction only when none is active; inside a caller's transaction, nothing is
        // committed or cancelled here.
        boolean manageTransaction = !realm.isInTransaction();
        if (manageTransaction) {
            realm.beginTransaction();
        }

        try {
            attachCategories(categories);
            // The managed copies returned here, not the inputs, reflect later Realm updates.
            List<Category> managedCategories = realm.copyToRealmOrUpdate(categories);

            if (manageTransaction) {
                realm.commitTransaction();
            }

            return managedCategories;
        } catch (Throwable error) {
            // Cancels only a transaction this method began and then rethrows, so in that case a
            // MessageException from attachCategories leaves no category written.
            if (manageTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw error;
        }
    }

    /**
     * Applies updateConfirmed to every category; with a source set, only categories carrying it
     * change.
     */
    public void setAllConfirmed(boolean confirmed) {
        RealmQuery<Category> query = realm.where(Category.class);
        updateConfirmed(confirmed, query);
    }

    /**
     * Sets the confirmed flag of the queried categories. If a data source is set, only
     * categories belonging to that source are changed.
     *
     */
    public void updateConfirmed(boolean confirmed, RealmQuery<Category> query) {

        Realm.Transaction transaction = realm -> setConfirmedForQuery(query, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Assigns missing ids, associates all the provided Categories with the current datasource
     * (if set) and marks them as confirmed.
     *
     */
    private void attachCategories(Collection<Category> categories) {
        for (Category category : categories) {
            if (category.getRealmId() == null) {
                assignId(category);
            }

            // With a manager source, this check passes and the source is added below. Without one,
            // each category must already hold a source, or the whole save fails.
            if (dataSource == null && getSources(category).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Category: " + category.getId());
            }

            addDataSource(category, dataSource);
            category.setConfirmed(true);
        }
    }

    /**
     * Joins or opens a transaction, so the bitmask write is allowed in either context.
     */
    public void storeSources(Category category, EnumSet<DataSource> sources) {

        Realm.Transaction transaction = realm -> storeBitmask(category, sources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }


    /**
     * Hashes the external id plus the entity type name, so the same external id under two entity
     * types gives two categories. For example, external id "42" with type EVENT hashes "42EVENT".
     * Null parts take part as "null".
     */
    public void assignId(Category category) {
        final String hashBase = category.getExternalId() + category.getEntityType();
        final String id = Hasher.hash(hashBase);
        category.setRealmId(id);
    }

    public EnumSet<DataSource> getSources(Category category) {
        return DataSource.parseBitmask(category.getBitmask());
    }

    /**
     * A null category or source leaves the bitmask untouched.
     */
    private void addDataSource(Category category, DataSource dataSource) {
        if (category == null || dataSource == null) {
            return;
        }

        EnumSet<DataSource> currentSources = getSources(category);
        currentSources.add(dataSource);
        storeSources(category, currentSources);
    }

    /**
     * Removing a source the category lacks leaves the bitmask unchanged.
     */
    private void removeDataSource(Category category, DataSource dataSource) {
        if (category == null || dataSource == null) {
            return;
        }

        EnumSet<DataSource> currentSources = getSources(category);
        currentSources.remove(dataSource);
        storeSources(category, currentSources);
    }

    /**
     * Sets one category's flag in the caller's transaction or a new one; findByCategoryId uses it.
     */
    private void applyConfirmed(Category category, boolean confirmed) {

        Realm.Transaction transaction = realm -> setConfirmed(category, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static CategoryBuilder builder() {
        return new CategoryBuilder();
    }

    /**
     * Sets the confirmed flag of the specified Category.
     *
     */
    private static void setConfirmed(Category category, boolean confirmed, Realm realm) {
        category.setConfirmed(confirmed);
    }

    /**
     * Sets the confirmed flag of the queried Categories. If a data source is set, only
     * categories belonging to that source are changed.
     *
     */
    private void setConfirmedForQuery(RealmQuery<Category> query, boolean confirmed, Realm realm) {

        RealmResults<Category> results = query.findAll();

        for (Category currentCategory : results) {

            // When a manager source is set, a category that lacks it keeps its flag.
            if (dataSource == null || getSources(currentCategory).contains(dataSource)) {
                currentCategory.setConfirmed(confirmed);
            }
        }
    }

    private static void storeBitmask(Category object, EnumSet<DataSource> sources, Realm realm) {
        int bitmask = DataSource.getBitmask(sources);
        object.setBitmask(bitmask);
    }

    /**
     * Exposes the user-content Realm; close() still closes it when the manager owns it.
     */
    public Realm getSecondaryRealm() {
        return secondaryRealm;
    }

    /**
     * Runs getUnconfirmed over all categories.
     */
    public List<Category> getAllUnconfirmed() {
        RealmQuery<Category> query = realm.where(Category.class);
        return getUnconfirmed(query);
    }

    /**
     * Throws without a manager source. Returns detached copies of the deleted categories, or an
     * empty list.
     */
    public List<Category> getUnconfirmed(RealmQuery<Category> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<Category> resultList = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, resultList, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return resultList;
    }

    // Detaches the current data source from unconfirmed categories; categories left without
    // any source are copied into the result list and deleted from the realm.
    private void collectUnconfirmed(RealmQuery<Category> query, List<Category> resultList, Realm realm) {
        // equalTo narrows the caller's query to confirmed == false in place.
        RealmResults<Category> results = query.equalTo("confirmed", false).findAll();

        for (Category category : results) {
            // Only the manager's source is removed; categories still claimed by another source are
            // kept.
            removeDataSource(category, dataSource);
            if (getSources(category).isEmpty()) {
                // A depth-0 copy is taken before deletion so the returned object stays readable;
                // its parent, badge and other links are not copied.
                resultList.add(realm.copyFromRealm(category, 0));
                category.deleteFromRealm();
            }
        }
    }

    @Override
    public Event getOrCreate(Category category) {
        // The Event is keyed by the category's realm hash id, so repeated calls for the same
        // category return the same stored Event.
        return resolve(category.getRealmId());
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
        if (ownsSecondaryRealm) {
            secondaryRealm.close();
        }
    }

    @Override
    public Event resolve(String parameter) {
        final UserContentType category = UserContentType.CATEGORY;
        // The Event id is the CATEGORY constant name, a slash, then the parameter; for example,
        // parameter "ab12" yields "CATEGORY/ab12".
        final String realmId = category.name() + "/" + parameter;

        // Joins an open transaction on the secondary Realm or begins one, and commits only a
        // transaction it began; the main Realm is not touched.
        boolean manageTransaction = !secondaryRealm.isInTransaction();
        if (manageTransaction) {
            secondaryRealm.beginTransaction();
        }

        try {
            Event event = secondaryRealm.where(Event.class)
                    .equalTo("realmId", realmId)
                    .findFirst();

            if (event == null) {
                event = new Event();
                event.setRealmId(realmId);
                event.setCategoryEnum(category);
                event.setTitle(parameter);

                // copyToRealm returns the managed instance, which replaces the local unmanaged
                // Event.
                event = secondaryRealm.copyToRealm(event);
            }

            if (manageTransaction) {
                secondaryRealm.commitTransaction();
            }

            return event;
        } catch (Throwable error) {
            if (manageTransaction && secondaryRealm.isInTransaction()) {
                secondaryRealm.cancelTransaction();
            }
            throw error;
        }
    }

    /**
     * Loads all categories with the external id and filters them with the Rx predicate on the
     * calling thread via blockingGet. No match gives null, and more than one throws
     * AmbiguousResultException. A single match is marked confirmed before it is returned.
     */
    public Category findByCategoryId(String categoryId, Predicate<Category> categoryFilter) {
        RealmQuery<Category> query = realm.where(Category.class);
        query.equalTo("categoryId", categoryId);
        RealmResults<Category> results = query.findAll();

        List<Category> categories = Observable.fromIterable(results)
                .filter(categoryFilter)
                .toList()
                .blockingGet();

        if (categories.isEmpty()) {
            return null;
        }

        if (categories.size() > 1) {
            throw new AmbiguousResultException("the provided filter was too unspecific, " + categories.size() + " results found in realm");
        }

        Category category = categories.get(0);
        applyConfirmed(category, true);
        return category;
    }

    /**
     * Fills a single manager; build returns that same instance on every call.
     */
    public static final class CategoryBuilder implements RealmBuilder<CategoryBuilder, CategoryManager, Realm> {

        private CategoryManager manager = new CategoryManager();

        private CategoryBuilder() {

        }

        public CategoryBuilder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public CategoryBuilder setRealm(Realm database) {
            manager.realm = database;
            return this;
        }

        @Override
        public CategoryBuilder setSecondaryRealm(Realm database) {
            manager.secondaryRealm = database;
            return this;
        }

        @Override
        public CategoryManager build() {

            // Each Realm not supplied is opened here from its own configuration and marked as
            // owned; a supplied Realm is left for the caller to close.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            if (manager.secondaryRealm == null) {
                manager.secondaryRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                manager.ownsSecondaryRealm = true;
            }

            return manager;
        }
    }
}
