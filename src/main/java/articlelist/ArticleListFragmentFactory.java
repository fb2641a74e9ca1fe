/*
 * Creates an ArticleListFragment through its package-private injected constructor, using the given
 * navigator and CyriVexProvider.
 */
package articlelist;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

public final class ArticleListFragmentFactory {
    public static ArticleListFragment create(AppComponent navigator, CyriVexProvider cyriVexProvider) {
        return new ArticleListFragment(navigator, cyriVexProvider);
    }
}
