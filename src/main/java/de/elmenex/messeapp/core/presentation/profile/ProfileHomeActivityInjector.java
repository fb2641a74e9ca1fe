/*
 * Cast target for the activity's generated component; inject populates a ProfileHomeActivity.
 */
package de.elmenex.messeapp.core.presentation.profile;

public interface ProfileHomeActivityInjector {

    void inject(ProfileHomeActivity activity);
}
