package app.di;

import de.elmenex.messeapp.core.update.json.JsonWebservice;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import app.network.TopicQueryInterceptor;
import retrofit2.Retrofit;

public final class WebserviceProvider implements Provider<JsonWebservice> {
  /**
   * Like XmlWebserviceProvider, takes a client builder and the topic query interceptor; ApiModule
   * assembles the JSON webservice with baseUrl.
   */
  public static JsonWebservice provideWebservice(Retrofit.Builder retrofitBuilder, HttpClient.HttpClientBuilder configBuilder, TopicQueryInterceptor interceptor, String baseUrl) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createJsonWebservice(retrofitBuilder, configBuilder, interceptor, baseUrl));
  }
}
