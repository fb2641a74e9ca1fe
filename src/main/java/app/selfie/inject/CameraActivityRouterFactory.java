/*
 * Provider that returns a fresh CameraActivityRouter on each get() through the static
 * createRouter().
 */
package app.selfie.inject;

import javax.inject.Provider;

public final class CameraActivityRouterFactory implements Provider<CameraActivityRouter> {
  @Override
  public CameraActivityRouter get() {
    return createRouter();
  }

  public static CameraActivityRouter createRouter() {
    return new CameraActivityRouter();
  }
}
