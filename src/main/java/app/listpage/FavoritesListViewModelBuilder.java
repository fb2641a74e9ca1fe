/*
 * Ties the list page builder to FavoritesListViewModel, taking page instances from the injected
 * provider. All checks and setters are inherited.
 */
package app.listpage;

import javax.inject.Inject;
import javax.inject.Provider;

public class FavoritesListViewModelBuilder extends AbstractListViewModelBuilder<FavoritesListViewModelBuilder, FavoritesListViewModel> {
    @Inject
    protected FavoritesListViewModelBuilder(final Provider<FavoritesListViewModel> listViewModelProvider) {
        super(listViewModelProvider);
    }
}
