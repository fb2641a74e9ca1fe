/*
 * Uses the base builder as it is, because SettingsPageItem has no settings of its own.
 */
package app.pageitems;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class SettingsPageItemBuilder extends PageItemBuilder<SettingsPageItemBuilder, SettingsPageItem> {

    @Inject
    SettingsPageItemBuilder(Provider<SettingsPageItem> provider) {
        super(provider);
    }
}
