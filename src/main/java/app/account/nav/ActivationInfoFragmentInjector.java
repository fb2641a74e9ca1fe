/*
 * Declares the component entry point that injects an AccountActivationInfoFragment's members.
 */
package app.account.nav;

import de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment;

public interface ActivationInfoFragmentInjector {
  void injectActivationInfoFragment(AccountActivationInfoFragment accountActivationInfoFragment);
}
