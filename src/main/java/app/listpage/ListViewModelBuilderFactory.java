package app.listpage;

import javax.inject.Provider;

public final class ListViewModelBuilderFactory implements Provider<ListViewModelBuilder> {
    /**
     * Builds a ListViewModelBuilder directly, outside the injector, from the given provider.
     */
    public static ListViewModelBuilder newInstance(final Provider<ListViewModel> listViewModelProvider) {
        return new ListViewModelBuilder(listViewModelProvider);
    }
}
