package app.intent.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Helper for building broadcast PendingIntents; mutableFlag is meant to be ORed into the flags by
 * callers that need a mutable intent.
 */
public final class PendingIntentCompat {
    // PendingIntent.FLAG_MUTABLE from API level 31 on, including the S preview builds on API level 30; otherwise 0.
    public static final int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && Build.VERSION.CODENAME.length() == 1
            && Build.VERSION.CODENAME.charAt(0) >= 'S'
            && Build.VERSION.CODENAME.charAt(0) <= 'Z') ? PendingIntent.FLAG_MUTABLE : 0;

    // the request code is not used, 0 is always passed
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        // Any requestCode argument is ignored, so two calls with equal intents resolve to the same
        // PendingIntent.
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }
}
