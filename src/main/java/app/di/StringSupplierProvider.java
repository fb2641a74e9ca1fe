package app.di;

import javax.inject.Provider;

import app.function.ValueSupplier;
import app.injection.ClassNames;

public final class StringSupplierProvider implements Provider<ValueSupplier<String>> {
  /**
   * Strings come from TimeModule's timestamp supplier, not a general string source.
   */
  public static ValueSupplier<String> provideStringSupplier() {
    return ClassNames.checkProvidesResult(TimeModule.INSTANCE.provideTimestampSupplier());
  }
}
