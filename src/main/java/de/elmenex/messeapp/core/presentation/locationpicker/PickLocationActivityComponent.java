/*
 * Declares the injection entry point that takes a PickLocationActivity_ instance.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

public interface PickLocationActivityComponent {
    void injectPickLocationActivity(PickLocationActivity_ pickLocationActivity_);
}
