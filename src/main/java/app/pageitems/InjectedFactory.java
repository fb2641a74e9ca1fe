package app.pageitems;

import javax.inject.Provider;

public final class InjectedFactory
    implements Provider {

    /**
     * Returns a new builder on every call; the provider is handed to it unchanged.
     */
    public static PageNotAvailablePageItemBuilder create(Provider<PageNotAvailablePageItem> provider) {
        return new PageNotAvailablePageItemBuilder(provider);
    }
}
