/*
 * Creates a new ListViewModel on each call. The page has no dependencies to pass.
 */
package app.listpage;

import javax.inject.Provider;

public final class ListViewModelFactory implements Provider<ListViewModel> {
    public static ListViewModel newInstance() {
        return new ListViewModel();
    }

    @Override
    public ListViewModel get() {
        return newInstance();
    }
}
