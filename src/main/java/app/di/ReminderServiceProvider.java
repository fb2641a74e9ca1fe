package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import de.elmenex.messeapp.core.favorites.SubeventReminderService;

public final class ReminderServiceProvider implements Provider<SubeventReminderService.SubeventTexts> {
  /**
   * Unlike the two-argument branded providers, no default is passed; ReminderMessageModule alone
   * determines the SubeventTexts returned.
   */
  public static SubeventReminderService.SubeventTexts provideReminderService(BrandedInstance<SubeventReminderService.SubeventTexts> branded) {
    return ClassNames.checkProvidesResult(ReminderMessageModule.INSTANCE.provideReminderMessageProvider(branded));
  }
}
