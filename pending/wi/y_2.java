/*
 * Unchecked RuntimeException subclass that can be built with no message or with a nullable message
 * string.
 */
package wi;

import org.jetbrains.annotations.Nullable;

public final class y_2 extends RuntimeException {

    public y_2() {
    }

    public y_2(
        @Nullable String s) {
        super(s);
    }
}
