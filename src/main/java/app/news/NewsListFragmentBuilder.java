/*
 * Collects news list options through chained setters and applies them to a fragment from the
 * injected provider when build runs. Fields start from resetFields, which takes the default sort
 * order from settings, and resetAll restores those defaults before the base builder's own reset.
 * build copies every field to the fragment, so any option not set arrives with its default value.
 */
package app.news;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import app.list.SortOrder;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import news.ItemKind;

public class NewsListFragmentBuilder extends BaseListBuilder<NewsListFragmentBuilder, NewsListFragment> {

    private SortOrder sectionMode;
    private String[] sourceIds;
    private String[] categoryIds;
    private String[] exhibitorIds;
    private boolean favoritesOnly;
    private String searchQuery;
    private String headerTitle;
    private boolean refreshable;
    private List<ItemKind> typeFilters;
    /**
     * Same default that resetFields assigns again in the constructor.
     */
    private NewsItemCellManager.CellLayout cellLayout = NewsItemCellManager.CellLayout.DefaultCellLayout.INSTANCE;

    @Inject
    NewsListFragmentBuilder(final Provider<NewsListFragment> provider) {
        super(provider);
        resetFields();
    }

    @Override
    @NonNull
    public NewsListFragment build() {
        final NewsListFragment fragment = super.build();

        // The fragment's setSourceIds computes its saved-sources flag here, from the settings as
        // they are at build time.
        fragment.setGroupMode(sectionMode);
        fragment.setSourceIds(sourceIds);
        fragment.setCategoryIds(categoryIds);
        fragment.setExhibitorIds(exhibitorIds);
        fragment.setFavoritesOnly(favoritesOnly);
        fragment.setSearchQuery(searchQuery);
        fragment.setHeaderTitle(headerTitle);
        fragment.setRefreshable(refreshable);
        fragment.setTypeFilters(typeFilters);
        fragment.setCellLayout(cellLayout);

        return fragment;
    }

    public NewsListFragmentBuilder sectionMode(final SortOrder sortMode) {
        // A null order is ignored, so the default from settings stays in place.
        if (sortMode == null) {
            return this;
        }
        this.sectionMode = sortMode;
        return this;
    }

    public NewsListFragmentBuilder sourceIds(final String... sourceIds) {
        this.sourceIds = AppUtils.nonNullArray(String.class, sourceIds);
        return this;
    }

    public NewsListFragmentBuilder categoryIds(final String... categoryIds) {
        final String[] ids = AppUtils.nonNullArray(String.class, categoryIds);
        // Sorting makes the same set of ids in any order produce the same banner key in the
        // fragment; {c2, c1} becomes {c1, c2}.
        Arrays.sort(ids);
        this.categoryIds = ids;
        return this;
    }

    public NewsListFragmentBuilder exhibitorIds(final String... exhibitorIds) {
        this.exhibitorIds = AppUtils.nonNullArray(String.class, exhibitorIds);
        return this;
    }

    /**
     * Only resetAll turns this back off.
     */
    public NewsListFragmentBuilder favoritesOnly() {
        this.favoritesOnly = true;
        return this;
    }

    public NewsListFragmentBuilder searchQuery(final String searchString) {
        searchQuery = searchString;

        return this;
    }

    public NewsListFragmentBuilder typeFilters(final List<ItemKind> types) {
        this.typeFilters = types;
        return this;
    }

    public NewsListFragmentBuilder cellLayout(final NewsItemCellManager.CellLayout cellLayout) {
        this.cellLayout = cellLayout;
        return this;
    }

    @NotNull
    public NewsListFragmentBuilder resetAll() {
        resetFields();
        return super.reset();
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.newsTitle);
    }

    private void resetFields() {
        // The default sort order is read from settings each time the fields are reset.
        sectionMode = AppHolder.getDatabase().getSettings().getDefaultSortOrder();
        sourceIds = null;
        categoryIds = null;
        exhibitorIds = null;
        favoritesOnly = false;
        searchQuery = null;
        headerTitle = null;
        refreshable = true;
        // An empty list, not null, stands for no type filter; the fragment treats both as no
        // filter.
        typeFilters = Collections.emptyList();
        cellLayout = NewsItemCellManager.CellLayout.DefaultCellLayout.INSTANCE;
    }
}
