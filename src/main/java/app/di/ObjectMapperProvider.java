/*
 * Supplies a Jackson ObjectMapper from SerializationModule.createObjectMapper;
 * RetrofitBuilderProvider takes an ObjectMapper as input. A null mapper throws
 * NullPointerException.
 */
package app.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ObjectMapperProvider implements Provider<ObjectMapper> {
  public static ObjectMapper provideObjectMapper() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.createObjectMapper());
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }
}
