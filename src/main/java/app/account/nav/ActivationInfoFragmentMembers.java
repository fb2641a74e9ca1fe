/*
 * Writes the given AppSettings into an AccountActivationInfoFragment's settings field by direct
 * assignment; a null value is stored as is.
 */
package app.account.nav;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment;

public final class ActivationInfoFragmentMembers {
  public static void injectSettings(AccountActivationInfoFragment instance,
      AppSettings settings) {
    instance.settings = settings;
  }
}
