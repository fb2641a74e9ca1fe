/*
 * Holds the fully qualified class-name string used as the interests view-model key.
 */
package editprofile;

public final class InterestsViewModelName {
  public static String getName() {
    return "de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileInterestsViewModel";
  }
}
