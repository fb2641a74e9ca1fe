/*
 * Injectable check that reports true when the device runs below API level 30 (Android 11, R).
 */
package permission;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class BelowAndroid11Check {

    @Inject
    public BelowAndroid11Check() {
    }

    public final boolean isBelowAndroid11() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }
}
