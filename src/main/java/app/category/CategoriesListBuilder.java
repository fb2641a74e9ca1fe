package app.category;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builder of the plain category list page (AppComponent.getCategoriesListBuilder); besides the
 * CategoryListBuilder filters it carries the hall filter of exhibitor categories.
 */
public class CategoriesListBuilder extends CategoryListBuilder<CategoriesListBuilder, CategoryList> {

	private String[] hallIds;

	@Inject
	CategoriesListBuilder(Provider<CategoryList> provider) {
		super(provider);
	}

	@NonNull
	@Override
	public CategoryList build() {
		CategoryList list = super.build2();
		list.setHallIds(hallIds);
		return list;
	}

	public CategoriesListBuilder withHallIds(String... hallIds) {
		this.hallIds = AppUtils.nonNullArray(String.class, hallIds);
		return this;
	}
}
