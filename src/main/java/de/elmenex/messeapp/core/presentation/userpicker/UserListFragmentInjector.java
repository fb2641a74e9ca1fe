/*
 * Cast target for the generated component; inject populates a UserListFragment.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

public interface UserListFragmentInjector {

    void inject(UserListFragment fragment);
}
