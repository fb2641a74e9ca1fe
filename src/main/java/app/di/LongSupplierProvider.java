package app.di;

import javax.inject.Provider;

import app.function.ValueSupplier;
import app.injection.ClassNames;

public final class LongSupplierProvider implements Provider<ValueSupplier<Long>> {
  /**
   * The Long values come from TimeModule.provideEpochMillisSupplier; no inputs are needed.
   */
  public static ValueSupplier<Long> provideLongSupplier() {
    return ClassNames.checkProvidesResult(TimeModule.INSTANCE.provideEpochMillisSupplier());
  }
}
