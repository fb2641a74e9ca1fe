/*
 * Injection entry point BaseHiltFragment uses to inject a TabsFragment.
 */
package app.tabs;

@SuppressWarnings("ALL")
public interface TabsFragmentInjector {

    public abstract void inject(TabsFragment fragment);

}
