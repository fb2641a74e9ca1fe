/*
 * Holds a fixed, fully qualified class name and returns it as a string on each call.
 */
package app.notificationlist;

public final class NotificationListViewModelName {

    public static String getClassName() {
        return "de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel";
    }
}
