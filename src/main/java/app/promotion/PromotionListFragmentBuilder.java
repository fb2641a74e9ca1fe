/*
 * Configures PromotionListFragment pages through the base list builder. Fluent setters record
 * options; build takes the page from the base builder and copies every option onto it. resetFields
 * restores the defaults, with details and count shown, no organization or favorites filter, no
 * title override and the default cell layout; it runs in the constructor and in withDefaults.
 */
package app.promotion;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.PromotionCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class PromotionListFragmentBuilder extends BaseListBuilder<PromotionListFragmentBuilder, PromotionListFragment> {
    private PromotionCellManager.Layout cellStyle = PromotionCellManager.Layout.Default.INSTANCE;
    private String[] organizationIds;
    private String searchString;
    private boolean showCount;
    private boolean favoritesOnly;
    private boolean showDetails;
    private String title;
    private Consumer<RealmQuery<?>>[] queryFilters;

    @Inject PromotionListFragmentBuilder(Provider<PromotionListFragment> provider) {
        super(provider);
        // Starting from resetFields puts showDetails and showCount at true and cellStyle at the
        // default layout.
        resetFields();
    }

    private void resetFields() {
        organizationIds = null;
        searchString = null;
        favoritesOnly = false;
        showDetails = true;
        showCount = true;
        title = null;
        cellStyle = PromotionCellManager.Layout.Default.INSTANCE;
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.promotions);
    }

    @Override
    public @NonNull
    PromotionListFragment build() {
        PromotionListFragment page = super.build();
        // The options are copied onto the page the base builder returns, so the page sees them
        // before any later init call on it.
        page.setOrganizationIds(organizationIds);
        page.setFavoritesOnly(favoritesOnly);
        page.setShowDetails(showDetails);
        // A title set here replaces the base title; the search text is passed as the page's search
        // query, which also disables search on that page whenever it is non-empty.
        if (title != null) page.setTitle(title);
        page.setSearchQuery(searchString);
        page.setSearchString(searchString);
        page.setShowCount(showCount);
        page.setCellStyle(cellStyle);
        page.setQueryFilters(queryFilters);
        return page;
    }

    public PromotionListFragmentBuilder favoritesOnly() {
        favoritesOnly = true;
        return this;
    }

    @NotNull
    public PromotionListFragmentBuilder withDefaults() {
        resetFields();
        // The builder's own fields are cleared first, then the base reset supplies the builder
        // that is returned.
        return super.reset();
    }

    public PromotionListFragmentBuilder showDetails(boolean showDetails) {
        this.showDetails = showDetails;
        return this;
    }

    public PromotionListFragmentBuilder organizationIds(String... vals) {
        // An empty result leaves the fragment with no organization filter and the plain list name.
        this.organizationIds = AppUtils.nonNullArray(String.class, vals);
        return this;
    }

    public PromotionListFragmentBuilder title(String val) {
        title = val;
        return this;
    }

    public PromotionListFragmentBuilder withSearchText(String searchText) {
        searchString = searchText;
        return this;
    }
}
