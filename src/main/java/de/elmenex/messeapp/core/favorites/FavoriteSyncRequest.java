package de.elmenex.messeapp.core.favorites;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of a favourites sync: the favourites and notes changed since lastSyncTime.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class FavoriteSyncRequest {
    @JsonProperty
    public List<UserContentJson> changedFavorites;

    @JsonProperty
    public List<UserContentJson> changedNotes;

    @JsonProperty
    public String currentTime;

    @JsonProperty
    public String lastSyncTime;

    @JsonProperty
    public String password;
}
