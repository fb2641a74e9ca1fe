/*
 * Supplies the fully qualified class name of the local notification debug menu view model as a
 * constant string.
 */
package app.debug;

public final class ViewModelClassNames {

    public static String getClassName() {
        return "de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewModel";
    }
}
