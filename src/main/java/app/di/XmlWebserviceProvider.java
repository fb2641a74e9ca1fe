/*
 * Builds the XmlWebservice from the same four kinds of input as WebserviceProvider, but takes its
 * URL from a separate provider named baseUrl2Provider. get() resolves the Retrofit builder, client
 * builder, interceptor and URL on each call, in that order, and hands them to
 * ApiModule.createXmlWebservice; a null service throws NullPointerException.
 */
package app.di;

import de.elmenex.messeapp.core.update.xml.XmlWebservice;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import app.network.TopicQueryInterceptor;
import retrofit2.Retrofit;

public final class XmlWebserviceProvider implements Provider<XmlWebservice> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> configBuilderProvider;

  private final Provider<TopicQueryInterceptor> interceptorProvider;

  /**
   * A plain Provider<String> like WebserviceProvider's baseUrlProvider, so the two URLs are told
   * apart only by which provider is passed in.
   */
  private final Provider<String> baseUrl2Provider;

  public XmlWebserviceProvider(Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> configBuilderProvider, Provider<TopicQueryInterceptor> interceptorProvider, Provider<String> baseUrl2Provider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.baseUrl2Provider = baseUrl2Provider;
  }

  @Override
  public XmlWebservice get() {
    return provideXmlWebservice(retrofitBuilderProvider.get(), configBuilderProvider.get(), interceptorProvider.get(), baseUrl2Provider.get());
  }

  /**
   * Receives an OkHttpClient.Builder, not an OkHttpClient, plus the topic query interceptor; ApiModule
   * assembles both with baseUrl2.
   */
  public static XmlWebservice provideXmlWebservice(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder configBuilder, TopicQueryInterceptor interceptor, String baseUrl2) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createXmlWebservice(retrofitBuilder, configBuilder, interceptor, baseUrl2));
  }
}
