package app.di;

import de.elmenex.messeapp.core.update.json.JsonS3SeriesOfTopicsWebservice;

import javax.inject.Provider;

import app.http2.HttpClient;
import app.injection.ClassNames;
import retrofit2.Retrofit;

public final class S3SeriesProvider implements Provider<JsonS3SeriesOfTopicsWebservice> {
  /**
   * The parameter named configBuilder is already a built HttpClient; ApiModule combines it with
   * the Retrofit builder and baseUrl.
   */
  public static JsonS3SeriesOfTopicsWebservice provideS3Series(Retrofit.Builder retrofitBuilder, HttpClient configBuilder, String baseUrl) {
    return ClassNames.checkProvidesResult(ApiModule.INSTANCE.createJsonS3SeriesOfTopicsWebservice(retrofitBuilder, configBuilder, baseUrl));
  }
}
