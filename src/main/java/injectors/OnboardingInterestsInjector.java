package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.OnboardingInterestsFragment;

/**
 * Injects OnboardingInterestsFragment; OnboardingInterestsHiltFragment casts the fragment component to it.
 */
public interface OnboardingInterestsInjector {
  void inject(OnboardingInterestsFragment fragment);
}
