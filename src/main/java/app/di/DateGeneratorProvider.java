/*
 * Supplies a DateGenerator from TimeModule. get() delegates to the static method, which throws
 * NullPointerException on a null result.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DateGeneratorProvider implements Provider<DateGenerator> {
  public static DateGenerator provideDateGenerator() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideDateGenerator());
  }

  @Override
  public DateGenerator get() {
    return provideDateGenerator();
  }
}
