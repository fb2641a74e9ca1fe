/*
 * Declares the injection entry point that fills a PickItemListFragment's dependencies.
 */
package de.elmenex.messeapp.core.presentation.itempicker;

public interface ItemPickerBaseFragmentComponent {
    void injectBaseFragment(PickItemListFragment pickItemListFragment);
}
