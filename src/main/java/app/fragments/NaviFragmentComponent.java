/*
 * Declares member injection for NaviFragment, called once from HiltNaviFragmentBase's inject.
 */
package app.fragments;

public interface NaviFragmentComponent {
  void inject(NaviFragment fragment);
}
