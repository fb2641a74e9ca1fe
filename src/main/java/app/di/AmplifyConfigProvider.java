package app.di;

import android.content.Context;

import com.amplifyframework.core.AmplifyConfiguration;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class AmplifyConfigProvider implements Provider<AmplifyConfiguration> {
  /**
   * The Amplify configuration is loaded by ApiModule using the given Context.
   */
  public static AmplifyConfiguration provideAmplifyConfig(Context context) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.loadAmplifyConfiguration(context));
  }
}
