package repository;

/**
 * A repository of entities T that finds or creates the user-content source S of an entity.
 */
public interface EntityRepository<T, S> {

    S resolve(String id);

    S getOrCreate(T entity);
}
