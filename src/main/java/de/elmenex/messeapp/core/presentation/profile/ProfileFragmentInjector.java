/*
 * Cast target for the fragment's generated component; inject populates an EditUserProfileFragment.
 */
package de.elmenex.messeapp.core.presentation.profile;

public interface ProfileFragmentInjector {

    void inject(EditUserProfileFragment fragment);
}
