/*
 * Declares member injection for ProgramDatesFragment instances through an implementing component.
 */
package app.fragments;

public interface PageFragmentComponent {
  void inject(ProgramDatesFragment programDatesFragment);
}
