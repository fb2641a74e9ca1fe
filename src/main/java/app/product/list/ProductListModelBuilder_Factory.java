/*
 * Supplies ProductListModelBuilder objects through the static newInstance, which hands the model
 * provider to the builder's package-private constructor.
 */
package app.product.list;

import javax.inject.Provider;

public final class ProductListModelBuilder_Factory implements Provider {
  // Instances are created through newInstance only.
  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static ProductListModelBuilder newInstance(Provider<ProductListModel> listProvider) {
    return new ProductListModelBuilder(listProvider);
  }
}
