package errors;

/** Thrown when a core service of the application cannot be initialised at start-up. */
public class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
