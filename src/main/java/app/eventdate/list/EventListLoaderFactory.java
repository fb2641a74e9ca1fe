/*
 * Static newInstance constructs an EventDateListFragment directly from the app component and
 * sponsor provider; calling get() on this Provider throws UnsupportedOperationException.
 */
package app.eventdate.list;

import app.action.AppComponent;

import javax.inject.Provider;

import cyrivex.CyriVexProvider;

public final class EventListLoaderFactory implements Provider {

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }

  public static EventDateListFragment newInstance(AppComponent component,
      CyriVexProvider sponsorProvider) {
    return new EventDateListFragment(component, sponsorProvider);
  }
}
