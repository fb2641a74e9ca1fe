/*
 * Converter that renders an OkHttp HttpUrl as its string form through toString; the request
 * Options play no part.
 */
package app.convert;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;

import okhttp3.HttpUrl;

public final class ToStringConverter implements Converter<HttpUrl, String> {
  @Override
  @NotNull
  public String convert(@NotNull HttpUrl resource, @NotNull Options options) {
    return resource.toString();
  }
}
