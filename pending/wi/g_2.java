/*
 * Singleton holder whose static a() builds a new f_2 from the same three fixed integers on each
 * call.
 */
package wi;

import org.jetbrains.annotations.NotNull;

final class g_2 {
    @NotNull
    public static final g_2 a = new g_2();
    
    private g_2() {
    }
    
    @NotNull
    public static final f_2 a() {
        return new f_2(1, 7, 21);
    }
}
