package icons;

import de.elmenex.messeapp.core.R;

/** Drawable ids of notification action icons. */
public final class IconIds {
    /** The close icon of the geofence notification's stop action. */
    public static final int icon = R.drawable.ic_close;

    private IconIds() {
    }
}
