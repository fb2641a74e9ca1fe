/*
 * Holds the fully qualified class-name string used as the favorites view-model key.
 */
package editprofile;

public final class FavoritesViewModelName {
  public static String getName() {
    return "de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileFavoritesViewModel";
  }
}
