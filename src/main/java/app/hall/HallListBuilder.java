/*
 * Fluent builder that collects hall-list options and hands them to a HallListFragment obtained
 * from the base builder. Each with* method stores one value and returns this for chaining. build()
 * copies listType, categoryIds, realmIds and filterText onto the fragment. Defaults are reset only
 * in the constructor, so values persist across repeated build() calls on the same builder.
 */
package app.hall;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.ActionCellManager;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

public class HallListBuilder
    extends BaseListBuilder<HallListBuilder, HallListFragment>
{
    private String[] categoryIds;
    private ActionCellManager.ActionType listType;
    private String[] realmIds;
    private String filterText;

    @Inject
    HallListBuilder(Provider<HallListFragment> provider) {
        super(provider);
        // Starts with the BRAVANO action type and no category, realm or filter values, so a bare
        // build() gives a fragment whose query applies no category or realm filter.
        resetDefaults();
    }

    private void resetDefaults() {
        listType = ActionCellManager.ActionType.BRAVANO;
        categoryIds = null;
        realmIds = null;
        filterText = null;
    }

    @Override
    @NonNull
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.hallListTitle);
    }

    @Override
    @NonNull
    public HallListFragment build() {
        HallListFragment fragment = super.build();
        fragment.setListType(listType);
        fragment.setCategoryIds(categoryIds);
        fragment.setRealmIds(realmIds);
        fragment.setFilterText(filterText);
        return fragment;
    }

    public HallListBuilder withListType(ActionCellManager.ActionType value) {
        listType = value;
        return this;
    }

    public HallListBuilder withCategoryIds(String... value) {
        String[] categoryIds = AppUtils.nonNullArray(String.class, value);
        // Sorting in natural String order makes the stored order independent of argument order:
        // ("c", "a") is kept as ("a", "c").
        Arrays.sort(categoryIds);
        this.categoryIds = categoryIds;
        return this;
    }

    public HallListBuilder withRealmIds(String... value) {
        realmIds = AppUtils.nonNullArray(String.class, value);
        return this;
    }

    public HallListBuilder withFilterText(String value) {
        filterText = value;
        return this;
    }
}
