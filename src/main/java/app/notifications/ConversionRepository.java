package app.notifications;

import app.notification.Conversion;
import app.notification.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.z_2;

import zi.d_2;

/**
 * Every method takes its continuation last, typed by the Result it yields, and returns a nullable
 * Object.
 */
public interface ConversionRepository {
    @Nullable
    Object fetchTemplate(@NotNull String templateId, @NotNull d_2<? super Result<Object, z_2>> continuation);

    @Nullable
    Object loadTemplates(@NotNull d_2<? super Result<Object, ? extends List<Conversion>>> continuation);

    @Nullable
    Object reportNotificationTemplateConversion(@NotNull String templateId, @NotNull String notificationId, boolean converted, @NotNull d_2<? super Result<Object, z_2>> continuation);

    @Nullable
    Object saveTemplate(@NotNull Conversion conversion, @NotNull d_2<? super Result<Object, z_2>> continuation);
}
