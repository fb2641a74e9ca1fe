package wi;

import org.jetbrains.annotations.NotNull;

public final class u_2 {
          
    /**
     * Creates a pair from the two given values.
     */
    @NotNull
    public static final <A, B> o_2<A, B> a(A self, B that) {
        A a = self;
        B b = that;
        // Values keep their order: self first, then that.
        return new o_2(a, b);
    }
}
