/*
 * A provider that creates a new GetCacheInterceptor on each get(), with a static factory that does
 * the same.
 */
package app.network;

import javax.inject.Provider;

public final class GetCacheInterceptorProvider implements Provider {
  @Override
  public GetCacheInterceptor get() {
    return newInstance();
  }

  public static GetCacheInterceptor newInstance() {
    return new GetCacheInterceptor();
  }
}
