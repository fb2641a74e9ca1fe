/*
 * Cast target for the generated component; inject populates a PickUserActivity.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

public interface UserPickerActivityInjector {

    void inject(PickUserActivity activity);
}
