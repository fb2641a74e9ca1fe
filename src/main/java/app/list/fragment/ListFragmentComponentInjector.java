/*
 * Callback through which BaseHiltFragment injects dependencies into a ListFragment.
 */
package app.list.fragment;

public interface ListFragmentComponentInjector {
    void injectListFragment(ListFragment listFragment);
}
