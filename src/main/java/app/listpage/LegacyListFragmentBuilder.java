/*
 * Builds a LegacyListFragment from the injected provider and gives it the layout resource id that
 * was set through layoutResId.
 */
package app.listpage;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class LegacyListFragmentBuilder extends PageItemBuilder<LegacyListFragmentBuilder, LegacyListFragment> {

    private int layoutResId;

    @Inject
    LegacyListFragmentBuilder(Provider<LegacyListFragment> legacyListViewModelProvider) {
        super(legacyListViewModelProvider);
    }

    @NonNull
    public LegacyListFragmentBuilder layoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    @NonNull
    @Override
    public LegacyListFragment build() {
        // Zero is the field's default and counts as unset, so build throws until a nonzero id is
        // given. Any nonzero value passes, including a negative one.
        if (layoutResId == 0) {
            throw new IllegalArgumentException("layout id must be set");
        }
        final LegacyListFragment legacyListViewModel = super.build();
        legacyListViewModel.setLayoutResId(layoutResId);
        return legacyListViewModel;
    }
}
