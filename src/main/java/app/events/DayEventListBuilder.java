/*
 * Collects an optional category list and hands it to each DayEventList it builds; build lets the
 * base builder create the page, then sets the categories on it.
 */
package app.events;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * builder for displaying the days on which events take place, optionally limited to categories
 */
public class DayEventListBuilder extends BaseListBuilder<DayEventListBuilder, DayEventList> {
    private String[] categories;


    @Inject
    DayEventListBuilder(Provider<DayEventList> listPageFragmentProvider) {
        super(listPageFragmentProvider);
    }

    /**
     * Sorts the normalized categories so that DayEventList derives the same cache key for the same
     * set.
     */
    public DayEventListBuilder setCategories(String... categories) {
        categories = AppUtils.nonNullArray(String.class, categories);
        Arrays.sort(categories);
        this.categories = categories;
        return this;
    }

    @NonNull
    @Override
    public DayEventList build() {
        DayEventList page =  super.build();
        page.setCategories(categories);
        return page;
    }
}
