/*
 * Runs a Realm list query and keeps its loaded items for sectioning, counting and bulk writes.
 * buildQuery starts from the model class, applies the caller's filter function, then an OR group
 * of case-insensitive like clauses; executeQuery sorts, loads asynchronously and, through
 * RealmUtils.observeResults, filters and sorts the delivered list in memory before storing it and
 * passing it to the callback. The flag, tag and visited writers select stored items by id inside a
 * transaction on the user-content realm and change their records through the item writer.
 * initFromBuilder must run before any query, since it opens both realms and builds the data
 * source; close releases them once.
 */
package app.exhibitor.query;

import android.annotation.SuppressLint;
import android.util.Log;

import app.list.ListUtils;

import app.content.RealmUtils;

import app.model2.Booking;
import app.model2.Event;

import text.TextUtils2;

import io.reactivex.Observable;

import de.elmenex.messeapp.core.AppHolder;

import io.reactivex.functions.Function;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import data.Builder;
import repository.EntityRepository;
import favorites.FavoriteChange;
import repository.Identifiable;
import data.Repository;
import data.RealmBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RealmListQuery<T extends RealmObject & Identifiable, H extends Repository> implements Closeable {
   private static final String TAG;
   /**
    * Main content realm, queried by buildQuery.
    */
   protected Realm realm;
   /**
    * User-content realm, where the bulk writes run their transactions.
    */
   protected Realm asyncRealm;
   private H dataSource;
   /**
    * Set only when the built data source is an EntityRepository; the write methods do nothing
    * without it.
    */
   private EntityRepository<T, Event> itemWriter;
   /**
    * Last delivered items; null until a query delivers, which makes the base getCount throw.
    */
   private List<T> results;
   private boolean closed;
   protected Class<T> modelClass;

   public RealmListQuery(Class<T> clazz) {
      this.modelClass = clazz;
   }

   private static String sectionKeyOf(RealmObject item) throws Exception {
      return null;
   }

   /**
    * Copies the list only when it will be filtered or sorted, so in-memory changes never touch the
    * list passed in; with neither, the delivered list is stored as is.
    */
   private void deliverSortedResults(QueryConfig<T> config, ListDataManager.FetchCallback<T> callback, List<T> sortedResults) {
      if (config.comparator == null && config.mapper == null) {
         this.results = sortedResults;
      } else {
         this.results = new ArrayList(sortedResults);
      }

      if (config.mapper != null) {
         this.results = (List)Observable.fromIterable(this.results).filter(config.mapper).toList().blockingGet();
      }

      if (config.comparator != null) {
         ((List)this.results).sort(config.comparator);
      }

      if (callback != null) {
         callback.onItemsLoaded(this.results);
      }

   }

   private static boolean isIdAbsent(Collection ids, RealmObject r) throws Exception {
      return !ids.contains(((Identifiable)r).getId());
   }

   private static String getId2(RealmObject r) throws Exception {
      return ((Identifiable)r).getId();
   }

   private static boolean isSelectedById(Collection ids, boolean negate, RealmObject item) throws Exception {
      // The XOR flips the choice: with negate false an item is picked when its id is in ids, with
      // negate true when it is not; e.g. ids {a}, items a and b, negate true picks b.
      return ids.contains(((Identifiable)item).getId()) ^ negate;
   }

   private void updateItemTimestamp(long timestamp, boolean clear, RealmObject item) throws Exception {
      // The change records the time and the opposite of clear.
      this.itemWriter.getOrCreate((T)item).setTimeSlot(new FavoriteChange(timestamp, !clear));
   }

   private void applyFlagToIds(Collection ids, boolean negate, boolean clear, Realm realm) {
      // One timestamp for the whole batch, so every changed item gets the same time.
      long now = (new Date()).getTime();
      Observable.fromIterable(this.results).filter((item) -> {
         return isSelectedById(ids, negate, item);
      }).forEach((item) -> {
         this.updateItemTimestamp(now, clear, item);
      });
   }

   private static boolean isFlaggedById(Collection ids, boolean negate, RealmObject item) throws Exception {
      return ids.contains(((Identifiable)item).getId()) ^ negate;
   }

   private void applyItemSet(Set value, RealmObject item) throws Exception {
      Event event = this.itemWriter.getOrCreate((T)item);
      // Null clears the bookings; a set adds its bookings without removing ones already there.
      if (value == null) {
         event.getBookings().clear();
      } else {
         Iterator iterator = value.iterator();

         while(iterator.hasNext()) {
            Booking booking = (Booking)iterator.next();
            event.addBooking(booking);
         }
      }

   }

   private void applyTagsToItems(Collection ids, boolean negate, Set value, Realm realm) {
      Observable.fromIterable(this.results).filter((item) -> {
         return isFlaggedById(ids, negate, item);
      }).forEach((item) -> {
         this.applyItemSet(value, item);
      });
   }

   private static boolean isCheckedById(Collection ids, boolean negate, RealmObject item) throws Exception {
      return ids.contains(((Identifiable)item).getId()) ^ negate;
   }

   private void setItemFlag(boolean clear, RealmObject item) throws Exception {
      // Passes clear to setVisited as given.
      this.itemWriter.getOrCreate((T)item).setVisited(clear);
   }

   private void applyFlagToSelected(Collection ids, boolean negate, boolean clear, Realm realm) {
      Observable.fromIterable(this.results).filter((item) -> {
         return isCheckedById(ids, negate, item);
      }).forEach((item) -> {
         this.setItemFlag(clear, item);
      });
   }

   /**
    * Does nothing without a term or without fields; otherwise the likes sit in one group so the OR
    * does not mix with conditions added before or after.
    */
   public static <Q> void applySearch(RealmQuery<Q> query, String searchTerm, Set<String> searchFields) {
      if (searchTerm != null && searchFields != null && !searchFields.isEmpty()) {
         query.beginGroup();
         boolean first = true;

         String field;
         for(Iterator iterator = searchFields.iterator(); iterator.hasNext(); query.like(field, searchTerm, Case.INSENSITIVE)) {
            field = (String)iterator.next();
            // or() goes between clauses, never before the first.
            if (!first) {
               query.or();
            }

            first = false;
         }

         query.endGroup();
      }
   }

   public H getDataSource() {
      return this.dataSource;
   }

   public Realm getRealm() {
      return this.realm;
   }

   /**
    * Without invert the ids come back as given; with invert it returns the ids of loaded items not
    * in ids, e.g. loaded a, b, c and ids {b} give [a, c].
    */
   public Collection<String> excludeIds(Collection<String> ids, boolean invert) {
      if (!invert) {
         return ids;
      } else {
         Collection<String> result = (Collection)Observable.fromIterable(this.results).filter((item) -> {
            return isIdAbsent(ids, item);
         }).map((item) -> {
            return getId2(item);
         }).toList().blockingGet();
         return result;
      }
   }

   public EntityRepository<T, Event> getItemWriter() {
      return this.itemWriter;
   }

   public Realm getBackgroundRealm() {
      return this.asyncRealm;
   }

   /**
    * Opens the main and user-content realms, hands both to the builder (the second only to a
    * RealmBuilder) and keeps the built repository.
    */
   public <B extends Builder<B, H, Realm>> void initFromBuilder(Builder<B, H, Realm> builder) {
      this.realm = AppHolder.getDatabase().getRealm();
      this.asyncRealm = AppHolder.getDatabase().getUserContentRealm();
      builder.setRealm(this.realm);
      if (builder instanceof RealmBuilder) {
         ((RealmBuilder)builder).setSecondaryRealm(this.asyncRealm);
      }

      this.dataSource = builder.build();
      if (this.dataSource instanceof EntityRepository) {
         this.itemWriter = (EntityRepository)this.dataSource;
      }

   }

   public void setResults(List<T> results) {
      this.results = results;
   }

   @SuppressLint({"CheckResult"})
   public void applyFlagAsync(boolean clear, Collection<String> ids, boolean negate) {
      // Skips silently when there is no writer, no loaded results or no ids.
      if (this.itemWriter != null && this.results != null && ids != null) {
         this.asyncRealm.executeTransaction((realm) -> {
            this.applyFlagToIds(ids, negate, clear, realm);
         });
      }

   }

   @SuppressLint({"CheckResult"})
   public void applyTagsAsync(Set<Booking> value, Collection<String> ids, boolean negate) {
      if (this.itemWriter != null && this.results != null && ids != null) {
         this.asyncRealm.executeTransaction((realm) -> {
            this.applyTagsToItems(ids, negate, value, realm);
         });
      }

   }

   @SuppressLint({"CheckResult"})
   public void setFlagAsync(boolean clear, Collection<String> ids, boolean negate) {
      if (this.itemWriter != null && this.results != null && ids != null) {
         this.asyncRealm.executeTransaction((realm) -> {
            this.applyFlagToSelected(ids, negate, clear, realm);
         });
      }

   }

   public void appendSectionsDefault(ListInfo result, Function<T, String> sectionFunc) {
      this.appendSections(result, sectionFunc, ListUtils.SectionMode.DEFAULT);
   }

   public void appendSections(ListInfo result, Function<T, String> sectionFunc, ListUtils.SectionMode mode) {
      ListUtils.sectionizeWithMode(result, this.results, sectionFunc, mode);
   }

   @Override
   public void close() {
      // The closed flag keeps a second call from closing the realms and data source again.
      if (!this.closed) {
         this.realm.close();
         this.asyncRealm.close();
         this.dataSource.close();
         this.closed = true;
      }

   }

   public int getCount() {
      if (this.results == null) {
         throw new IllegalStateException("results have not been fetched");
      } else {
         return this.results.size();
      }
   }

   /**
    * Returns 0 when the filter drops the query; the long count is narrowed to int.
    */
   public int countMatches(String searchTerm, Set<String> fieldNames, Function<RealmQuery<T>, RealmQuery<T>> queryBuilder) {
      RealmQuery<T> query = this.buildQuery(searchTerm, fieldNames, queryBuilder);
      if (query == null) {
         return 0;
      } else {
         long count = query.count();
         return (int)count;
      }
   }

   public void appendFlat(ListInfo result) {
      this.appendSections(result, (item) -> {
         return sectionKeyOf(item);
      }, ListUtils.SectionMode.NO_SECTIONS);
   }

   public RealmQuery<T> buildQuery(String searchTerm, Set<String> searchFields, Function<RealmQuery<T>, RealmQuery<T>> queryBuilder) {
      if (!TextUtils2.isEmpty(searchTerm)) {
         // Example: "Hall" becomes "*hall*", matched case-insensitively in applySearch; an empty
         // term adds no search clauses.
         searchTerm = "*" + searchTerm.toLowerCase(Locale.ENGLISH) + "*";
      } else {
         searchTerm = null;
      }

      RealmQuery<T> query = this.realm.where(this.modelClass);
      if (queryBuilder != null) {
         try {
            // If the filter throws, the error is logged and the unfiltered query is kept; if it
            // returns null, the whole query is dropped.
            query = (RealmQuery)queryBuilder.apply(query);
         } catch (Exception e) {
            Log.e(TAG, "could not apply query function", e);
         }
      }

      if (query == null) {
         return null;
      } else {
         this.applySearch(query, searchTerm, searchFields);
         return query;
      }
   }

   public RealmResults<T> executeQuery(ListDataManager.FetchCallback<T> callback, QueryConfig<T> config) {
      RealmQuery<T> query = this.buildQuery(config.searchString, config.searchFields, config.filter);
      // A dropped query reports an empty list at once and returns null.
      if (query == null) {
         if (callback != null) {
            callback.onItemsLoaded(Collections.emptyList());
         }

         return null;
      } else {
         RealmResults<T> results;
         if (config.sort == null) {
            // Loading is asynchronous; results reach deliverSortedResults through the observer
            // registered below.
            results = query.findAllAsync();
         } else {
            results = query.sort(config.sort.keys, config.sort.directions).findAllAsync();
         }

         RealmUtils.observeResults(results, (list) -> {
            this.deliverSortedResults(config, callback, list);
         });
         return results;
      }
   }

   static {
      TAG = "s";
   }
}
