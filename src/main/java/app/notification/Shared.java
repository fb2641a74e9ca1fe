/*
 * Singleton object with no state or behavior, reached through INSTANCE.
 */
package app.notification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class Shared {
   @NotNull
   public static final Shared INSTANCE = new Shared();

   private Shared() {
   }
}
