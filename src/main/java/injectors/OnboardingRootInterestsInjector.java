package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.OnboardingRootInterestsFragment;

/**
 * Injects OnboardingRootInterestsFragment; OnboardingRootInterestsHiltFragment casts the fragment component to it.
 */
public interface OnboardingRootInterestsInjector {
  void inject(OnboardingRootInterestsFragment fragment);
}
