/*
 * Declares member injection for GeneratedProgressBarFragment instances through an implementing
 * component.
 */
package app.fragments;

public interface GeneratedProgressBarFragmentComponent {
  void inject(GeneratedProgressBarFragment progressBarFragment);
}
