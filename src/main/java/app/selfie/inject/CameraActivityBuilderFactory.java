/*
 * Provider that makes a new CameraActivityBuilder on every get() and hands it the router provider.
 * The static createBuilder does the same directly. Nothing is cached, so each call returns a
 * distinct builder.
 */
package app.selfie.inject;

import javax.inject.Provider;

public final class CameraActivityBuilderFactory implements Provider<CameraActivityBuilder> {
  private final Provider<CameraActivityRouter> activityFactoryProvider;

  public CameraActivityBuilderFactory(Provider<CameraActivityRouter> activityFactoryProvider) {
    this.activityFactoryProvider = activityFactoryProvider;
  }

  @Override
  public CameraActivityBuilder get() {
    return createBuilder(activityFactoryProvider);
  }

  public static CameraActivityBuilder createBuilder(
      Provider<CameraActivityRouter> activityFactoryProvider) {
    return new CameraActivityBuilder(activityFactoryProvider);
  }
}
