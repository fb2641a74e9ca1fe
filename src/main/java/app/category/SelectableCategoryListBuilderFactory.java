package app.category;

import javax.inject.Provider;

/**
 * Creates SelectableCategoryListBuilder instances from the injected list provider.
 */
public final class SelectableCategoryListBuilderFactory implements Provider {
	public static SelectableCategoryListBuilder create(Provider<SelectableCategoryList> provider0) {
		return new SelectableCategoryListBuilder(provider0);
	}
}
