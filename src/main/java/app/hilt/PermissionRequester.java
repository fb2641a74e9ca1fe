package app.hilt;

import de.elmenex.messeapp.core.fragments.permission.model.PermissionType;

import org.jetbrains.annotations.NotNull;

import permission.model.PermissionResult;

/**
 * Permissions are requested asynchronously; the result goes to the callback, not to a return
 * value.
 */
public interface PermissionRequester {

    /**
     * Requests the given permission and hands the outcome to {@code block}.
     */
    void requestPermission(@NotNull PermissionType permissionType,
                                         @NotNull PermissionResult block);
}
