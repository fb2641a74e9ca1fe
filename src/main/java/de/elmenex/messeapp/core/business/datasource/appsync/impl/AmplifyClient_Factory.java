/*
 * Builds AmplifyClient instances from five javax.inject Providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get(). get() asks every provider for a value and passes the values to newInstance in constructor
 * order. newInstance is the only place the AmplifyClient constructor is called, so changing that
 * constructor's parameters means changing newInstance, get, create and the fields together.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl;

import android.content.Context;

import com.amplifyframework.core.AmplifyConfiguration;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.TopicManager;

import javax.inject.Provider;

import app.match.backend.UserProfileStore;

public final class AmplifyClient_Factory implements Provider<AmplifyClient> {
  private final Provider<AmplifyConfiguration> amplifyConfigurationProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<TopicManager> topicManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserProfileStore> userProfileHelperProvider;

  public AmplifyClient_Factory(Provider<AmplifyConfiguration> amplifyConfigurationProvider,
      Provider<Context> appContextProvider, Provider<TopicManager> topicManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UserProfileStore> userProfileHelperProvider) {
    this.amplifyConfigurationProvider = amplifyConfigurationProvider;
    this.appContextProvider = appContextProvider;
    this.topicManagerProvider = topicManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  @Override
  public AmplifyClient get() {
    // Nothing is cached: each call resolves all five providers again and returns a new
    // AmplifyClient, so any single-instance behaviour must come from the providers or from whoever
    // keeps the result.
    return newInstance(amplifyConfigurationProvider.get(), appContextProvider.get(), topicManagerProvider.get(), appSettingsProvider.get(), userProfileHelperProvider.get());
  }

  public static AmplifyClient_Factory create(
      Provider<AmplifyConfiguration> amplifyConfigurationProvider,
      Provider<Context> appContextProvider, Provider<TopicManager> topicManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UserProfileStore> userProfileHelperProvider) {
    return new AmplifyClient_Factory(amplifyConfigurationProvider, appContextProvider, topicManagerProvider, appSettingsProvider, userProfileHelperProvider);
  }

  /**
   * Builds a client straight from values already at hand, without going through any provider.
   */
  public static AmplifyClient newInstance(AmplifyConfiguration amplifyConfiguration, Context appContext, TopicManager topicManager, AppSettings appSettings, UserProfileStore userProfileHelper) {
    return new AmplifyClient(amplifyConfiguration, appContext, topicManager, appSettings, userProfileHelper);
  }
}
