/*
 * Component entry point that fills the injected members of a NotificationListFragment.
 */
package app.fragment;

public interface FragmentInjector {

    void injectFragment(NotificationListFragment notificationListFragment);
}
