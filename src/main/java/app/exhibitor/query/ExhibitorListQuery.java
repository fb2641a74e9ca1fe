/*
 * Builds the Realm query behind an exhibitor list for the model class T and hands the base class a
 * QueryConfig whose filter applies the favorites or scheduled id restriction, then the per-key
 * field filters, then any extra modifiers. Running that filter also stores the selected realm ids,
 * which loadBindings reads later, so a filter must run before bindings are loaded. For a
 * StandBinding list in favorites or scheduled mode, entities without any stand binding are
 * appended as synthetic rows, and counts and sections grow to match. With exhibitor scoping on,
 * most field paths get the "exhibitor" prefix.
 */
package app.exhibitor.query;

import app.catalog.CategoryEntityType;

import app.data.model.MatchEntity;

import app.exhibition.Stand;
import app.exhibition.StandBinding;

import app.globalsearch.ListMode;

import app.content.RealmUtils;
import app.content.UserContentType;

import app.list.ListUtils;
import app.list.MergedList;
import app.list.SortSpec;

import io.reactivex.Observable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import de.elmenex.messeapp.core.AppHolder;

import io.reactivex.functions.Function;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import repository.Identifiable;
import data.Repository;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import organization.ListFilterKey;

/**
 * Lists bravano or stand bindings; when exhibitor-scoped, field paths are prefixed with
 * "exhibitor".
 */
public class ExhibitorListQuery<T extends RealmObject & Identifiable, H extends Repository> extends RealmListQuery<T, H> {
   /**
    * When true, filter field names pass through resolveFieldName; setExhibitorScoped sets it
    * together with realmPrefix.
    */
   private boolean exhibitorScoped;
   private String realmPrefix;
   /**
    * Null means no favorites or scheduled restriction; otherwise it selects which id set
    * applyQuery loads.
    */
   private ListMode listFilter;
   /**
    * Ids of the chosen favorites or scheduled entries, filled by applyQuery and read by
    * loadBindings, deliverResults and getCount.
    */
   private String[] realmIds;
   /**
    * Entities with no stand binding, as last loaded; their count is added in appendSections and
    * getCount.
    */
   private List<MatchEntity> bindings;
   private Map<ListFilterKey, String[]> fieldFilters;
   /**
    * May be null, in which case applyModifiers adds nothing.
    */
   private final Consumer<RealmQuery<?>>[] queryModifiers;
   /**
    * Defaults to EXHIBITOR; only STAND_BINDING changes how resolveFieldName strips prefixes.
    */
   private CategoryEntityType sourceType;

   public ExhibitorListQuery(Class<T> modelClass, Map<ListFilterKey, String[]> fieldFilters) {
      this(modelClass, fieldFilters, (Consumer[])null);
   }

   public ExhibitorListQuery(Class<T> modelClass, Map<ListFilterKey, String[]> fieldFilters, Consumer<RealmQuery<?>>[] queryModifiers) {
      super(modelClass);
      this.fieldFilters = fieldFilters;
      this.queryModifiers = queryModifiers;
      this.sourceType = CategoryEntityType.EXHIBITOR;
   }

   /**
    * Each modifier runs inside its own beginGroup()/endGroup() pair, so its conditions stay grouped apart from the
    * filters before it.
    */
   private void applyModifiers(RealmQuery<?> query) {
      if (this.queryModifiers == null) {
         return;
      }

      Consumer[] modifiers = this.queryModifiers;
      int count = modifiers.length;

      for(int i = 0; i < count; ++i) {
         Consumer modifier = modifiers[i];
         query.beginGroup();
         modifier.accept(query);
         query.endGroup();
      }

   }

   /**
    * Adds one synthetic stand binding per matching entity after the queried results, so the list
    * also shows bravano that have no stand binding.
    */
   private List<T> appendStandBindings(List<T> results) {
      // Reloads because applyQuery may have replaced realmIds since the last load; appendSections
      // later reads the stored list.
      this.bindings = this.loadBindings();
      if (this.bindings.isEmpty()) {
         return results;
      } else {
         // The synthetic rows go after the queried results, in the orderKey order that
         // loadBindings returns.
         MergedList<T> merged = new MergedList(results);
         merged.addAll((Collection)Observable.fromIterable(this.bindings).map((item) -> {
            return this.toResult(item);
         }).toList().blockingGet());
         return merged;
      }
   }

