package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringProvider11 implements Provider<String> {
  public static String provideString11(String baseUrl2, Topic topic) {
    // Returns ApiModule's event dates URL for baseUrl2 and topic.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.eventDatesUrl(baseUrl2, topic));
  }
}
