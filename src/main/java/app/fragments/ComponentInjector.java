package app.fragments;

import app.section.SectionListFragment;

/**
 * Injection entry point that the host component must implement for SectionListFragment.
 */
public interface ComponentInjector {
    void inject(SectionListFragment listViewFragment);
}
