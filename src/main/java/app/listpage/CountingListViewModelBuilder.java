/*
 * Ties the list page builder to CountingListViewModel, taking page instances from the injected
 * provider. All checks and setters are inherited.
 */
package app.listpage;

import javax.inject.Inject;
import javax.inject.Provider;

public class CountingListViewModelBuilder extends AbstractListViewModelBuilder<CountingListViewModelBuilder, CountingListViewModel> {


    @Inject
    CountingListViewModelBuilder(Provider<CountingListViewModel> listViewModelProvider) {
        super(listViewModelProvider);
    }
}
