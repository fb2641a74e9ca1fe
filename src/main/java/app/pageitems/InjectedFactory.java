/*
 * Supplies PageNotAvailablePageItemBuilder objects. Each get call asks the outer provider for a
 * new inner provider and wraps that inner provider in a new builder through create.
 */
package app.pageitems;

import javax.inject.Provider;

public final class InjectedFactory
    implements Provider {
    private final Provider<Provider<PageNotAvailablePageItem>> providerProvider;

    public InjectedFactory(Provider<Provider<PageNotAvailablePageItem>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public PageNotAvailablePageItemBuilder get() {
        return create(providerProvider.get());
    }

    public static PageNotAvailablePageItemBuilder create(Provider<PageNotAvailablePageItem> provider) {
        return new PageNotAvailablePageItemBuilder(provider);
    }
}
