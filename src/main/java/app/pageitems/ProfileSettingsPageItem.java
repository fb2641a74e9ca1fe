/*
 * Activity item whose constructor makes it require login, launch ProfileSettingsActivity_ and take
 * its title from a string resource. With no request code set, it starts without expecting a
 * result.
 */
package app.pageitems;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.activities.ProfileSettingsActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;

public class ProfileSettingsPageItem extends ActivityPageItem {

    @Inject
    public ProfileSettingsPageItem() {
        setRequiresLogin(true);
        setActivityClass(ProfileSettingsActivity_.class);
        setTitle(AppUtils.resString(StringIds.profile_settings_title));
    }
}
