/*
 * Collects article launch extras in a Bundle and turns them into an ArticleActivityRequest: each
 * with-method writes one key and returns the builder for chaining, and build pulls a request from
 * the injected provider and hands it the Bundle.
 */
package magazine;

import android.os.Bundle;

import de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public class ArticleActivityBuilder {

    private Bundle extras;
    private Provider<ArticleActivityRequest> articleProvider;

    @Inject
    ArticleActivityBuilder(Provider<ArticleActivityRequest> articleProvider) {
        this.articleProvider = articleProvider;
        extras = new Bundle();
    }

    public ArticleActivityRequest build() {
        ArticleActivityRequest request = articleProvider.get();
        request.setExtras(extras);
        return request;
    }

    public ArticleActivityBuilder withSections(String... sections){
        extras.putStringArray(ArticlePagerActivity.EXTRA_ARTICLE_IDS,sections);
        return this;
    }

    public ArticleActivityBuilder withTitle(String title){
        // The title argument is stored under the EXTRA_SELECTED_ARTICLE_ID key.
        extras.putString(ArticlePagerActivity.EXTRA_SELECTED_ARTICLE_ID,title);
        return this;
    }
}
