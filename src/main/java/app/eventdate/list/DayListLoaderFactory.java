/*
 * Static newInstance builds a DayListLoader from the app component and sponsor provider; the
 * Provider get() method is unsupported and throws.
 */
package app.eventdate.list;

import app.action.AppComponent;

import javax.inject.Provider;

import cyrivex.CyriVexProvider;

public final class DayListLoaderFactory implements Provider {

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static DayListLoader newInstance(AppComponent component, CyriVexProvider sponsorProvider) {
    return new DayListLoader(component, sponsorProvider);
  }
}
