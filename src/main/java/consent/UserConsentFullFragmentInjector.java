package consent;

import userconsent.ui.UserConsentFullFragment;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface UserConsentFullFragmentInjector {
    void injectUserConsentFullFragment(UserConsentFullFragment fragment);
}
