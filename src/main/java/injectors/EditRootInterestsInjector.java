package injectors;

import de.elmenex.messeapp.core.fragments.onboarding.EditRootInterestsFragment;

/**
 * Injects EditRootInterestsFragment; EditRootInterestsHiltFragment casts the fragment component to it.
 */
public interface EditRootInterestsInjector {
  void inject(EditRootInterestsFragment fragment);
}
