package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class LocalizedStringProvider implements Provider<String> {
  /**
   * Returns ApiModule's meeting URL built from siteId and topic.
   */
  public static String provideLocalizedString(String siteId, Topic topic) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.meetingUrl(siteId, topic));
  }
}
