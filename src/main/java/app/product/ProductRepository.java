/*
 * Stores Product objects in a main Realm and keeps one Event per product in a second, user-content
 * Realm. Imports follow a confirm cycle. setAllConfirmed(false) clears the flag on products of the
 * repository's data source, and each save adds that source to the product's bitmask and confirms
 * it. loadUnconfirmed then removes the source from products left unconfirmed, deleting those with
 * no source left and returning detached copies of them. Every write joins the caller's open
 * transaction or opens its own, and the Builder opens default Realms when none are set and records
 * ownership so close() closes only those.
 */
package app.product;

import app.content.UserContentType;
import app.error.MessageException;
import app.model2.Event;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class ProductRepository implements Repository, EntityRepository<Product, Event> {

    private Realm realm;

    /**
     * True only when the Builder opened realm itself; close() closes realm only in that case.
     */
    private boolean ownsRealm;

    private Realm secondaryRealm;

    private boolean ownsSecondaryRealm;

    /**
     * Added to saved products and removed from unconfirmed ones. When null, saves need products
     * that already carry a source, and loadUnconfirmed throws.
     */
    private DataSource dataSource;

    private ProductRepository() {
    }

    private static void applyConfirmed(Product product, boolean confirmed, Realm realm) {
        product.setConfirmed(confirmed);
    }

    private static void applyBitmask(Product product, EnumSet<DataSource> sources, Realm realm) {
        product.setBitmask(DataSource.getBitmask(sources));
    }

    /**
     * Unlike saveList, this inserts without returning managed copies.
     */
    private void saveAll(Collection<Product> products, Realm realm) {
        prepareAll(products);
        realm.insertOrUpdate(products);
    }

    private void applyConfirmedAll(RealmQuery<Product> query, boolean confirmed, Realm realm) {
        for (Product product : query.findAll()) {
            // With no data source every product is affected; otherwise only products whose bitmask
            // contains it.
            if (dataSource == null || parseSources(product).contains(dataSource)) {
                product.setConfirmed(confirmed);
            }
        }
    }

    private void collectUnconfirmed(RealmQuery<Product> query, List<Product> products, Realm realm) {
        // Example with source A: an unconfirmed product carrying A and B keeps B and stays. One
        // carrying only A is copied out at depth 0, without its linked objects, and then deleted.
        for (Product product : query.equalTo("confirmed", false).findAll()) {
            removeDataSource(product, dataSource);
            EnumSet<DataSource> sources = parseSources(product);
            if (sources.isEmpty()) {
                // keep a detached copy before the managed object is deleted
                products.add(realm.copyFromRealm(product, 0));
                product.deleteFromRealm();
            }
        }
    }

    private void prepareAll(Collection<Product> products) {
        for (Product product : products) {
            // Without a repository source the product must carry one of its own; otherwise it
            // would be saved with an empty bitmask.
            if (dataSource == null && parseSources(product).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Product: " + product.getId());
            }
            Realm realm = this.realm;
            // The lookup uses this.realm; the stored product's version is carried over to the
            // incoming one, so an import keeps it.
            Product existing = realm.where(Product.class).equalTo("realmId", product.getIdValue()).findFirst();
            copyRealmId(existing, product);
            // setBitmask joins the open transaction here, so these writes land in the caller's
            // save transaction.
            addDataSource(product, this.dataSource);
            product.setConfirmed(true);
        }
    }

    private void addDataSource(Product product, DataSource dataSource) {
        if (product != null && dataSource != null) {
            EnumSet<DataSource> sources = parseSources(product);
            sources.add(dataSource);
            setBitmask(product, sources);
        }
    }

    private void removeDataSource(Product product, DataSource dataSource) {
        if (product != null && dataSource != null) {
            EnumSet<DataSource> sources = parseSources(product);
            sources.remove(dataSource);
            setBitmask(product, sources);
        }
    }

    private void copyRealmId(Product existing, Product product) {
        if (existing != null && product != null) {
            product.setVersion(existing.getVersion());
        }
    }

    private void setConfirmed(Product product, boolean confirmed) {
        Realm.Transaction transaction = realm -> applyConfirmed(product, confirmed, realm);
        // Runs directly when a transaction is already open, because Realm does not allow nested
        // transactions; otherwise executeTransaction opens and commits one.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public void save(final Collection<Product> products) {
        // A null collection is ignored without opening a transaction.
        if (products == null) {
            return;
        }

        Realm.Transaction transaction = realm -> saveAll(products, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    @Contract("null -> null")
    public List<Product> saveList(final Collection<Product> products) {
        if (products == null) {
            return null;
        }

        // Only a transaction opened by this call is committed or cancelled; an enclosing one is
        // left to its owner, and the exception is rethrown.
        boolean ownsTransaction = !realm.isInTransaction();
        if (ownsTransaction)
            realm.beginTransaction();
        try {
            prepareAll(products);
            // Returns managed copies; saveOne hands back the first of them.
            final List<Product> result = realm.copyToRealmOrUpdate(products);
            if (ownsTransaction)
                realm.commitTransaction();
            return result;
        } catch (Throwable t) {
            if (ownsTransaction) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
            throw t;
        }
    }

    @Contract("null -> null")
    public Product saveOne(Product product) {
        List<Product> result = saveList(Collections.singleton(product));
        // Null when saveList returned null or an empty list.
        return result == null || result.isEmpty() ? null : result.get(0);
    }

    /**
     * A found product is also marked confirmed, so it survives the next loadUnconfirmed.
     */
    public Product findByRealmId(String profileId) {
        Product product = realm.where(Product.class).equalTo("realmId", profileId).findFirst();
        if (product != null)
            setConfirmed(product, true);
        return product;
    }

    public void setAllConfirmed(boolean confirmed) {
        setConfirmedQuery(confirmed, realm.where(Product.class));
    }

    public void setConfirmedQuery(final boolean confirmed, final RealmQuery<Product> query) {
        Realm.Transaction transaction = realm -> applyConfirmedAll(query, confirmed, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setBitmask(Product product, EnumSet<DataSource> sources) {
        Realm.Transaction transaction = realm -> applyBitmask(product, sources, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> parseSources(Product product) {
        return DataSource.parseBitmask(product.getBitmask());
    }

    @Override
    public Event getOrCreate(Product product) {
        // Delegates with the product's realmId.
        return resolve(product.getIdValue());
    }

    @Override
    public Event resolve(String profileId) {
        boolean ownsTransaction = !secondaryRealm.isInTransaction();
        if (ownsTransaction)
            secondaryRealm.beginTransaction();
        try {
            UserContentType thisType = UserContentType.PRODUCT;
            Realm realm = secondaryRealm;
            // Example: profileId 42 gives the Event id PRODUCT/42; if none exists, one is created
            // with that id, category PRODUCT and title 42. Transactions on the secondary realm
            // follow the same ownership rule as saveList.
            String realmIdOfEvent = thisType.name() + "/" + profileId;
            Event event = realm.where(Event.class).equalTo("realmId", realmIdOfEvent).findFirst();
            if (event == null) {
                event = new Event();
                event.setRealmId(realmIdOfEvent);
                event.setCategoryEnum(thisType);
                event.setTitle(profileId);
                event = realm.copyToRealm(event);
            }
            if (ownsTransaction)
                secondaryRealm.commitTransaction();
            return event;
        } catch (Throwable t) {
            if (ownsTransaction) {
                if (secondaryRealm.isInTransaction()) {
                    secondaryRealm.cancelTransaction();
                }
            }
            throw t;
        }
    }

    @Override
    public void close() {
        if (ownsRealm)
            realm.close();
        if (ownsSecondaryRealm)
            secondaryRealm.close();
    }

    public Realm getSecondaryRealm() {
        return secondaryRealm;
    }

    public List<Product> loadUnconfirmed() {
        return loadUnconfirmedQuery(this.realm.where(Product.class));
    }

    public List<Product> loadUnconfirmedQuery(final RealmQuery<Product> query) {
        // Without a data source there is no source to remove, so the call is refused.
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<Product> result = new ArrayList<>();
        Realm.Transaction transaction = realm -> collectUnconfirmed(query, result, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
        return result;
    }

    public static final class Builder implements RealmBuilder<Builder, ProductRepository, Realm> {

        /**
         * Each build returns this same instance, so setters called after build change the built
         * repository.
         */
        private ProductRepository repository;

        private Builder() {
            this.repository = new ProductRepository();
        }

        @Override
        public ProductRepository build() {
            // Realms not supplied are opened from the app database's configurations, and ownership
            // is recorded so close() releases them.
            if (this.repository.realm == null) {
                this.repository.realm = Realm.getInstance(de.elmenex.messeapp.core.AppHolder.getDatabase().getRealmConfiguration());
                this.repository.ownsRealm = true;
            }
            if (this.repository.secondaryRealm == null) {
                this.repository.secondaryRealm = Realm.getInstance(de.elmenex.messeapp.core.AppHolder.getDatabase().getUserContentRealmConfiguration());
                this.repository.ownsSecondaryRealm = true;
            }
            return this.repository;
        }

        public Builder setDataSource(DataSource dataSource) {
            this.repository.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm realm) {
            this.repository.realm = realm;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm secondaryRealm) {
            this.repository.secondaryRealm = secondaryRealm;
            return this;
        }

    }
}
