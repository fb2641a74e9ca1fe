package app.notificationlist;

import f8.c_2;

import javax.inject.Provider;

public final class NotificationListViewModelNameProvider implements Provider<String> {
    /**
     * Passes the class name through c_2.c and returns whatever that call yields.
     */
    public static String provide() {
        return c_2.c(NotificationListViewModelName.getClassName());
    }
}
