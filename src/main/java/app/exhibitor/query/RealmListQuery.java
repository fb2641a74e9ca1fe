package app.exhibitor.query;

import android.annotation.SuppressLint;
import android.util.Log;

import app.list.ListUtils;

import app.content.RealmUtils;

import app.model2.Booking;
import app.model2.Event;

import app.garteto.TextUtils2;

import streams.Pipeline;

import de.elmenex.messeapp.core.AppHolder;

import functions.Function2;

import listdata.ListDataManager;
import listdata.ListInfo;

import repository.Builder;
import repository.EntityRepository;
import repository.FavoriteChange;
import repository.Identifiable;
import repository.Repository;
import repository.RealmBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.d1_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Runs list queries on the main realm and writes user changes through the item writer on the
 * background realm; close releases both realms.
 */
public class RealmListQuery<T extends d1_2 & Identifiable, H extends Repository> implements Closeable {
   private static final String TAG;
   protected Realm realm;
   protected Realm asyncRealm;
   private H dataSource;
   private EntityRepository<T, Event> itemWriter;
   private List<T> results;
   private boolean closed;
   protected Class<T> modelClass;

   public RealmListQuery(Class<T> clazz) {
      this.modelClass = clazz;
   }

   private static String sectionKeyOf(d1_2 item) throws Exception {
      return null;
   }

   /**
    * Mapping and sorting work on a copy so the observed results are left as they are.
    */
   private void deliverSortedResults(QueryConfig<T> config, ListDataManager.FetchCallback<T> callback, List<T> sortedResults) throws Exception {
      if (config.comparator == null && config.mapper == null) {
         this.results = sortedResults;
      } else {
         this.results = new ArrayList(sortedResults);
      }

      if (config.mapper != null) {
         this.results = (List)Pipeline.from(this.results).filter(config.mapper).toList().get();
      }

      if (config.comparator != null) {
         ((List)this.results).sort(config.comparator);
      }

      if (callback != null) {
         callback.onResult(this.results);
      }

   }

   private static boolean isIdAbsent(Collection ids, d1_2 r) throws Exception {
      return !ids.contains(((Identifiable)r).getId());
   }

   private static String getId2(d1_2 r) throws Exception {
      return ((Identifiable)r).getId();
   }

   /**
    * The XOR with negate flips the match, so negate picks every item whose id is not in ids.
    */
   private static boolean isSelectedById(Collection ids, boolean negate, d1_2 item) throws Exception {
      return ids.contains(((Identifiable)item).getId()) ^ negate;
   }

   private void updateItemTimestamp(long timestamp, boolean clear, d1_2 item) throws Exception {
      ((Event)this.itemWriter.getOrCreate((Identifiable)item)).setTimeSlot(new FavoriteChange(timestamp, !clear));
   }

   private void applyFlagToIds(Collection ids, boolean negate, boolean clear, Realm realm) {
      long now = (new Date()).getTime();
      Pipeline.from(this.results).filter((item) -> {
         return isSelectedById(ids, negate, item);
      }).forEach((item) -> {
         this.updateItemTimestamp(now, clear, item);
      });
   }

   private static boolean isFlaggedById(Collection ids, boolean negate, d1_2 item) throws Exception {
      return ids.contains(((Identifiable)item).getId()) ^ negate;
   }

   private void applyItemSet(Set value, d1_2 item) throws Exception {
      Event event = (Event)this.itemWriter.getOrCreate((Identifiable)item);
      // A null set clears all bookings; otherwise the given bookings are added to the existing
      // ones.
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
      Pipeline.from(this.results).filter((item) -> {
         return isFlaggedById(ids, negate, item);
      }).forEach((item) -> {
         this.applyItemSet(value, item);
      });
   }

   private static boolean isCheckedById(Collection ids, boolean negate, d1_2 item) throws Exception {
      return ids.contains(((Identifiable)item).getId()) ^ negate;
   }

   private void setItemFlag(boolean clear, d1_2 item) throws Exception {
      ((Event)this.itemWriter.getOrCreate((Identifiable)item)).setFlag(clear);
   }

   private void applyFlagToSelected(Collection ids, boolean negate, boolean clear, Realm realm) {
      Pipeline.from(this.results).filter((item) -> {
         return isCheckedById(ids, negate, item);
      }).forEach((item) -> {
         this.setItemFlag(clear, item);
      });
   }

   /**
    * Fields are OR-joined in one group, so a term matching any field keeps the item.
    */
   private void applySearch(RealmQuery<T> query, String searchTerm, Set<String> searchFields) {
      if (searchTerm != null && searchFields != null && !searchFields.isEmpty()) {
         query.c();
         boolean first = true;

         String field;
         for(Iterator iterator = searchFields.iterator(); iterator.hasNext(); query.P(field, searchTerm, Case.INSENSITIVE)) {
            field = (String)iterator.next();
            if (!first) {
               query.V();
            }

            first = false;
         }

         query.m();
      }
   }

