/*
 * Ties the list page builder to the plain ListViewModel. All checks and setters are inherited.
 */
package app.listpage;

import javax.inject.Inject;
import javax.inject.Provider;

public class ListViewModelBuilder extends AbstractListViewModelBuilder<ListViewModelBuilder, ListViewModel> {

    @Inject
    ListViewModelBuilder(Provider<ListViewModel> listViewModelProvider) {
        super(listViewModelProvider);
    }
}
