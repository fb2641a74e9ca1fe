/*
 * Provides an AppCoreSerializer that ApiModule.serializer builds around a GsonJsonConverter.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import json.AppCoreSerializer;
import json.GsonJsonConverter;

public final class LoggerProvider implements Provider<AppCoreSerializer> {
  private final Provider<GsonJsonConverter> converterProvider;

  public LoggerProvider(Provider<GsonJsonConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public AppCoreSerializer get() {
    // The converter is resolved from its provider on every call and handed straight to the static
    // method, which throws NullPointerException if ApiModule returns null.
    return provideLogger(converterProvider.get());
  }

  public static AppCoreSerializer provideLogger(GsonJsonConverter converter) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.serializer(converter));
  }
}
