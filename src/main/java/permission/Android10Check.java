/*
 * Injectable check that reports true when the device runs API level 29 (Android 10, Q) or higher.
 */
package permission;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class Android10Check {

    @Inject
    public Android10Check() {
    }

    public final boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
