/*
 * Declares member injection for GeneratedPageFragment instances through an implementing component.
 */
package app.fragments;

public interface GeneratedPageFragmentComponent {
  void inject(GeneratedPageFragment programDatesFragment);
}
