package app.category;

import javax.inject.Provider;

/**
 * Hands out CategoryList pages from the injected provider (made by CategoryListProviderFactory).
 */
public class CategoryListProvider {
    private final Provider<CategoryList> provider;

    public CategoryListProvider(Provider<CategoryList> provider) {
        this.provider = provider;
    }
}
