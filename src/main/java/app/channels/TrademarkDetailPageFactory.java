/*
 * Hands out a new TrademarkDetailPage on every get() call by handing off to create.
 */
package app.channels;

import javax.inject.Provider;

public final class TrademarkDetailPageFactory implements Provider {
  public static TrademarkDetailPage create() {
    return new TrademarkDetailPage();
  }

  @Override
  public TrademarkDetailPage get() {
    return create();
  }
}