   // Returns the part of the path that follows the given prefix segment.
   private String stripPrefix(String path, String prefix) {
      if (prefix == null) {
         return path;
      } else {
         // Example: path "exhibitor.standBindings.stand.title" with prefix "standBindings" finds
         // index 10, so the substring starts at 10 + 13 + 1 = 24 and yields "stand.title"; a path
         // without the prefix comes back unchanged.
         int index = path.indexOf(prefix + ".");
         return index < 0 ? path : path.substring(index + prefix.length() + 1);
      }
   }

   /**
    * A path through standBindings keeps only what follows that segment; for a STAND_BINDING source
    * the realm prefix is cut off instead; other paths pass through unchanged.
    */
   private String resolveFieldName(String fieldName) {
      if (fieldName.contains("standBindings")) {
         return this.stripPrefix(fieldName, "standBindings");
      } else {
         return this.sourceType == CategoryEntityType.STAND_BINDING ? this.stripPrefix(fieldName, this.realmPrefix) : fieldName;
      }
   }

   /**
    * Wraps an entity in an unsaved StandBinding whose stand has an empty code; the cast to T holds
    * only when the model class is StandBinding, which deliverResults checks before this runs.
    */
   private T toResult(MatchEntity binding) {
      StandBinding standBinding = new StandBinding();
      Stand stand = new Stand();
      stand.setCode("");
      standBinding.setStand(stand);
      standBinding.setExhibitor(binding);
      return (T)standBinding;
   }

   /**
    * Defers applyQuery so it runs each time the base class builds a query, refreshing realmIds on
    * every run.
    */
   private Function<RealmQuery<T>, RealmQuery<T>> buildQueryFilter() {
      return (query) -> {
         return this.applyQuery(query);
      };
   }

   private List<MatchEntity> loadBindings() {
      // Synchronous query on the main realm: entities whose realmId is among the selected ids and
      // whose standBindings list is empty, ordered by orderKey; with no ids the result is an empty
      // list.
      return this.realmIds != null && this.realmIds.length != 0 ? this.realm.where(MatchEntity.class).in("realmId", this.realmIds).isEmpty("standBindings").sort("orderKey").findAll() : Collections.emptyList();
   }

   private RealmQuery applyQuery(RealmQuery query) throws Exception {
      if (this.listFilter != null) {
         switch(this.listFilter) {
         case FAVORITES:
            this.realmIds = RealmUtils.getFavoriteIdsArray(this.asyncRealm, UserContentType.EXHIBITOR);
            break;
         case SCHEDULED:
            this.realmIds = RealmUtils.getAllScheduledIdsArray(this.asyncRealm, UserContentType.EXHIBITOR);
            break;
         default:
            break;
         }

         // An empty id set makes the whole query null, which the base class turns into an empty
         // result or a count of zero.
         if (this.realmIds.length <= 0) {
            return null;
         }

         query.in(ListUtils.joinPath(this.realmPrefix, "realmId"), this.realmIds);
      }

      if (!this.fieldFilters.isEmpty()) {
         // All field filters share one group; Realm joins consecutive in() conditions with AND, so
         // an item must match one value for every key.
         query.beginGroup();

         ListFilterKey key;
         String fieldName;
         // The loop's update step applies in() after the body has resolved fieldName for the
         // current key.
         for(Iterator iterator = this.fieldFilters.keySet().iterator(); iterator.hasNext(); query.in(fieldName, this.fieldFilters.get(key))) {
            key = (ListFilterKey)iterator.next();
            fieldName = ListUtils.joinPath(this.realmPrefix, ListUtils.getListFieldPath(key));
            if (this.exhibitorScoped) {
               fieldName = this.resolveFieldName(fieldName);
            }
         }

         query.endGroup();
      }

      // Modifiers come last, each in its own group.
      this.applyModifiers(query);
      return query;
   }

   private void deliverResults(ListDataManager.FetchCallback<T> callback, List results) {
      // Synthetic rows are added only for a StandBinding list in favorites or scheduled mode with
      // at least one selected id.
      if (this.listFilter != null && this.realmIds.length > 0 && this.modelClass == StandBinding.class) {
         results = this.appendStandBindings(results);
      }

      callback.onItemsLoaded(results);
   }

   @Override
   public void appendSections(ListInfo result, Function<T, String> sectionFunc, ListUtils.SectionMode mode) {
      super.appendSections(result, sectionFunc, mode);
      // Mirrors appendStandBindings: with sections the extra rows form a final untitled section,
      // without sections they only raise the item count.
      if (this.listFilter != null && this.bindings != null && this.modelClass == StandBinding.class) {
         if (!result.hasSections()) {
            result.itemCount += this.bindings.size();
         } else {
            result.addSection("", this.bindings.size());
         }

      }
   }

