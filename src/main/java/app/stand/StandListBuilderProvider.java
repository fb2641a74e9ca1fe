/*
 * A provider that builds a new StandListBuilder on each get(). It hands every builder the same
 * controller provider it was given.
 */
package app.stand;

import javax.inject.Provider;

public final class StandListBuilderProvider implements Provider {
  private final Provider<StandListController> controllerProvider;

  public StandListBuilderProvider(Provider<StandListController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public StandListBuilder get() {
    return newInstance(controllerProvider);
  }

  public static StandListBuilder newInstance(Provider<StandListController> controllerProvider) {
    return new StandListBuilder(controllerProvider);
  }
}
