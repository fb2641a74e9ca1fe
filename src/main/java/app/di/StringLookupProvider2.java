package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringLookupProvider2 implements Provider<String> {
  /**
   * Returns ApiModule's app-device URL built from feUserUrl and topic.
   */
  public static String provideStringLookup2(String feUserUrl, Topic topic) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.appDeviceUrl(feUserUrl, topic));
  }
}
