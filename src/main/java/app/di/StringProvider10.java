package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider10 implements Provider<String> {
  public static String provideString10(String baseUrl2, Topic topic) {
    // Returns ApiModule's event date access URL for baseUrl2 and topic.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.eventDateAccessUrl(baseUrl2, topic));
  }
}
