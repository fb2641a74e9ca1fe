package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class StringGeneratorProvider implements Provider<StringGenerator> {
  public static StringGenerator provideStringGenerator() {
    // Strings come from SerializationModule.getUuidGenerator; generate() is declared non-null.
    return ClassNames.checkProvidesResult(SerializationModule.INSTANCE.getUuidGenerator());
  }
}
