/*
 * Creates a new LegacyListFragment on each get call. The page has no dependencies, so newInstance
 * takes no arguments.
 */
package app.listpage;

import javax.inject.Provider;

public final class LegacyListFragmentFactory implements Provider<LegacyListFragment> {
    public static LegacyListFragment newInstance() {
        return new LegacyListFragment();
    }

    @Override
    public LegacyListFragment get() {
        return newInstance();
    }
}
