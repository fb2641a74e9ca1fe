package app.lookup;

import app.common.model.StableModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for finding a {@link StableModel} by its entityId
 */
public interface ItemFinder {

  /**
   * Finds the {@link StableModel} with the corresponding entityId
   *
   * @param idString the entityId
   *
   * @return the corresponding {@link StableModel}
   */
  @Nullable
  StableModel findById(@NotNull String idString);
}
