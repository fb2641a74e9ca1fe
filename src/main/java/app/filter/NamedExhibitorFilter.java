package app.filter;

/**
 * An entity by whose name exhibitors can be filtered (trademark.Trademark implements it).
 */
public interface NamedExhibitorFilter {
}
