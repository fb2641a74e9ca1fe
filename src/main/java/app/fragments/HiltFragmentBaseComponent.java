/*
 * Declares member injection for NavigationPageFragment, used by HiltNavigationPageFragment's
 * inject step.
 */
package app.fragments;

public interface HiltFragmentBaseComponent {
  void inject(NavigationPageFragment fragment);
}
