/*
 * Supplies CategoriesListBuilder objects. get() takes the list provider from the outer provider
 * and builds through create(), which callers may also use directly.
 */
package app.category;

import javax.inject.Provider;

/**
 * Creates CategoriesListBuilder instances from the injected list provider.
 */
public final class CategoriesListBuilderFactory implements Provider {
	private final Provider<Provider<CategoryList>> provider0Provider;

	public CategoriesListBuilderFactory(Provider<Provider<CategoryList>> provider0Provider) {
		this.provider0Provider = provider0Provider;
	}

	@Override
	public CategoriesListBuilder get() {
		// Each call returns a new builder, so settings made on one builder stay off the others.
		return create(provider0Provider.get());
	}

	public static CategoriesListBuilder create(Provider<CategoryList> provider0) {
		return new CategoriesListBuilder(provider0);
	}
}
