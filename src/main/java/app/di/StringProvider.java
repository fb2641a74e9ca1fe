package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider implements Provider<String> {
  /**
   * Returns ApiModule.feUserQuestionUrl for the given baseUrl2 and topic.
   */
  public static String provideString(String baseUrl2, Topic topic) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.feUserQuestionUrl(baseUrl2, topic));
  }
}
