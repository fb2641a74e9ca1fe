/*
 * Supplies a new ProductDetailFragment on every get() call through the static create method.
 */
package app.channels;

import javax.inject.Provider;

public final class ProductDetailFragmentFactory implements Provider {
  public static ProductDetailFragment create() {
    return new ProductDetailFragment();
  }

  @Override
  public ProductDetailFragment get() {
    return create();
  }
}
