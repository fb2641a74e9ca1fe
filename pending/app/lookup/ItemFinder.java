package app.lookup;

import app.common.model.StableMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for finding a {@link StableMarker} by its entityId
 */
public interface ItemFinder {

  /**
   * Finds the {@link StableMarker} with the corresponding entityId
   *
   * @param idString the entityId
   *
   * @return the corresponding {@link StableMarker}
   */
  @Nullable
  StableMarker findById(@NotNull String idString);
}