   @NonNull
   public QueryConfig<T> createQuery(SortSpec sortSpec, @Nullable String searchTerm) {
      // Default sort is orderKey ascending, under the realm prefix when scoped.
      if (sortSpec == null) {
         String[] keys = new String[]{ListUtils.joinPath(this.realmPrefix, "orderKey")};
         Sort[] directions = new Sort[]{Sort.ASCENDING};
         sortSpec = new SortSpec(keys, directions);
      }

      QueryConfig<T> config = new QueryConfig();
      config.searchString = searchTerm;
      config.searchFields = this.searchFields();
      config.filter = this.buildQueryFilter();
      config.sort = sortSpec;
      return config;
   }

   @Override
   public int getCount() {
      // Counts in the database with no search term, so unlike the base version it needs no prior
      // fetch; running the filter first also sets realmIds before loadBindings reads them.
      int count = super.countMatches((String)null, this.searchFields(), this.buildQueryFilter());
      this.bindings = this.loadBindings();
      // Binding rows are counted only for a StandBinding model class.
      if (this.bindings != null && this.modelClass == StandBinding.class) {
         count += this.bindings.size();
      }

      return count;
   }

   public void queryAsync(ListDataManager.FetchCallback<T> callback, SortSpec sortSpec, @Nullable String searchTerm) {
      QueryConfig<T> config = this.createQuery(sortSpec, searchTerm);
      // Results pass through deliverResults so synthetic rows can be appended before the callback
      // sees them.
      super.executeQuery((list) -> {
         this.deliverResults(callback, list);
      }, config);
   }

   /**
    * Fields the search term is matched against, joined by OR in applySearch; settings read on each
    * call decide whether description, category, product, trademark and news fields take part.
    */
   public Set<String> searchFields() {
      Set<String> s = new HashSet();
      s.add(ListUtils.joinPath(this.realmPrefix, "lowerCaseSearchString"));
      s.add(ListUtils.joinPath(this.realmPrefix, "name"));
      s.add(ListUtils.joinPath(this.realmPrefix, "street"));
      s.add(ListUtils.joinPath(this.realmPrefix, "postCode"));
      s.add(ListUtils.joinPath(this.realmPrefix, "zipArea"));
      s.add(ListUtils.joinPath(this.realmPrefix, "city"));
      s.add(ListUtils.joinPath(this.realmPrefix, "tags", "realmId"));
      // A StandBinding row reaches its stand directly, while an entity reaches stand titles
      // through its standBindings list.
      if (this.modelClass == StandBinding.class) {
         s.add(ListUtils.joinPath("stand", "title"));
      } else {
         s.add(ListUtils.joinPath(this.realmPrefix, "standBindings", "stand", "title"));
      }

      if (AppHolder.getDatabase().getSettings().isDescriptionSearchEnabled()) {
         s.add(ListUtils.joinPath(this.realmPrefix, "description"));
         s.add(ListUtils.joinPath(this.realmPrefix, "descriptionTitle"));
      }

      if (AppHolder.getDatabase().getSettings().isCategorySearchEnabled()) {
         s.add(ListUtils.joinPath(this.realmPrefix, "categoryBindings", "category", "name"));
      }

      if (AppHolder.getDatabase().getSettings().isProductSearchEnabled()) {
         s.add(ListUtils.joinPath(this.realmPrefix, "products", "name"));
      }

      if (AppHolder.getDatabase().getSettings().isTrademarkSearchEnabled()) {
         s.add(ListUtils.joinPath(this.realmPrefix, "trademarks", "name"));
      }

      if (AppHolder.getDatabase().getSettings().isNewsSearchEnabled()) {
         s.add(ListUtils.joinPath(this.realmPrefix, "newsItems", "title"));
      }

      return s;
   }

   public void setSourceType(CategoryEntityType sourceType) {
      this.sourceType = sourceType;
   }

   public void setListFilter(ListMode listFilter) {
      this.listFilter = listFilter;
   }

   /**
    * A null prefix makes stripPrefix return paths unchanged.
    */
   public void setExhibitorScoped(boolean scoped) {
      this.exhibitorScoped = scoped;
      if (scoped) {
         this.realmPrefix = "exhibitor";
      } else {
         this.realmPrefix = null;
      }

   }

   /**
    * Uses the default orderKey sort.
    */
   public void fetchAsync(ListDataManager.FetchCallback<T> callback, @Nullable String searchTerm) {
      this.queryAsync(callback, (SortSpec)null, searchTerm);
   }
}
