package errors;

/**
 * Thrown when a web service answers with an error status; the message names the web service.
 */
public class WebserviceException extends Exception {

    public WebserviceException(String message) {
        super(message);
    }
}
