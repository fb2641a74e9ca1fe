/*
 * Mutable data holder with three nullable strings, action, permissionToken and message. Jackson's
 * @JsonProperty binds each one to the JSON key of the same name. The setters and getters only
 * write or read their own field and make no checks, so any of the three may be null when the
 * object is serialized or after it is deserialized.
 */
package de.elmenex.messeapp.core.match.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PersonConnectionRequest {
    public static final int $stable = 8;

    @JsonProperty("action")
    @Nullable
    private String action;

    public final void setAction(@Nullable String action) {
        this.action = action;
    }

    @Nullable
    public final String getAction() {
        return this.action;
    }

    @JsonProperty("permissionToken")
    @Nullable
    private String permissionToken;

    public final void setPermissionToken(@Nullable String permissionToken) {
        this.permissionToken = permissionToken;
    }

    @Nullable
    public final String getPermissionToken() {
        return this.permissionToken;
    }

    @JsonProperty("message")
    @Nullable
    private String message;

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
