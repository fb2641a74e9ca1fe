package consent;

import userconsent.ui.UserConsentFullFragment;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface UserConsentInjector2 {
    void injectUserConsentFullFragment(UserConsentFullFragment fragment);
}
