/*
 * Fluent, self-typed builder that collects list options and applies them to a CategoryList
 * obtained from the base builder. B is the concrete builder type returned by every setter, and P
 * is the list type. build2() takes the instance from BaseListBuilder.build(), checks that the
 * options are consistent and pushes each option into the list's package-private setters.
 */
package app.category;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.catalog.CategoryEntityType;

import javax.inject.Provider;

/**
 * Used as the base class of SelectableCategoryListBuilder, which fixes B and P and calls build2()
 * from its own build().
 */
public abstract class CategoryListBuilder<B extends CategoryListBuilder<B, P>, P extends CategoryList> extends BaseListBuilder<B, P> {
	private boolean includeParent;
	private boolean favoritesOnly;
	private String entityId;
	protected CategoryEntityType categoryType;
	private String parentId;
	private String[] categoryIds;
	private String[] includedIds;

	protected CategoryListBuilder(Provider<P> providerProvider) {
		super(providerProvider);
	}

	@NonNull
	public P build2() {
		CategoryList categoryList = super.build();
		// A type is required unless the list shows favorites only; for example, favoritesOnly true
		// with a null type passes. Included ids are rejected unless an entity id is also set.
		if (categoryType == null && !favoritesOnly) {
			throw new IllegalArgumentException("category type must be set");
		} else if (includedIds != null && entityId == null) {
			throw new IllegalArgumentException("categorizedItemId must be set when using root categories");
		} else {
			categoryList.setFavoritesOnly(favoritesOnly);
			categoryList.setCategoryType(categoryType);
			// This setter also forwards the parent id to the list's cell manager as the selected
			// category.
			categoryList.setParentId(parentId);
			categoryList.setIncludedIds(includedIds);
			categoryList.setCategoryIds(categoryIds);
			categoryList.setIncludeParent(includeParent);
			categoryList.setEntityId(entityId);
			return (P) categoryList;
		}
	}

	@NonNull
	@Override
	protected String getDefaultTitle() {
		return AppUtils.resString(StringIds.categories);
	}

	public B setFavoritesOnly() {
		this.favoritesOnly = true;
		return (B) this;
	}

	public B setFavoritesOnly(boolean favoritesOnly) {
		this.favoritesOnly = favoritesOnly;
		return (B) this;
	}

	public B setIncludeParent(boolean includeParent) {
		this.includeParent = includeParent;
		return (B) this;
	}

	public B setEntityId(String entityId) {
		this.entityId = entityId;
		return (B) this;
	}

	public B setCategoryIds(String... categoryIds) {
		// The varargs pass through AppUtils.nonNullArray before being stored.
		this.categoryIds = AppUtils.nonNullArray(String.class, categoryIds);
		return (B) this;
	}

	public B setCategoryType(CategoryEntityType categoryType) {
		this.categoryType = categoryType;
		return (B) this;
	}

	public B setParentId(String parentId) {
		this.parentId = parentId;
		return (B) this;
	}

	public B setIncludedIds(String... includedIds) {
		this.includedIds = AppUtils.nonNullArray(String.class, includedIds);
		return (B) this;
	}

}
