package data;

/**
 * A store over one or more realms; close() releases the realms it opened itself.
 */
public interface Repository extends AutoCloseable {

    @Override
    void close();
}
