/*
 * Fluent builder that collects trademark list filters and copies them onto a
 * TrademarkListPresenter when built. Callers chain the with* and onlyFavorites calls and then call
 * build. build takes a presenter from the base builder and sets every filter field on it. resetAll
 * clears all six filters and then the base builder's state.
 */
package app.trademark2;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class TrademarkListBuilder extends  BaseListBuilder<TrademarkListBuilder, TrademarkListPresenter> {

    private String[] categoryIds;
    private String[] organizationIds;
    private String[] standIds;
    private String[] productIds;
    private boolean favoritesOnly;
    private String searchTerm;

    @Inject
    TrademarkListBuilder(Provider<TrademarkListPresenter> productListPresenterProvider) {
        super(productListPresenterProvider);
    }

    /**
     * Returns what super.reset returns; the generic parameter makes that this builder type.
     */
    @NotNull
    public TrademarkListBuilder resetAll() {
        categoryIds = null;
        organizationIds =  null;
        productIds = null;
        standIds = null;
        favoritesOnly = false;
        searchTerm = null;

        return super.reset();
    }

    @NonNull
    @Override
    public TrademarkListPresenter build() {
        // Every filter is copied even when unset, so the presenter receives null arrays, a null
        // search query or false for those.
        TrademarkListPresenter trademarkListFragment = super.build();
        trademarkListFragment.setCategoryIds(categoryIds);
        trademarkListFragment.setOrganizationIds(organizationIds);
        trademarkListFragment.setProductIds(productIds);
        trademarkListFragment.setStandIds(standIds);
        trademarkListFragment.setFavoritesOnly(favoritesOnly);
        trademarkListFragment.setSearchQuery(searchTerm);
        return trademarkListFragment;
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.trademarkListTitle);
    }

    /**
     * Nothing but resetAll turns this back off.
     */
    public TrademarkListBuilder onlyFavorites() {
        this.favoritesOnly = true;
        return this;
    }

    /**
     * Each with* call replaces the earlier array for that filter rather than merging into it.
     */
    public TrademarkListBuilder withCategoryIds(String... categoryIds) {
        String[] nonNullCategoryIds = AppUtils.nonNullArray(String.class, categoryIds);
        // sort in order to enable meaningful cache key
        Arrays.sort(nonNullCategoryIds);
        this.categoryIds = nonNullCategoryIds;
        return this;
    }

    /**
     * Unlike category ids, organization, stand and product ids keep the caller's order. The
     * presenter's cache key lists organization and product ids in that order, so ("b","a") and
     * ("a","b") give different keys.
     */
    public TrademarkListBuilder withOrganizationIds(String... organizationIds) {
        this.organizationIds = AppUtils.nonNullArray(String.class, organizationIds);
        return this;
    }

    public TrademarkListBuilder withStandIds(String... standIds) {
        this.standIds = AppUtils.nonNullArray(String.class, standIds);
        return this;
    }

    /**
     * Becomes the presenter's search query; a non-empty term makes isSearchable return false.
     */
    public TrademarkListBuilder withSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        return this;
    }

    public TrademarkListBuilder withProductIds(String... productIds) {
        this.productIds = AppUtils.nonNullArray(String.class, productIds);
        return this;
    }

}
