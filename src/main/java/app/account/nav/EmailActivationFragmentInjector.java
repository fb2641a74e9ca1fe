/*
 * Declares the component entry point that injects an AccountEmailActivationFragment's members.
 */
package app.account.nav;

import de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment;

public interface EmailActivationFragmentInjector {
  void injectEmailActivationFragment(AccountEmailActivationFragment accountEmailActivationFragment);
}
