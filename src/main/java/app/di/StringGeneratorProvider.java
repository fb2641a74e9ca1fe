/*
 * Supplies the StringGenerator that SerializationModule exposes as its UUID generator. get()
 * delegates to the static method, which rejects null.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StringGeneratorProvider implements Provider<StringGenerator> {
  public static StringGenerator provideStringGenerator() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.getUuidGenerator());
  }

  @Override
  public StringGenerator get() {
    return provideStringGenerator();
  }
}
