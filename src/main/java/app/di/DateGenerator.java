/*
 * Contract for a source of Date values; implementations must not return null.
 */
package app.di;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface DateGenerator {
  @NotNull
  Date generate();
}
