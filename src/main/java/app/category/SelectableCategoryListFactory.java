/*
 * Provider that builds a new SelectableCategoryList on each get(), taking fresh dependencies from
 * its three providers. The static create() does the same with dependencies supplied directly, and
 * the profile store becomes the list's source for match eligibility and interests.
 */
package app.category;

import javax.inject.Provider;

import app.match.backend.UserProfileStore;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

public final class SelectableCategoryListFactory implements Provider {
	private final Provider<AppComponent> appComponentProvider;

	private final Provider<CyriVexProvider> cyriVexProviderProvider;

	private final Provider<UserProfileStore> userProfileStoreProvider;

	public SelectableCategoryListFactory(Provider<AppComponent> appComponentProvider, Provider<CyriVexProvider> cyriVexProviderProvider, Provider<UserProfileStore> userProfileStoreProvider) {
		this.appComponentProvider = appComponentProvider;
		this.cyriVexProviderProvider = cyriVexProviderProvider;
		this.userProfileStoreProvider = userProfileStoreProvider;
	}

	@Override
	public SelectableCategoryList get() {
		return create(appComponentProvider.get(), cyriVexProviderProvider.get(), userProfileStoreProvider.get());
	}

	public static SelectableCategoryList create(AppComponent appComponent, CyriVexProvider cyriVexProvider, UserProfileStore userProfileStore) {
		return new SelectableCategoryList(appComponent, cyriVexProvider, userProfileStore);
	}
}
