/*
 * Supplies NewsListFragment instances for dependency injection: get pulls an AppComponent and a
 * CyriVexProvider from their providers, and newInstance passes them to the fragment constructor,
 * giving a new fragment on each call.
 */
package app.news;

import app.action.AppComponent;

import javax.inject.Provider;

import cyrivex.CyriVexProvider;

public final class NewsListFragmentFactory implements Provider {
  private final Provider<AppComponent> actionProvider;

  private final Provider<CyriVexProvider> cyriVexProviderProvider;

  public NewsListFragmentFactory(Provider<AppComponent> actionProvider, Provider<CyriVexProvider> cyriVexProviderProvider) {
    this.actionProvider = actionProvider;
    this.cyriVexProviderProvider = cyriVexProviderProvider;
  }

  @Override
  public NewsListFragment get() {
    return newInstance(actionProvider.get(), cyriVexProviderProvider.get());
  }

  public static NewsListFragment newInstance(
      AppComponent action, CyriVexProvider cyriVexProvider) {
    return new NewsListFragment(action,cyriVexProvider);
  }
}
