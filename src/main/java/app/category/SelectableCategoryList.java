/*
 * Extends the category list for choosing match interests, with the behaviour switched by a
 * CategorySelectionMode. In the two selection modes, taps toggle checkboxes. With a profile and
 * SELECTION_PERSIST_IMMEDIATELY, the profile's interests are edited; otherwise the ids live in
 * selectedIds. In ADD_ALL_CAT_SECTION, an eligible user gets a nameless placeholder Category at
 * the top, drawn as "all categories" in its own section, and taps on it are ignored. Users who are
 * not match-eligible see an empty list unless a selection mode is active.
 */
package app.category;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.match.data.UserProfile;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.catalog.Category;

import io.reactivex.functions.Function;

import app.listengine.ListInfo;

import io.realm.RealmQuery;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.match.backend.UserProfileStore;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

import app.list.ListUtils;

public class SelectableCategoryList extends CategoryList {

	private UserProfileStore profileStore;
	private CategorySelectionMode mode;
	/**
	 * Starts empty; setSelectedIds() replaces it with the caller's own set object, so later
	 * toggles change that caller's set.
	 */
	private Set<String> selectedIds = new HashSet<>();

	@Inject
	SelectableCategoryList(
			AppComponent appComponent,
			CyriVexProvider cyriVexProvider,
			UserProfileStore profileStore
	) {
		super(appComponent, cyriVexProvider);
		this.profileStore = profileStore;
	}

	@Override
	public void onItemPress(View view, Category category) {
		if (isSelectionMode()) {
			toggleSelection(view, category);
		} else {
			handleNonSelectableClick(view, category);
		}
	}

	@Override
	public void bindItem(View view, Category category) {
		if (isSelectionMode()) {
			bindSelectable(view, category);
		} else {
			bindNonSelectable(view, category);
		}
	}

	@Override
	public String getEmptyTitle() {
		return AppUtils.resString(StringIds.no_match_interests);
	}

	@Override
	public void setClickListener(ListInfo listInfo) {
		// Uses the same condition as addAllItemIfNeeded(), so the two sections appear exactly when
		// the placeholder row was inserted. For example, with six items the sections hold 1 and 5
		// rows.
		if (mode == CategorySelectionMode.ADD_ALL_CAT_SECTION && profileStore.isMatchEligible()) {
			dataSource.appendSections(listInfo, SelectableCategoryList::sectionLetter, ListUtils.SectionMode.NO_SECTIONS);
			listInfo.addSection(AppUtils.resString(StringIds.section_all), 1);
			listInfo.addSection(AppUtils.resString(StringIds.section_categories), items.size() - 1);
		} else {
			super.setClickListener(listInfo);
		}
	}

	@Override
	protected Function<RealmQuery<Category>, RealmQuery<Category>> queryFilter() {
		// Ineligible users outside selection mode get the query passed to RealmQuery::alwaysFalse instead of
		// the normal category filter.
		if (!profileStore.isMatchEligible() && !isSelectionMode()) {
			// The query is replaced by its always-false form, so no category loads.
			return RealmQuery::alwaysFalse;
		}

		return super.queryFilter();
	}

	@Override
	public int getLayoutId(Class<? extends Category> itemClass) {
		if (isSelectionMode()) {
			return LayoutIds.cell_category_selectable;
		} else {
			return LayoutIds.cell_category;
		}
	}

	@Override
	protected void addAllItemIfNeeded(List<Category> itemList) {
		if (mode == CategorySelectionMode.ADD_ALL_CAT_SECTION && profileStore.isMatchEligible()) {
			Category allCategory = new Category();
			// A null name marks the placeholder, and bindNonSelectable() and
			// handleNonSelectableClick() check for it.
			allCategory.setName(null);
			// Marks the first row as an inserted extra, matching what the base class does when it
			// prepends a parent.
			parentAdded = true;
			itemList.add(0, allCategory);
		}
	}

	private static String sectionLetter(Category entity) throws Exception {
		return String.valueOf(entity.getSortKey().charAt(0)).toUpperCase();
	}

	private void bindNonSelectable(View view, Category category) {
		TextView textView = view.findViewById(ViewIds.title);
		if (mode == CategorySelectionMode.ADD_ALL_CAT_SECTION && category.getName() == null) {
			// The text colour is set in both branches because cells are reused by RecyclerView and
			// would otherwise keep the highlight.
			textView.setTextColor(AppUtils.resColor(ColorRes2.highlight_text));
			textView.setText(AppUtils.resString(StringIds.all_categories));
		} else {
			textView.setTextColor(AppUtils.resColor(ColorRes2.default_text));
			super.bindItem(view, category);
		}
	}

	private void bindSelectable(View view, Category category) {
		super.bindItem(view, category);
		TextView textView = view.findViewById(ViewIds.title);
		textView.setText(category.getName());
		CheckBox cbSelect = view.findViewById(ViewIds.checkbox);
		// Layouts without a checkbox stop after the base binding.
		if (cbSelect == null) {
			return;
		}

		// Reset first because a reused cell may still show an earlier check.
		cbSelect.setChecked(false);
		UserProfile profile = profileStore.readProfile();
		// With an immediately persisted profile, the check state comes from the profile's match
		// categories; otherwise it comes from the in-memory selectedIds.
		if (profile != null && mode == CategorySelectionMode.SELECTION_PERSIST_IMMEDIATELY) {
			for (Category cat : profileStore.findMatchCategories(profile)) {
				if (cat.getId().equals(category.getId())) {
					cbSelect.setChecked(true);
					return;
				}
			}
		} else {
			if (selectedIds.contains(category.getId())) {
				cbSelect.setChecked(true);
			}
		}
	}

	private boolean isSelectionMode() {
		return mode == CategorySelectionMode.SELECTION_PERSIST_IMMEDIATELY || mode == CategorySelectionMode.SELECTION_PERSIST_NONE;
	}

	private void toggleSelection(View view, Category category) {
		CheckBox cbSelect = view.findViewById(ViewIds.checkbox);
		UserProfile profile = profileStore.readProfile();
		if (profile != null && mode == CategorySelectionMode.SELECTION_PERSIST_IMMEDIATELY) {
			// The current checkbox state decides whether the id is removed or added, and only then
			// is the box flipped at the end.
			if (cbSelect.isChecked()) {
				profile.getInterests().remove(category.getId());
			} else {
				profile.getInterests().add(category.getId());
			}
		} else { // save in memory
			if (cbSelect.isChecked()) {
				selectedIds.remove(category.getId());
			} else {
				selectedIds.add(category.getId());
			}
		}
		cbSelect.setChecked(!cbSelect.isChecked());
	}

	private void handleNonSelectableClick(View view, Category entity) {
		// Taps on the placeholder "all" row do nothing; all other rows use the base behaviour.
		if (mode != CategorySelectionMode.ADD_ALL_CAT_SECTION || entity.getName() != null) {
			super.onItemPress(view, entity);
		}
	}

	public void setSelectedIds(Set<String> selectedIds) {
		if (selectedIds != null) {
			this.selectedIds = selectedIds;
		}
	}

	public Set<String> getSelectedIds() {
		return selectedIds;
	}

	public void setMode(CategorySelectionMode mode) {
		this.mode = mode;
	}
}
