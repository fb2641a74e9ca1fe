/*
 * Collects id filters, a favorites flag and a search query for a person list, then copies them
 * onto a fresh PersonListPresenter in build. Each with method passes its ids through
 * AppUtils.nonNullArray and stores them under one filter key. If the result is null or empty, the
 * key is skipped, so an empty call leaves any earlier value in place. clearAll resets both these
 * fields and the base builder's state.
 */
package app.matches;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.globalsearch.BaseListBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class PersonListBuilder extends BaseListBuilder<PersonListBuilder, PersonListPresenter> {

    /**
     * build passes this same map object, so later with calls on the builder also change a
     * presenter that was already built, until clearAll swaps in a new map. Calling a with method
     * again for the same key replaces its earlier array.
     */
    private Map<PersonFilterKey, String[]> filters;

    private boolean favoriteOnly;

    private String searchQuery;

    @Inject
    PersonListBuilder(Provider<PersonListPresenter> presenterProvider) {
        super(presenterProvider);
        // Called here so that filters is never null, since the with methods put into it directly.
        this.resetFilters();
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.persons);
    }

    @Override
    @NonNull
    public PersonListPresenter build() {
        PersonListPresenter presenter = super.build();
        presenter.setFilters(this.filters);
        presenter.setFavoriteOnly(this.favoriteOnly);
        presenter.setSearchQuery(this.searchQuery);

        return presenter;
    }

    /**
     * Clears this builder's own fields first, then the base builder's state, whose return value is
     * passed back for chaining.
     */
    @NotNull
    public PersonListBuilder clearAll() {
        this.resetFilters();
        return super.reset();
    }

    private void resetFilters() {
        // A new map rather than clear(), so presenters built earlier keep their filters.
        this.filters = new HashMap<>();
        this.favoriteOnly = false;
        this.searchQuery = null;
    }

    /**
     * One-way switch; only clearAll sets it back to false.
     */
    public PersonListBuilder favoriteOnly() {
        this.favoriteOnly = true;
        return this;
    }

    public PersonListBuilder withEventDateIds(String... eventDateIds) {
        String[] nonEmptyEventDateIds = AppUtils.nonNullArray(String.class, eventDateIds);
        // Ids are stored only when at least one remains. For example, withEventDateIds() with no
        // arguments leaves any earlier EVENT_DATE_IDS entry unchanged.
        if (nonEmptyEventDateIds != null && nonEmptyEventDateIds.length > 0) {
            this.filters.put(PersonFilterKey.EVENT_DATE_IDS, nonEmptyEventDateIds);
        }

        return this;
    }

    public PersonListBuilder withEventIds(String... eventIds) {
        String[] nonEmptyEventIds = AppUtils.nonNullArray(String.class, eventIds);
        if (nonEmptyEventIds != null && nonEmptyEventIds.length > 0) {
            this.filters.put(PersonFilterKey.EVENT_IDS, nonEmptyEventIds);
        }

        return this;
    }

    public PersonListBuilder withExhibitorIds(String... exhibitorIds) {
        String[] nonEmptyExhibitorIds = AppUtils.nonNullArray(String.class, exhibitorIds);
        if (nonEmptyExhibitorIds != null && nonEmptyExhibitorIds.length > 0) {
            this.filters.put(PersonFilterKey.EXHIBITOR_IDS, nonEmptyExhibitorIds);
        }

        return this;
    }

    /**
     * Stored as given, including null or empty, and copied onto the presenter in build.
     */
    public PersonListBuilder withSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        return this;
    }

    public PersonListBuilder withNewsItemIds(String... newsItemIds) {
        String[] nonEmptyNewsItemIds = AppUtils.nonNullArray(String.class, newsItemIds);
        if (nonEmptyNewsItemIds != null && nonEmptyNewsItemIds.length > 0) {
            this.filters.put(PersonFilterKey.NEWS_ITEM_IDS, nonEmptyNewsItemIds);
        }

        return this;
    }

    public PersonListBuilder withPersonFunctionIds(String... personFunctionIds) {
        String[] nonEmptyPersonFunctionIds = AppUtils.nonNullArray(String.class, personFunctionIds);
        if (nonEmptyPersonFunctionIds != null && nonEmptyPersonFunctionIds.length > 0) {
            this.filters.put(PersonFilterKey.PERSON_FUNCTION_IDS, nonEmptyPersonFunctionIds);
        }

        return this;
    }

    public PersonListBuilder withPersonIds(String... personIds) {
        String[] nonEmptyPersonIds = AppUtils.nonNullArray(String.class, personIds);
        if (nonEmptyPersonIds != null && nonEmptyPersonIds.length > 0) {
            this.filters.put(PersonFilterKey.PERSON_IDS, nonEmptyPersonIds);
        }

        return this;
    }
}
