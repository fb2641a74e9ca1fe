/*
 * Injects a SectionListFragment; HiltSupportFragment casts its generated component to this.
 */
package app.section;

public interface HostInjector{
    void inject(SectionListFragment mSectionListFragment);
}
