/*
 * Supplies a Gson instance built by ApiModule.createGson. get() delegates to the static method,
 * which rejects null with NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GsonProvider implements Provider<Gson> {
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createGson());
  }

  @Override
  public Gson get() {
    return provideGson();
  }
}
