package app.di;

import javax.inject.Provider;

import app.function.ValueSupplier;
import dagger.internal.Preconditions;

public final class StringSupplierProvider implements Provider<ValueSupplier<String>> {
  /**
   * Strings come from TimeModule's timestamp supplier, not a general string source.
   */
  public static ValueSupplier<String> provideStringSupplier() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideTimestampSupplier());
  }

  @Override
  public ValueSupplier<String> get() {
    return provideStringSupplier();
  }
}
