/*
 * Provider that creates an ArticleActivityBuilder on each get, fetching the request provider from
 * the outer provider first; create does the same for callers already holding the request provider.
 */
package magazine;

import javax.inject.Provider;

public final class ArticleActivityBuilderFactory implements Provider {
    private final Provider<Provider<ArticleActivityRequest>> articleProviderProvider;

    public ArticleActivityBuilderFactory(Provider<Provider<ArticleActivityRequest>> articleProviderProvider) {
        this.articleProviderProvider = articleProviderProvider;
    }

    @Override
    public ArticleActivityBuilder get() {
        return create(articleProviderProvider.get());
    }

    public static ArticleActivityBuilder create(Provider<ArticleActivityRequest> articleProvider){
        return new ArticleActivityBuilder(articleProvider);
    }
}
