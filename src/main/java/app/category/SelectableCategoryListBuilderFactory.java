/*
 * Provider whose get() takes a Provider<SelectableCategoryList> from provider0Provider and builds
 * a new SelectableCategoryListBuilder around it on each call.
 */
package app.category;

import javax.inject.Provider;

public final class SelectableCategoryListBuilderFactory implements Provider {
	private final Provider<Provider<SelectableCategoryList>> provider0Provider;

	public SelectableCategoryListBuilderFactory(Provider<Provider<SelectableCategoryList>> provider0Provider) {
		this.provider0Provider = provider0Provider;
	}

	@Override
	public SelectableCategoryListBuilder get() {
		return create(provider0Provider.get());
	}

	public static SelectableCategoryListBuilder create(Provider<SelectableCategoryList> provider0) {
		return new SelectableCategoryListBuilder(provider0);
	}
}
