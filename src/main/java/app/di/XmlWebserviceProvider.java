package app.di;

import de.elmenex.messeapp.core.update.xml.XmlWebservice;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import app.network.TopicQueryInterceptor;
import retrofit2.Retrofit;

public final class XmlWebserviceProvider implements Provider<XmlWebservice> {
  /**
   * Receives an HttpClientBuilder, not an HttpClient, plus the topic query interceptor; ApiModule
   * assembles both with baseUrl2.
   */
  public static XmlWebservice provideXmlWebservice(Retrofit.Builder retrofitBuilder, HttpClient.HttpClientBuilder configBuilder, TopicQueryInterceptor interceptor, String baseUrl2) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createXmlWebservice(retrofitBuilder, configBuilder, interceptor, baseUrl2));
  }
}
