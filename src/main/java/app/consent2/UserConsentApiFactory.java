/*
 * Provider that builds a new UserConsentApi on each get call by passing the base URL provider and
 * a freshly obtained Retrofit.Builder to the companion factory of UserConsentModule.
 */
package app.consent2;

import dagger.internal.Preconditions;

import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserConsentApiFactory implements Provider<UserConsentApi> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider2;

  public UserConsentApiFactory(Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider2) {
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitBuilderProvider2 = retrofitBuilderProvider2;
  }

  @Override
  public UserConsentApi get() {
    // The builder provider is resolved here, but the base URL provider is passed on unresolved for
    // the module to read.
    return createUserConsentApi(baseUrlProvider, retrofitBuilderProvider2.get());
  }

  public static UserConsentApi createUserConsentApi(Provider<String> baseUrlProvider,
      Retrofit.Builder retrofitBuilderProvider2) {
    // checkNotNullFromProvides makes a null from the module method fail right here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(UserConsentModule.Companion.createUserConsentApi(baseUrlProvider, retrofitBuilderProvider2));
  }
}
