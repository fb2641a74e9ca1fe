package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.OnboardingStartFragment;

/**
 * Injects OnboardingStartFragment; OnboardingStartHiltFragment casts the fragment component to it.
 */
public interface OnboardingStartInjector {
  void inject(OnboardingStartFragment fragment);
}
