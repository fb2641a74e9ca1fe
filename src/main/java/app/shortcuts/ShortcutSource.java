/*
 * Lookup contract that returns the root item groups configured for a given config type; the result
 * may be null.
 */
package app.shortcuts;

import app.store.RootElementConfig.ConfigType;
import app.store.RootItemGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShortcutSource {
  @Nullable
  List<RootItemGroup> getSections(@NotNull ConfigType configType);
}
