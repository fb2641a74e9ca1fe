/*
 * Provider of StringListBuilder. Each get fetches a data source provider from listProvider and
 * wraps it in a new builder; create does the same from a given provider.
 */
package app.globalsearch;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StringListBuilderFactory implements Provider {
    private final Provider<Provider<StandListDataSource>> listProvider;

    public StringListBuilderFactory(Provider<Provider<StandListDataSource>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public StringListBuilder get() {
        return create(listProvider.get());
    }

    public static StringListBuilder create(Provider<StandListDataSource> list) {
        return new StringListBuilder(list);
    }
}
