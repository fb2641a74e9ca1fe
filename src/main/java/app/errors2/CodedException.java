/*
 * Checked exception that wraps a cause together with an integer code, readable through getCode.
 */
package app.errors2;

public class CodedException extends Exception {

    private final int code;

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
