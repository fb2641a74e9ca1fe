package app.convert;

import request.Options;

import org.jetbrains.annotations.NotNull;

import http.Url2;

public final class ToStringConverter implements Converter<Url2, String> {
  @Override
  @NotNull
  public String convert(@NotNull Url2 resource, @NotNull Options options) {
    // The result is exactly the URL's toString form, and the options are ignored.
    return resource.toString();
  }
}
