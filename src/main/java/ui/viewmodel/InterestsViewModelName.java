package ui.viewmodel;

/**
 * Holds the fully qualified class name of the interests view model.
 */
public final class InterestsViewModelName {
  /**
   * Must match the view model's fully qualified name, or the key no longer matches.
   */
  public static String getClassName() {
    return "de.elmenex.messeapp.core.viewmodels.InterestsViewModel";
  }
}
