/*
 * Declares member injection for ProgressBarFragment instances through an implementing component.
 */
package app.fragments;

public interface ProgressBarFragmentComponent {
  void inject(ProgressBarFragment progressBarFragment);
}
