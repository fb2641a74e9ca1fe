/*
 * Collects product list options (category, organization, trademark and stand ids, favorites mode,
 * search text and query filters) and copies them onto a new ProductListModel when build() is
 * called after the base builder creates it. resetAll clears these options except queryFilters,
 * then runs the base reset.
 */
package app.product.list;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class ProductListModelBuilder extends BaseListBuilder<ProductListModelBuilder, ProductListModel> {
    private String[] categoryIds;
    private String[] organizationIds;
    private String[] trademarkIds;
    private String[] standIds;
    private boolean favoritesOnly;
    private String searchText;
    private Consumer<RealmQuery<?>>[] queryFilters;

    @Inject
    ProductListModelBuilder(final Provider<ProductListModel> listProvider) {
        super(listProvider);
    }

    @Override
    @NonNull
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.productListTitle);
    }

    @Override
    @NonNull
    public ProductListModel build() {
        // The base builder creates the model; every option is then copied onto it, null ones
        // included.
        final ProductListModel list = super.build();
        list.setCategoryIds(categoryIds);
        list.setOrganizationIds(organizationIds);
        list.setTrademarkIds(trademarkIds);
        list.setStandIds(standIds);
        list.setFavoritesOnly(favoritesOnly);
        list.setSearchQuery(searchText);
        list.setQueryFilters(queryFilters);
        return list;
    }

    public ProductListModelBuilder favoritesOnly() {
        // Only resetAll turns favorites mode off again.
        this.favoritesOnly = true;
        return this;
    }

    @NotNull
    public ProductListModelBuilder resetAll() {
        categoryIds = null;
        organizationIds = null;
        trademarkIds = null;
        standIds = null;
        favoritesOnly = false;
        searchText = null;
        // queryFilters keeps its value across this reset.
        return super.reset();
    }

    public ProductListModelBuilder categories(final String... categoryIds) {
        final String[] nonNull = AppUtils.nonNullArray(String.class, categoryIds);
        // Sorted so the same categories given in any order give the same cache key; ("b","a") is
        // stored as ["a","b"].
        Arrays.sort(nonNull);
        this.categoryIds = nonNull;
        return this;
    }

    public ProductListModelBuilder organizations(final String... organizationIds) {
        // Unlike categories, organization, stand and trademark ids keep their given order.
        this.organizationIds = AppUtils.nonNullArray(String.class, organizationIds);
        return this;
    }

    public ProductListModelBuilder stands(final String... standIds) {
        this.standIds = AppUtils.nonNullArray(String.class, standIds);
        return this;
    }

    public ProductListModelBuilder searchText(final String searchText) {
        // Becomes the model's search query, which also decides isSearchable.
        this.searchText = searchText;
        return this;
    }

    public ProductListModelBuilder trademarks(final String... trademarkIds) {
        this.trademarkIds = AppUtils.nonNullArray(String.class, trademarkIds);
        return this;
    }
}
