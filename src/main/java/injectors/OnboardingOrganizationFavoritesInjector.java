package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.OnboardingOrganizationFavoritesFragment;

/**
 * Injects OnboardingOrganizationFavoritesFragment; OnboardingOrganizationFavoritesHiltFragment casts the fragment component to it.
 */
public interface OnboardingOrganizationFavoritesInjector {
  void inject(OnboardingOrganizationFavoritesFragment fragment);
}
