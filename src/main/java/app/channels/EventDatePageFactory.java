/*
 * Builds an EventDatePage from the app settings and the app component. get() asks both providers
 * for a value on each call and passes the results to create. Callers that already hold both values
 * can call create themselves.
 */
package app.channels;

import app.action.AppComponent;
import de.elmenex.messeapp.core.AppSettings;

import javax.inject.Provider;

public final class EventDatePageFactory implements Provider {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<AppComponent> componentProvider;

  public EventDatePageFactory(Provider<AppSettings> appSettingsProvider, Provider<AppComponent> componentProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public EventDatePage get() {
    // Argument order matters here: settings first, component second, matching the EventDatePage
    // constructor.
    return create(appSettingsProvider.get(), componentProvider.get());
  }

  public static EventDatePage create(final AppSettings appSettings, final AppComponent component) {
    return new EventDatePage(appSettings, component);
  }
}
