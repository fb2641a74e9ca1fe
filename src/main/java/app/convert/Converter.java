/*
 * Generic contract that turns a non-null resource of type T into a possibly null V, given Coil
 * request Options.
 */
package app.convert;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Converter<T, V> {
  @Nullable
  V convert(@NotNull T resource, @NotNull Options options);
}
