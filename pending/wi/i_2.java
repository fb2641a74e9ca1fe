/*
 * Static entry points that hand a hj.a function, alone or with an l_2 mode, to j_2 and return its
 * h_2 result.
 */
package wi;

import org.jetbrains.annotations.NotNull;

public final class i_2 extends k_2 {

    @NotNull
    public static h_2 a(@NotNull hj.a fun) {
        return j_2.a(fun);
    }
    
    @NotNull
    public static h_2 b(@NotNull l_2 mode, @NotNull hj.a fun) {
        return j_2.b(mode, fun);
    }
}
