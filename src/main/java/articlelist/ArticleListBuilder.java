/*
 * Builder that creates an ArticleListFragment through the base builder and then hands it the
 * chosen edition ids and the favourites-only flag. Call editions and favoritesOnly before build;
 * the values reach only fragments built afterwards.
 */
package articlelist;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class ArticleListBuilder extends BaseListBuilder<ArticleListBuilder, ArticleListFragment> {
    private String[] editionIds;
    private boolean favoritesOnly;

    @Inject
    ArticleListBuilder(Provider<ArticleListFragment> fragmentProvider) {
        super(fragmentProvider);
    }

    @NonNull
    @Override
    public ArticleListFragment build() {
        ArticleListFragment fragment = super.build();
        fragment.setEditionIds(this.editionIds);
        fragment.setFavoritesOnly(this.favoritesOnly);
        return fragment;
    }

    /**
     * The varargs array is passed through AppUtils.nonNullArray before it is stored.
     */
    public ArticleListBuilder editions(String... editionIds) {
        this.editionIds = AppUtils.nonNullArray(String.class, editionIds);
        return this;
    }

    public ArticleListBuilder favoritesOnly(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
        return this;
    }
}
