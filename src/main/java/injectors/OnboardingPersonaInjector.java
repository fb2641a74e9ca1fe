package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.OnboardingPersonaFragment;

/**
 * Injects OnboardingPersonaFragment; OnboardingPersonaHiltFragment casts the fragment component to it.
 */
public interface OnboardingPersonaInjector {
  void inject(OnboardingPersonaFragment fragment);
}
