/*
 * Creates a new CountingListViewModel on each get call, using the AppComponent the provider yields
 * at that moment. newInstance does the same with a component the caller already holds.
 */
package app.listpage;

import app.action.AppComponent;

import javax.inject.Provider;

public final class CountingListViewModelFactory implements Provider<CountingListViewModel> {
    private final Provider<AppComponent> repositoryProvider;

    public CountingListViewModelFactory(Provider<AppComponent> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CountingListViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static CountingListViewModel newInstance(final AppComponent repository) {
        return new CountingListViewModel(repository);
    }
}
