/*
 * Supplies the Kotlin Function0 returning a Long that TimeModule.provideEpochMillisSupplier hands
 * out, and rejects null with NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import dagger.internal.Preconditions;

public final class LongSupplierProvider implements Provider<Function0<Long>> {
  public static Function0<Long> provideLongSupplier() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideEpochMillisSupplier());
  }

  @Override
  public Function0<Long> get() {
    return provideLongSupplier();
  }
}
