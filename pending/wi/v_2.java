/*
 * ClassCastException subclass whose only constructor passes a nullable message straight to the
 * superclass.
 */
package wi;

import org.jetbrains.annotations.Nullable;

public class v_2 extends ClassCastException {

    public v_2(
        @Nullable String s) {
        super(s);
    }
}
