package app.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class ObjectMapperProvider implements Provider<ObjectMapper> {
  /**
   * The Jackson ObjectMapper comes from SerializationModule; RetrofitBuilderProvider takes this
   * type as input.
   */
  public static ObjectMapper provideObjectMapper() {
    return ClassNames.checkProvidesResult(SerializationModule.INSTANCE.createObjectMapper());
  }
}
