/*
 * Declares one inject method that takes an AppointmentsFragment.
 */
package app.fragments;

public interface FragmentInjector {

    void inject(AppointmentsFragment fragment);

}
