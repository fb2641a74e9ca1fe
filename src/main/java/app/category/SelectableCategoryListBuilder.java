/*
 * Builder for SelectableCategoryList whose constructor presets the MATCH category type and clears
 * the mode and selected ids. build() rejects preset selections in SELECTION_PERSIST_IMMEDIATELY
 * mode, runs the shared validation and option push in build2(), and then applies the mode and
 * selected ids.
 */
package app.category;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.catalog.CategoryEntityType;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class SelectableCategoryListBuilder
		extends CategoryListBuilder<SelectableCategoryListBuilder, SelectableCategoryList> {

	private CategorySelectionMode mode;
	private Set<String> selectedIds;

	@Inject
	SelectableCategoryListBuilder(Provider<SelectableCategoryList> provider) {
		super(provider);
		reset2();
	}

	@NonNull
	@Override
	protected String getDefaultTitle() {
		return AppUtils.resString(StringIds.match_interests);
	}

	@NonNull
	@Override
	public SelectableCategoryList build() {
		// In this mode the check states are read from the user profile, so a preset selection
		// would have no effect.
		if (mode == CategorySelectionMode.SELECTION_PERSIST_IMMEDIATELY && selectedIds != null) {
			throw new UnsupportedOperationException("selectedCategoryIds dürfen im Modus PERSIST_IMMEDIATELY nicht gesetzt werden");
		}
		SelectableCategoryList list = super.build2();

		list.setMode(mode);
		// A null selectedIds leaves the list's own empty set in place.
		list.setSelectedIds(selectedIds);

		return list;
	}

	public SelectableCategoryListBuilder setMode(CategorySelectionMode mode) {
		this.mode = mode;
		return this;
	}

	public SelectableCategoryListBuilder setSelectedIds(Set<String> selectedIds) {
		this.selectedIds = selectedIds;
		return this;
	}

	private void reset2() {
		mode = null;
		selectedIds = null;
		// MATCH is the default type, so build2()'s type check passes unless a caller clears it.
		categoryType = CategoryEntityType.MATCH;
	}
}
