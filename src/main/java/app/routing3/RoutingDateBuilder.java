/*
 * Builds an ExhibitorRoutingList for one date. The base builder creates the list from the injected
 * provider, and build then sets the stored date on it.
 */
package app.routing3;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;

public class RoutingDateBuilder extends BaseListBuilder<RoutingDateBuilder, ExhibitorRoutingList> {
    private Date date;

    @Inject
    RoutingDateBuilder(Provider<ExhibitorRoutingList> provider) {
        super(provider);
    }

    public RoutingDateBuilder setDate(Date date) {
        this.date = date;
        return this;
    }

    @Override
    @NonNull
    public ExhibitorRoutingList build() {
        ExhibitorRoutingList exhibitorRoutingList = super.build();
        // Set on every build, so a builder whose setDate was never called passes null.
        exhibitorRoutingList.setDate(this.date);
        return exhibitorRoutingList;
    }
}
