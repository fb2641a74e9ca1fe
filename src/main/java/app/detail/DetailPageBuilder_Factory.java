package app.detail;

import javax.inject.Provider;

public final class DetailPageBuilder_Factory implements Provider {
  /**
   * Creates the builder directly, bypassing the injection graph.
   */
  public static DetailPageBuilder newInstance(Provider<DetailPage> itemProvider) {
    return new DetailPageBuilder(itemProvider);
  }
}
