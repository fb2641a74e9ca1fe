package app.inject;

import javax.inject.Provider;

/**
 * Raw Provider that builds an AppRepositoryFactory.
 */
public final class AppRepositoryFactoryCreator implements Provider {

    @Override
    public AppRepositoryFactory get() {
        // Passes a null provider, so the factory gets no TicketWalletPageItem source.
        return create(null);
    }

    public static AppRepositoryFactory create(Provider<TicketWalletPageItem> pageItemProvider) {
        return new AppRepositoryFactory(pageItemProvider);
    }
}
