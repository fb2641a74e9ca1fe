package app.globalsearch;

import javax.inject.Provider;

/**
 * Static factory that makes an ItemListBuilder from the presenter provider.
 */
@SuppressWarnings("unused")
public final class ItemListBuilderFactory implements Provider {

    public static ItemListBuilder create(Provider<ItemListPresenter> list) {
        return new ItemListBuilder(list);
    }
}
