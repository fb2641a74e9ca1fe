package app.exceptions;

/**
 * Thrown inside a file download batch when the batch was cancelled.
 */
public class DownloadCancelledException extends Exception {
    public DownloadCancelledException() {
        super("download cancelled");
    }
}
