/*
 * Dependency-injection factory whose static create method constructs a JobOfferList from the given
 * app component and CyriVexProvider.
 */
package joboffer;

import app.action.AppComponent;

import javax.inject.Provider;

import cyrivex.CyriVexProvider;

public final class JobOfferList_Factory implements Provider {
  @Override
  public JobOfferList get() {
    return null;
  }

  public static JobOfferList create(AppComponent component, CyriVexProvider cyriVexProvider) {
    return new JobOfferList(component, cyriVexProvider);
  }
}
