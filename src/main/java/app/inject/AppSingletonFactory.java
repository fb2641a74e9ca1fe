/*
 * Injectable builder that hands its TicketListFragment provider to BaseListBuilder and redeclares
 * build with a non-null TicketListFragment result.
 */
package app.inject;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

public class AppSingletonFactory extends BaseListBuilder<AppSingletonFactory, TicketListFragment> {


    @Inject
    AppSingletonFactory(Provider<TicketListFragment> pageItemProvider) {
        super(pageItemProvider);
    }

    @Override
    @NonNull
    public TicketListFragment build() {
        return super.build();
    }
}
