package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import retrofit2.Retrofit;

public final class S3WebserviceProvider2 implements Provider<JsonS3Webservice> {
  /**
   * Same JsonS3Webservice type as S3WebserviceProvider, but built with an explicit HttpClient,
   * here named configBuilder.
   */
  public static JsonS3Webservice provideS3Webservice2(Retrofit.Builder retrofitBuilder, HttpClient configBuilder, String baseUrl) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createJsonS3WebserviceWithClient(retrofitBuilder, configBuilder, baseUrl));
  }
}
