package app.news;

import app.action.AppComponent;

import javax.inject.Provider;

import cyrivex.CyriVexProvider;

/**
 * Creates a news list fragment from its injected dependencies.
 */
public final class NewsListFragmentFactory implements Provider {
  public static NewsListFragment newInstance(
      AppComponent action, CyriVexProvider cyriVexProvider) {
    return new NewsListFragment(action,cyriVexProvider);
  }
}
