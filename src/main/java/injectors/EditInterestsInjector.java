package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.EditInterestsFragment;

/**
 * Injects EditInterestsFragment; EditInterestsHiltFragment casts the fragment component to it.
 */
public interface EditInterestsInjector {
  void inject(EditInterestsFragment fragment);
}
