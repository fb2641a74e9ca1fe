/*
 * Supplies a Kotlin Function0 yielding a String, obtained from
 * TimeModule.provideTimestampSupplier. get() delegates to the static method, which rejects null.
 */
package app.di;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import dagger.internal.Preconditions;

public final class StringSupplierProvider implements Provider<Function0<String>> {
  public static Function0<String> provideStringSupplier() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideTimestampSupplier());
  }

  @Override
  public Function0<String> get() {
    return provideStringSupplier();
  }
}
