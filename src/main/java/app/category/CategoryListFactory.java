package app.category;

import javax.inject.Provider;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

/**
 * Creates CategoryList instances directly from their injected dependencies.
 */
public final class CategoryListFactory implements Provider {
	public static CategoryList create(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
		return new CategoryList(appComponent, cyriVexProvider);
	}
}
