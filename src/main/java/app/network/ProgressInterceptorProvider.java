/*
 * A provider that creates a new ProgressInterceptor on each get(), with a static factory that does
 * the same.
 */
package app.network;

import javax.inject.Provider;

public final class ProgressInterceptorProvider implements Provider {
  @Override
  public ProgressInterceptor get() {
    return newInstance();
  }

  public static ProgressInterceptor newInstance() {
    return new ProgressInterceptor();
  }
}
