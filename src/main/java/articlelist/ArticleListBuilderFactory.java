/*
 * Creates an ArticleListBuilder from a fragment provider through its package-private injected
 * constructor.
 */
package articlelist;

import javax.inject.Provider;

public final class ArticleListBuilderFactory {

    public static ArticleListBuilder create(Provider<ArticleListFragment> fragmentProvider) {
        return new ArticleListBuilder(fragmentProvider);
    }
}
