/*
 * A Jackson data holder for one user-content record with nullable id, lastModified, kind, text and
 * deleted fields. Because of NON_NULL, fields left null are omitted when the record is serialized.
 */
package de.elmenex.messeapp.core.favorites;

import androidx.compose.runtime.internal.StabilityInferred;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UserContentJson {
    @JsonProperty
    @Nullable
    public String id;

    @JsonProperty
    @Nullable
    public String lastModified;

    @JsonProperty
    @Nullable
    public String kind;

    @JsonProperty
    @Nullable
    public String text;

    /**
     * A boxed Boolean, so an absent flag stays null and is omitted rather than written as false.
     */
    @JsonProperty
    @Nullable
    public Boolean deleted;
}
