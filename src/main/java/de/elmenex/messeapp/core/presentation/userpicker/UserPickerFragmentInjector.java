/*
 * Cast target for the generated component; inject populates a UserPickerFragment.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

public interface UserPickerFragmentInjector {

    void inject(UserPickerFragment fragment);
}
