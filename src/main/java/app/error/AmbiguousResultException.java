package app.error;

/**
 * Thrown when a lookup that must yield at most one result finds several.
 */
public class AmbiguousResultException extends RuntimeException {
    public AmbiguousResultException(String message) {
        super(message);
    }
}
