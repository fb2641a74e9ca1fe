/*
 * Fluent builder for ExhibitorStringList: callers set the attribute name and a function that turns
 * a MatchEntity into its display string, plus any filters from ListBuilder, and build() obtains a
 * page from the provider and copies all three onto it.
 */
package organization;

import androidx.annotation.NonNull;

import app.data.model.MatchEntity;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.reactivex.functions.Function;

import javax.inject.Inject;
import javax.inject.Provider;

public class ExhibitorStringListBuilder extends ListBuilder<ExhibitorStringListBuilder, ExhibitorStringList> {
    @Inject
    ExhibitorStringListBuilder(final Provider<ExhibitorStringList> exhibitorStringListProvider) {
        super(exhibitorStringListProvider);
    }

    private String attribute;
    private Function<MatchEntity, String> attributeProvider;

    public ExhibitorStringListBuilder setAttribute(String attribute) {
        this.attribute = attribute;
        return this;
    }

    public ExhibitorStringListBuilder setAttributeProvider(Function<MatchEntity, String> attributeProvider) {
        this.attributeProvider = attributeProvider;
        return this;
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.exhibitorListTitle);
    }

    @NonNull
    @Override
    public ExhibitorStringList build() {
        // Both attribute and provider are required; building without either throws before any page
        // is created, so setAttribute("city") alone fails.
        if(attribute == null || attributeProvider == null) {
            throw new IllegalArgumentException("attributeField and stringAttributeProvider must be set");
        }
        final ExhibitorStringList stringList = super.build();
        stringList.setAttribute(attribute);
        stringList.setAttributeProvider(attributeProvider);
        // The map is passed by reference, not copied, so later changes to this builder's map reach
        // the built page.
        stringList.setFilters(filters);

        return stringList;
    }
}
