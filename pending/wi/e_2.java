/*
 * Unchecked exception subclassing NullPointerException, built either without a message or with a
 * nullable one.
 */
package wi;

import org.jetbrains.annotations.Nullable;

public class e_2 extends NullPointerException {

    public e_2() {
    }

    public e_2(
        @Nullable String s) {
        super(s);
    }
}
