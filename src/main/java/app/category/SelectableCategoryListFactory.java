package app.category;

import javax.inject.Provider;

import app.match.backend.UserProfileStore;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

/**
 * Creates SelectableCategoryList instances, including the user profile store it reads selections
 * from.
 */
public final class SelectableCategoryListFactory implements Provider {
	public static SelectableCategoryList create(AppComponent appComponent, CyriVexProvider cyriVexProvider, UserProfileStore userProfileStore) {
		return new SelectableCategoryList(appComponent, cyriVexProvider, userProfileStore);
	}
}
