/*
 * Adds nothing to the base builder, because OptionsPageItem needs no settings beyond the common
 * ones.
 */
package app.pageitems;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class OptionsPageItemBuilder extends PageItemBuilder<OptionsPageItemBuilder, OptionsPageItem> {

    @Inject
    OptionsPageItemBuilder(Provider<OptionsPageItem> provider) {
        super(provider);
    }
}
