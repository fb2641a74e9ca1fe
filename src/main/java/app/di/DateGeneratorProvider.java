package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class DateGeneratorProvider implements Provider<DateGenerator> {
  /**
   * The DateGenerator comes from TimeModule; its generate() is annotated never to return null.
   */
  public static DateGenerator provideDateGenerator() {
    return ClassNames.checkProvidesResult(TimeModule.INSTANCE.provideDateGenerator());
  }
}
