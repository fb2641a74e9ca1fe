package magazine;

import javax.inject.Provider;

/**
 * Builds the article builder without injection, passing the given provider through.
 */
public final class ArticleActivityBuilderFactory implements Provider {
    public static ArticleActivityBuilder create(Provider<ArticleActivityRequest> articleProvider){
        return new ArticleActivityBuilder(articleProvider);
    }
}
