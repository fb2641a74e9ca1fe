package app.notificationlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListViewModelNameProvider implements Provider<String> {
    /**
     * Passes the class name through Preconditions.checkNotNullFromProvides and returns whatever
     * that call yields.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(NotificationListViewModelName.getClassName());
    }

    @Override
    public String get() {
        return provide();
    }
}
