package app.di;

import javax.inject.Provider;

import app.function.ValueSupplier;
import dagger.internal.Preconditions;

public final class LongSupplierProvider implements Provider<ValueSupplier<Long>> {
  /**
   * The Long values come from TimeModule.provideEpochMillisSupplier; no inputs are needed.
   */
  public static ValueSupplier<Long> provideLongSupplier() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideEpochMillisSupplier());
  }

  @Override
  public ValueSupplier<Long> get() {
    return provideLongSupplier();
  }
}
