/*
 * Static helper that assigns an ActionBuilder to a NewsItemStoryFragment's actionHandler field.
 */
package app.fragments;

import de.elmenex.messeapp.core.tools.ActionBuilder;

public final class DelegateFieldSetter {
    public static void setActionHandler(NewsItemStoryFragment fragment, ActionBuilder del) {
        fragment.actionHandler = del;
    }
}
