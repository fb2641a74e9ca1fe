/*
 * Callback pair for a call's outcome: onFailure receives the IOException, and onResponse receives
 * the d0_2 result and may itself throw IOException.
 */
package wj;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface f_2 {
    
    void onFailure(@NotNull e_2 call, @NotNull IOException e);
 
    void onResponse(@NotNull e_2 call, @NotNull d0_2 response) throws IOException;
}
