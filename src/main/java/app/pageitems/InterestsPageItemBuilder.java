/*
 * Uses the base builder unchanged, since the item sets its own launch target and extras.
 */
package app.pageitems;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class InterestsPageItemBuilder extends PageItemBuilder<InterestsPageItemBuilder, InterestsPageItem> {

    @Inject
    InterestsPageItemBuilder(Provider<InterestsPageItem> provider) {
        super(provider);
    }
}
