package app.category;

import javax.inject.Provider;

/**
 * Creates a CategoryListProvider from the injected CategoryList provider.
 */
public final class CategoryListProviderFactory implements Provider {
	public static CategoryListProvider create(Provider<CategoryList> provider0) {
		return new CategoryListProvider(provider0);
	}
}
