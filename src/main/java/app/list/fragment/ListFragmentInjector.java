/*
 * Callback through which HiltFragment injects dependencies into a ListFragmentBase.
 */
package app.list.fragment;

public interface ListFragmentInjector {
    void injectFragment(ListFragmentBase listFragment);
}