   public H getDataSource() {
      return this.dataSource;
   }

   public Realm getRealm() {
      return this.realm;
   }

   /**
    * With invert, returns the ids of the loaded results that are not in ids; otherwise returns ids
    * as given.
    */
   public Collection<String> excludeIds(Collection<String> ids, boolean invert) {
      if (!invert) {
         return ids;
      } else {
         Collection<String> result = (Collection)Pipeline.from(this.results).filter((item) -> {
            return isIdAbsent(ids, item);
         }).map((item) -> {
            return getId2(item);
         }).toList().get();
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
    * Both realms are opened here and must be closed through close(); the data source doubles as
    * item writer only when it is an EntityRepository.
    */
   public <B extends Builder<B, H, Realm>> void initFromBuilder(Builder<B, H, Realm> builder) {
      this.realm = AppHolder.getDatabase().openRealm();
      this.asyncRealm = AppHolder.getDatabase().openAsyncRealm();
      builder.setRealm(this.realm);
      if (builder instanceof RealmBuilder) {
         ((RealmBuilder)builder).setAsyncRealm(this.asyncRealm);
      }

      this.dataSource = (H)builder.build();
      if (this.dataSource instanceof EntityRepository) {
         this.itemWriter = (EntityRepository)this.dataSource;
      }

   }

   public void setResults(List<T> results) {
      this.results = results;
   }

   /**
    * Does nothing until results are loaded and a writer exists; the change is written in a
    * transaction on the background realm, with one timestamp for all items.
    */
   @SuppressLint({"CheckResult"})
   public void applyFlagAsync(boolean clear, Collection<String> ids, boolean negate) {
      if (this.itemWriter != null && this.results != null && ids != null) {
         this.asyncRealm.V0((realm) -> {
            this.applyFlagToIds(ids, negate, clear, realm);
         });
      }

   }

   @SuppressLint({"CheckResult"})
   public void applyTagsAsync(Set<Booking> value, Collection<String> ids, boolean negate) {
      if (this.itemWriter != null && this.results != null && ids != null) {
         this.asyncRealm.V0((realm) -> {
            this.applyTagsToItems(ids, negate, value, realm);
         });
      }

   }

   @SuppressLint({"CheckResult"})
   public void setFlagAsync(boolean clear, Collection<String> ids, boolean negate) {
      if (this.itemWriter != null && this.results != null && ids != null) {
         this.asyncRealm.V0((realm) -> {
            this.applyFlagToSelected(ids, negate, clear, realm);
         });
      }

   }

   public void appendSectionsDefault(ListInfo result, Function2<T, String> sectionFunc) {
      this.appendSections(result, sectionFunc, ListUtils.SectionMode.DEFAULT);
   }

   public void appendSections(ListInfo result, Function2<T, String> sectionFunc, ListUtils.SectionMode mode) {
      ListUtils.sectionizeWithMode(result, this.results, sectionFunc, mode);
   }

   /**
    * Guarded by closed so a second call does not close the realms twice.
    */
   @Override
   public void close() {
      if (!this.closed) {
         this.realm.close();
         this.asyncRealm.close();
         this.dataSource.close();
         this.closed = true;
      }

   }

   /**
    * Throws if called before results have been delivered.
    */
   public int getCount() {
      if (this.results == null) {
         throw new IllegalStateException("results have not been fetched");
      } else {
         return this.results.size();
      }
   }

   public int countMatches(String searchTerm, Set<String> fieldNames, Function2<RealmQuery<T>, RealmQuery<T>> queryBuilder) {
      RealmQuery<T> query = this.buildQuery(searchTerm, fieldNames, queryBuilder);
      if (query == null) {
         return 0;
      } else {
         // The long count is cut to int.
         long count = query.g();
         return (int)count;
      }
   }

   public void appendFlat(ListInfo result) {
      this.appendSections(result, (item) -> {
         return sectionKeyOf(item);
      }, ListUtils.SectionMode.NO_SECTIONS);
   }

   public RealmQuery<T> buildQuery(String searchTerm, Set<String> searchFields, Function2<RealmQuery<T>, RealmQuery<T>> queryBuilder) {
      if (!TextUtils2.isEmpty(searchTerm)) {
         // Wraps the term in wildcards and lower-cases it with a fixed locale, so "Hall" becomes
         // "*hall*".
         searchTerm = "*" + searchTerm.toLowerCase(Locale.ENGLISH) + "*";
      } else {
         searchTerm = null;
      }

      RealmQuery<T> query = this.realm.j1(this.modelClass);
      if (queryBuilder != null) {
         try {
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
      if (query == null) {
         if (callback != null) {
            callback.onResult(Collections.emptyList());
         }

         return null;
      } else {
         RealmResults<T> results;
         if (config.sort == null) {
            // Without a sort spec the results keep the database order.
            results = query.u();
         } else {
            results = query.Z(config.sort.keys, config.sort.directions).u();
         }

         // Results are delivered through the observer, so the callback may run again when the data
         // changes.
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
