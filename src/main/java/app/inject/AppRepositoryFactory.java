package app.inject;

import app.action.PageItemBuilder;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builder over PageItemBuilder that yields TicketListFragment2 instances from the injected
 * provider.
 */
public class AppRepositoryFactory extends PageItemBuilder<AppRepositoryFactory, TicketListFragment2> {

    @Inject
    AppRepositoryFactory(Provider<TicketListFragment2> pageItemProvider) {
        super(pageItemProvider);
    }

    @Override
    @NonNull
    public TicketListFragment2 build() {
        return super.build();
    }
}
