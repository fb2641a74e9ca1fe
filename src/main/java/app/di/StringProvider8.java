package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.AppSettings;

public final class StringProvider8 implements Provider<String> {
  public static String provideString8(String topicIdUrl, AppSettings config) {
    // Returns ApiModule's series-of-topics URL from topicIdUrl and the settings.
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.seriesOfTopicsUrl(topicIdUrl, config));
  }
}
