package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.Topic;

public final class StringLookupProvider implements Provider<String> {
  /**
   * Returns ApiModule's QR code URL for the given baseUrl2 and topic.
   */
  public static String provideStringLookup(String baseUrl2, Topic topic) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.qrCodeUrl(baseUrl2, topic));
  }
}
