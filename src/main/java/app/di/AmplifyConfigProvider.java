/*
 * Supplies an AmplifyConfiguration that ApiModule loads from an Android Context.
 */
package app.di;

import android.content.Context;

import com.amplifyframework.core.AmplifyConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AmplifyConfigProvider implements Provider<AmplifyConfiguration> {
  private final Provider<Context> contextProvider;

  public AmplifyConfigProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmplifyConfiguration get() {
    // The Context is taken from its provider on each call. The static form lets a caller pass a
    // Context directly. A null result from ApiModule throws NullPointerException through
    // checkNotNullFromProvides.
    return provideAmplifyConfig(contextProvider.get());
  }

  public static AmplifyConfiguration provideAmplifyConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.loadAmplifyConfiguration(context));
  }
}
