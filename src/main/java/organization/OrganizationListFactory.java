/*
 * Builds OrganizationList fragments. ListBuilder.build gets a new fragment from the injected
 * provider, and this class then copies the builder's filters, cell mode, sort key and query
 * modifiers into it. withPromotionId sets a query modifier that limits the list to one promotion.
 */
package organization;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import io.realm.RealmQuery;

import javax.inject.Inject;
import javax.inject.Provider;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

public class OrganizationListFactory extends ListBuilder<OrganizationListFactory, OrganizationList> {

    @Inject
    OrganizationListFactory(final Provider<OrganizationList> provider) {
        super(provider);
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.ORGANIZATION);
    }

    @NonNull
    @Override
    public OrganizationList build() {
        final OrganizationList fragment = super.build();
        fragment.setFilters(filters);
        fragment.setListMode(cellType, cellArg);
        // The builder's sortKey is used as the fragment's search query, so a non-empty value
        // disables searching and the highlighted blocks.
        fragment.setSearchQuery(sortKey);
        fragment.setQueryModifiers(queryModifiers);
        return fragment;
    }

    /**
     * Limits the list to the organizations that own the promotion, reached through their
     * promotions backlink.
     */
    @SuppressWarnings("unchecked")
    public OrganizationListFactory withPromotionId(final String promotionId) {
        // Replaces any earlier modifiers with this single one, so calling it again keeps only the
        // last promotion id.
        queryModifiers = new Consumer[]{(Consumer<RealmQuery<?>>) query -> query.equalTo("promotions.realmId", promotionId)};
        return this;
    }
}
