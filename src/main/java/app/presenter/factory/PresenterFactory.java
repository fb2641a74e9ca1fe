/*
 * Injectable list builder for FavoritesListController that hands the injected provider straight to
 * its BaseListBuilder base.
 */
package app.presenter.factory;

import app.globalsearch.BaseListBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class PresenterFactory extends BaseListBuilder<PresenterFactory, FavoritesListController> {

    @Inject
    PresenterFactory(Provider<FavoritesListController> baseListPresenterProvider) {
        super(baseListPresenterProvider);
    }
}
