/*
 * Declares the injection entry point for an ItemPickerFragment instance's dependencies.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

public interface ItemPickerFragmentComponent {
    void injectItemPickerFragment(ItemPickerFragment itemPickerFragment);
}
