// In-memory stand-in for Realm: delivers change notifications on the looper of the thread that
// registered the listener, as Realm does; without a looper they run at once.
package io.realm;

import android.os.Handler;
import android.os.Looper;

final class ListenerDelivery {
    private ListenerDelivery() {
    }

    /** Runs at once on the registering thread itself, else posts to its looper. */
    static void deliver(Looper looper, Runnable notification) {
        if (looper == null || looper.getThread() == Thread.currentThread()) {
            notification.run();
        } else {
            new Handler(looper).post(notification);
        }
    }

    /** Runs on the next turn of the looper, or at once without one. */
    static void post(Looper looper, Runnable notification) {
        if (looper == null) {
            notification.run();
        } else {
            new Handler(looper).post(notification);
        }
    }
}
