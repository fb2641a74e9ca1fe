package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class GsonProvider implements Provider<Gson> {
  /**
   * The Gson instance is created by ApiModule.createGson with no inputs.
   */
  public static Gson provideGson() {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createGson());
  }
}
