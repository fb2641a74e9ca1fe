/*
 * Cast target for the generated component; inject populates an EditUserProfileActivity_.
 */
package de.elmenex.messeapp.core.presentation.profile;

public interface EditUserProfileActivityInjector {

    void inject(EditUserProfileActivity_ activity);
}
