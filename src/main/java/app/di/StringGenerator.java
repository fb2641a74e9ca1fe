/*
 * Contract for a source of String values; implementations must not return null.
 */
package app.di;

import org.jetbrains.annotations.NotNull;

public interface StringGenerator {
  @NotNull
  String generate();
}
