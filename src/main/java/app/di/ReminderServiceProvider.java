/*
 * Provides the SubeventReminderService.SubeventTexts only from an optional branded instance,
 * passing it to ReminderMessageModule.provideReminderMessageProvider with no default.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.favorites.SubeventReminderService;

public final class ReminderServiceProvider implements Provider<SubeventReminderService.SubeventTexts> {
  private final Provider<Optional<SubeventReminderService.SubeventTexts>> brandedProvider;

  public ReminderServiceProvider(Provider<Optional<SubeventReminderService.SubeventTexts>> brandedProvider) {
    this.brandedProvider = brandedProvider;
  }

  @Override
  public SubeventReminderService.SubeventTexts get() {
    // The Optional is resolved on every call. Any handling of an absent value happens inside that
    // module, and a null return throws NullPointerException.
    return provideReminderService(brandedProvider.get());
  }

  public static SubeventReminderService.SubeventTexts provideReminderService(Optional<SubeventReminderService.SubeventTexts> branded) {
    return Preconditions.checkNotNullFromProvides(ReminderMessageModule.Companion.provideReminderMessageProvider(branded));
  }
}
