/*
 * Builds an OrganizationListFragment fluently: setters record filters and display options in
 * fields, and build() takes a fragment from the parent builder and copies the filters and its
 * display fields onto it. The constructor sets the defaults below after ListBuilder has set its
 * own. setFilter also forces the HALL display mode, overwriting any earlier view mode.
 */
package organization;

import androidx.annotation.NonNull;

import app.catalog.CategoryEntityType;
import app.globalsearch.ListMode;
import app.list.ListUtils;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

public class ExhibitorListBuilder extends ListBuilder<ExhibitorListBuilder, OrganizationListFragment> {

    @Inject
    ExhibitorListBuilder(Provider<OrganizationListFragment> factory) {
        super(factory);
        // Nothing else calls this; ListBuilder.reset() sets cellType to null but does not restore
        // DETAIL or the four fields declared in this class.
        resetDefaults();
    }

    private void resetDefaults() {
        cellType = ListCellManager.ClickMode.DETAIL;
        viewMode = OrganizationListFragment.DisplayMode.DEFAULT;
        listMode = null;
        binding = CategoryEntityType.STAND_BINDING;
        sortOrder = null;
    }


    @NonNull
    @Override
    public OrganizationListFragment build() {
        final OrganizationListFragment fragment = super.build();

        fragment.setFilters(filters);
        fragment.setMode(viewMode);
        fragment.setCellCallback(cellType);
        fragment.setSourceType(listMode);
        // The count is shown only for FAVORITES; the default null listMode hides it.
        fragment.setShowCount(listMode == ListMode.FAVORITES);
        fragment.setOrdering(binding);
        fragment.setSectionsMode(sortOrder);

        return fragment;
    }


    private OrganizationListFragment.DisplayMode viewMode;

    public ExhibitorListBuilder setFilter(ListMode listMode) {
        this.listMode = listMode;
        viewMode = OrganizationListFragment.DisplayMode.HALL;
        return this;
    }

    public ExhibitorListBuilder filterByCategoriesSorted(String... ids) {
        ids = AppUtils.nonNullArray(String.class, ids);

        // Sorted in place by natural String order; a null or empty array stores nothing, leaving
        // any earlier CATEGORY_IDS entry in place.
        if (ids != null && ids.length > 0) {
            Arrays.sort(ids);
            filters.put(ListFilterKey.CATEGORY_IDS, ids);
        }
        return this;
    }

    private ListMode listMode;
    private CategoryEntityType binding;

    private ListUtils.SectionMode sortOrder;

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.exhibitorListTitle);
    }
}
