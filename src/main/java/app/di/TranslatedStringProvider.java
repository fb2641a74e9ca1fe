package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class TranslatedStringProvider implements Provider<String> {
  /**
   * Returns ApiModule's seriesOfTopicsUserTopicUrl for the given baseUrl2 and topic.
   */
  public static String provideTranslatedString(String baseUrl2, Topic topic) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.seriesOfTopicsUserTopicUrl(baseUrl2, topic));
  }
}
