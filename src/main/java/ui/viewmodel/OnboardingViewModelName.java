package ui.viewmodel;

/**
 * Holds the fully qualified class name of the onboarding view model.
 */
public final class OnboardingViewModelName {
  public static String getClassName() {
    // Must match the view model's fully qualified name, or the binding key no longer matches.
    return "de.elmenex.messeapp.core.viewmodels.OnboardingViewModel";
  }
}
