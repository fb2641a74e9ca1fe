/*
 * Provider of ItemListBuilder. Each get fetches a presenter provider from listProvider and wraps
 * it in a new builder; create does the same from a given provider.
 */
package app.globalsearch;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ItemListBuilderFactory implements Provider {
    private final Provider<Provider<ItemListPresenter>> listProvider;

    public ItemListBuilderFactory(Provider<Provider<ItemListPresenter>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public ItemListBuilder get() {
        return create(listProvider.get());
    }

    public static ItemListBuilder create(Provider<ItemListPresenter> list) {
        return new ItemListBuilder(list);
    }
}
