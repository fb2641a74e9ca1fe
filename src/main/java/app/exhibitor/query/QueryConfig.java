package app.exhibitor.query;

import app.list.SortSpec;

import functions.CategoryFilter;
import functions.Function2;

import repository.Identifiable;

import io.realm.RealmQuery;
import io.realm.d1_2;

import java.util.Comparator;
import java.util.Set;

/**
 * Plain holder of query options; every field may be null, and RealmListQuery skips the step for
 * any that is.
 */
public class QueryConfig<T extends d1_2 & Identifiable> {
   public Comparator<T> comparator;
   /**
    * Applied to the base query before search and sort; returning null means no results.
    */
   public Function2<RealmQuery<T>, RealmQuery<T>> filter;
   public CategoryFilter<T> mapper;
   public SortSpec sort;
   public String searchString;
   public Set<String> searchFields;
}
