/*
 * Suspending repository, seen from Java, that pages notification status by cursor, loads template
 * categories and submits template usage. Each call takes a Continuation and returns Object, as
 * Kotlin suspend functions do. A nested bridge fills in omitted arguments the way Kotlin default
 * parameters are compiled.
 */
package app.notifications;

import app.notification.NotificationPaginationData;
import app.notification.NotificationTemplateData;
import app.notification.NotificationTemplateUsageData;
import app.notification.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocalNotificationRepository {
    Object fetchStatus(@Nullable String eventId, @NotNull String lastCursor, int count, @NotNull Continuation<? super Result<Object, NotificationPaginationData>> continuation);

    Object loadCategories(@NotNull Continuation<? super Result<Object, ? extends List<NotificationTemplateData>>> continuation);

    Object submitTemplateUpdate(@NotNull String eventId, @NotNull String templateId, @NotNull NotificationTemplateUsageData usageData, @NotNull Continuation<? super Result<Object, Unit>> continuation);

    public static final class DefaultArgsBridge {
        /**
         * Only bit 4 of mask is read; other bits, such as one for lastCursor, leave their
         * arguments untouched. For example, mask 4 with count 7 passes count 0, while mask 0
         * passes 7.
         */
        public static Object fetchStatusWithDefaults(LocalNotificationRepository template, String eventId, String lastCursor, int count, Continuation continuation, int mask, Object defaultArgs) {
            // Any non-null defaultArgs aborts before fetchStatus is called.
            if (defaultArgs != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateNotificationTemplates");
            } else {
                // Fills in the default count (0) when the mask marks it as omitted.
                if ((mask & 4) != 0) {
                    count = 0;
                }
                return template.fetchStatus(eventId, lastCursor, count, continuation);
            }
        }
    }
}
