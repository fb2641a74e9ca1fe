package app.channels;

import app.action.AppComponent;
import de.elmenex.messeapp.core.AppSettings;

import javax.inject.Provider;

/**
 * Static factory that passes settings and component into a new page.
 */
public final class EventDatePageFactory implements Provider {
  public static EventDatePage create(final AppSettings appSettings, final AppComponent component) {
    return new EventDatePage(appSettings, component);
  }
}
