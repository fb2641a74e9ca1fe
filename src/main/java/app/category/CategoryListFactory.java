/*
 * Provider whose get() pulls the current AppComponent and CyriVexProvider from its two providers
 * and constructs a new CategoryList each time.
 */
package app.category;

import javax.inject.Provider;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

public final class CategoryListFactory implements Provider {
	private final Provider<AppComponent> appComponentProvider;

	private final Provider<CyriVexProvider> cyriVexProviderProvider;

	public CategoryListFactory(Provider<AppComponent> appComponentProvider, Provider<CyriVexProvider> cyriVexProviderProvider) {
		this.appComponentProvider = appComponentProvider;
		this.cyriVexProviderProvider = cyriVexProviderProvider;
	}

	@Override
	public CategoryList get() {
		return create(appComponentProvider.get(), cyriVexProviderProvider.get());
	}

	/**
	 * Builds a list directly from given dependencies, without going through the providers.
	 */
	public static CategoryList create(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
		return new CategoryList(appComponent, cyriVexProvider);
	}
}
