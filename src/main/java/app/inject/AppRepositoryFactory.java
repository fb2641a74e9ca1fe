package app.inject;

import app.action.PageItemBuilder;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builder over PageItemBuilder that yields TicketWalletPageItem instances from the injected
 * provider.
 */
public class AppRepositoryFactory extends PageItemBuilder<AppRepositoryFactory, TicketWalletPageItem> {

    @Inject
    AppRepositoryFactory(Provider<TicketWalletPageItem> pageItemProvider) {
        super(pageItemProvider);
    }

    @Override
    @NonNull
    public TicketWalletPageItem build() {
        return super.build();
    }
}
