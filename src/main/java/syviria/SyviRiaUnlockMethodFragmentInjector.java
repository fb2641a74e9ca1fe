package syviria;

import app.syviria.SyviRiaUnlockMethodFragment;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface SyviRiaUnlockMethodFragmentInjector {
    void injectSyviRiaUnlockMethodFragment(SyviRiaUnlockMethodFragment fragment);
}
