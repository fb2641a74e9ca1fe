/*
 * Builds a PromotionDetailFragment that needs the app settings. get() asks the settings provider
 * on each call and passes the result to create, which can also be called directly.
 */
package app.channels;

import de.elmenex.messeapp.core.AppSettings;

import javax.inject.Provider;

public final class PromotionDetailFragmentFactory implements Provider {
  private final Provider<AppSettings> appSettingsProvider;

  public PromotionDetailFragmentFactory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PromotionDetailFragment get() {
    return create(appSettingsProvider.get());
  }

  public static PromotionDetailFragment create(AppSettings appSettings) {
    return new PromotionDetailFragment(appSettings);
  }
}
