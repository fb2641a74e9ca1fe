/*
 * Plain base builder for ProfileSettingsPageItem; the item itself already sets its launch target,
 * title and login requirement.
 */
package app.pageitems;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class ProfileSettingsPageItemBuilder extends PageItemBuilder<ProfileSettingsPageItemBuilder, ProfileSettingsPageItem> {
    @Inject
    public ProfileSettingsPageItemBuilder(Provider<ProfileSettingsPageItem> pageItemProvider) {
        super(pageItemProvider);
    }
}
