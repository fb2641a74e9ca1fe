/*
 * Writes CalendarContext objects to Realm and keeps each one's data-source bitmask and confirmed
 * flag current. A Builder supplies the Realm and an optional DataSource. Saving runs
 * attachDataSources and then insertOrUpdate inside one transaction, stamping the manager's source
 * into each context and marking it confirmed. Each write runs inline when the Realm is already in
 * a transaction, which lets addDataSource call writeDataSources from inside a save. close releases
 * the Realm only if build opened it.
 */
package app.data;

import de.elmenex.messeapp.core.AppHolder;

import app.error.MessageException;

import io.realm.Realm;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

import data.DataSource;
import data.Repository;

public final class CalendarContextManager implements Repository {

    /**
     * Used for every write, and either given through setRealm or opened by build.
     */
    private Realm realm;
    /**
     * True only when build opened the Realm itself, so close never closes a caller-owned instance.
     */
    private boolean closeRealm;
    /**
     * Source added to every saved context. It may be null only if each saved context already
     * carries at least one source.
     */
    private DataSource dataSource;

    private CalendarContextManager() {

    }




    public void saveContext(CalendarContext data) {
        saveContexts(Collections.singleton(data));
    }

    public void saveContexts(Collection<CalendarContext> data) {
        // A null collection is ignored, and an empty one runs a transaction that writes nothing.
        if (data == null)
            return;
        Realm.Transaction transaction = realm -> writeContexts(data, realm);

        // An open transaction is reused because Realm does not nest transactions on one instance,
        // and attachDataSources reaches writeDataSources while writeContexts already runs inside
        // one.
        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else
            this.realm.executeTransaction(transaction);
    }

    public void writeDataSources(CalendarContext data, EnumSet<DataSource> dataSource) {
        Realm.Transaction transaction = realm -> writeBitmask(data, dataSource, realm);

        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else
            this.realm.executeTransaction(transaction);
    }

    public EnumSet<DataSource> getDataSources(CalendarContext data) {
        return DataSource.parseBitmask(data.realmGet$bitmask());
    }


    private void writeContexts(Collection<CalendarContext> contexts, Realm realm) {
        // Source and confirmed flag are set before insertOrUpdate so they are part of what gets
        // stored.
        attachDataSources(contexts);
        realm.insertOrUpdate(contexts);
    }

    private static void writeBitmask(CalendarContext data, EnumSet<DataSource> set, Realm realm) {
        data.realmSet$bitmask(DataSource.getBitmask(set));
    }


    private void attachDataSources(Collection<CalendarContext> contexts) {
        for (CalendarContext context : contexts) {
            // A context is rejected only when neither the manager nor the context names a source.
            // With no manager source, a context already holding one source is only marked
            // confirmed. The exception leaves executeTransaction, which cancels it, so no context
            // of the batch is inserted.
            if (dataSource == null && getDataSources(context).isEmpty())
                throw new MessageException("there is no data source specified for the given CalendarContext: " + context.getId());
            // EnumSet.add ignores duplicates, so saving a context again with the same source
            // leaves its bitmask unchanged.
            addDataSource(context, dataSource);
            context.realmSet$confirmed(true);
        }
    }








    /**
     * Returns a new builder with default settings.
     */
    public static Builder builder() {
        return new Builder();
    }
    /**
     * The Builder helps configuring a CalendarContextManager.
     */
    public static final class Builder implements data.Builder<Builder, CalendarContextManager, Realm> {

        /**
         * Each Builder holds one manager; setters write into it directly and build returns that
         * same instance each time.
         */
        private CalendarContextManager manager;

        private Builder() {
            manager = new CalendarContextManager();
        }

        public Builder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        @Override
        public CalendarContextManager build() {
            if (manager.realm == null) {
                // A Realm opened here is owned by the manager and released in close.
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.closeRealm = true;
            }
            return manager;
        }
    }
    private void addDataSource(CalendarContext context , DataSource dataSource) {
        if (context== null || dataSource == null)
            return;
        EnumSet<DataSource> set = getDataSources(context);
        set.add(dataSource);
        writeDataSources(context, set);
    }

    @Override
    public void close() {
        if (closeRealm)
            realm.close();
    }
}
