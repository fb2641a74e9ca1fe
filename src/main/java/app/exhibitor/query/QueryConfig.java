/*
 * Options for one list query: Realm filter function, search term and fields, sort, plus an
 * in-memory predicate and comparator.
 */
package app.exhibitor.query;

import app.list.SortSpec;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;

import repository.Identifiable;

import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.Comparator;
import java.util.Set;

public class QueryConfig<T extends RealmObject & Identifiable> {
   public Comparator<T> comparator;
   public Function<RealmQuery<T>, RealmQuery<T>> filter;
   /**
    * Used as a filter that drops loaded items, not as a mapping.
    */
   public Predicate<T> mapper;
   public SortSpec sort;
   public String searchString;
   public Set<String> searchFields;
}
