package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.OnboardingDataScreenFragment;

/**
 * Injects OnboardingDataScreenFragment; OnboardingDataScreenHiltFragment casts the fragment component to it.
 */
public interface OnboardingDataScreenInjector {
  void inject(OnboardingDataScreenFragment fragment);
}
