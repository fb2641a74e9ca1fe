package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider4 implements Provider<String> {
  /**
   * Argument order is topic then baseUrl, reversed from the other topic URL providers.
   */
  public static String provideString4(Topic topic, String baseUrl) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.topicUrl(topic, baseUrl));
  }
}
