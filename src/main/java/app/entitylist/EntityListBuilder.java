/*
 * Collects category ids, property filters, realm ids, sort, section and search settings through a
 * fluent interface. build() gets a new EntityListBase from the injected provider and copies these
 * values into it. The constructor and resetAll set the fields back to their starting values, and
 * resetAll also resets the base builder state.
 */
package app.entitylist;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import app.list.SortSpec;

import customentity.CustomEntity;

import de.elmenex.messeapp.core.tools.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class EntityListBuilder extends BaseListBuilder<EntityListBuilder, EntityListBase> {

    private String[] categoryIds;
    private Map<String, String[]> propertyFilters;
    private String[] realmIds;
    private boolean filtered;
    private SortSpec sortSpec;
    private Function<CustomEntity, String> sectionFunction;
    private Predicate<CustomEntity> cursorProvider;

    private String query;

    @Inject
    EntityListBuilder(Provider<EntityListBase> provider) {
        super(provider);
        // The starting values are set here, so a build with no with* call passes an empty property
        // map and null for the other fields.
        resetFields();
    }

    private void resetFields() {
        categoryIds = null;
        // An empty map rather than null, which EntityListBase treats as having no property filter.
        propertyFilters = new HashMap<>();
        realmIds = null;
        filtered = false;
        query = null;
        sortSpec = null;
        cursorProvider = null;
        sectionFunction = null;
    }

    @NotNull
    public EntityListBuilder resetAll() {
        resetFields();
        return super.reset();
    }

    @NonNull
    @Override
    public EntityListBase build() {
        // super.build gets the list from the provider, and the setters below then copy in this
        // builder's current values.
        final EntityListBase list = super.build();
        list.setCategoryIds(categoryIds);
        list.setPropertyFilters(propertyFilters);
        list.setRealmIds(realmIds);
        list.setSortSpec(sortSpec);
        list.setSectionFunction(sectionFunction);
        list.setCursorProvider(cursorProvider);
        list.setFiltered(filtered);
        list.setSearchQuery(query);
        return list;
    }

    public EntityListBuilder withCategoryIds(final String... categoryIds) {
        // AppUtils.nonNullArray turns null input into a non-null array, which is then sorted in
        // place, so the list gets the category ids in ascending order.
        final String[] nonNull = AppUtils.nonNullArray(String.class, categoryIds);
        Arrays.sort(nonNull);
        this.categoryIds = nonNull;
        return this;
    }

    public EntityListBuilder withQuery(final String query) {
        this.query = query;
        return this;
    }
}
