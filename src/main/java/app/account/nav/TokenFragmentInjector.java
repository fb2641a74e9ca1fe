/*
 * Declares the component entry point that injects an AccountTokenFragment's members.
 */
package app.account.nav;

import de.elmenex.messeapp.core.fragments.user.AccountTokenFragment;

public interface TokenFragmentInjector {
  void injectTokenFragment(AccountTokenFragment accountTokenFragment);
}
