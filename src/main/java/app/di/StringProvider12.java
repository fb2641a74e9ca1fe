package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider12 implements Provider<String> {
  public static String provideString12(String baseUrl2, Topic topic) {
    // Returns ApiModule's favorites URL for baseUrl2 and topic.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.favoritesUrl(baseUrl2, topic));
  }
}
