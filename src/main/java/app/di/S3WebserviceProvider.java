package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

import javax.inject.Provider;

import app.injection.ClassNames;
import retrofit2.Retrofit;

public final class S3WebserviceProvider implements Provider<JsonS3Webservice> {
  /**
   * Builds the S3 webservice from the Retrofit builder and baseUrl only; S3WebserviceProvider2
   * also passes a client.
   */
  public static JsonS3Webservice provideS3Webservice(Retrofit.Builder retrofitBuilder, String baseUrl) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createJsonS3Webservice(retrofitBuilder, baseUrl));
  }
}
