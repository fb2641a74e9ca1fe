/*
 * Hands out a new NewsDetailFragment on every get() call through the static create method.
 */
package app.channels;

import javax.inject.Provider;

public final class NewsDetailFragmentFactory implements Provider {
  public static NewsDetailFragment create() {
    return new NewsDetailFragment();
  }

  @Override
  public NewsDetailFragment get() {
    return create();
  }
}
