/*
 * Provider whose get() takes a Provider<CategoryList> from provider0Provider and wraps it in a new
 * CategoryListProvider on each call.
 */
package app.category;

import javax.inject.Provider;

public final class CategoryListProviderFactory implements Provider {
	private final Provider<Provider<CategoryList>> provider0Provider;

	public CategoryListProviderFactory(Provider<Provider<CategoryList>> provider0Provider) {
		this.provider0Provider = provider0Provider;
	}

	@Override
	public CategoryListProvider get() {
		return create(provider0Provider.get());
	}

	public static CategoryListProvider create(Provider<CategoryList> provider0) {
		return new CategoryListProvider(provider0);
	}
}
