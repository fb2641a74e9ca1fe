/*
 * Injects a StartPageFragment; HiltFragment obtains this from its generated component.
 */
package app.section;

public interface FragmentInjector {
    void inject(StartPageFragment mStartPageFragment);
}
