/*
 * Supplies ProductListModel objects through the static newInstance, passing the app component and
 * the CyriVexProvider to the constructor; get() always throws UnsupportedOperationException.
 */
package app.product.list;

import cyrivex.CyriVexProvider;

import javax.inject.Provider;

import app.action.AppComponent;

public final class ProductListModel_Factory implements Provider {
  // Instances are created through newInstance only.
  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static ProductListModel newInstance(AppComponent component, CyriVexProvider cyriVexProvider) {
    return new ProductListModel(component, cyriVexProvider);
  }
}
