/*
 * Injection entry point that fills the dependencies of a HallFragment.
 */
package app.solrarix;

public interface HallFragmentInjector {
  void injectHallFragment(HallFragment fragment);
}
