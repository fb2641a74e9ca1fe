/*
 * One shared instance lives in field a, since the constructor is private, and its toString always
 * returns the text kotlin.Unit.
 */
package wi;

import org.jetbrains.annotations.NotNull;

public final class z_2 {
    
    @NotNull
    public static final z_2 a = new z_2();
    
    private z_2() {
    }
    
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
