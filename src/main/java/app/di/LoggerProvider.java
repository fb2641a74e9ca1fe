package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import json.AppCoreSerializer;
import json.GsonJsonConverter;

public final class LoggerProvider implements Provider<AppCoreSerializer> {
  /**
   * Provides the AppCoreSerializer built by ApiModule from the given GsonJsonConverter.
   */
  public static AppCoreSerializer provideLogger(GsonJsonConverter converter) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.serializer(converter));
  }
}
